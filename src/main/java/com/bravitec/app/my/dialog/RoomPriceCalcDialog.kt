package com.bravitec.app.my.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.databinding.BottomSheetRoomPriceCalcBinding
import com.bravitec.app.my.adapter.TextChoiceAdapter
import com.bravitec.app.my.entiy.ReqRoomType
import com.bravitec.app.my.entiy.ResRoomPrice
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The price calculation of a stay in a room: the pay type and the pay period are chosen from the
 * room's price; confirming hands them to the listener, which prices the room types with them.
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
        val payTypes = price.payTypeList ?: emptyList()
        binding.priceList.adapter = TextChoiceAdapter(payTypes.map { it.name }, -1) { payType = payTypes[it].value }
        binding.detailList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val payPeriods = price.payPeriodList ?: emptyList()
        binding.detailList.adapter = TextChoiceAdapter(payPeriods.map { it.name }, -1) { payPeriod = payPeriods[it].value }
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
}
