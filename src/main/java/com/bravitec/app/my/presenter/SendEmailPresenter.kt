/*
 * Sends a booking email or a contract email through AppApiClient while a loading dialog is on
 * screen. Each call builds and shows its own cancelable LoadingDialog, starts the request, and
 * tells the view through onEmailSent when a value arrives. It then hands the dialog to a private
 * subscriber, which cancels it on an error message or on completion. The two flows differ only in
 * the API method, the key passed and the log line, and both add their subscription to the
 * inherited subscriptions set.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.SendEmailContract
import rx.Observable

class SendEmailPresenter : BasePresenter<SendEmailContract.SendEmailView>(), SendEmailContract.SendEmailPresenterContract {

    override fun sendBookingEmail(reservationCode: String?, email: String) {

        // Needs an attached view, since the context is force-unwrapped. Because the dialog is
        // cancelable, the user can dismiss it while the request keeps running.
        val loadingDialog = LoadingDialog.Builder(view?.context!!).message("请求中...").cancelable(true).build()

        // Shown before the request starts, so the subscriber, which owns the dialog from here on,
        // can close it however the request ends.
        loadingDialog.show()
        // reservationCode may be null and is passed on unchanged together with the email.
        AppApiClient(view?.context).fetchObjectByPair(reservationCode, email)
            .doOnNext {
                view?.onEmailSent()
            }.flatMap { Observable.just(it) }
            .subscribe(BookingEmailSubscriber(loadingDialog, view?.context)).also {
                subscriptions?.add(it)
            }
    }

    override fun sendContractEmail(contractPersonCode: String, email: String) {

        val loadingDialog = LoadingDialog.Builder(view?.context!!).message("请求中...").cancelable(true).build()
        loadingDialog.show()
        // Same flow as sendBookingEmail, with a contract-person code as the key.
        AppApiClient(view?.context).fetchObjectByTwoKeys(contractPersonCode, email)
            .doOnNext {
                view?.onEmailSent()
            }.flatMap { Observable.just(it) }
            .subscribe(ContractEmailSubscriber(loadingDialog, view!!.context)).apply {
                subscriptions?.add(this)
            }
    }

    /**
     * Closes the contract-email dialog in both end states. onApiError and onData do nothing, so
     * success reaches the view only through onEmailSent.
     */
    private class ContractEmailSubscriber(private val loadingDialog: LoadingDialog, context: Context?) : ToastErrorSubscriber<Any?>(context) {
        override fun onApiError(code: Int, message: String) {

        }

        override fun showMessage(message: String) {
            loadingDialog.cancel()
            showToast(message)
        }

        override fun onData(t: Any?) {

        }

        override fun onCompleted() {
            loadingDialog.cancel()
            LogUtil2.e(TAG, "合同邮件发送成功")
        }
    }

    private class BookingEmailSubscriber(private val loadingDialog: LoadingDialog, context: Context?) : ToastErrorSubscriber<Any?>(context) {
        override fun onApiError(code: Int, message: String) {

        }

        override fun showMessage(message: String) {
            loadingDialog.cancel()
            showToast(message)
        }

        override fun onData(t: Any?) {

        }

        /**
         * This cancel pairs with show in sendBookingEmail; without it the dialog would stay up
         * after a successful send.
         */
        override fun onCompleted() {
            loadingDialog.cancel()
            LogUtil2.e(TAG, "预订单邮件发送成功")
        }

    }

    companion object {
        private const val TAG = "SendEmailPresenter"

    }
}
