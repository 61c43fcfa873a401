/*
 * Presenter that loads lease, booking and contract details and signing URLs through AppApiClient
 * and hands each result to the attached view. Each method builds an observable, passes items to
 * the view in a doOnNext step, subscribes with a ToastErrorSubscriber that shows messages as
 * toasts, and adds the subscription to compositeSubscription from BasePresenter. A view must be
 * attached when a method is called, because its context is read right away. The two signing
 * methods also show a loading dialog for the length of the request.
 */
package com.bravitec.app.my.presenter

import billdetails.contract.LeaseContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.BookingDetails
import com.bravitec.app.my.entiy.LeaseDetails
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class LeaseDetailsPresenter : BasePresenter<LeaseContract.View>(), LeaseContract.Presenter {
    /**
     * Both tags hold the same value; only getSignReservationUrl logs with TAG.
     */
    companion object {
        private val ME_TAG = "LeaseDetailsPresenter"

        private val TAG = "LeaseDetailsPresenter"
    }

    /**
     * signFlag is passed unchanged to fetchLeaseDetails; this method does not read it.
     */
    override fun getLeaseDetail(code: String?, signFlag: Int) {
        // The view is checked again here because the response arrives later and view can be null
        // by then. The !! on the item means a null LeaseDetails throws inside the stream.
        val leaseDetailsHandler = { leaseDetails: LeaseDetails? ->
            if (view != null) {
                view!!.onLeaseDetails(leaseDetails!!)
            }
        }

        // view!! throws at call time if no view is attached; the same context is given to the
        // subscriber.
        val subscription = AppApiClient(view!!.context).fetchLeaseDetails(code, signFlag)
                .doOnNext(leaseDetailsHandler)
                // each item maps to no observable, so the view is only updated in doOnNext
                .flatMap<LeaseDetails?> { null }
                .subscribe(object : ToastErrorSubscriber<LeaseDetails?>(view!!.context) {

                    // API errors are ignored here; the user only sees what arrives through
                    // showMessage.
                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun showMessage(message: String) {
                        showToast(message)
                    }

                    override fun onData(details: LeaseDetails?) {
                        LogUtil2.e(ME_TAG, "next")
                    }

                    override fun onCompleted() {
                        LogUtil2.e(ME_TAG, "getContractDetail请求成功")
                    }
                })
        // Adding to compositeSubscription lets BasePresenter manage the request's lifetime; !!
        // throws if it is null.
        compositeSubscription!!.add(subscription)
    }

    /**
     * Unlike the other methods, this one has no flatMap step and uses safe calls, so a missing
     * view at response time is simply skipped.
     */
    override fun getSignReservationUrl(reservationCode: String?) {
        val signLoadingDialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("请稍后...")
                .setCancelable(true).create()
        // The dialog is shown before the request starts. It is cancelable, so the user may already
        // have closed it when the callbacks cancel it.
        signLoadingDialog.show()
        val subscription = AppApiClient(view?.context)
                .fetchStringByIndexPair(reservationCode, 2)
                .doOnNext {
                    view?.onSignReservationUrl(it)
                }.subscribe(object : ToastErrorSubscriber<String?>(view?.context) {
                    override fun onData(details: String?) {
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    // Closing the dialog here and in onCompleted covers both the message path and
                    // the normal end of the request.
                    override fun showMessage(message: String) {
                        signLoadingDialog.cancel()
                        showToast(message)
                    }

                    override fun onCompleted() {
                        signLoadingDialog.cancel()
                        LogUtil2.e(TAG, "getSignReservationUrl请求成功")
                    }
                })
        // The safe call skips registration when compositeSubscription is null, while the other
        // methods throw.
        compositeSubscription?.add(subscription)
    }

    override fun getBookingDetail(code: String?) {
        val bookingDetailsHandler = { leaseDetails: BookingDetails? ->
            if (view != null) {
                // The parameter is named leaseDetails but holds a BookingDetails; a null item
                // throws at !!.
                view!!.onBookingDetails(leaseDetails!!)
            }
        }

        val subscription = AppApiClient(view!!.context).fetchBookingDetails(code)
                .doOnNext(bookingDetailsHandler)
                // each item maps to no observable, so the view is only updated in doOnNext
                .flatMap<BookingDetails?> { null }
                .subscribe(object : ToastErrorSubscriber<BookingDetails?>(view!!.context) {

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun showMessage(message: String) {
                        showToast(message)
                    }

                    override fun onData(leaseDetails: BookingDetails?) {
                        LogUtil2.e(ME_TAG, "next")
                    }

                    override fun onCompleted() {
                        LogUtil2.e(ME_TAG, "getReservationDetail请求成功")
                    }
                })
        compositeSubscription!!.add(subscription)
    }

    /**
     * contractPersonCode is used as the key for fetchStringByKey, and the returned string goes to
     * onContractDetail.
     */
    override fun getContractDetail(contractPersonCode: String?) {
        val contractDetailHandler = { details: String? ->
            if (view != null) {
                view!!.onContractDetail(details!!)
            }
        }

        val subscription = AppApiClient(view!!.context)
        .fetchStringByKey(contractPersonCode)
        .doOnNext(contractDetailHandler)
        // each item maps to no observable, so the view is only updated in doOnNext
        .flatMap<String?> { null }
        .subscribe(object : ToastErrorSubscriber<String?>(view!!.context) {

            override fun onApiError(code: Int, message: String) {
            }

            override fun showMessage(message: String) {
                showToast(message)
            }

            override fun onData(details: String?) {
                LogUtil2.e(ME_TAG, "next")
            }

            override fun onCompleted() {
                LogUtil2.e(ME_TAG, "getContractDetail请求成功")
            }
        })
        compositeSubscription!!.add(subscription)
    }

    /**
     * This follows the same dialog pattern as getSignReservationUrl, but it requires a non-null
     * view and uses the doOnNext and flatMap chain of the detail methods.
     */
    override fun getSignContractUrl(contractPersonCode: String?) {
        val signLoadingDialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("请稍后...")
                .setCancelable(true).create()
        signLoadingDialog.show()
        val signContractHandler = { details: String? ->
            if (view != null) {
                // A null URL string throws at !! before it reaches the view.
                view!!.onSignContractUrl(details!!)
            }
        }
        val subscription = AppApiClient(view!!.context)
            .fetchStringByIndex(contractPersonCode, 2)
                .doOnNext(signContractHandler)
                // each item maps to no observable, so the view is only updated in doOnNext
                .flatMap<String?> { null }
                .subscribe(object : ToastErrorSubscriber<String?>(view!!.context) {
                    override fun onData(details: String?) {
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun showMessage(message: String) {
                        signLoadingDialog.cancel()
                        showToast(message)
                    }

                    // The dialog is closed when the stream completes, after doOnNext has already
                    // passed the URL to the view.
                    override fun onCompleted() {
                        signLoadingDialog.cancel()
                        LogUtil2.e(ME_TAG, "getSignContractUrl请求成功")
                    }
                })
        compositeSubscription!!.add(subscription)
    }
}
