/*
 * Shows a bill list in a RecyclerView, with an optional ad banner row placed first. Each row's
 * view type comes from whether its entity carries adInfo, and createItemViewHolder and convertItem
 * pick the layout and binding from that type. When the adapter is built with type 0, bill rows
 * show a selection icon driven by the entity's defaultHookFlag. Tapping the note text flips that
 * flag and reports the bill code and new state to a BillListener, so setListener must be called
 * before a payable row can be tapped. The list is replaced with replaceData, extended with
 * addAll2, and addAdEntity puts a banner at the front.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bravitec.app.R
import com.bravitec.app.databinding.AbstractBannerItemBinding
import com.bravitec.app.databinding.ItemBillPayBinding
import com.bravitec.app.my.entiy.BillPayEntity
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2
import com.bravitec.app.view.image.RoundedCornersTransformation
import com.bravitec.app.view.recyclerview.BaseViewHolder
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter

/**
 * @describe 账单
 */
class BillPayAdapter(mContext: Context, private val type: Int) :
    HeaderFooterAdapter<BillPayEntity, BaseViewHolder>(mContext) {
    /**
     * Receives selection changes from onPayClick and stays null until setListener is called.
     */
    private var listener: BillListener? = null

    /**
     * Turns the types returned by getDefaultItemViewType into holders. Any unknown type falls back
     * to the bill layout, so a holder is always returned.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                val root = mInflater.inflate(R.layout.recycler_item_bill_pay_banner, parent, false)
                BannerViewHolder(root)
            }
            TYPE_BILL -> {
                val view = mInflater.inflate(R.layout.item_bill_pay, parent, false)
                BillViewHolder(view)
            }
            else -> {
                val root = mInflater.inflate(R.layout.item_bill_pay, parent, false)
                BillViewHolder(root)
            }
        }
    }

    /**
     * Drops null entities and entities without adInfo, because getDefaultItemViewType treats only
     * entities with adInfo as banner rows.
     */
    fun addAdEntity(entity: BillPayEntity?) {
        if (null == entity || entity.adInfo == null) return
        // Inserting at index 0 puts the banner first and moves every existing row down one place.
        data.add(0, entity)
        notifyItemInserted(0)
    }

    /**
     * Counts only the entries in data and gives 0 when data is null.
     */
    override fun getItemCount(): Int = data?.size ?: 0
    /**
     * Works on the holder's class rather than the view type. A banner holder gets only its image.
     * A bill holder always gets the common views, and gets entity fields only when the entity is
     * not null.
     */
    override fun convertItem(holder: BaseViewHolder?, entity: BillPayEntity?, position: Int) {
        if (holder is BannerViewHolder && null != entity) {
            val ad = entity.adInfo
            if (ad != null) {
                // The same drawable is shown while the image loads and when loading fails.
                Glide.with(mContext).load(ad.imgUrl)
                    .transform(RoundedCornersTransformation(4))
                    .placeholder(R.drawable.bg_gallery_item)
                    .error(R.drawable.bg_gallery_item).into(holder.binding.bannerImage)
            }
        }
        if (holder is BillViewHolder) {
            bindCommonViews(holder.binding)
            if (null != entity) {
                // unPayDesc takes priority over reletExchangeBillDesc, and the tip icon appears
                // only with the second one. Every branch sets both visibilities, so a recycled row
                // never keeps the tip from a previous bill.
                if (!TextUtils.isEmpty(entity.unPayDesc)) {
                    holder.binding.includedBinding.tipText.text = entity.unPayDesc
                    holder.binding.includedBinding.tipText.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.new_color_888888
                        )
                    )
                    holder.binding.includedBinding.tipIcon.visibility = View.GONE
                    holder.binding.includedBinding.tipText.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(entity.reletExchangeBillDesc)) {
                    holder.binding.includedBinding.tipText.text = entity.reletExchangeBillDesc
                    holder.binding.includedBinding.tipText.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorAccent
                        )
                    )
                    holder.binding.includedBinding.tipIcon.visibility = View.VISIBLE
                    holder.binding.includedBinding.tipText.visibility = View.VISIBLE
                } else {
                    holder.binding.includedBinding.tipIcon.visibility = View.GONE
                    holder.binding.includedBinding.tipText.visibility = View.GONE
                }
                holder.binding.amountText.visibility = View.VISIBLE
                holder.binding.dateText.visibility = View.GONE
                holder.binding.noteText.text = entity.billTitle
                holder.binding.valueText.text = entity.billPaymentStatusName
                holder.binding.nameText.text =
                    mContext.resources.getString(R.string.rent_money, entity.unPayPrice)
                // type is fixed when the adapter is built. A value of 0 gives unpaid rows with
                // selection and a click handler. Any other value gives finished rows with no click
                // handler.
                if (type == 0) {  // 未支付
                    holder.binding.valueText.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorAccent
                        )
                    )
                    holder.binding.statusText.text = mContext.resources.getString(
                        R.string.pay_wait_money,
                        entity.unPayPrefixDesc
                    )
                    // payFlag decides whether the row can be selected. Payable rows show a checked
                    // or unchecked icon. Other rows get a gray icon and dimmer text.
                    if (entity.payFlag) {
                        holder.binding.noteText.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.new_color_353535
                            )
                        )
                        // The icon follows the flag already stored on the entity, so a row that is
                        // rebound after scrolling shows the state set by earlier taps.
                        if (entity.defaultHookFlag) {
                            entity.defaultHookFlag = true
                            holder.binding.noteText.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_s_radio, 0, 0, 0
                            )
                        } else {
                            entity.defaultHookFlag = false
                            holder.binding.noteText.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.select_status_no, 0, 0, 0
                            )
                        }
                    } else {
                        holder.binding.noteText.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.select_status_gray, 0, 0, 0
                        )
                        holder.binding.noteText.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.new_color_666666
                            )
                        )
                    }
                    // The listener is set again on every bind, so a recycled row always acts on
                    // the entity it currently shows.
                    holder.binding.noteText.setOnClickListener { view: View? ->
                        onPayClick(
                            entity,
                            holder,
                            view
                        )
                    }
                } else {
                    holder.binding.statusText.text = mContext.resources.getString(
                        R.string.pay_finish_money
                    )
                    holder.binding.valueText.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.new_color_888888
                        )
                    )
                }
            }
        }
    }

    /**
     * A row that is not payable only shows a toast. A payable row flips its icon and flag
     * together. For example, defaultHookFlag true becomes false with the select_status_no icon,
     * and the listener then receives (billCode, false).
     */
    private fun onPayClick(entity: BillPayEntity, holder: BaseViewHolder, view: View?) {
        if (!entity.payFlag) {
            ToastUtil2.show(mContext, "不可合并支付")
        } else {
            //选中
            if (entity.defaultHookFlag) {
                (holder as BillViewHolder).binding.noteText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.select_status_no, 0, 0, 0
                )
                entity.defaultHookFlag = false
            } else {
                (holder as BillViewHolder).binding.noteText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_s_radio,
                    0,
                    0,
                    0
                )
                entity.defaultHookFlag = true
            }
            // The listener is dereferenced without a null check, so setListener must already have
            // been called.
            listener!!.onSelectStatusChanged(entity.billCode, entity.defaultHookFlag)
        }
    }

    /**
     * Binds the inflated banner layout to AbstractBannerItemBinding, which gives access to
     * bannerImage.
     */
    inner class BannerViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: AbstractBannerItemBinding = AbstractBannerItemBinding.bind(itemView)
    }

    //账单
    inner class BillViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: ItemBillPayBinding = ItemBillPayBinding.bind(itemView)
    }

    /**
     * A null list empties the adapter. A banner added earlier with addAdEntity is removed too,
     * unless the new list contains it. When data is null nothing is stored, but the full refresh
     * still runs.
     */
    fun replaceData(list: List<BillPayEntity>?) {
        if (data != null) {
            data!!.clear()
            if (null != list) {
                data!!.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * list must not be null. An empty list changes nothing and sends no notification.
     */
    override fun addAll2(list: List<BillPayEntity>?) {
        if (!list!!.isEmpty()) {
            // With 3 rows already present, a page of 2 is reported as inserted at positions 3 and 4.
            val startPosition = itemCount
            data!!.addAll(list)
            notifyItemRangeInserted(startPosition, list.size)
        }
    }

    /**
     * Resets the styling of the included header, then fills the store name, store image and room
     * number from PreferenceHelper. Every bill row gets the same values whatever its entity.
     */
    private fun bindCommonViews(binding: ItemBillPayBinding) {
        binding.includedBinding.amountText.setTextColor(mContext.resources.getColor(R.color.new_color_666666))
        binding.includedBinding.amountText.typeface = Typeface.DEFAULT
        binding.includedBinding.noteText.visibility = View.GONE
        binding.includedBinding.valueText.visibility = View.GONE
        PreferenceHelper.getInstance(mContext).setStoreName(binding.includedBinding.amountText)
        PreferenceHelper.getInstance(mContext).loadStoreImage(
            mContext, binding.includedBinding.nameText
        )
        PreferenceHelper.getInstance(mContext).setRoomNo(binding.includedBinding.statusText)
    }

    fun setListener(listener: BillListener?) {
        this.listener = listener
    }

    interface BillListener {
        fun onSelectStatusChanged(billCode: String?, selectStatus: Boolean)
    }

    override fun getDefaultItemViewType(position: Int): Int {
        // The result of the super call is not used. The type depends only on data[position], so
        // positions index data directly.
        super.getDefaultItemViewType(position)
        return if (data[position].adInfo != null) {
            TYPE_BANNER
        } else {
            TYPE_BILL
        }
    }

    /**
     * These values are the only types that createItemViewHolder tells apart.
     */
    companion object {
        private const val TYPE_BANNER = 1
        private const val TYPE_BILL = 2
    }
}
