/*
 * Lets the member pick coupons for a payment. The sign codes in selected are the only local
 * choice. Each load sends them to the backend, and the coupons it returns carry selectFlag, which
 * drives the list, the picked count and the result. A tap changes selected and loads again, so the
 * screen always reflects the backend's latest answer. The type extra decides which request is
 * made.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityCoupanListBinding
import com.bravitec.app.my.adapter.CouponAdapter
import com.bravitec.app.my.dialog.CouponLimitDialog
import com.bravitec.app.my.entiy.CanUserConponEntiy
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.PreferenceHelper
import java.math.BigDecimal

/**
 * The member's coupons usable for a payment (openCouponForResult), through CouponAdapter: for bills
 * (type [TYPE_BILL], extra billCodes) or for an energy recharge (type [TYPE_ENERGY], extra code: the
 * meters' subject codes, rechargeAmount: the amount). stringArrayList holds the coupons already
 * picked. A tap picks or drops a coupon and the backend answers again which can go together; a
 * coupon's description opens its use limit (CouponLimitDialog); the
 * confirm returns RESULT_OK with the picked sign codes (stringArrayList) and their amount
 * (couponAmount).
 */
class CoupanActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView,
    CouponAdapter.CouponSelectListener {

    companion object {
        const val TYPE_BILL = 1
        const val TYPE_ENERGY = 2
    }

    private lateinit var binding: ActivityCoupanListBinding
    private lateinit var adapter: CouponAdapter
    /**
     * The last answer from the backend, kept so a description tap and the confirm can index it by
     * adapter position.
     */
    private var coupons: List<CanUserConponEntiy> = emptyList()
    /**
     * The sign codes sent with every request, seeded from the caller's extra and changed only by
     * onCouponSelected.
     */
    private var selected = ArrayList<String>()

    override val layout: Int
        get() = R.layout.activity_coupan_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.includedBar.titleText.text = "选择优惠券"
        binding.includedBar.leftContainer.setOnClickListener { finish() }
        binding.includedBar.rightText.text = "确定"
        binding.includedBar.rightText.setOnClickListener { confirm() }
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("stringArrayList") as? List<String>)?.let { selected.addAll(it) }
        adapter = CouponAdapter(this)
        adapter.setListener(this)
        binding.loadMoreRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.loadMoreRecyclerView.adapter = adapter
        // The description's click is wired when each row attaches, and the position is looked up
        // at click time, so a recycled row opens the coupon it currently shows.
        binding.loadMoreRecyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // a coupon's description opens its use limit
                view.findViewById<View>(R.id.fourthText)?.setOnClickListener {
                    val position = binding.loadMoreRecyclerView.getChildAdapterPosition(view)
                    // The range check skips clicks with no valid position, such as -1 for a row
                    // being removed or a list that shrank.
                    if (position in coupons.indices) {
                        CouponLimitDialog(coupons[position].couponDesc ?: "").show(supportFragmentManager, "couponLimit")
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { loadCoupons() }
        loadCoupons()
    }

    private fun loadCoupons() {
        val prefs = PreferenceHelper.getInstance(this)
        val storeCode = prefs.getString("storeCode")
        val contractCode = prefs.getString("contractPersonCode")
        val client = AppApiClient(this)
        // A missing type defaults to TYPE_BILL, so only an explicit TYPE_ENERGY takes the recharge
        // branch.
        val request = if (intent.getIntExtra("type", TYPE_BILL) == TYPE_ENERGY) {
            client.fetchCouponsByCodes(storeCode, contractCode, intent.getStringExtra("code"),
                BigDecimal.valueOf(intent.getDoubleExtra("rechargeAmount", 0.0)).toPlainString(), selected)
        } else {
            @Suppress("UNCHECKED_CAST")
            client.getCanUseCoupons(storeCode, contractCode, intent.getSerializableExtra("billCodes") as? List<String>, selected)
        }
        getCompositeSubscription()?.add(request
            .doOnNext { showCoupons(it ?: emptyList()) }
            .doOnTerminate { binding.swipeRefreshLayout.isRefreshing = false }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showCoupons(list: List<CanUserConponEntiy>) {
        coupons = list
        adapter.updateCoupons(list)
        binding.emptyText.text = getString(R.string.no_coupan)
        binding.emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // The subtitle counts the coupons the backend marked as picked; it does not use the size
        // of selected.
        binding.subtitleText.text = getString(R.string.selected_coupan, list.count { it.selectFlag })
    }

    override fun onCouponSelected(signCode: String, isNotClick: Boolean) {
        // isNotClick is the coupon's new state: true picks it.
        if (isNotClick) selected.add(signCode) else selected.remove(signCode)
        // Loading again lets the backend recompute which coupons can be combined with the new
        // selection.
        loadCoupons()
    }

    private fun confirm() {
        val picked = coupons.filter { it.selectFlag }
        var amount = BigDecimal.ZERO
        // A null amount counts as 0. For example, picked amounts "5" and "10.5" add up to 15.5.
        picked.forEach { amount = amount.add(BigDecimal(it.couponAmount ?: "0")) }
        val data = Intent()
        // Coupons without a sign code still add to the amount but are left out of the returned
        // list.
        data.putStringArrayListExtra("stringArrayList", ArrayList(picked.mapNotNull { it.couponSignCode }))
        data.putExtra("couponAmount", amount.toDouble())
        setResult(RESULT_OK, data)
        finish()
    }
}
