/*
 * Fetches the contract's meters and builds a records page per meter, each with its own adapter,
 * refresh and load-more listeners. loadRecords asks the presenter for a page of the current tab
 * and notes that page in tabPages. onEnergyDetailsLoaded matches the reply to a tab by meter name:
 * page 1 replaces that tab's rows, and later pages append to them. page and current are shared by
 * all tabs.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityEnergyDetailsBinding
import com.bravitec.app.databinding.FragmentRechargeDetailsChildBinding
import com.bravitec.app.my.adapter.RechargeDetailAdapter
import com.bravitec.app.my.adapter.ViewPagerAdapter
import com.bravitec.app.my.entiy.EnergyDetailsEntiy
import com.bravitec.app.my.entiy.ResEnergyRecharge
import com.bravitec.app.my.presenter.EnergyDetailsPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.view.LoadMoreRecyclerView
import contract.EnergyDetailsContract

/**
 * The recharge records (openEnergyRechargeDetails) with EnergyDetailsPresenter: a tab per meter of
 * the current contract, each a page of its recharges (RechargeDetailAdapter) that loads more as it
 * scrolls. The shown tab's records load when it is chosen.
 */
class EnergyRechargeDetailsActivity : BaseActivity<EnergyDetailsContract.EnergyDetailsContractView, EnergyDetailsPresenter>(),
    EnergyDetailsContract.EnergyDetailsContractView {

    companion object {
        /**
         * A reply with fewer rows than this marks the end of the list.
         */
        private const val PAGE_SIZE = 10
    }

    private lateinit var binding: ActivityEnergyDetailsBinding
    private var contractCode: String? = null
    private var meters: List<ResEnergyRecharge> = emptyList()
    private var pages: List<FragmentRechargeDetailsChildBinding> = emptyList()
    /** The shown tab and its page of records last asked for. */
    private var current = 0
    /**
     * Pages start at 1 and are shared by all tabs; tabPages keeps each tab's own.
     */
    private var page = 1
    /** The page of records last asked for on each tab. */
    private val tabPages = mutableMapOf<Int, Int>()

    override val layout: Int
        get() = R.layout.activity_energy_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.titleBinding.titleText.text = "充值记录"
        binding.titleBinding.leftContainer.setOnClickListener { finish() }
        binding.titleTextView.text = "充值明细"
        contractCode = PreferenceHelper.getInstance(this).getString("contractPersonCode")
        // Choosing a tab starts its records over from page 1.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = position
                loadRecords(1)
            }
        })
        getCompositeSubscription()?.add(AppApiClient(this)
            .fetchEnergyRecharge(contractCode, null)
            .doOnNext { showMeters(it ?: emptyList()) }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showMeters(list: List<ResEnergyRecharge>) {
        meters = list
        pages = list.map { createPage(it) }
        binding.viewPager.adapter = ViewPagerAdapter(pages.map { it.root }, list.map { it.accountSubjectName })
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Asks for page 1 of the tab at current, which starts at 0.
        if (list.isNotEmpty()) loadRecords(1)
    }

    private fun createPage(meter: ResEnergyRecharge): FragmentRechargeDetailsChildBinding {
        val records = FragmentRechargeDetailsChildBinding.inflate(layoutInflater, binding.viewPager, false)
        records.includedView.firstTextView.text = meter.accountSubjectName
        records.includedView.secondTextView.text = getString(R.string.balance) + meter.balanceAmount
        records.loadMoreRecyclerView.layoutManager = LinearLayoutManager(this)
        records.loadMoreRecyclerView.adapter = RechargeDetailAdapter(this)
        records.loadMoreRecyclerView.setOnLoaMoreListener(object : LoadMoreRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // Asks for the page after the shared counter, which is the page last asked for on
                // any tab.
                loadRecords(page + 1)
            }
        })
        // Pulling to refresh starts again from page 1.
        records.swipeRefreshLayout.setOnRefreshListener { loadRecords(1) }
        return records
    }

    private fun loadRecords(pageNum: Int) {
        // Both the shared counter and the tab's own entry are set before the request, so the reply
        // can tell a first page from a later one.
        page = pageNum
        tabPages[current] = page
        presenter?.getEnergyRechargeDetails(contractCode, meters[current].accountSubjectCode, page, PAGE_SIZE)
    }

    override fun onEnergyDetailsLoaded(list: List<EnergyDetailsEntiy>) {
        // A reply names its meter: one for a tab left before it came lands on that tab's page.
        val entity = list.firstOrNull()
        // The reply is matched to a meter by name and falls back to the shown tab when the reply
        // is empty or matches none. For example, a reply for tab 1 that arrives after switching to
        // tab 2 still lands on tab 1.
        val index = meters.indexOfFirst { it.accountSubjectName == entity?.accountSubjectName }
            .takeIf { it >= 0 } ?: current
        val records = pages.getOrNull(index) ?: return
        val items = entity?.energyRechargeDetailList
        val adapter = records.loadMoreRecyclerView.adapter as RechargeDetailAdapter
        // The tab's last asked page decides: 1 replaces the rows, and anything higher, such as 3,
        // appends them.
        if ((tabPages[index] ?: page) == 1) adapter.replaceItems(items) else adapter.addItems(items)
        records.includedView.thirdTextView.text = if (adapter.itemCount == 0) "暂无充值记录" else ""
        // For example, 7 rows or none marks no more data, while 10 rows allows loading more.
        records.loadMoreRecyclerView.setStatus(if ((items?.size ?: 0) < PAGE_SIZE) LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA
            else LoadMoreRecyclerView.Status.STATUS_NORMAL)
        records.loadMoreRecyclerView.finishLoadMore()
        records.swipeRefreshLayout.isRefreshing = false
    }

    override fun onLoadError() {
        // Steps the shared counter back, so the next load-more asks for the failed page again;
        // page 1 stays at 1.
        if (page > 1) page--
        val records = pages.getOrNull(current) ?: return
        records.loadMoreRecyclerView.finishLoadMore()
        records.swipeRefreshLayout.isRefreshing = false
    }
}
