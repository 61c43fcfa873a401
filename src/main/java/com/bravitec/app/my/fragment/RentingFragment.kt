/*
 * Loads the store list a page at a time from a JSON body of keyword, page number and page size,
 * replacing the list on page 1 and appending after it. A search action resets the keyword and
 * starts again at page 1, and reaching the end of the list asks for the next page. Showing the tab
 * again reloads page 1 if the chosen city changed since the last load. The page number is kept
 * only when a request succeeds.
 */
package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.databinding.FragmentRentingBinding
import com.bravitec.app.my.adapter.StoreListAdapter
import com.bravitec.app.my.entiy.ResStoreInfo
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.view.LoadMoreRecyclerView
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter
import com.google.gson.JsonObject

/**
 * 租房: the renting tab of the main screen: the stores (of the chosen city), a page at a time as the
 * list is scrolled to its end, those whose name, address or labels hold the word searched for in
 * searchInput; a store opens its details.
 */
class RentingFragment : BaseFragment<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    lateinit var binding: FragmentRentingBinding
    private lateinit var stores: StoreListAdapter
    /**
     * Trimmed search word; empty until the first search.
     */
    private var keyword = ""
    /**
     * The last page that loaded; only a successful answer moves it.
     */
    private var page = 1
    /** The chosen city that the list was loaded for. */
    private var city = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renting, container, false)
        stores = StoreListAdapter(requireContext(), ArrayList())
        stores.setOnItemClickListener(HeaderFooterAdapter.OnItemClickListener { position, _, _ ->
            ActivityNavigator.getInstance().openStoreDetail(activity, stores.getItem(position).storeCode)
        })
        binding.recyclerList.layoutManager = LinearLayoutManager(activity)
        binding.recyclerList.adapter = stores
        // After page 3 loaded this asks for 4; if 4 fails, page stays 3 and the next scroll asks
        // for 4 again.
        binding.recyclerList.setOnLoaMoreListener { load(page + 1) }
        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.text.toString().trim()
                load(1)
            }
            // Only the search action is consumed; other actions keep their default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        load(1)
        return binding.root
    }

    /** Shown again after another city was chosen on the home tab: that city's stores. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The city is compared with the one recorded at the last load, so switching tabs without a
        // new city does not reload.
        if (!hidden && city != chosenCity()) load(1)
    }

    private fun chosenCity() = PreferenceHelper.getInstance(context).getString(HomeNewFragment.CITY_CODE)

    private fun load(page: Int) {
        // Recorded when the request starts, before any answer.
        city = chosenCity()
        val body = JsonObject()
        body.addProperty("keyword", keyword)
        body.addProperty("pageNum", page)
        body.addProperty("pageSize", PAGE_SIZE)
        presenter?.subscriptions?.add(AppApiClient(context).fetchStoreListByBody(body).doOnNext { list: List<ResStoreInfo> ->
            this.page = page
            if (page == 1) stores.replaceItems(list.toMutableList()) else stores.addAll2(list)
            // A short page ends paging: with PAGE_SIZE 10, an answer of 7 stores sets
            // no-more-data, while one of 10 keeps loading possible.
            binding.recyclerList.setStatus(if (list.size < PAGE_SIZE) LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA
                else LoadMoreRecyclerView.Status.STATUS_NORMAL)
            binding.recyclerList.finishLoadMore()
        }.doOnError { binding.recyclerList.finishLoadMore() }.subscribe(ToastSubscriber(context)))
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
