/*
 * Shows several bills' combined details for the codes passed in the billCodes extra. loadDetails
 * fetches them by code with the stored store and contract codes, and showDetails fills in the due
 * date, the item rows, the status and the unpaid total. A pull to refresh repeats the same request
 * and redraws from its answer.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityMyBillDetails1Binding
import com.bravitec.app.my.entiy.BillDetailsEntiy
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.showBillItems
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The details of several bills together (openMyBillDetailsList, extra billCodes): one line per
 * bill, what has been paid, and the amount still to pay.
 */
class MyBillDetailsActivity1 : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityMyBillDetails1Binding
    private var billCodes: List<String>? = null

    override val layout: Int
        get() = R.layout.activity_my_bill_details1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.layoutState.titleText.text = "账单明细"
        binding.layoutState.leftContainer.setOnClickListener { finish() }
        @Suppress("UNCHECKED_CAST")
        billCodes = intent.getSerializableExtra("billCodes") as? List<String>
        val prefs = PreferenceHelper.getInstance(this)
        prefs.setStoreName(binding.billInfo.storeNameText)
        prefs.setRoomNo(binding.billInfo.roomNoText)
        prefs.loadStoreImage(this, binding.billInfo.storeImage)
        // No coupons and no amount input here: the bills are only shown.
        binding.billSummary.root.visibility = View.GONE
        binding.llHead.root.visibility = View.GONE
        binding.refreshLayout.setOnRefreshListener { loadDetails() }
        loadDetails()
    }

    private fun loadDetails() {
        val prefs = PreferenceHelper.getInstance(this)
        binding.refreshLayout.isRefreshing = true
        getCompositeSubscription()?.add(AppApiClient(this)
            .fetchBillDetailsByCodes(billCodes, prefs.getString("storeCode"), prefs.getString("contractPersonCode"))
            .doOnNext { it?.let { details -> showDetails(details) } }
            .doOnTerminate { binding.refreshLayout.isRefreshing = false }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showDetails(details: BillDetailsEntiy) {
        binding.billInfo.payableDateText.text = details.payableDate?.let { getString(R.string.should_put_time, it) }
        showBillItems(binding.contentLayout, details.billTotalItem)
        showBillItems(binding.priceLayout, details.payablePaidItem)
        // The status name is shown in the paid-amount field.
        binding.paidAmount.text = details.orderStatusName
        // The total is rounded half up to two places: 99.995 becomes 100.00.
        binding.amountText.text = getString(R.string.rent_money,
            BigDecimal.valueOf(details.unPaidAmountTotal).setScale(2, RoundingMode.HALF_UP).toPlainString())
    }
}
