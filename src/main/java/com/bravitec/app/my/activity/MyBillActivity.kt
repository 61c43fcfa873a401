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

/**
 * The member's bills (openMyBill): a tab of unpaid bills and one of paid bills, each a
 * fragment_bill_child page listed through BillPayAdapter. Unpaid bills can be ticked and paid
 * together; a bill opens its details. The lists reload whenever the screen comes back.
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
        return page
    }

    private fun loadBills() {
        val client = AppApiClient(this)
        getCompositeSubscription()?.add(client.fetchBillPayList(contractPersonCode)
            .doOnNext { showBills(0, it ?: emptyList()) }
            .doOnTerminate { pages[0].swipeRefresh.isRefreshing = false }
            .subscribe(ToastSubscriber(this)))
        getCompositeSubscription()?.add(client.fetchBillPayByRange(contractPersonCode, 1, PAGE_SIZE)
            .doOnNext { showBills(1, it ?: emptyList()) }
            .doOnTerminate { pages[1].swipeRefresh.isRefreshing = false }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showBills(type: Int, bills: List<BillPayEntity>) {
        val page = pages[type]
        (page.recyclerView.adapter as BillPayAdapter).replaceData(bills)
        page.countText.text = "共${bills.size}笔"
        page.emptyText.text = if (bills.isEmpty()) "暂无账单" else ""
        page.emptyText.visibility = if (bills.isEmpty()) View.VISIBLE else View.GONE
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
