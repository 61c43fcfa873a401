package com.bravitec.app.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.databinding.RecyclerStoreRoomInfoItemBinding
import com.bravitec.app.my.entiy.ResRoomInfo
import com.bravitec.app.util.StoreInfoUtil

/**
 * The rooms of one room type, nested under its row in StoreRoomTypeAdapter: room number and price,
 * with the same price rules as the room type (brand 9003 shows the origin price only).
 */
class RoomListAdapter(
    private val context: Context,
    private val rooms: List<ResRoomInfo>,
    private val brandCode: String
) : RecyclerView.Adapter<RoomListAdapter.RoomViewHolder>() {

    class RoomViewHolder(val binding: RecyclerStoreRoomInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder =
        RoomViewHolder(
            RecyclerStoreRoomInfoItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun getItemCount(): Int = rooms.size

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val room = rooms[position]
        holder.binding.firstText.text = room.roomNo
        // secondText holds the price paid, thirdText the origin price beside a member price.
        holder.binding.secondText.visibility = View.VISIBLE
        holder.binding.thirdText.visibility = View.GONE
        if (brandCode == "9003" || room.memberPrice == "0") {
            if (brandCode != "9003" && room.originPrice == "0") {
                holder.binding.secondText.visibility = View.GONE
            } else {
                StoreInfoUtil.INSTANCE.showPriceWithSuffix(room.originPrice, holder.binding.secondText)
            }
        } else {
            holder.binding.thirdText.visibility = View.VISIBLE
            StoreInfoUtil.INSTANCE.showMarketPrice(room.originPrice, holder.binding.thirdText)
            StoreInfoUtil.INSTANCE.showPriceWithSuffix(room.memberPrice, holder.binding.secondText)
        }
    }
}
