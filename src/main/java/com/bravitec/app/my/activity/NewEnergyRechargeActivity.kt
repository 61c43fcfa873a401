/*
 * Lets the member choose an amount for each meter, take coupons off the sum and pay for all the
 * meters in one go. The meter list held by EnergyRechargeAdapter is the only record of the chosen
 * amounts; amounts() and total() derive from it on each call, and showTotal shows the total minus
 * couponAmount. Changing any meter's amount drops the coupons, so coupons have to be picked after
 * the amounts. recharge builds the payment from the same amounts and coupons and opens the payment
 * screen.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.AbstractCouponItemBinding
import com.bravitec.app.databinding.ActivityEnergyRechargeBinding2
import com.bravitec.app.databinding.BottomSheetEnergyRechargeAmountBinding
import com.bravitec.app.my.adapter.EnergyRechargeAdapter
import com.bravitec.app.my.adapter.RechargeAmountAdapter
import com.bravitec.app.my.entiy.RechargeInfo
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2
import com.bravitec.app.view.recyclerview.ItemClickSupport
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Recharging the meters of the current contract together (openNewEnergyRecharge, the route
 * energyRecharge, EnergyUseListFragment's recharge button): each meter's balance and the amount
 * chosen for it (a sheet of amounts), the usable coupons (CoupanActivity, in the row under the
 * meters), and one energyMerge payment of them all through SelectPaymentActivity.
 */
class NewEnergyRechargeActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityEnergyRechargeBinding2
    /**
     * The adapter holds the meters and each one's amount; amounts() reads from it.
     */
    private lateinit var meters: EnergyRechargeAdapter
    /**
     * The coupon row is a footer of the meter list, so it scrolls with the meters.
     */
    private lateinit var couponRow: AbstractCouponItemBinding
    /**
     * These are the sign codes returned by the coupon screen; they are cleared when any amount
     * changes.
     */
    private var selectedCoupons = ArrayList<String>()
    /**
     * This is the discount reported by the coupon screen; showTotal subtracts it and floors the
     * result at zero.
     */
    private var couponAmount: BigDecimal = BigDecimal.ZERO

    override val layout: Int
        get() = R.layout.activity_energy_recharge_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBarInclude.toolbar)
        binding.titleBarInclude.titleText.text = "水电充值"
        binding.btnHistoryDetail.text = "充值记录"
        binding.btnHistoryDetail.setOnClickListener { ActivityNavigator.getInstance().openEnergyRechargeDetails(this) }
        binding.rechargeTitle.text = "选择充值金额"
        meters = EnergyRechargeAdapter(this)
        // Set before any row exists: the adapter hands the listener to the rows it creates.
        meters.setOnItemClickListener { position, _, _ -> chooseAmount(position) }
        // The list lays out its rows' parameters: its layout manager comes first.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The row is inflated against the list so its layout parameters fit, but it is not
        // attached here; addFooter places it.
        couponRow = AbstractCouponItemBinding.inflate(layoutInflater, binding.recyclerView, false)
        couponRow.rechargeText.text = "优惠券"
        couponRow.root.setOnClickListener { openCoupons() }
        meters.addFooter(couponRow.root)
        binding.recyclerView.adapter = meters
        binding.btnRecharge.text = "立即充值"
        binding.btnRecharge.setOnClickListener { recharge() }
        binding.contractChangeInclude.root.visibility = View.GONE
        // the meters, amounts and coupons are the lease's: another lease builds the screen again
        binding.contractChangeView.setOnLeaseChanged { recreate() }
        showTotal()
        getCompositeSubscription()?.add(AppApiClient(this)
            .fetchEnergyRecharge(PreferenceHelper.getInstance(this).getString("contractPersonCode"), null)
            .doOnNext {
                // A null answer shows no meters and the lease-change prompt.
                meters.setData(it ?: emptyList())
                binding.contractChangeInclude.root.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            .subscribe(ToastSubscriber(this)))
    }

    /** The amounts chosen, by meter. */
    private fun amounts(): Map<String, BigDecimal> = meters.data.filter { it.amount > 0 }
        .associate { (it.accountSubjectCode ?: "") to BigDecimal.valueOf(it.amount) }

    /**
     * The sum is worked in BigDecimal from each amount's decimal text: meters at 50.0 and 100.0
     * give 150.0.
     */
    private fun total(): BigDecimal {
        var total = BigDecimal.ZERO
        // Only the map's values are added, so meters that share an account code, null codes
        // included, count once, with the last such meter's amount.
        amounts().values.forEach { total = total.add(it) }
        return total
    }

    /** The sheet of amounts for the meter at [position]; its confirm sets the meter's amount. */
    private fun chooseAmount(position: Int) {
        val sheet = BottomSheetDialog(this)
        val sheetBinding = BottomSheetEnergyRechargeAmountBinding.inflate(layoutInflater)
        // Each choice is a RechargeInfo holding its amount as text, built anew each time the sheet
        // opens.
        val choices = EnergyRechargeActivity.RECHARGE_AMOUNTS.map { RechargeInfo().apply { amount = it.toString() } }
        val amountAdapter = RechargeAmountAdapter(this)
        amountAdapter.setItems(choices)
        sheetBinding.titleTextView.text = meters.getItem(position).accountSubjectName
        // The amounts are laid out three to a row.
        sheetBinding.amountRecyclerView.layoutManager = GridLayoutManager(this, 3)
        sheetBinding.amountRecyclerView.adapter = amountAdapter
        ItemClickSupport.getOrCreate(sheetBinding.amountRecyclerView)
            .setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
                override fun onItemClick(recyclerView: RecyclerView, item: Int, v: View) {
                    // This only marks the tapped choice; the meter's amount changes on confirm.
                    amountAdapter.selectAmount(item)
                }
            })
        sheetBinding.imageView.setOnClickListener { sheet.dismiss() }
        sheetBinding.confirmTextView.text = "确定"
        sheetBinding.confirmTextView.setOnClickListener {
            // With no active choice, the sheet just closes and the meter keeps its amount.
            choices.firstOrNull { it.isActive }?.let {
                meters.updateAmount(position, it.amount!!.toDouble())
                // The coupons picked were offered for the old amounts.
                selectedCoupons.clear()
                couponAmount = BigDecimal.ZERO
                showTotal()
            }
            sheet.dismiss()
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    private fun showTotal() {
        // For example, 150 chosen with a coupon of 20 shows 130.00, and a coupon larger than the
        // sum shows 0.00.
        val due = total().subtract(couponAmount).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
        binding.totalAmount.text = getString(R.string.rent_money, due.toPlainString())
        couponRow.balanceText.text = if (selectedCoupons.isEmpty()) "选择优惠券"
            else getString(R.string.selected_coupan, selectedCoupons.size) + " -" +
                getString(R.string.rent_money, couponAmount.setScale(2, RoundingMode.HALF_UP).toPlainString())
    }

    private fun openCoupons() {
        val total = total()
        // The sum is zero only when no meter has an amount above 0, since amounts() drops those
        // meters.
        if (total.signum() == 0) {
            ToastUtil2.show(this, "请选择充值金额")
            return
        }
        // The meters' account codes go as one comma-separated string, together with the current
        // sum and the picks.
        ActivityNavigator.getInstance().openCouponForResult(this, CoupanActivity.TYPE_ENERGY, amounts().keys.joinToString(","),
            EnergyRechargeActivity.COUPON_REQUEST_CODE, selectedCoupons, total.toDouble(), null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EnergyRechargeActivity.COUPON_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            selectedCoupons = data.getStringArrayListExtra("stringArrayList") ?: ArrayList()
            // A missing extra gives 0.0, so the total is shown without a discount.
            couponAmount = BigDecimal.valueOf(data.getDoubleExtra("couponAmount", 0.0))
            showTotal()
        }
    }

    private fun recharge() {
        // This is the same map that the total and the coupon screen are built from.
        val amounts = amounts()
        if (amounts.isEmpty()) {
            ToastUtil2.show(this, "请选择充值金额")
            return
        }
        // EnergyRechargeActivity.energyPayInfo builds the request, and this screen stays open
        // behind the payment screen.
        ActivityNavigator.getInstance().openSelectPayment(this,
            EnergyRechargeActivity.energyPayInfo(this, amounts, selectedCoupons, couponAmount))
    }
}
