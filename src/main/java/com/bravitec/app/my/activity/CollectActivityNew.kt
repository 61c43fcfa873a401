/*
 * Lists the member's favourite stores. onCreate builds the recycler with a StoreListAdapter that
 * starts empty, and every onResume requests the stores again, replaces the adapter's items and
 * shows the empty view only when nothing comes back. A tap maps the row position back to the
 * adapter's item to open that store's details, so the adapter's current items must match what is
 * on screen.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityCollectNewBinding
import com.bravitec.app.my.adapter.StoreListAdapter
import com.bravitec.app.my.entiy.ResStoreInfo
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter

/**
 * The member's favourite stores, loaded again each time the screen shows; a store opens its
 * details.
 */
class CollectActivityNew : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    companion object {
        /**
         * The page size of the one request made in onResume, which always asks for page 1.
         */
        private const val PAGE_SIZE = 20
    }

    private lateinit var binding: ActivityCollectNewBinding
    private lateinit var adapter: StoreListAdapter

    override val layout: Int
        get() = R.layout.activity_collect_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        // TitleRecyclerBinding3's slots: footerView is the title bar, list the recycler view.
        setupToolbar(binding.footerView.toolbar)
        binding.footerView.titleText.setText(R.string.collect_title)
        binding.contentView.emptyText.setText(R.string.collect_empty)
        // An empty list lets the screen draw before the request in onResume answers.
        adapter = StoreListAdapter(this, ArrayList())
        adapter.setShowCollect(true)
        adapter.setOnItemClickListener(HeaderFooterAdapter.OnItemClickListener { position, _, _ ->
            ActivityNavigator.getInstance().openStoreDetail(this, adapter.getItem(position).storeCode)
        })
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Because the load sits in onResume, the list is fetched again each time the screen comes
        // back to the front, for example after a store's details close. The subscription joins the
        // composite one, and ToastSubscriber ends the stream.
        getCompositeSubscription()?.add(AppApiClient(this).fetchStoreListByRange(1, PAGE_SIZE).doOnNext { stores: List<ResStoreInfo> ->
            adapter.replaceItems(stores.toMutableList())
            // The empty view follows the answer's size: 0 stores makes it VISIBLE, and 3 stores
            // makes it GONE.
            binding.contentView.root.visibility = if (stores.isEmpty()) View.VISIBLE else View.GONE
        }.subscribe(ToastSubscriber(this)))
    }
}
