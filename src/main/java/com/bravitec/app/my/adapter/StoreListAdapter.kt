/*
 * Binds store records to rows of a header/footer-capable recycler list: a cover thumbnail, brand
 * icon, name, distance, subtitle, district labels, tags, a price block and an optional collect
 * marker. Each row uses a StoreViewHolder that holds the generated view binding, and convertItem
 * fills it from one ResStoreInfo. The list can be cleared, replaced wholesale, appended to or
 * trimmed one item at a time, and each change sends the matching adapter notification.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerStoreListItemBinding
import com.bravitec.app.my.entiy.ResStoreInfo
import com.bravitec.app.util.StoreInfoUtil
import com.bravitec.app.view.recyclerview.BaseViewHolder
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter

class StoreListAdapter : HeaderFooterAdapter<ResStoreInfo, BaseViewHolder> {
    /**
     * Read only in convertItem, so it affects rows bound after setShowCollect is called.
     */
    private var isCollect = false

    constructor(context: Context) : super(context)

    /**
     * Delegates to the single-argument constructor first, then stores the context and the initial
     * list.
     */
    constructor(context: Context, data: List<ResStoreInfo>) : this(context) {
        this.mContext = context
        this.data = data
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val itemView: View = mInflater.inflate(R.layout.recycler_store_list_item, parent, false)
        return StoreViewHolder(itemView)
    }

    fun clearItems() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Binds nothing unless the holder is a StoreViewHolder and the record is non-null.
     */
    override fun convertItem(holder: BaseViewHolder?, data: ResStoreInfo?, position: Int) {
        if (holder is StoreViewHolder && data != null) {
            StoreInfoUtil.INSTANCE.loadRoundedThumbnail(mContext, data.coverPicUrl, holder.binding.imageView3, true)
            StoreInfoUtil.INSTANCE.loadImage(mContext, data.brandIconUrl, holder.binding.imageView1)
            StoreInfoUtil.INSTANCE.setPlainText(data.storeName, holder.binding.textView4)
            StoreInfoUtil.INSTANCE.setTextContent(data.distance, holder.binding.textView2)
            StoreInfoUtil.INSTANCE.bindOptionalText(mContext, data.viceTitle, holder.binding.textView5)
            // Null district or label lists are skipped, leaving that flexbox unfilled by this
            // call.
            data.storeBusinessDistrictList?.let { list: List<String> ->
                StoreInfoUtil.INSTANCE.addRecentLabels(mContext, holder.binding.flexboxLayout1, list)
            }
            data.storeLabelList?.let { list: List<String> ->
                StoreInfoUtil.INSTANCE.addTags(mContext, holder.binding.flexboxLayout2, list, R.dimen.sp_11)
            }
            // Brand 9003 only shows the origin price
            if (data.brandCode == "9003") {
                holder.binding.constraintLayout.visibility = View.VISIBLE
                holder.binding.textView6.visibility = View.GONE
                holder.binding.textView3.visibility = View.GONE
                StoreInfoUtil.INSTANCE.showLargePrice(data.originPrice.toString(), holder.binding.textView1)
            } else if (data.memberPrice == 0 && data.originPrice == "0") {
                holder.binding.constraintLayout.visibility = View.GONE

            } else {
                holder.binding.constraintLayout.visibility = View.VISIBLE
                // For example, memberPrice 0 with originPrice "25" shows only 25 as the large
                // price, while memberPrice 18 with originPrice "25" shows 18 large and 25 as the
                // market price.
                if (data.memberPrice == 0) {
                    holder.binding.textView6.visibility = View.GONE
                    holder.binding.textView3.visibility = View.GONE
                    StoreInfoUtil.INSTANCE.showLargePrice(data.originPrice.toString(), holder.binding.textView1)

                } else {
                    holder.binding.textView6.visibility = View.VISIBLE
                    holder.binding.textView3.visibility = View.VISIBLE
                    StoreInfoUtil.INSTANCE.showMarketPrice(data.originPrice.toString(), holder.binding.textView3)
                    StoreInfoUtil.INSTANCE.showLargePrice(data.memberPrice.toString(), holder.binding.textView1)
                }
            }
            // The marker is only ever made visible here.
            if (isCollect) {
                holder.binding.imageView2.visibility = View.VISIBLE
            }

        }
    }

    /**
     * The position must lie within the list, or removeAt throws.
     */
    fun removeItem2(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setShowCollect(isCollect: Boolean) {
        this.isCollect = isCollect
    }

    inner class StoreViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: RecyclerStoreListItemBinding = RecyclerStoreListItemBinding.bind(itemView)
    }

    fun replaceItems(info: List<ResStoreInfo>) {
        data = info
        notifyDataSetChanged()

    }

    /**
     * Counts only data rows, and returns 0 while data is null.
     */
    override fun getItemCount(): Int {
        return if (data != null) {
            data.size
        } else 0

    }

    override fun addAll2(list: List<ResStoreInfo>) {
        if (list.isNotEmpty()) {
            // The start is captured before adding, so 10 existing rows plus 5 new ones notify an
            // insert at position 10 for 5 rows.
            val position: Int = itemCount
            data.addAll(list)
            notifyItemRangeInserted(position, list.size)
        }
    }
}
