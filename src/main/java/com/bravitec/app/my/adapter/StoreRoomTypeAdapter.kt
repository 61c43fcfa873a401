/*
 * Binds a list of room types into rows that show a cover image, tags, a price block, a stock label
 * and a collapsible nested room list. The price block depends on the brand code and on the member
 * and origin price strings, and the stock label depends on unRentedNum. setRoomTypes replaces the
 * whole list and rebinds every row, while setBrandCode and setOnRoomChildClickListener only store
 * values that later binds read. Each bind of a row that still has rooms builds a fresh
 * RoomListAdapter for its nested list and reports that list to the listener. toggleRoomList flips
 * an item's isRotate flag, and onBindViewHolder reads that flag to restore the nested list's
 * visibility.
 */
package com.bravitec.app.my.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerStoreRoomTypeItemBinding
import com.bravitec.app.my.entiy.ResRoomTypeInfo
import com.bravitec.app.util.StoreInfoUtil
import com.bravitec.app.util.ImageRotator
import com.bravitec.app.view.decorator.DividerDecoration
import com.bravitec.app.view.image.RoundedCornersTransformation

class StoreRoomTypeAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setRoomTypes keeps the caller's list by reference, so the isRotate flags that toggleRoomList
     * writes land in the caller's own items.
     */
    private var roomTypes: List<ResRoomTypeInfo> = ArrayList()
    private var roomChildClickListener: OnRoomChildClickListener? = null
    /**
     * onBindViewHolder compares this against "9003" to choose the price layout, and each nested
     * RoomListAdapter receives it.
     */
    private var brandCode: String = ""

    interface OnRoomChildClickListener {
        /**
         * Called on each bind of a row that has rooms left and a non-null roomList, after the
         * nested adapter is attached, so the listener can act on that nested RecyclerView.
         */
        fun onRoomListBound(recyclerView: RecyclerView, position: Int, data: ResRoomTypeInfo)
    }

    inner class RoomTypeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Bound once per holder from its inflated view and reused on every later bind of that
         * holder.
         */
        var binding: RecyclerStoreRoomTypeItemBinding =
            RecyclerStoreRoomTypeItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder =
        RoomTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_store_room_type_item, parent, false
            )
        )

    override fun getItemCount(): Int {
        return roomTypes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is RoomTypeViewHolder) {
            //处理标签
            val roomTypeLabelList = roomTypes[position].roomTypeLabelList
            // Tags are only redrawn when the label list is non-null, and the area comes first when
            // present, so area X with labels [A, B] gives [X, A, B].
            if (roomTypeLabelList != null) {
                val labelList = ArrayList<String>()
                roomTypes[position].roomTypeArea?.let {
                    labelList.add(it)
                }
                labelList.addAll(roomTypeLabelList)
                StoreInfoUtil.INSTANCE.addTags(context,
                    holder.binding.tagsLayout,
                    labelList,
                    R.dimen.sp_10)
            }

            //圆角
            Glide.with(context).load(roomTypes[position].coverPicUrl)
                .centerCrop()
                .transform(RoundedCornersTransformation(4))
                .placeholder(R.drawable.bg_gallery_item)
                .error(R.drawable.bg_gallery_item)
                .into(holder.binding.iconImage)

            holder.binding.titleText.text = roomTypes[position].roomTypeName
            holder.binding.nameText.text = roomTypes[position].roomTypeRentDesc
            //金额判断显示
            if (brandCode == "9003") {
                // For brand code "9003", only the origin price is shown, in subtitleText, whatever
                // the member price is.
                holder.binding.labelText.visibility = View.GONE
                holder.binding.amountText.visibility = View.GONE
                holder.binding.subtitleText.visibility = View.VISIBLE
                StoreInfoUtil.INSTANCE.showPriceWithSuffix((roomTypes[position].originPrice).toString(),
                    holder.binding.subtitleText)
            } else {
                // Prices are compared as strings, so only the exact text "0" counts as zero;
                // member "0" with origin "120" takes the next branch and shows just the origin
                // price.
                if (roomTypes[position].memberPrice == "0" && roomTypes[position].originPrice == "0") {
                    //两个都不显示
                    holder.binding.labelText.visibility = View.GONE
                    holder.binding.subtitleText.visibility = View.GONE
                    holder.binding.amountText.visibility = View.GONE
                } else {
                    if (roomTypes[position].memberPrice == "0") {
                        holder.binding.amountText.visibility = View.GONE
                        holder.binding.labelText.visibility = View.GONE
                        holder.binding.subtitleText.visibility = View.VISIBLE
                        StoreInfoUtil.INSTANCE.showPriceWithSuffix((roomTypes[position].originPrice).toString(),
                            holder.binding.subtitleText)
                    } else {
                        // A recycled holder may come from a row that hid these views.
                        holder.binding.labelText.visibility = View.VISIBLE
                        holder.binding.subtitleText.visibility = View.VISIBLE
                        holder.binding.amountText.visibility = View.VISIBLE
                        // When there is a member price, labelText carries the origin price through
                        // showMarketPrice and subtitleText carries the member price.
                        StoreInfoUtil.INSTANCE.showMarketPrice((roomTypes[position].originPrice).toString(),
                            holder.binding.labelText)
                        StoreInfoUtil.INSTANCE.showPriceWithSuffix((roomTypes[position].memberPrice).toString(),
                            holder.binding.subtitleText)
                    }
                }
            }

            // The nested list shows the item's own expanded state, whatever row the holder showed
            // before. Nothing is left to rent when unRentedNum is 0, so the arrow is hidden and the
            // nested room list is never bound.
            holder.binding.roomList.visibility = if (roomTypes[position].isRotate) View.VISIBLE else View.GONE
            // There are three stock states: 0 gives the dark tag with the full text, 1 gives the
            // red tag with the only-one text, and any other count hides nameText, which holds the
            // rent description and is restyled as the tag.
            if (roomTypes[position].unRentedNum == 0) {   //售完。下拉小箭头隐藏，不需要展开了
                holder.binding.arrowImage.visibility = View.GONE

                holder.binding.nameText.background =
                    androidx.core.content.ContextCompat.getDrawable(context,
                        R.drawable.bg_room_tag_dark)
                holder.binding.nameText.visibility = View.VISIBLE

                holder.binding.valueText.text = context.getString(R.string.room_count_full)

            } else {
                if (roomTypes[position].unRentedNum == 1) {
                    holder.binding.nameText.background =
                        androidx.core.content.ContextCompat.getDrawable(context,
                            R.drawable.bg_room_tag_red)
                    holder.binding.nameText.visibility = View.VISIBLE
                    holder.binding.valueText.text =
                        context.getString(R.string.room_count_only_one)
                } else {
                    holder.binding.nameText.visibility = View.GONE
                    holder.binding.valueText.text =
                        context.getString(R.string.room_count_enough)
                }
                //显示下拉箭头
                holder.binding.arrowImage.visibility = View.VISIBLE
                //有房源，进行展开；
                // 房源展开/收起
                val roomList = roomTypes[position].roomList
                if (roomList != null) {
                    // A new adapter and layout manager are created on every bind, so the nested
                    // list never keeps the rooms of the row the holder showed before.
                    val roomListAdapter = RoomListAdapter(context, roomList, brandCode)
                    val linearLayoutManager = LinearLayoutManager(context)
                    holder.binding.roomList.layoutManager = linearLayoutManager
                    holder.binding.roomList.adapter = roomListAdapter

                    // Decorations pile up across binds of a recycled holder, so the divider is
                    // added only the first time this nested RecyclerView is bound.
                    if (holder.binding.roomList.itemDecorationCount == 0) {
                        holder.binding.roomList.addItemDecoration(
                            DividerDecoration.Builder(context)
                                .color(
                                    androidx.core.content.ContextCompat.getColor(context,
                                        R.color.new_color_E9E9E9))
                                .sizeResId(R.dimen.dp_0_5).marginResId(R.dimen.dp_20, R.dimen.dp_20)
                                .showLastDivider().build()
                        )
                    }

                    //首项绑定后切换展开状态
                    if (position == 0) {
                        // Posted so the toggle runs after this bind finishes. It opens item 0 only
                        // while it is closed and the holder still shows item 0, so a rebind of
                        // position 0 leaves it open.
                        holder.binding.arrowImage.post {
                            if (!roomTypes[0].isRotate && holder.layoutPosition == 0) toggleRoomList(0, holder)
                        }
                    }

                    // This is only reached when roomList is non-null, so the listener never hears
                    // about sold-out rows or rows without a room list.
                    roomChildClickListener?.apply {
                        onRoomListBound(
                            holder.binding.roomList,
                            position,
                            roomTypes[position]
                        )
                    }
                }
            }
        }
    }

    /**
     * 房源展开、收起
     */
    fun toggleRoomList(position: Int, holder: RecyclerView.ViewHolder?) {
        // Holders of another type are ignored, and position must be a valid index into roomTypes
        // or the lookup throws.
        if (holder is RoomTypeViewHolder) {
            // isRotate true means the list is open, so true hides the list, passes true to
            // rotateArrow and stores false, and false does the reverse.
            val isRotate = roomTypes[position].isRotate
            if (isRotate) {
                holder.binding.roomList.visibility = View.GONE
            } else {
                holder.binding.roomList.visibility = View.VISIBLE
            }
            ImageRotator.rotateArrow(holder.binding.arrowImage, isRotate)
            roomTypes[position].isRotate = !isRotate
        }
    }

    fun setOnRoomChildClickListener(listener: OnRoomChildClickListener) {
        // Only stored here, so rows that are already bound are reported only when they are bound
        // again.
        this.roomChildClickListener = listener
    }

    fun setBrandCode(brandCode: String) {
        // Only stored here, so rows that are already bound keep the old brand code's prices and
        // nested adapter until they are rebound.
        this.brandCode = brandCode
    }


    fun setRoomTypes(data: List<ResRoomTypeInfo>) {
        this.roomTypes = data
        // The new list may differ in size, so every row is bound again.
        notifyDataSetChanged()
    }
}
