package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityMyBillBinding
import com.bravitec.app.databinding.FragmentBillChildBinding
import com.bravitec.app.my.adapter.BillPayAdapter
import com.bravitec.app.my.adapter.ViewPagerAdapter
import com.bravitec.app.my.entiy.BillPayEntity
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2
import com.bravitec.app.view.LoadMoreRecyclerView

/**
 * The member's bills (openMyBill): a tab of unpaid bills and one of paid bills, each a
 * fragment_bill_child page listed through BillPayAdapter (the paid ones a page at a time, as the
 * list is scrolled to its end). Unpaid bills can be ticked and paid together; a bill opens its
 * details. The lists reload whenever the screen comes back.
 */
class MyBillActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    companion object {
        private const val PAGE_SIZE = 20
    }

    private lateinit var binding: ActivityMyBillBinding
    private lateinit var pages: List<FragmentBillChildBinding>
    private var contractPersonCode: String? = null
    /** The unpaid bills ticked for paying together. */
    private val selected = ArrayList<String>()
    /** The last page of paid bills loaded. */
    private var paidPage = 1

    override val layout: Int
        get() = R.layout.activity_my_bill

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBinding.toolbar)
        binding.includedBinding.titleText.text = "我的账单"
        contractPersonCode = PreferenceHelper.getInstance(this).getString("contractPersonCode")
        binding.includedBinding.rightText.text = "账单预览"
        binding.includedBinding.rightText.setOnClickListener {
            ActivityNavigator.getInstance().openAllBillPreviewForContract(this, contractPersonCode)
        }
        pages = listOf(createPage(0), createPage(1))
        binding.viewPager.adapter = ViewPagerAdapter(pages.map { it.root }, listOf("待缴账单", "已缴账单"))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.textView.setOnClickListener { paySelected() }
        binding.contractChangeView.setOnLeaseChanged {
            contractPersonCode = PreferenceHelper.getInstance(this).getString("contractPersonCode")
            loadBills()
        }
        showSelected()
    }

    override fun onResume() {
        super.onResume()
        loadBills()
    }

    /** A tab's page: type 0 lists the unpaid bills, 1 the paid ones (BillPayAdapter's types). */
    private fun createPage(type: Int): FragmentBillChildBinding {
        val page = FragmentBillChildBinding.inflate(layoutInflater, binding.viewPager, false)
        val adapter = BillPayAdapter(this, type)
        // Set before any row exists: the adapter hands the listener to the rows it creates.
        adapter.setOnItemClickListener { position, _, _ ->
            ActivityNavigator.getInstance().openMyBillDetails(this, adapter.getItem(position).billCode)
        }
        if (type == 0) {
            adapter.setListener(object : BillPayAdapter.BillListener {
                override fun onSelectStatusChanged(billCode: String?, selectStatus: Boolean) {
                    if (billCode == null) return
                    if (selectStatus) selected.add(billCode) else selected.remove(billCode)
                    showSelected()
                }
            })
        }
        page.recyclerView.layoutManager = LinearLayoutManager(this)
        page.recyclerView.adapter = adapter
        page.swipeRefresh.setOnRefreshListener { loadBills() }
        if (type == 1) page.recyclerView.setOnLoaMoreListener { loadPaid(paidPage + 1) }
        return page
    }

    private fun loadBills() {
        val client = AppApiClient(this)
        getCompositeSubscription()?.add(client.fetchBillPayList(contractPersonCode)
            .doOnNext { showBills(0, it ?: emptyList()) }
            .doOnTerminate { pages[0].swipeRefresh.isRefreshing = false }
            .subscribe(ToastSubscriber(this)))
        loadPaid(1)
    }

    /** A page of the paid bills: the first replaces the list, a later one (scrolled to) is added to it. */
    private fun loadPaid(pageNum: Int) {
        getCompositeSubscription()?.add(AppApiClient(this).fetchBillPayByRange(contractPersonCode, pageNum, PAGE_SIZE)
            .doOnNext {
                paidPage = pageNum
                showBills(1, it ?: emptyList(), pageNum > 1)
                pages[1].recyclerView.setStatus(if ((it?.size ?: 0) < PAGE_SIZE) LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA
                    else LoadMoreRecyclerView.Status.STATUS_NORMAL)
            }
            .doOnTerminate {
                pages[1].swipeRefresh.isRefreshing = false
                pages[1].recyclerView.finishLoadMore()
            }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showBills(type: Int, bills: List<BillPayEntity>, more: Boolean = false) {
        val page = pages[type]
        val adapter = page.recyclerView.adapter as BillPayAdapter
        if (more) adapter.addAll2(bills) else adapter.replaceData(bills)
        page.countText.text = "共${adapter.itemCount}笔"
        page.emptyText.text = if (adapter.itemCount == 0) "暂无账单" else ""
        page.emptyText.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        if (type == 0) {
            // The backend ticks the bills it suggests paying first.
            selected.clear()
            bills.filter { it.payFlag && it.defaultHookFlag }.mapNotNullTo(selected) { it.billCode }
            showSelected()
        }
    }

    private fun showSelected() {
        binding.textView.text = "合并支付(${selected.size})"
    }

    private fun paySelected() {
        if (selected.isEmpty()) {
            ToastUtil2.show(this, "请选择要支付的账单")
            return
        }
        ActivityNavigator.getInstance().openMergedBillDetails(this, ArrayList(selected), true)
    }
}
