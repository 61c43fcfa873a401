/*
 * Runs four account requests: a person check, an SMS code request, a password reset and a login
 * update, each sent through a fresh AppApiClient. Every request follows the same pattern: doOnNext
 * hands the response to the view, a companion to*Observable helper maps it in flatMap, and the
 * subscription is added to subscriptions. The companion functions hold the per-response view
 * calls, so the presenter is passed to them explicitly. Error messages are shown as a toast and
 * then reported to the view through onRequestError or onStepError, depending on the request.
 */
package com.bravitec.app.my.presenter

import contract.RegisterContract.RegisterContractPresenter
import contract.RegisterContract.RegisterContractView
import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import rx.Observable

class RegisterPresenterNew : BasePresenter<RegisterContractView>(), RegisterContractPresenter {


    companion object {
        private val tag: String = "RegisterPresenterNew"
        /**
         * Companion functions have no presenter instance, so the caller passes itself in. The
         * response value t is ignored, and only the step-success signal reaches the view.
         */
        private fun onUpdateLoginResponse(presenterNew: RegisterPresenterNew, t: Any?) {

            presenterNew.view?.onStepSuccess()
        }

        /**
         * Like the other to*Observable helpers here, the when has only an else branch, so the
         * result is null for every input.
         */
        private fun toUpdateLoginObservable(t: Any?): Observable<Any?>? {
            return when (t) {
                else -> return null
            }
        }

        private fun onSmsCodeResponse(presenterNew: RegisterPresenterNew, t: Any?) {

            presenterNew.view?.onSmsCodeSent()
        }

        private fun toSmsCodeObservable(t: Any?): Observable<Any?>? {
            return when (t) {
                else -> return null
            }
        }

        private fun onResetPasswordResponse(presenterNew: RegisterPresenterNew, t: Any?) {

            presenterNew.view?.onStepSuccess()
        }

        private fun toResetPasswordObservable(t: Any?): Observable<Any?>? {
            return when (t) {
                else -> return null
            }
        }

        /**
         * Runs a callback with one argument; getTimeStamp uses it to apply the local
         * CheckPersonAction to the emitted value.
         */
        private fun invokeCallback(f: (Any?) -> Unit, param: Any?) {
            f.invoke(param)
        }


        private fun toCheckPersonObservable(t: CheckPersonEntiy?): Observable<CheckPersonEntiy>? {
            return when (t) {
                else -> return null
            }
        }
    }


    override fun getTimeStamp(
        phone: String?,
        type: Int
    ) {
        // Needs an attached view: the client and the subscriber both read view!!.context at call
        // time, so calling this after detach throws.
        AppApiClient(view!!.context)
            .fetchCheckPerson(phone, type)
            .doOnNext({
                    t ->
                class CheckPersonAction : (Any?) -> Unit {
                    override fun invoke(t: Any?) {
                        // The value is cast to a nullable CheckPersonEntiy, so null gets through
                        // here and then fails the !! before onCheckPersonSuccess.
                        handleCheckPerson(t as CheckPersonEntiy?)
                    }

                    private fun handleCheckPerson(f: CheckPersonEntiy?) {

                        (view)?.onCheckPersonSuccess(f!!)
                    }
                }

                invokeCallback(CheckPersonAction(), t)
            })
            .flatMap({
                t ->
                toCheckPersonObservable(t)
            })
            .subscribe(object : ToastErrorSubscriber<CheckPersonEntiy>(view!!.context) {
                // The toast comes first, then the view's request-error callback. getTimeStamp and
                // sendSmsCode share this error path, while resetPassword and updateLogin use
                // onStepError instead.
                override fun showMessage(msg: String) {
                    showToast(msg)

                    view?.onRequestError()
                }

                override fun onData(t: CheckPersonEntiy?) {

                }

                override fun onCompleted() {

                    LogUtil2.e(tag, "获取时间戳token接口成功")
                }

                override fun onApiError(
                    code: Int,
                    message: String
                ) {

                }
            })
            .let { subscriptions!!.add(it) }


    }



    override fun resetPassword(phone: String?, password: String?, parityCode: String?) {
        // Sends the phone, new password and parity code. Each emitted response gives the view
        // onStepSuccess, the same signal that updateLogin gives.
        AppApiClient(view!!.context)
            .fetchFileUrls(phone, password, parityCode)
            .doOnNext({ t ->
                onResetPasswordResponse(this, t)
            })
            .flatMap({
                t ->
                toResetPasswordObservable(t)
            })
            .subscribe(object : ToastErrorSubscriber<Any?>(view!!.context) {
                override fun showMessage(msg: String) {
                    showToast(msg)

                    view?.onStepError()
                }

                override fun onData(t: Any?) {

                }

                override fun onCompleted() {

                    LogUtil2.e(tag, "重置密码请求成功")
                }

                override fun onApiError(
                    code: Int,
                    message: String
                ) {

                }
            })
            .let { subscriptions!!.add(it) }
    }

    /**
     * Sends the token and JSON body; a response only triggers onSmsCodeSent, and its content is
     * not read.
     */
    override fun sendSmsCode(token: String?, jsonObject: JsonObject?) {
        AppApiClient(view!!.context)
            .submitWithCodeAndBody(token, jsonObject)
            .doOnNext({ t ->
                onSmsCodeResponse(this, t)
            })
            .flatMap({
                t ->
                toSmsCodeObservable(t)
            })
            .subscribe(object : ToastErrorSubscriber<Any?>(view!!.context) {
                override fun showMessage(msg: String) {
                    showToast(msg)

                    view?.onRequestError()
                }

                override fun onData(t: Any?) {

                }

                override fun onCompleted() {

                    LogUtil2.e(tag, "获取验证码接口成功")
                }

                override fun onApiError(
                    code: Int,
                    message: String
                ) {

                }
            })
            .let { subscriptions!!.add(it) }
    }

    /**
     * Sends the password and SMS code; success reaches the view as onStepSuccess through
     * onUpdateLoginResponse.
     */
    override fun updateLogin(password: String?, smsCode: String?) {
        AppApiClient(view!!.context)
            .fetchObjectWithToken(password, smsCode)
            .doOnNext({ t ->
                onUpdateLoginResponse(this, t)
            })
            .flatMap({
                t ->
                toUpdateLoginObservable(t)
            })
            .subscribe(object : ToastErrorSubscriber<Any?>(view!!.context) {
                override fun showMessage(msg: String) {
                    showToast(msg)

                    view?.onStepError()
                }

                override fun onData(t: Any?) {

                }

                // Unlike the other requests in this class, completion here writes no log line.
                override fun onCompleted() {

                }

                // The code and message are discarded here, so this override calls no view method.
                override fun onApiError(
                    code: Int,
                    message: String
                ) {

                }
            }).let { subscriptions!!.add(it) }
    }

}
