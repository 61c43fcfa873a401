/*
 * Fetches all of a bill's payment records in one call and fills a list of bound rows. The same
 * records give the total paid and the count. Pull to refresh repeats the fetch, and each answer
 * replaces the shown records and recomputes the totals.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.RecordPayBinding
import com.bravitec.app.databinding.RecordPayBinding2
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.entiy.PaymentRecordEntiy
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import java.math.BigDecimal

/**
 * The payments of a bill (openPayRecord, extra code: the bill code): each payment's time, amount,
 * method and trade number, and what has been paid in all.
 */
class PayRecordActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: RecordPayBinding2
    /**
     * Taken from the "code" extra; it may be null and is passed on as it is.
     */
    private var billCode: String? = null
    // RecordPayBinding's texts 1-4 are the labels; 5-9 the method, amount, title, trade number and time.
    private val rows = BindingRowAdapter<PaymentRecordEntiy, RecordPayBinding>(emptyList(), { inflater, parent -> RecordPayBinding.inflate(inflater, parent, false) }) { row, record ->
        row.text1.text = "交易单号"
        row.text2.text = "缴费时间"
        row.text3.text = "缴费金额"
        row.text4.text = "缴费方式"
        row.text5.text = record.payMethod
        // The amount string is formatted as received, without rounding.
        row.text6.text = getString(R.string.rent_money, record.payAmount)
        row.text7.text = record.billTitle
        row.text8.text = record.tradeNo
        row.text9.text = record.payTime
    }

    override val layout: Int
        get() = R.layout.activity_record_pay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.text = getString(R.string.pay_record)
        billCode = intent.getStringExtra("code")
        binding.payInfo.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.payInfo.recyclerView.adapter = rows
        binding.payInfo.swipeRefresh.setOnRefreshListener { loadRecords() }
        loadRecords()
    }

    private fun loadRecords() {
        // The records are shown in doOnNext before the subscriber sees them, and a null list
        // counts as empty. doOnTerminate stops the refresh spinner on both success and error.
        getCompositeSubscription()?.add(AppApiClient(this).fetchPaymentRecords(billCode)
            .doOnNext { showRecords(it ?: emptyList()) }
            .doOnTerminate { binding.payInfo.swipeRefresh.isRefreshing = false }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showRecords(records: List<PaymentRecordEntiy>) {
        // Each fetch assigns the whole list, so records from an earlier fetch never stay behind.
        rows.items = records
        var paid = BigDecimal.ZERO
        // BigDecimal adds the decimal strings exactly, so "0.10" plus "0.20" gives 0.30. A null
        // amount counts as 0. A string that is not a number makes the constructor throw
        // NumberFormatException.
        records.forEach { paid = paid.add(BigDecimal(it.payAmount ?: "0")) }
        // toPlainString keeps the sum out of exponent form, so it shows 1000 and not 1E+3.
        binding.amountText.text = "已缴 " + getString(R.string.rent_money, paid.toPlainString())
        binding.statusText.text = "共${records.size}笔"
        // The empty message is set and shown only when the fetch returned no records.
        binding.payInfo.emptyText.text = if (records.isEmpty()) "暂无缴费记录" else ""
        binding.payInfo.emptyText.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }
}
