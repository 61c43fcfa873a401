/*
 * Sends three requests for the appointment screen: submitting an appointment, fetching
 * check-person data for a phone number, and sending an SMS code. Each builds an AppApiClient call
 * and passes the response to the view in doOnNext. It then subscribes with a ToastErrorSubscriber,
 * whose showMessage reports errors and whose onCompleted logs success. Each subscription is added
 * to the inherited compositeSubscription. All three methods need an attached view, because they
 * read view!!.context.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import billdetails.contract.StoreAppointContract
import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqAppointInfo
import com.bravitec.app.my.entiy.ReqSmsCode
import com.bravitec.app.my.entiy.ResAppointInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class StoreAppointPresenter : BasePresenter<StoreAppointContract.View>(), StoreAppointContract.Presenter {

    companion object {
        // TAG
        private val TAG = StoreAppointPresenter::class.java.simpleName
    }

    // 提交
    override fun storeAppointment(req: ReqAppointInfo) {
        // Copies each field of req into the JSON body under the key the API call receives, so
        // renaming a key here changes what the server gets.
        val requestBody = JsonObject().apply {
            addProperty("activityCode", req.activityCode)
            addProperty("appointmentDate", req.appointmentDate)
            addProperty("appointmentRemark", req.appointmentRemark)
            addProperty("storeCode", req.storeCode)
            addProperty("smsCode", req.smsCode)
            addProperty("visitorName", req.visitorName)
            addProperty("visitorPhone", req.visitorPhone)
            addProperty("visitorSex", req.visitorSex)
        }
        // Throws before any request is sent if the view or its context is null. The dialog is
        // cancelable, and AppointSubscriber closes it both on error and on completion.
        val dialog = LoadingDialog.Builder(view?.context!!)
                .message("预约中...")
                .cancelable(true)
                .build()
        dialog.show()
        // The successful response reaches the view through doOnNext, ahead of the flatMap, so the
        // subscriber only needs to handle errors and completion.
        val disposable = AppApiClient(view?.context)
                .fetchAppointInfo(requestBody)
                .doOnNext { info ->
                    view?.let {
                        it.showAppointInfo(info)
                    }
                }
                // a null inner observable emits nothing
                .flatMap<ResAppointInfo> {
                    null
                }
                .subscribe(AppointSubscriber(dialog, this@StoreAppointPresenter, view!!.context))
        // The non-null assertion requires the base presenter to have created compositeSubscription
        // before this call.
        compositeSubscription!!.add(disposable)
    }

    /**
     * 预约观看subscriber
     */
    class AppointSubscriber(private val dialog: LoadingDialog, private val presenter: StoreAppointPresenter, context: Context) : ToastErrorSubscriber<ResAppointInfo>(context) {

        /**
         * Left empty, so API errors surface to the user only through showMessage.
         */
        override fun onApiError(code: Int, message: String?) {
        }

        /**
         * Closes the loading dialog first, then passes the message to the view only if one is
         * still attached.
         */
        override fun showMessage(message: String?) {
            dialog.cancel()
            presenter.view?.let {
                it.showError(message)
            }
        }

        override fun onData(info: ResAppointInfo?) {
        }

        /**
         * Closes the same dialog as showMessage, so it is dismissed whether the request ends in
         * error or completes.
         */
        override fun onCompleted() {
            dialog.cancel()
            LogUtil2.e(TAG, "用户预约看房成功")
        }
    }

    /**
     * Passes the fetched check-person data for phone and type to showCheckPerson. On error, it
     * shows a toast and asks the view to reset its state.
     */
    override fun getTimeStamp(phone: String, type: Int) {
        val disposable = AppApiClient(view?.context)
                .fetchCheckPerson(phone, type)
                .doOnNext { info ->
                    view?.let {
                        it.showCheckPerson(info)
                    }
                }
                .flatMap<CheckPersonEntiy> {
                    null
                }
                .subscribe(object : ToastErrorSubscriber<CheckPersonEntiy>(view!!.context) {
                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun showMessage(message: String) {
                        showToast(message)
                        view?.let {
                            it.resetState()
                        }
                    }

                    override fun onData(info: CheckPersonEntiy?) {
                    }

                    override fun onCompleted() {
                        LogUtil2.e(TAG, "获取时间戳token接口成功")
                    }
                })
        compositeSubscription!!.add(disposable)
    }

    // 获取验证码
    override fun sendSmsCode(token: String?, req: ReqSmsCode) {
        // The token travels as a separate argument to submitWithCodeAndBody and is not part of
        // this JSON body.
        val requestBody = JsonObject().apply {
            addProperty("encryptedChar", req.encryptedChar)
            addProperty("businessCode", req.businessCode)
            addProperty("mobile", req.mobile)
            addProperty("timeStamp", req.timeStamp)
            addProperty("useType", req.useType)
        }
        // No dialog is created here; doOnNext only tells the view to dismiss its own loading
        // indicator once a result arrives.
        val disposable = AppApiClient(view?.context)
                .submitWithCodeAndBody(token, requestBody)
                .doOnNext { smsResult ->
                    view?.dismissLoading()
                }
                .flatMap<Any> {
                    null
                }
                .subscribe(object : ToastErrorSubscriber<Any>(view!!.context) {
                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun showMessage(message: String) {
                        showToast(message)
                        view?.let {
                            it.resetState()
                        }
                    }

                    override fun onData(smsResult: Any?) {
                    }

                    override fun onCompleted() {
                        LogUtil2.e(TAG, "获取验证码接口成功")
                    }
                })
        // Uses a safe call, so a missing compositeSubscription skips tracking instead of throwing,
        // unlike the other two methods.
        compositeSubscription?.add(disposable)
    }

}
