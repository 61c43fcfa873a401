package com.bravitec.app.my.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.databinding.BottomSheetRoomPriceCalcBinding
import com.bravitec.app.my.adapter.ChoiceDiscountAdapter
import com.bravitec.app.my.entiy.GridItemBean
import com.bravitec.app.my.entiy.ReqRoomType
import com.bravitec.app.my.entiy.ResRoomPrice
import com.bravitec.app.view.recyclerview.ItemClickSupport
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The price calculation of a stay in a room: the pay type and the pay period are chosen from the
 * room's price, each in ChoiceDiscountAdapter's cells; confirming hands them to the listener, which
 * prices the room types with them.
 */
class RoomPriceCalcDialog(
    context: Context,
    price: ResRoomPrice,
    private val listener: RoomPriceCalcListener,
) : BottomSheetDialog(context) {

    interface RoomPriceCalcListener {
        fun onPriceCalc(req: ReqRoomType)
    }

    private var payType = -1
    private var payPeriod = 0

    init {
        // PayTypeDialogBinding's slots: priceText is the title, priceList the pay types (recyclerPayType),
        // detailList the pay periods (recyclerPeriod), totalText the tip.
        val binding = BottomSheetRoomPriceCalcBinding.inflate(LayoutInflater.from(context))
        binding.priceText.text = context.getString(R.string.room_price_calc, price.roomNo)
        binding.priceList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.priceList.adapter = choices(binding.priceList, price.payTypeList ?: emptyList()) { payType = it }
        binding.detailList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.detailList.adapter = choices(binding.detailList, price.payPeriodList ?: emptyList()) { payPeriod = it }
        binding.closeImage.setOnClickListener { dismiss() }
        binding.confirmButton.setText(R.string.confirm)
        binding.confirmButton.setOnClickListener {
            if (payType < 0 || payPeriod <= 0) {
                binding.totalText.setText(R.string.room_price_choose)
                return@setOnClickListener
            }
            val req = ReqRoomType()
            req.payPeriod = payPeriod
            req.payType = payType
            listener.onPriceCalc(req)
            dismiss()
        }
        setContentView(binding.root)
    }

    /** The options in ChoiceDiscountAdapter's cells (those after the first say 更优惠); a tap chooses one. */
    private fun choices(list: RecyclerView, options: List<ResRoomPrice.PayOption>, onChosen: (Int) -> Unit): ChoiceDiscountAdapter {
        val adapter = ChoiceDiscountAdapter(context)
        adapter.submitData(options.mapIndexed { i, option -> GridItemBean().apply { id = i + 1; name = option.name } })
        ItemClickSupport.getOrCreate(list).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
                adapter.chooseItem(position)
                onChosen(options[position].value)
            }
        })
        return adapter
    }
}
