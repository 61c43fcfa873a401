/*
 * Sends two requests at start: the renter's real-name member info and the first page of
 * reservations. showSignPersonInfo only stores the former. showBookingList shows or hides the
 * empty view and builds a new adapter for the rows. A row tap branches on the stored info, so the
 * result depends on whether that answer has arrived yet. Pull-to-refresh reloads page 1 only; no
 * further pages are asked for.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.BookingListContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityBookListBinding
import com.bravitec.app.databinding.ItemHistoryLeaseBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.entiy.BookingList
import com.bravitec.app.my.entiy.ReqStoreList
import com.bravitec.app.my.entiy.SignPersonInfo
import com.bravitec.app.my.presenter.BookingListPresenter
import com.bravitec.app.util.ActivityNavigator

/**
 * The member's reservations (one-stop signing), or the empty view when there are none. A row opens
 * the reservation for signing; a member with no real-name record verifies first.
 */
class BookingListActivity : BaseActivity<BookingListContract.BookingListView, BookingListPresenter>(),
    BookingListContract.BookingListView {

    companion object {
        private const val PAGE_SIZE = 20
    }

    private lateinit var binding: ActivityBookListBinding
    /**
     * Null until showSignPersonInfo sets it; a null answer keeps it null.
     */
    private var signPersonInfo: SignPersonInfo? = null

    override val layout: Int
        get() = R.layout.activity_book_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBar.toolbar)
        binding.titleBar.titleText.text = "我的预订"
        // the list's layout also holds the bill list's banner and no-data view
        binding.searchBar.header.root.visibility = View.GONE
        binding.searchBar.bottomBar.root.visibility = View.GONE
        val empty = binding.searchBar.emptyLayout
        // Stays hidden until showBookingList finds the list empty.
        empty.root.visibility = View.GONE
        empty.contentText.text = "暂无预订"
        empty.titleText.text = "去找房"
        empty.titleText.setOnClickListener { ActivityNavigator.getInstance().openStoreListWithMap(this, ReqStoreList()) }
        binding.searchBar.recyclerView.layoutManager = LinearLayoutManager(this)
        // A refresh asks for page 1 again. presenter!! throws if there is no presenter.
        binding.searchBar.swipeRefresh.setOnRefreshListener { presenter!!.getBookingList(1, PAGE_SIZE) }
        presenter!!.findRenterRealMemberInfo()
        presenter!!.getBookingList(1, PAGE_SIZE)
    }

    override fun showSignPersonInfo(info: SignPersonInfo?) {
        signPersonInfo = info
    }

    override fun showBookingList(list: List<BookingList>?) {
        hideLoading()
        val bookings = list.orEmpty()
        binding.searchBar.emptyLayout.root.visibility = if (bookings.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter is built for every answer, so each refresh replaces all the rows. Each row
        // shows store and room, status and the admission period.
        binding.searchBar.recyclerView.adapter = BindingRowAdapter(bookings, ItemHistoryLeaseBinding::inflate, { row, booking ->
            row.nameText.text = "${booking.storeName} ${booking.roomNo}"
            row.statusText.text = booking.reservationStatusDesc
            row.dateText.text = booking.admissionPeriodDesc
        }, ::openBooking)
    }

    private fun openBooking(booking: BookingList) {
        // With no stored real-name info, the booking goes to identity auth first. Otherwise the
        // lease details open with the reservation code and the flag 2.
        if (signPersonInfo == null) {
            ActivityNavigator.getInstance().openBookingIdentityAuth(this, booking)
        } else {
            ActivityNavigator.getInstance().openLeaseDetailsWithBooking(this, booking.reservationCode, 2, booking)
        }
    }

    /**
     * Only the swipe spinner is stopped; showBookingList calls this first.
     */
    override fun hideLoading() {
        binding.searchBar.swipeRefresh.isRefreshing = false
    }
}
