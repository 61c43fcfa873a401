/*
 * Shows one bill and pays what is left of it after the picked coupons. loadDetails asks the
 * presenter for the bill, and showBillDetails fills the screen and resets payAmount to the unpaid
 * total. When the bill can be paid, it also asks for the usable coupons; their answer in
 * showCanUseCoupons takes the picked ones off payAmount. A pay tap first runs the presenter's bill
 * check, and onCheckPassed then either sends a pay sign request directly when nothing is left to
 * pay, or hands a ReqPayInfo to the payment screen. Coupons chosen on the coupon screen come back
 * through onActivityResult and stay in selectedCoupons for every later request.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityMyBillDetailsBinding
import com.bravitec.app.my.entiy.BillDetailsEntiy
import com.bravitec.app.my.entiy.CanUserConponEntiy
import com.bravitec.app.my.entiy.PayListEntiy
import com.bravitec.app.my.entiy.ReqPayInfo
import com.bravitec.app.my.presenter.BillDetailsPresenter2
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.showBillItems
import com.bravitec.app.util.ToastUtil2
import com.google.gson.JsonObject
import contract.BillDetailsContract
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * One bill's details (openMyBillDetails, extra billCode) with BillDetailsPresenter2: the bill's lines
 * and payments, the coupons that can be used (picked on CoupanActivity), and paying what is left,
 * through SelectPaymentActivity (this screen then closes), or at once when the coupons cover the
 * bill.
 */
class MyBillDetailsActivity : BaseActivity<BillDetailsContract.BillDetailsView, BillDetailsPresenter2>(),
    BillDetailsContract.BillDetailsView {

    companion object {
        /**
         * This request code ties onActivityResult to the coupon screen that openCoupons starts.
         */
        private const val COUPON_REQUEST_CODE = 101
    }

    private lateinit var binding: ActivityMyBillDetailsBinding
    /**
     * This comes from the intent extra; while it is null, openCoupons and onCheckPassed return at
     * once.
     */
    private var billCode: String? = null
    private var storeCode: String? = null
    private var contractCode: String? = null
    /**
     * These are the last details shown; pay and showCanUseCoupons do nothing while it is null.
     */
    private var details: BillDetailsEntiy? = null
    /** Sign codes of the coupons picked. */
    private var selectedCoupons = ArrayList<String>()
    /** What is left to pay once the picked coupons are taken off. */
    private var payAmount: BigDecimal = BigDecimal.ZERO

    override val layout: Int
        get() = R.layout.activity_my_bill_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.titleBar.titleText.text = "账单详情"
        binding.titleBar.leftContainer.setOnClickListener { finish() }
        val prefs = PreferenceHelper.getInstance(this)
        billCode = intent.getStringExtra("billCode")
        storeCode = prefs.getString("storeCode")
        contractCode = prefs.getString("contractPersonCode")
        prefs.setStoreName(binding.emptyState.nameText)
        prefs.setRoomNo(binding.emptyState.addressText)
        binding.fourthText.setOnClickListener { openCoupons() }
        binding.totalText.setOnClickListener { pay() }
        binding.refreshLayout.setOnRefreshListener { loadDetails() }
        loadDetails()
    }

    private fun loadDetails() {
        // Only showBillDetails clears this again.
        binding.refreshLayout.isRefreshing = true
        presenter?.getBillDetails(billCode, storeCode, contractCode)
    }

    override fun showBillDetails(details: BillDetailsEntiy?) {
        binding.refreshLayout.isRefreshing = false
        // A null answer leaves the earlier details and payAmount in place.
        if (details == null) return
        this.details = details
        binding.titleBar.titleText.text = details.billTitle
        binding.firstText.text = details.orderStatusName
        binding.secondText.text = details.billPeriod
        binding.thirdText.text = details.payableDate?.let { getString(R.string.should_put_time, it) }
        showBillItems(binding.firstRow, details.billTotalItem)
        showBillItems(binding.secondRow, details.payablePaidItem)
        // payAmount is reset to the full unpaid amount on each load, and the coupons come off
        // later in showCanUseCoupons. valueOf goes through the double's decimal text, so 1234.5
        // becomes 1234.50.
        payAmount = BigDecimal.valueOf(details.unPaidAmountTotal).setScale(2, RoundingMode.HALF_UP)
        binding.totalText.isEnabled = details.payFlag
        if (details.payFlag) {
            binding.fourthText.visibility = View.VISIBLE
            binding.totalText.text = getString(R.string.pay_sure, payAmount.toPlainString())
            // The coupons already picked are sent along with the bill.
            presenter?.getCanUseCoupons(storeCode, contractCode, listOf(billCode), selectedCoupons)
        } else {
            binding.fourthText.visibility = View.GONE
            binding.totalText.text = details.payButtonDesc
        }
    }


    /** The coupons for this bill; the picked ones (selectFlag) come off the amount to pay. */
    override fun showCanUseCoupons(coupons: List<CanUserConponEntiy>?) {
        val details = details ?: return
        val list = coupons ?: emptyList()
        val picked = list.filter { it.selectFlag }
        var discount = BigDecimal.ZERO
        // couponAmount is text; a null one counts as 0.
        picked.forEach { discount = discount.add(BigDecimal(it.couponAmount ?: "0")) }
        // The result is floored at zero and rounded half up: an unpaid 100.00 with coupons of 30
        // and 80 gives 0.00, which onCheckPassed then settles by pay sign alone.
        payAmount = BigDecimal.valueOf(details.unPaidAmountTotal).subtract(discount).max(BigDecimal.ZERO)
            .setScale(2, RoundingMode.HALF_UP)
        binding.fourthText.text = when {
            picked.isNotEmpty() -> getString(R.string.selected_coupan, picked.size) + " -" +
                    getString(R.string.rent_money, discount.setScale(2, RoundingMode.HALF_UP).toPlainString())
            // Only useable 0 is treated as unusable; any other value counts toward the offer line.
            list.any { it.useable != 0 } -> getString(R.string.can_user_coupan, list.count { it.useable != 0 })
            else -> getString(R.string.no_coupan)
        }
        binding.totalText.text = getString(R.string.pay_sure, payAmount.toPlainString())
    }

    private fun openCoupons() {
        val code = billCode ?: return
        // The current picks go along, with 0.0 as the amount and this bill as the only code in the
        // list.
        ActivityNavigator.getInstance().openCouponForResult(this, CoupanActivity.TYPE_BILL, code,
            COUPON_REQUEST_CODE, selectedCoupons, 0.0, arrayListOf(code))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == COUPON_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A missing extra clears the picks.
            selectedCoupons = data.getStringArrayListExtra("stringArrayList") ?: ArrayList()
            // payAmount is not touched here; it changes only in showBillDetails and
            // showCanUseCoupons.
            presenter?.getCouponsForPay(storeCode, contractCode, billCode, selectedCoupons)
        }
    }

    private fun pay() {
        // A tap is ignored while the bill is not loaded or not payable.
        if (details?.payFlag != true) return
        // If the check passes, the presenter calls onCheckPassed, which does the paying.
        presenter?.checkConsumerMultipleBillPay(listOf(billCode))
    }

    override fun onCheckPassed() {
        val code = billCode ?: return
        // signum compares by value, so 0.00 counts as zero here, where equals with BigDecimal.ZERO
        // would not.
        if (payAmount.signum() == 0) {
            // The coupons cover the bill: the pay sign request itself settles it.
            val body = JsonObject()
            body.addProperty("billCodeStr", code)
            body.addProperty("billType", "2")
            body.addProperty("contractCode", contractCode)
            // The picked coupons go as one comma-separated string, such as A1,B2.
            body.addProperty("couponSignCodeStr", selectedCoupons.joinToString(","))
            body.addProperty("payAmount", payAmount.toPlainString())
            body.addProperty("payChannelId", 2)
            body.addProperty("storeCode", storeCode)
            presenter?.getPaySignWithJson(body)
            return
        }
        val info = ReqPayInfo()
        info.payBusiness = "bill"
        info.billType = "2"
        info.billCodeStr = code
        info.contractCode = contractCode
        info.couponSignCodeStr = selectedCoupons.joinToString(",")
        info.storeCode = storeCode
        info.payAmount = payAmount.toPlainString()
        // The payment screen owns the flow from here, as from NewBillDetailsActivity.
        ActivityNavigator.getInstance().openSelectPayment(this, info)
        finish()
    }

    override fun showPaySign(paySign: PayListEntiy?) {
        ToastUtil2.show(this, "支付成功")
        // The picks are dropped after paying, so the reload does not send used coupons again.
        selectedCoupons.clear()
        loadDetails()
    }

    override fun onPaySignFailed() {
        // Reloading resets payAmount and the pay button from the bill's current state.
        loadDetails()
    }

    /** The bill can't be paid now (the check refused it): the pay button says why. */
    override fun showErrorMessage(message: String?) {
        binding.totalText.text = message
        // The button stays disabled until the next showBillDetails sets it from payFlag again.
        binding.totalText.isEnabled = false
    }
}
