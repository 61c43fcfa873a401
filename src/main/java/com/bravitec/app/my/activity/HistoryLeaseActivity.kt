/*
 * Lists the member's past leases. AppApiClient.fetchContractList is subscribed in onCreate, and
 * the subscription is added to the composite subscription. PastLeasesSubscriber passes the answer
 * to showLeases. That method shows the empty-state layout for a null or empty list and sets a new
 * ContractAdapter. Each row tap calls openHistoryLeaseDetails with the row's contractPersonCode.
 * API errors and completion do nothing, and messages appear as toasts.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityHistoryLeaseBinding
import com.bravitec.app.my.adapter.ContractAdapter
import com.bravitec.app.my.entiy.ResContractInfo
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.ActivityNavigator

/**
 * The member's past leases, in ContractAdapter's rows; a row opens its details.
 */
class HistoryLeaseActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityHistoryLeaseBinding

    override val layout: Int
        get() = R.layout.activity_history_lease

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBinding.toolbar)
        binding.includedBinding.titleText.text = "历史租约"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        getCompositeSubscription()?.add(AppApiClient(this).fetchContractList().subscribe(PastLeasesSubscriber(this)))
    }

    private fun showLeases(leases: List<ResContractInfo>?) {
        val list = leases.orEmpty()
        // constraintLayout is the empty-state view here: it is visible only when there are no
        // leases.
        binding.constraintLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter is built for each answer and replaces the RecyclerView's previous one.
        val adapter = ContractAdapter(this)
        adapter.setListener(object : ContractAdapter.ContractSelectListener {
            override fun onSelectChanged(res: ResContractInfo, isUpdate: Boolean) {
                ActivityNavigator.getInstance().openHistoryLeaseDetails(this@HistoryLeaseActivity, res.contractPersonCode)
            }
        })
        adapter.updateData(list, null)
        binding.recyclerView.adapter = adapter
    }

    private class PastLeasesSubscriber(private val activity: HistoryLeaseActivity) :
        ToastErrorSubscriber<List<ResContractInfo>?>(activity) {
        override fun showMessage(msg: String) {
            showToast(msg)
        }

        override fun onData(leases: List<ResContractInfo>?) {
            activity.showLeases(leases)
        }

        /**
         * An API error leaves the list without an adapter, and the empty-state view keeps whatever
         * visibility the layout gives it.
         */
        override fun onApiError(code: Int, message: String) {
        }

        override fun onCompleted() {
        }
    }
}
