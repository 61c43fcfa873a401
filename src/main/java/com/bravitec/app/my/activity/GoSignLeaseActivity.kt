/*
 * Lists the member's leases that wait for a signature. AppApiClient.fetchContractInfos is
 * subscribed in onCreate, and the subscription is added to the activity's composite subscription.
 * LeasesSubscriber passes the answer to showLeasesToSign. That method keeps the contracts whose
 * signFlag is 1, sets the count title and places a RecyclerView built at runtime inside
 * layoutGoSign. It shows the sign button only when at least one lease is waiting. Both a row and
 * the button call openLeaseDetails with type 1 and the lease's contractPersonCode.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.GoSignBinding
import com.bravitec.app.my.adapter.ContractAdapter
import com.bravitec.app.my.entiy.ResContractInfo
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.ActivityNavigator

/**
 * The member's leases that wait for a signature, in ContractAdapter's rows; a row opens its lease for
 * signing, the button the first of them.
 */
class GoSignLeaseActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: GoSignBinding

    override val layout: Int
        get() = R.layout.go_sign

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBarBinding.toolbar)
        binding.titleBarBinding.titleText.text = "待签署租约"
        // Hidden until data arrives, so the button is not shown before toSign exists.
        binding.btnGoSign.visibility = View.GONE
        getCompositeSubscription()?.add(AppApiClient(this).fetchContractInfos().subscribe(LeasesSubscriber(this)))
    }

    private fun showLeasesToSign(leases: List<ResContractInfo>?) {
        // For example, contracts with signFlag 1, 0 and 1 leave two rows, and the title becomes
        // "您有2份租约待签署".
        val toSign = leases.orEmpty().filter { it.signFlag == 1 }
        binding.titleSencond.text = if (toSign.isEmpty()) "暂无待签署的租约" else "您有${toSign.size}份租约待签署"
        // The old list is removed first, so a second answer replaces the RecyclerView instead of
        // stacking another one below it.
        binding.layoutGoSign.removeAllViews()
        val adapter = ContractAdapter(this)
        // a row opens its lease for signing, as the button does the first
        adapter.setListener(object : ContractAdapter.ContractSelectListener {
            override fun onSelectChanged(res: ResContractInfo, isUpdate: Boolean) {
                ActivityNavigator.getInstance().openLeaseDetails(this@GoSignLeaseActivity, 1, res.contractPersonCode)
            }
        })
        adapter.updateData(toSign, null)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        binding.layoutGoSign.addView(list)
        // The button stays hidden when nothing waits, which keeps the click below from reaching
        // toSign[0] on an empty list.
        binding.btnGoSign.visibility = if (toSign.isEmpty()) View.GONE else View.VISIBLE
        binding.btnGoSign.setOnClickListener {
            // type 1: the lease waits for a signature
            ActivityNavigator.getInstance().openLeaseDetails(this, 1, toSign[0].contractPersonCode)
        }
    }

    /**
     * Turns the request's outcome into screen updates. Data goes to showLeasesToSign, messages are
     * shown as toasts, and API errors and completion change nothing.
     */
    private class LeasesSubscriber(private val activity: GoSignLeaseActivity) :
        ToastErrorSubscriber<List<ResContractInfo>?>(activity) {
        override fun showMessage(msg: String) {
            showToast(msg)
        }

        override fun onData(leases: List<ResContractInfo>?) {
            activity.showLeasesToSign(leases)
        }

        /**
         * An API error leaves the screen as onCreate set it: the button is hidden and the list is
         * empty.
         */
        override fun onApiError(code: Int, message: String) {
        }

        override fun onCompleted() {
        }
    }
}
