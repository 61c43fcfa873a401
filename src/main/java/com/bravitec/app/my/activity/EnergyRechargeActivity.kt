/*
 * Fetches the current contract's meters and builds one page binding per meter into the ViewPager
 * and its tabs. Every page shares a single chosen amount and coupon pick; switching pages or
 * picking a new amount clears both. The coupon screen's reply comes back through onActivityResult.
 * Recharging builds the payment with energyPayInfo, using only the shown meter, and opens the
 * payment screen.
 */
package com.bravitec.app.my.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityEnergyRechargeBinding
import com.bravitec.app.databinding.ItemRechargeEnergyBottomBinding
import com.bravitec.app.my.adapter.ViewPagerAdapter
import com.bravitec.app.my.entiy.ReqPayInfo
import com.bravitec.app.my.entiy.ResEnergyRecharge
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Recharging one meter (openEnergyRecharge, extra tag: the tab to open on): a tab per meter of the
 * current contract, each page with the meter's balance, the amounts to choose from, the usable
 * coupons (CoupanActivity) and the recharge button, which pays the meter's amount through
 * SelectPaymentActivity as an energyMerge payment.
 */
class EnergyRechargeActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    companion object {
        /** The amounts to choose from, in yuan. */
        val RECHARGE_AMOUNTS = listOf(20, 50, 100, 200, 300, 500)
        /**
         * Lets onActivityResult tell the coupon screen's reply apart from any other result.
         */
        const val COUPON_REQUEST_CODE = 102

        /** An energyMerge payment of [amounts] (meter subject code to amount) less the coupons picked. */
        fun energyPayInfo(context: Context, amounts: Map<String, BigDecimal>, coupons: List<String>,
                          couponAmount: BigDecimal): ReqPayInfo {
            // The contract and store codes are read from the stored preferences, not passed in.
            val prefs = PreferenceHelper.getInstance(context)
            // The total is summed over every meter in the map; for example {A: 50, B: 20} gives
            // 70.
            var total = BigDecimal.ZERO
            amounts.values.forEach { total = total.add(it) }
            val info = ReqPayInfo()
            info.payBusiness = "energyMerge"
            info.contractCode = prefs.getString("contractPersonCode")
            info.storeCode = prefs.getString("storeCode")
            // One entry per meter, with the amount as a plain string, so 50 becomes "50".
            info.energyChildList = amounts.map { (code, amount) ->
                hashMapOf("accountSubjectCode" to code, "amount" to amount.toPlainString())
            }
            // The picked coupon codes, joined with commas.
            info.couponSignCodeStr = coupons.joinToString(",")
            info.couponAmount = couponAmount.setScale(2, RoundingMode.HALF_UP).toPlainString()
            // The amount to pay is never below zero and is rounded half up to two places. For
            // example, 50 less a 5.5 coupon gives "44.50", and 50 less a 60 coupon gives "0.00".
            info.payAmount = total.subtract(couponAmount).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()
            return info
        }
    }

    private lateinit var binding: ActivityEnergyRechargeBinding
    /**
     * The meters and their pages are parallel lists, indexed by the same ViewPager position.
     */
    private var meters: List<ResEnergyRecharge> = emptyList()
    private var pages: List<ItemRechargeEnergyBottomBinding> = emptyList()
    /** The amount chosen on the current page, and the coupons picked for it. */
    private var amount: BigDecimal = BigDecimal.ZERO
    /**
     * These picks are shared by all pages, and choose() resets them.
     */
    private var selectedCoupons = ArrayList<String>()
    private var couponAmount: BigDecimal = BigDecimal.ZERO

    override val layout: Int
        get() = R.layout.activity_energy_recharge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.includedFooter.titleText.text = "水电充值"
        binding.includedFooter.leftContainer.setOnClickListener { finish() }
        val prefs = PreferenceHelper.getInstance(this)
        prefs.setStoreName(binding.includedPanel.nameText)
        prefs.setRoomNo(binding.includedPanel.addressText)
        binding.textTitle.text = "充值记录"
        binding.textTitle.setOnClickListener { ActivityNavigator.getInstance().openEnergyRechargeDetails(this) }
        binding.includedToolbar.root.visibility = View.GONE
        // Each page change sets the amount back to zero, so an amount or coupons picked for one
        // meter never carry over to another.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                choose(BigDecimal.ZERO)
            }
        })
        // The reply goes to showMeters; a null list is shown as an empty one.
        getCompositeSubscription()?.add(AppApiClient(this)
            .fetchEnergyRecharge(prefs.getString("contractPersonCode"), null)
            .doOnNext { showMeters(it ?: emptyList()) }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showMeters(list: List<ResEnergyRecharge>) {
        meters = list
        // This view is shown only when the contract has no meters.
        binding.includedToolbar.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        pages = list.map { createPage(it) }
        binding.viewPager.adapter = ViewPagerAdapter(pages.map { it.root }, list.map { it.accountSubjectName })
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The tab asked for is clamped to the pages that exist. For example, tag 5 with three
        // meters opens tab 2, and an empty list gives 0.
        binding.viewPager.currentItem = intent.getIntExtra("tag", 0).coerceIn(0, maxOf(0, list.size - 1))
        // Draws the shown page's state even when setting the item reports no page change.
        showAmount()
    }

    private fun createPage(meter: ResEnergyRecharge): ItemRechargeEnergyBottomBinding {
        val page = ItemRechargeEnergyBottomBinding.inflate(layoutInflater, binding.viewPager, false)
        page.feeText.text = meter.accountSubjectName
        page.discountText.text = getString(R.string.balance) + meter.balanceAmount
        // View i shows RECHARGE_AMOUNTS[i], so amountViews and RECHARGE_AMOUNTS must keep the same
        // length.
        amountViews(page).forEachIndexed { i, view ->
            view.text = getString(R.string.rent_money, RECHARGE_AMOUNTS[i].toString())
            view.setOnClickListener { choose(BigDecimal(RECHARGE_AMOUNTS[i])) }
        }
        page.includedBinding.textView.text = "优惠券"
        page.includedBinding.root.setOnClickListener { openCoupons() }
        page.totalText.text = "立即充值"
        page.totalText.setOnClickListener { recharge() }
        return page
    }

    /**
     * The order of this list fixes which amount each view stands for.
     */
    private fun amountViews(page: ItemRechargeEnergyBottomBinding): List<TextView> =
        listOf(page.titleText, page.subtitleText, page.priceText, page.amountText, page.unitText, page.hintText)

    /** A new amount drops the coupons picked, which were offered for the old one. */
    private fun choose(newAmount: BigDecimal) {
        // Coupons are dropped with every amount change, including the reset to zero on a page
        // change.
        amount = newAmount
        selectedCoupons.clear()
        couponAmount = BigDecimal.ZERO
        showAmount()
    }

    private fun showAmount() {
        // Does nothing before the meters load, or when there are none.
        val page = pages.getOrNull(binding.viewPager.currentItem) ?: return
        // compareTo ignores scale, so only the view whose amount equals the chosen one is shown as
        // selected.
        amountViews(page).forEachIndexed { i, view -> view.isSelected = amount.compareTo(BigDecimal(RECHARGE_AMOUNTS[i])) == 0 }
        page.noteText.text = "充值金额 " + getString(R.string.rent_money, amount.toPlainString())
        // With picks, this shows the count and the discount, for example the selected-count text
        // followed by " -" and 5.50.
        page.includedBinding.secondTextView.text = if (selectedCoupons.isEmpty()) "选择优惠券"
            else getString(R.string.selected_coupan, selectedCoupons.size) + " -" +
                getString(R.string.rent_money, couponAmount.setScale(2, RoundingMode.HALF_UP).toPlainString())
    }

    private fun currentMeter(): ResEnergyRecharge? = meters.getOrNull(binding.viewPager.currentItem)

    private fun openCoupons() {
        val meter = currentMeter() ?: return
        // An amount of zero means none has been chosen yet.
        if (amount.signum() == 0) {
            ToastUtil2.show(this, "请选择充值金额")
            return
        }
        // Passes the current picks and the chosen amount, as a Double, for the shown meter.
        ActivityNavigator.getInstance().openCouponForResult(this, CoupanActivity.TYPE_ENERGY, meter.accountSubjectCode,
            COUPON_REQUEST_CODE, selectedCoupons, amount.toDouble(), null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty reply keeps the earlier picks.
        if (requestCode == COUPON_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            selectedCoupons = data.getStringArrayListExtra("stringArrayList") ?: ArrayList()
            // The discount arrives as a Double and defaults to 0.0 when it is missing.
            couponAmount = BigDecimal.valueOf(data.getDoubleExtra("couponAmount", 0.0))
            showAmount()
        }
    }

    private fun recharge() {
        // Does nothing when no meter is shown.
        val code = currentMeter()?.accountSubjectCode ?: return
        if (amount.signum() == 0) {
            ToastUtil2.show(this, "请选择充值金额")
            return
        }
        // Pays for the shown meter alone, as a map with a single entry.
        ActivityNavigator.getInstance().openSelectPayment(this,
            energyPayInfo(this, mapOf(code to amount), selectedCoupons, couponAmount))
    }
}
