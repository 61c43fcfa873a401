/*
 * Pages through a contract's paid bills. page holds the page last requested. onCreate and
 * pull-to-refresh ask for page 1, and reaching the list's end asks for the next page. showPayList
 * replaces the data for page 1 and appends it for later pages, then stops both spinners.
 * onPayListFailed steps page back, so the next load asks for the failed page again.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.BillPaidContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityBillPaidBinding
import com.bravitec.app.my.adapter.BillPayAdapter
import com.bravitec.app.my.entiy.BillPayEntity
import com.bravitec.app.my.presenter.BillPaidPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.view.LoadMoreRecyclerView

/**
 * The paid bills of a contract (openBillPaid, extra contractCode) with BillPaidPresenter: a page at a
 * time, more as the list scrolls; a bill opens its details.
 */
class BillPaidActivity : BaseActivity<BillPaidContract.View, BillPaidPresenter>(), BillPaidContract.View {

    companion object {
        private const val PAGE_SIZE = 20
    }

    private lateinit var binding: ActivityBillPaidBinding
    private lateinit var adapter: BillPayAdapter
    private var contractCode: String? = null
    /**
     * The page numbers start at 1. showPayList reads this to choose between replacing and
     * appending, so it must be set before each request goes out.
     */
    private var page = 1

    override val layout: Int
        get() = R.layout.activity_bill_paid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.layoutState.titleText.text = "已缴账单"
        binding.layoutState.leftContainer.setOnClickListener { finish() }
        contractCode = intent.getStringExtra("contractCode")
        adapter = BillPayAdapter(this, 1)
        adapter.setOnItemClickListener { position, _, _ ->
            ActivityNavigator.getInstance().openMyBillDetails(this, adapter.getItem(position).billCode)
        }
        binding.billList.layoutManager = LinearLayoutManager(this)
        binding.billList.adapter = adapter
        binding.billList.setOnLoaMoreListener(object : LoadMoreRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // Raised before the request; onPayListFailed undoes the step if the request fails.
                page++
                presenter?.getPayList(contractCode, page, PAGE_SIZE)
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            // Turns loading-more back on after an earlier page ran out.
            binding.billList.setStatus(LoadMoreRecyclerView.Status.STATUS_NONE)
            presenter?.getPayList(contractCode, page, PAGE_SIZE)
        }
        binding.paidHead2.textMessage.text = "暂无已缴账单"
        presenter?.getPayList(contractCode, page, PAGE_SIZE)
    }

    override fun showPayList(list: List<BillPayEntity>?) {
        val bills = list ?: emptyList()
        // Page 1 replaces the rows, so a refresh drops stale bills. Later pages are appended.
        if (page == 1) adapter.replaceData(bills) else adapter.addAll2(bills)
        binding.paidHead2.root.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        binding.emptyView.text = "共${adapter.itemCount}笔"
        // A short page ends paging: 7 bills with PAGE_SIZE 20 means no more data. Exactly 20 keeps
        // paging open, so the next request may return an empty page.
        binding.billList.setStatus(if (bills.size < PAGE_SIZE) LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA
            else LoadMoreRecyclerView.Status.STATUS_NORMAL)
        binding.refreshLayout.isRefreshing = false
        binding.billList.finishLoadMore()
    }

    override fun onPayListFailed() {
        // Page 1 is never stepped below; a failed later page is asked for again on the next
        // load-more.
        if (page > 1) page--
        binding.refreshLayout.isRefreshing = false
        binding.billList.finishLoadMore()
    }
}
