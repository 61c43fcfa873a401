package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.CheckoutContract2
import billing.PaymentApp
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivitySelectPaymentBinding
import com.bravitec.app.databinding.ItemPaymentBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.dialog.OptionSelectDialog
import com.bravitec.app.my.entiy.ReqPayInfo
import com.bravitec.app.my.entiy.ResPayInfo
import com.bravitec.app.my.entiy.ResPayment
import com.bravitec.app.my.presenter.CheckoutPayPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.ToastUtil2

/**
 * Choosing how to pay and paying (openSelectPayment, extra payInfo) with CheckoutPayPresenter: the
 * store's payment channels, then the pay sign for the chosen one, which goes to the payment app.
 * When the user didn't pay, the screen offers to pay again or cancels the payment; paid, it goes on
 * to PayDoneActivity.
 */
class SelectPaymentActivity : BaseActivity<CheckoutContract2.View2, CheckoutPayPresenter>(), CheckoutContract2.View2 {

    private lateinit var binding: ActivitySelectPaymentBinding
    private lateinit var payInfo: ReqPayInfo
    /** The backend's number of the order last handed to the payment app. */
    private var outTradeNo: String? = null
    private val channels = BindingRowAdapter<ResPayment, ItemPaymentBinding>(emptyList(), { inflater, parent -> ItemPaymentBinding.inflate(inflater, parent, false) }) { row, payment ->
        row.textView.text = payment.payName
        row.secondTextView.text = payment.payDesc
        row.checkView.isChecked = payment.payChannelId == payInfo.payChannelId
        row.root.setOnClickListener { choose(payment) }
    }

    override val layout: Int
        get() = R.layout.activity_select_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.bottomBarBinding.toolbar)
        binding.bottomBarBinding.titleText.text = "选择支付方式"
        payInfo = intent.getSerializableExtra("payInfo") as ReqPayInfo
        binding.tvToPay.text = "待支付"
        binding.paymentAmount.text = getString(R.string.rent_money, payInfo.payAmount)
        binding.paymentList.layoutManager = LinearLayoutManager(this)
        binding.paymentList.adapter = channels
        binding.confirmButton.text = getString(R.string.pay_confirm)
        binding.confirmButton.setOnClickListener { presenter?.getPaySign(payInfo) }
        presenter?.getPaymentList(payInfo.storeCode ?: "")
    }

    private fun choose(payment: ResPayment) {
        payInfo.payChannelId = payment.payChannelId
        payInfo.payTypeId = payment.payTypeId
        binding.paymentName.text = payment.payName
        channels.notifyDataSetChanged()
    }

    override fun showPaymentList(list: List<ResPayment>?) {
        channels.items = list ?: emptyList()
    }

    override fun showPayInfo(info: ResPayInfo?) {
        outTradeNo = info?.outTradeNo
        PaymentApp.pay(info?.paySign) { paid -> onPayResult(paid) }
    }

    private fun onPayResult(paid: Boolean) {
        if (isFinishing) return
        if (paid) {
            ActivityNavigator.getInstance().openPayDone(this, payInfo.payBusiness, payInfo.scanBill, payInfo.contractCode)
            finish()
            return
        }
        OptionSelectDialog.Builder(this)
            .setTitle(getText(R.string.tip))
            .setContent(getText(R.string.again_pay_hint))
            .setConfirmText(getText(R.string.again_pay))
            .setListener(object : OptionSelectDialog.OptionSelectListener {
                override fun onSelect(selectId: Int) {
                    if (selectId == OptionSelectDialog.CONFIRM) requestPayAgain(true) else cancelPayment()
                }
            })
            .create()
            .show()
    }

    /** Cancels the unpaid order: an energy recharge by its out-trade number, a bill payment through cancelPay. */
    private fun cancelPayment() {
        val tradeNo = outTradeNo ?: return finish()
        if (payInfo.payBusiness == "energyMerge") presenter?.cancelPayOutTrade(tradeNo) else presenter?.cancelPay(tradeNo)
    }

    override fun requestPayAgain(again: Boolean) {
        if (again) presenter?.getPaySign(payInfo)
    }

    /** Not asked by this screen: no channel here depends on it. */
    override fun showWechatProtected(isPro: Boolean?) {
    }

    override fun onCancelPaySuccess() {
        ToastUtil2.show(this, "已取消支付")
        finish()
    }
}
