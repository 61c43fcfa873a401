/*
 * Loads the notices a page at a time through the presenter and shows them in a load-more list
 * under a pull-to-refresh. The field page is the last page shown and pendingPage the page asked
 * for but not yet answered. load refuses to start a second request while one is pending.
 * showNotices commits pendingPage to page before it chooses to replace or append, then calls
 * dismissLoading, which stops both indicators and clears the pending mark so the next load can go
 * out.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.NotificationContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityNotificationBinding
import com.bravitec.app.my.adapter.NotificationAdapter
import com.bravitec.app.my.entiy.ListNoticeEntiy
import com.bravitec.app.my.presenter.NotificationPresenter
import com.bravitec.app.view.LoadMoreRecyclerView

/**
 * The notices of one type (extras name and code), a page at a time: pulling down reloads the
 * first page, scrolling to the end loads the next. The backend counts the notices listed as read.
 */
class NotificationActivity : BaseActivity<NotificationContract.View2, NotificationPresenter>(),
    NotificationContract.View2 {

    private lateinit var binding: ActivityNotificationBinding
    private lateinit var adapter: NotificationAdapter
    /**
     * The last page whose notices were shown; a load-more asks for the page after it.
     */
    private var page = 1
    /**
     * Zero while no request is out, otherwise the page that was asked for.
     */
    private var pendingPage = 0

    override val layout: Int
        get() = R.layout.activity_notification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.toolbar.toolbar)
        binding.toolbar.titleText.text = intent.getStringExtra("name")
        binding.emptyLayout.contentText.text = "暂无消息"
        adapter = NotificationAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoaMoreListener { load(page + 1) }
        binding.swipeRefresh.setOnRefreshListener { load(1) }
        load(1)
    }

    private fun load(page: Int) {
        // A refresh or load-more that arrives while another request is out is dropped, and its own
        // indicator is stopped so it doesn't keep spinning.
        if (pendingPage != 0) {
            if (page == 1) binding.swipeRefresh.isRefreshing = false else binding.recyclerView.finishLoadMore()
            return
        }
        pendingPage = page
        // A missing "code" extra is sent as 0.
        presenter?.getNotificationList(intent.getIntExtra("code", 0), page, PAGE_SIZE)
    }

    override fun showNotices(notices: ListNoticeEntiy) {
        // Committing the page only when its answer arrives means a refresh resets page to 1, so
        // the next load-more asks for page 2.
        if (pendingPage != 0) page = pendingPage
        val list = notices.dataList ?: emptyList()
        if (page == 1) adapter.replaceData(list) else adapter.addData(list)
        // A short page ends paging: 7 notices give STATUS_NO_MORE_DATA. A full page of 10 leaves
        // load-more on, and the next request may come back empty.
        binding.recyclerView.setStatus(if (list.size < PAGE_SIZE) LoadMoreRecyclerView.Status.STATUS_NO_MORE_DATA
            else LoadMoreRecyclerView.Status.STATUS_NORMAL)
        binding.emptyLayout.root.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        dismissLoading()
    }

    override fun dismissLoading() {
        binding.swipeRefresh.isRefreshing = false
        binding.recyclerView.finishLoadMore()
        // Clearing the pending page here is what lets the next load through.
        pendingPage = 0
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
