/*
 * Presenter for four account calls: updating a phone number with a code, a virtual logout, a
 * person check and sending an SMS code. All four methods share one chain. It builds an
 * AppApiClient from view!!.context, so the view must be attached when they are called. A doOnNext
 * then notifies the view through a companion helper, and a flatMap passes through a second helper.
 * A ToastErrorSubscriber ends the chain, and its Subscription is added to subscriptions!!. Because
 * the view is notified in doOnNext, every subscriber's onData body stays empty.
 */
package com.bravitec.app.my.presenter

import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.RepairPhoneContract
import rx.Observable

class RepairPhonePresenter : BasePresenter<RepairPhoneContract.View2>(), RepairPhoneContract.Presenter {

    /**
     * Phone and code go straight to submitPairObject; any emission calls showPhoneUpdated on the
     * view, ignoring the response value.
     */
    override fun updatePhone(phone: String?, codeStr: String?) {
        val subscription = AppApiClient(view!!.context)
                .submitPairObject(phone, codeStr)
                .doOnNext { onPhoneUpdated(this, it) }
                .flatMap { toPhoneUpdateObservable(it) }
                .subscribe(object:ToastErrorSubscriber<Any>(view!!.context) {
                    // Left empty, so messages reaching showMessage produce no toast for this call,
                    // unlike the other three methods.
                    override fun showMessage(message: String) {

                    }

                    override fun onCompleted() {
                        LogUtil2.e(REGISTER_TAG, "修改手机号接口成功")
                    }

                    override fun onData(t: Any?) {

                    }

                    // The only onApiError in this file that reaches the view, passing both the
                    // numeric code and the message to showApiError.
                    override fun onApiError(code: Int, message: String) {
                        view?.apply { showApiError(code, message) }
                    }

                })
        // The !! throws if subscriptions is null; the same holds in each method below.
        subscriptions!!.add(subscription)
    }

    /**
     * type is not sent to the server; it is only carried into onTimeStampLoaded, so
     * virtualLogout(2) ends with showTimeStamp(2) on the view after the access-token request
     * emits.
     */
    override fun virtualLogout(type: Int) {
        val subscription = AppApiClient(view!!.context)
                .submitAccessTokenRequest()
                .doOnNext { onTimeStampLoaded(this, type, it) }
                .flatMap { toTimeStampObservable(it) }
                .subscribe(object:ToastErrorSubscriber<Any>(view!!.context) {
                    override fun showMessage(message: String) {
                        showToast(message)
                    }

                    override fun onCompleted() {
                        LogUtil2.e(REGISTER_TAG, "虚拟登出成功")
                    }

                    override fun onData(t: Any?) {

                    }

                    override fun onApiError(code: Int, message: String) {

                    }

                })
        subscriptions!!.add(subscription)
    }

    override fun getTimeStamp(phone: String?, type: Int) {
        // Sends both phone and type to fetchCheckPerson and hands the emitted CheckPersonEntiy to
        // the view's showCheckPerson.
        val subscription = AppApiClient(view!!.context)
                .fetchCheckPerson(phone,type)
                .doOnNext { showCheckPerson(this,it) }
                .flatMap { toCheckPersonObservable(it) }
                .subscribe(object:ToastErrorSubscriber<CheckPersonEntiy>(view!!.context) {
                    // Besides the toast, hideLoading is called so the view's loading state is
                    // cleared when a message is reported; sendSmsCode does the same.
                    override fun showMessage(message: String) {
                        showToast(message)
                        view?.apply {
                            hideLoading()

                        }

                    }

                    override fun onCompleted() {
                        LogUtil2.e(REGISTER_TAG, "获取时间戳token接口成功")
                    }

                    override fun onData(t: CheckPersonEntiy?) {

                    }

                    override fun onApiError(code: Int, message: String) {

                    }

                })
        subscriptions!!.add(subscription)
    }

    override fun sendSmsCode(token: String?, jsonObject: JsonObject?) {
        // token and jsonObject are passed unchanged to submitWithCodeAndBody; any emission
        // triggers showSmsCodeSent on the view.
        val subscription = AppApiClient(view!!.context)
                .submitWithCodeAndBody(token,jsonObject)
                .doOnNext { onSmsCodeSent(this,it) }
                .flatMap { toSmsCodeObservable(it) }
                .subscribe(object:ToastErrorSubscriber<Any>(view!!.context) {
                    override fun showMessage(message: String) {
                        showToast(message)
                        view?.apply {
                            hideLoading()

                        }
                    }

                    override fun onCompleted() {
                        LogUtil2.e(REGISTER_TAG, "获取验证码接口成功")
                    }

                    override fun onData(t: Any?) {

                    }

                    override fun onApiError(code: Int, message: String) {

                    }

                })
        subscriptions!!.add(subscription)
    }

    /**
     * Helpers live in the companion and take the presenter as a parameter, reaching the view
     * through presenter.view with ?. so nothing happens when the view is null.
     */
    companion object {
        private val REGISTER_TAG = "RepairPhonePresenter"

        private fun onPhoneUpdated(presenter: RepairPhonePresenter, contract: Any?) {
            presenter.view?.apply { showPhoneUpdated() }
        }

        private fun toPhoneUpdateObservable(contractItems: Any?): Observable<Any>? {
            return null
        }

        private fun onTimeStampLoaded(presenter: RepairPhonePresenter, type: Int, contractItems: Any?) {
            presenter.view?.apply { showTimeStamp(type) }
        }

        private fun toTimeStampObservable(contractItems:Any?): Observable<Any>? {
            return null
        }


        /**
         * Expects a non-null entity: the !! throws if null is emitted.
         */
        private fun showCheckPerson(presenter: RepairPhonePresenter, checkPersonEntiy:CheckPersonEntiy?) {
            presenter.view?.apply { showCheckPerson(checkPersonEntiy!!) }
        }

        private fun toCheckPersonObservable(checkPersonEntiy:CheckPersonEntiy?): Observable<CheckPersonEntiy>? {
            return null
        }

        private fun onSmsCodeSent(presenter: RepairPhonePresenter, contractItems: Any?) {
            presenter.view?.apply { showSmsCodeSent() }
        }

        private fun toSmsCodeObservable(contractItems:Any?): Observable<Any>? {
            return null
        }
    }
}
