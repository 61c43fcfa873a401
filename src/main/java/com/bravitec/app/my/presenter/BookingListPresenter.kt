/*
 * Loads the signed person's info and a page of bookings for a BookingListView through AppApiClient
 * observables. Each request pushes its result to the view in doOnNext, ahead of the subscriber, so
 * the subscribers only toast error messages and log completion. Every subscription is added to the
 * inherited subscriptions set, and getBookingList needs an attached view when it is called.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.BookingList
import com.bravitec.app.my.entiy.SignPersonInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.BookingListContract
import rx.Observable

class BookingListPresenter : BasePresenter<BookingListContract.BookingListView>(), BookingListContract.BookingListPresenterContract {

    override fun findRenterRealMemberInfo() {

        // The view may be null here; the safe calls then skip the view update rather than throw.
        AppApiClient(view?.context).fetchSignPersonInfo()
            .doOnNext {
                view?.showSignPersonInfo(it)
            }.subscribe(
                RenterInfoSubscriber(view?.context)
            ).also {
                // Added to the shared subscriptions set along with this presenter's other
                // requests, and only if that set exists.
                subscriptions?.add(it)
            }


    }

    override fun getBookingList(pageNum: Int, pageSize: Int) {
        val jsonMediaType = AppApiClient.JSON_MEDIA_TYPE
        // pageNum and pageSize are passed straight to fetchBookingList; the view is checked again
        // inside doOnNext because it can detach before the response arrives.
        AppApiClient(view!!.context).fetchBookingList(pageNum, pageSize).doOnNext { billPayEntities: List<BookingList> ->
            if (view != null) {
                view!!.showBookingList(billPayEntities)
            }
        }.flatMap { billPayEntities: List<BookingList> ->
            Observable.just(
                billPayEntities
            )
        }.subscribe(object : ToastErrorSubscriber<List<BookingList>>(view!!.context) {
            override fun onApiError(code: Int, message: String) {}
            // Error path: hides the view's loading indicator, then toasts. onData stays empty
            // because doOnNext has already delivered the list.
            override fun showMessage(message: String) {
                if (view != null) {
                    view!!.hideLoading()
                }
                showToast(message)
            }

            override fun onData(bookingLists: List<BookingList>) {}
            override fun onCompleted() {
                LogUtil2.e(ME_TAG, "支付成功接口请求成功")

            }
        }).also { subscriptions!!.add(it) }

    }

    /**
     * Handles results for findRenterRealMemberInfo. Only the toast on an error message and the log
     * on completion do anything, since the data already reached the view in doOnNext.
     */
    private class RenterInfoSubscriber(context: Context?) : ToastErrorSubscriber<SignPersonInfo?>(context) {
        override fun onApiError(code: Int, message: String) {

        }

        override fun showMessage(message: String) {
            showToast(message)
        }


        override fun onData(ossInfoEntiy: SignPersonInfo?) {

        }

        override fun onCompleted() {
            LogUtil2.e(TAG, "findRenterRealMemberInfoByMemberIdForBookOrder请求成功")
        }

    }


    /**
     * Log tags for the two request paths.
     */
    companion object {
        private const val TAG: String = "IdentityAuthPresenter"
        private val ME_TAG: String = "BookingListPresenter"

    }


}
