package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.CouponUseListBinding
import com.bravitec.app.my.adapter.CouponUseAdapter
import com.bravitec.app.my.dialog.DisabledReasonDialog
import com.bravitec.app.my.entiy.ReqCanUseCoupon
import com.bravitec.app.my.entiy.ResCanUseCoupon
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Picking coupons for bills (openCouponUse, extras ReqCanUseCoupon and couponList) through
 * CouponUseAdapter: a tap on a usable coupon picks or drops it, and the backend answers again, for
 * the coupons picked, which can be used; a tap on an unusable one shows why (DisabledReasonDialog). The confirm hands the list back (selectFlag marks the
 * picked ones) with result code 200 under couponList, as NewBillDetailsActivity reads it.
 */
class CouponUseActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    companion object {
        const val RESULT_COUPONS = 200
    }

    private lateinit var binding: CouponUseListBinding
    private lateinit var adapter: CouponUseAdapter
    private lateinit var request: ReqCanUseCoupon
    private var coupons: List<ResCanUseCoupon> = emptyList()

    override val layout: Int
        get() = R.layout.coupon_use_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.text = "使用优惠券"
        request = intent.getSerializableExtra("ReqCanUseCoupon") as? ReqCanUseCoupon ?: ReqCanUseCoupon()
        adapter = CouponUseAdapter(this)
        // Set before any row exists: the adapter hands the listener to the rows it creates.
        adapter.setOnItemClickListener { position, _, _ -> toggle(position) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.btnConfirm.text = "确定"
        binding.btnConfirm.setOnClickListener {
            setResult(RESULT_COUPONS, Intent().putParcelableArrayListExtra("couponList", ArrayList(coupons)))
            finish()
        }
        showCoupons(intent.getParcelableArrayListExtra<ResCanUseCoupon>("couponList") ?: emptyList())
    }

    private fun toggle(position: Int) {
        val coupon = coupons[position]
        if (coupon.useable != 1) {
            // an unusable coupon says why
            DisabledReasonDialog(this, listOfNotNull(coupon.unavailableReason)).show()
            return
        }
        coupon.selectFlag = !coupon.selectFlag
        request.couponSignCodes = coupons.filter { it.selectFlag }.mapNotNull { it.couponSignCode }
        getCompositeSubscription()?.add(AppApiClient(this).fetchCanUseCouponsByBills(request)
            .doOnNext { showCoupons(it ?: emptyList()) }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showCoupons(list: List<ResCanUseCoupon>) {
        coupons = list
        adapter.setCoupons(list)
        binding.couponHeader.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val picked = list.filter { it.selectFlag }
        var amount = BigDecimal.ZERO
        picked.forEach { amount = amount.add(BigDecimal.valueOf(it.couponCanUseAmount)) }
        binding.hint.text = getString(R.string.selected_coupan, picked.size) + " -" +
                getString(R.string.rent_money, amount.setScale(2, RoundingMode.HALF_UP).toPlainString())
    }
}
