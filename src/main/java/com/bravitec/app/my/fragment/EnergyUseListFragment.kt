/*
 * Shows two paged lists for one account subject, a usage list and a recharge list, behind a
 * two-tab toggle and a shared pull-to-refresh layout. onCreateView inflates the binding, then
 * initData reads the stored codes, sets up both lists, fires their first requests and attaches
 * listeners. The presenter answers through the EnergyUseContract.View callbacks, which fill or
 * extend the adapters and set each list's load-more status. Each list keeps its own page counter:
 * the counter is raised before a load-more request, reset to 1 on refresh, and moved back by
 * onLoadFailed so a failed page is fetched again.
 */
package com.bravitec.app.my.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import contract.EnergyUseContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.databinding.FragmentUseListChildBinding
import com.bravitec.app.my.adapter.EnergyConsumeAdapter
import com.bravitec.app.my.adapter.RechargeDetailAdapter
import com.bravitec.app.my.dialog.EnergyUseByDateDetailsDlg
import com.bravitec.app.my.dialog.EnergyUseDescDialog
import com.bravitec.app.my.entiy.EnergyConsumeDetailsByDate
import com.bravitec.app.my.entiy.EnergyDetailsEntiy
import com.bravitec.app.my.presenter.EnergyUsePresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.clickWithTrigger
import com.bravitec.app.view.LoadMoreRecyclerView
import com.bravitec.app.view.recyclerview.ItemClickSupport

/**
 * The fragment is its own contract view, so presenter results arrive in the override methods
 * below; it is also the consume adapter's item click listener.
 */
class EnergyUseListFragment : BaseFragment<EnergyUseContract.View, EnergyUsePresenter>(), EnergyUseContract.View, EnergyConsumeAdapter.OnConsumeItemClickListener {

    private var consumeAdapter: EnergyConsumeAdapter? = null
    private lateinit var binding: FragmentUseListChildBinding

    /**
     * Taken from preferences and used, together with subjectCode, as the key of every presenter
     * request.
     */
    private var contractPersonCode: String? = null
    private var subjectCode: String? = null
    private var canRecharge = false

    /**
     * Filled by onEnergyUseDescLoaded; until it arrives, taps on the empty image or a row's
     * question icon open nothing.
     */
    private var energyUseDesc: List<String>? = null
    private var rechargeDetailAdapter: RechargeDetailAdapter? = null

    /**
     * The usage list's 1-based page, sent with loadConsumeDetails; page 1 replaces the adapter
     * items and later pages append.
     */
    private var page = 1
    private val pageSize = 10

    /**
     * The recharge list's page counter, kept apart from page so paging one tab does not move the
     * other.
     */
    private var rechargePage = 1
    private val rechargePageSize = 10

    /**
     * Set from the first page of usage results and added after the year to make the date-detail
     * dialog title.
     */
    var titleName: String? = ""

    /**
     * The non-null assertion means the presenter must already exist when initData runs from
     * onCreateView.
     */
    private fun loadData() {
        presenter!!.loadConsumeDetails(contractPersonCode, subjectCode, page, pageSize)
        presenter?.loadUseInfo()
    }

    private fun initConsumeList() {
        // Turns on the spinner for the first load; onConsumeDetailLoaded and onLoadFailed turn it
        // off.
        binding.refreshLayout.isRefreshing = true
        consumeAdapter = EnergyConsumeAdapter(activity as Context)
        binding.firstList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.firstList.adapter = consumeAdapter

        loadData()
    }

    private fun setupListeners() {
        // Switch between the recharge list and the usage list
        binding.tabGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The recharge_detail choice checks firstTab and shows leftContainer; the usage
                // choice does the reverse. The rest of the fragment reads firstTab as the recharge
                // tab and secondTab as the usage tab.
                R.id.recharge_detail -> {
                    binding.firstTab.isChecked = true
                    binding.secondTab.isChecked = false

                    binding.rightContainer.visibility = View.GONE
                    binding.leftContainer.visibility = View.VISIBLE
                }
                R.id.user_detail -> {
                    binding.secondTab.isChecked = true
                    binding.firstTab.isChecked = false

                    binding.leftContainer.visibility = View.GONE
                    binding.rightContainer.visibility = View.VISIBLE

                }
            }
        }

        binding.secondList.setOnLoaMoreListener(object : LoadMoreRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // Raised before the request; if the request fails, onLoadFailed lowers it again,
                // so paging resumes from the same page.
                rechargePage ++
                presenter?.loadRechargeDetails(contractPersonCode, subjectCode, rechargePage, rechargePageSize)
            }
        })


        // Only the list on the checked tab reloads. Its page goes back to 1 and its status is
        // cleared, so the first result replaces the old items.
        binding.refreshLayout.setOnRefreshListener {
            if (binding.secondTab.isChecked) {
                page = 1

                binding.firstList.setStatus(LoadMoreRecyclerView.Status.STATUS_NONE)
                loadData()
            }

            if (binding.firstTab.isChecked) {
                rechargePage = 1
                binding.secondList.setStatus(LoadMoreRecyclerView.Status.STATUS_NONE)
                presenter?.loadRechargeDetails(contractPersonCode, subjectCode, rechargePage, rechargePageSize)
            }
        }

        binding.firstList.setOnLoaMoreListener(object : LoadMoreRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // loadData also calls loadUseInfo again, so the use description is requested on
                // every usage page.
                page ++
                loadData()
            }
        })

        binding.thirdInclude.confirmText.clickWithTrigger {
            if (canRecharge){
                ActivityNavigator.getInstance().openNewEnergyRecharge(activity)
                // Leaves this screen once the recharge screen has been opened. The canRecharge
                // flag read from preferences picks between this and the toast.
                activity!!.finish()
            } else {
               showToast(getString(R.string.store_not_opened_function))
            }
        }

        binding.emptyImage.clickWithTrigger {
            energyUseDesc?.let { EnergyUseDescDialog(activity!!, it).show() }
        }

        ItemClickSupport.getOrCreate(binding.firstList)
                .addChildClickListener(R.id.question, object : ItemClickSupport.OnItemChildClickListener{
                    override fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View) {
                        energyUseDesc?.let { EnergyUseDescDialog(activity!!, it).show() }
                    }
                })
                .addChildClickListener(R.id.btnDetail, object : ItemClickSupport.OnItemChildClickListener{
                    override fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View) {
                        // The clicked position indexes straight into the adapter items, and that
                        // row's yearMonth selects which month the presenter loads.
                        consumeAdapter?.items?.let { presenter?.loadConsumeDetailsByMonth(contractPersonCode, subjectCode, it[position]?.yearMonth)}
                    }
                })


    }
    private fun initRechargeList() {
        rechargeDetailAdapter = RechargeDetailAdapter(activity as Context)
        binding.secondList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.secondList.adapter = rechargeDetailAdapter
        presenter?.loadRechargeDetails(contractPersonCode, subjectCode, rechargePage, rechargePageSize)
    }

    private fun initData() {
        // The stored codes must be read before initConsumeList and initRechargeList, because both
        // send them with their first request.
        canRecharge = PreferenceHelper.getInstance(activity).getBoolean("canRecharge")
        contractPersonCode = PreferenceHelper.getInstance(activity).getString("contractPersonCode")

        binding.refreshLayout.setColorSchemeColors(0xFFFF4D81.toInt(),
                0xFFFFA940.toInt(), Color.CYAN, Color.BLUE)

        val arguments = arguments
        if (arguments != null) {
            subjectCode = arguments.getString("subjectCode")
        }

        initConsumeList()
        initRechargeList()
        // Listeners are attached last, after both adapters exist, because the click handlers read
        // consumeAdapter.
        setupListeners()
    }

    override fun onYearSelected(year: String?) {
        
    }

    override fun onEnergyUseDescLoaded(res: List<String>) {
        energyUseDesc = res
    }

    override fun onRechargeDetailLoaded(entiy: List<EnergyDetailsEntiy>) {



        // The status starts at NORMAL, so more pages can be loaded, and changes below when the
        // data runs out.
        var status = LoadMoreRecyclerView.Status.STATUS_NORMAL
        if (entiy.isEmpty()) {
            status = LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA
        } else {
            // Only the first element's nested list is shown. Page 1 replaces the adapter content
            // and later pages append to it.
            if (rechargePage == 1) {
                rechargeDetailAdapter?.replaceItems(entiy[0]?.energyRechargeDetailList)
            } else {
                rechargeDetailAdapter?.addItems(entiy[0]?.energyRechargeDetailList)
            }
            // An empty nested list shows the empty-state text. With a one-element response, size 1
            // is below pageSize 10, so the status becomes NO_MORE_DATA2.
            if (entiy[0]?.energyRechargeDetailList.isNullOrEmpty()) {
                binding.secondInclude.layout.visibility = View.VISIBLE
                binding.secondInclude.textView.text = "您还没有充值明细"
                if (entiy.size < pageSize) {
                    status = LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA2
                }
            } else {
                binding.secondInclude.layout.visibility = View.GONE
                // A short page ends paging. With rechargePageSize 10, 7 rows give NO_MORE_DATA,
                // while exactly 10 rows keep NORMAL so the next load-more asks for the next page.
                if (entiy[0].energyRechargeDetailList!!.size < rechargePageSize) {
                    status = LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA
                }
            }
        }
        binding.secondList.setStatus(status)
        // Both the refresh spinner and the list's load-more state are cleared after every
        // response, whether the list was refreshed or paged.
        binding.refreshLayout.isRefreshing = false
        binding.secondList.finishLoadMore()
    }

    override fun showConsumeByDate(data: EnergyConsumeDetailsByDate, year: String) {
        // The dialog title joins the year and the titleName kept from the first usage page. If no
        // usage page has loaded yet, titleName is still its initial value.
        EnergyUseByDateDetailsDlg(context, data, year + titleName).show(activity!!.supportFragmentManager)
    }

    override fun onLoadFailed() {

        // Roll back the page that failed to load on the visible list
        if (binding.secondTab.isChecked) {
            // The counter is never lowered below 1. For example, a failed page 3 returns the
            // counter to 2, and the next load-more asks for page 3 again.
            if (page > 1) {
                page--
            }
            binding.refreshLayout.isRefreshing = false
            // The failed list is marked NO_MORE_DATA; a pull-to-refresh sets its status back to
            // NONE.
            binding.firstList.setStatus(LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA)
            binding.firstList.finishLoadMore()
        }

        if (binding.firstTab.isChecked) {
            if (rechargePage > 1) {
                rechargePage --
            }
            binding.refreshLayout.isRefreshing = false
            binding.secondList.setStatus(LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA)
            binding.secondList.finishLoadMore()
        }
    }

    override fun onConsumeDetailLoaded(entiy: List<EnergyDetailsEntiy>) {
        var status = LoadMoreRecyclerView.Status.STATUS_NORMAL
        if (entiy.isEmpty()) {
            status = LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA
            // An empty result ends paging; an empty first page also hides the balance header.
            if (page == 1) {
                binding.thirdInclude.rootLayout.visibility = View.GONE
            }
        } else {
            binding.titleText.text = entiy[0].priceUnitDesc
            binding.countText.text = entiy[0].tips
            if (entiy[0].markShowFlag) {
                binding.emptyImage.visibility = View.VISIBLE
            } else {
                binding.emptyImage.visibility = View.GONE
            }
            // The header fields and titleName come only from page 1, so they change only on a
            // first load or a refresh.
            if (page == 1) {
                titleName = entiy[0].titleName
                binding.thirdInclude.rechargeText.text = entiy[0].accountSubjectName
                binding.thirdInclude.balanceText.text = entiy[0].balanceAmount
                binding.thirdInclude.amountText.text = entiy[0].priceUnitDesc
                binding.thirdInclude.hintText.text = entiy[0].tips
                // The recharge button is shown only when the response sets isRecharge; tapping it
                // still checks the stored canRecharge flag.
                binding.thirdInclude.confirmText.visibility = if (entiy[0].isRecharge) View.VISIBLE else View.GONE
                consumeAdapter!!.replaceItems(entiy[0]?.energyConsumerDetailList)
            } else {
                consumeAdapter!!.addItems(entiy[0]?.energyConsumerDetailList)
            }
            // The listener is registered again on every response; the adapter receives the same
            // fragment each time.
            consumeAdapter!!.setOnConsumeItemClickListener(this)
            if (entiy[0]?.energyConsumerDetailList.isNullOrEmpty()) {
                binding.firstInclude.layout.visibility = View.VISIBLE
                binding.firstInclude.textView.text = "您还没有使用明细"
                if (entiy.size < pageSize) {
                    status = LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA2
                }
            } else {
                binding.firstInclude.layout.visibility = View.GONE
                // The usage list compares the nested list's size with pageSize 10. For example, 4
                // rows end paging with NO_MORE_DATA, while 10 rows leave it open.
                if (entiy[0].energyConsumerDetailList!!.size < pageSize) {
                    status = LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA
                }
            }
        }
        binding.firstList.setStatus(status)
        binding.refreshLayout.isRefreshing = false
        binding.firstList.finishLoadMore()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The lateinit binding must be assigned before initData, because every init step reads
        // views from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_use_list_child,
                container, false)

        initData()

        return binding.root
    }


}
