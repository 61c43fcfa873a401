/*
 * Runs the login screen's network requests. Each override builds an AppApiClient from the attached
 * view's context and gets an observable from it. It passes the emitted value to a matching view
 * callback in doOnNext, then subscribes with a ToastErrorSubscriber whose showMessage reports
 * failures. Results reach the view only through doOnNext, because every onData override is empty.
 * The two login methods share the loadingDialog field: they show it before the request and close
 * it from the error or completion callback. Every method needs a view attached before it is
 * called, because view!! or context!! throws otherwise.
 */
package com.bravitec.app.my.presenter

import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import com.bravitec.app.util.PreferenceHelper
import contract.LoginContract

/**
 * Des: 登录
 */
class LoginPresenter : BasePresenter<LoginContract.View>(), LoginContract.Presenter {
    /**
     * Holds the dialog from the most recent login call. Callbacks of any pending login read this
     * field, so they close whichever dialog was stored last, even if an earlier call created a
     * different one.
     */
    private var loadingDialog: LoadingDialog? = null


    /**
     * Set from the registrationId preference each time checkRegisterId runs, then sent to
     * checkRenewable. It stays public and readable after the call.
     */
    var registerId: String? = null

    /**
     * 检测极光id 是否可用
     */
    override fun checkRegisterId() {
        registerId = PreferenceHelper.getInstance(view!!.context).getString("registrationId")

        val jsonString = AppApiClient.JSON_MEDIA_TYPE
        val appApiClient = AppApiClient(view!!.context)
        // The Boolean that checkRenewable emits goes straight to onRegisterIdResult in doOnNext.
        val responseObservable = appApiClient.checkRenewable(registerId)
        val subscription = responseObservable
            .doOnNext { view?.onRegisterIdResult(it) }
            .flatMap<Boolean> { null }
            .subscribe(
                object : ToastErrorSubscriber<Boolean>(view!!.context) {
                    // Unlike the other requests, a failure here shows no toast and is reported
                    // only through onRegisterIdError.
                    override fun showMessage(message: String) {
                        view?.onRegisterIdError()
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun onCompleted() {
                        LogUtil2.e(MY_TAG, "保存极光id成功")
                    }

                    override fun onData(token: Boolean?) {
                    }
                })
        // Registers the request with the base presenter's compositeSubscription. The !! requires
        // that field to be non-null, and every method in this class does the same.
        compositeSubscription!!.add(subscription)
    }

    /**
     * 检测手机号是否注册
     * @param phone String
     */
    override fun checkPerson(phone: String?,type:Int) {
        val jsonString = AppApiClient.JSON_MEDIA_TYPE
        val appApiClient = AppApiClient(view!!.context)
        // type is forwarded unchanged with the phone number, and the CheckPersonEntiy result is
        // passed to onCheckPersonSuccess.
        val responseObservable = appApiClient.fetchCheckPerson(phone,type)
        val subscription = responseObservable
            .doOnNext { view?.onCheckPersonSuccess(it) }
            .flatMap<CheckPersonEntiy> { null }
            .subscribe(
                object : ToastErrorSubscriber<CheckPersonEntiy>(view!!.context) {
                    override fun showMessage(message: String) {
                        showToast(message)
                        view?.onRequestError()
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun onCompleted() {
                        LogUtil2.e(MY_TAG, "获取时间戳token接口成功")
                    }

                    override fun onData(token: CheckPersonEntiy?) {
                    }

                })
        compositeSubscription!!.add(subscription)
    }

    /**
     * 验证码登录
     */
    override fun loginBySmsCode(jsonObject: JsonObject?) {
        // setCancelable(true) lets the user close the dialog. The request is not tied to the
        // dialog, so it keeps running, and its callbacks still call dismiss later.
        loadingDialog = LoadingDialog.Builder(view?.context!!)
            .setMessage("登录中...")
            .setCancelable(true)
            .build()
        loadingDialog?.show()
        val jsonString = AppApiClient.JSON_MEDIA_TYPE
        val appApiClient = AppApiClient(view!!.context)
        val responseObservable = appApiClient.getLoginBySmsCode(jsonObject)
        val subscription = responseObservable
            .doOnNext { view?.onLoginSuccess(it) }
            .flatMap<UserInfoNew> { null }
            .subscribe(
                object : ToastErrorSubscriber<UserInfoNew>(view!!.context) {
                    // The dialog is dismissed here and also in onCompleted, so it closes on
                    // whichever terminal path runs. The view is told of the error only after the
                    // toast.
                    override fun showMessage(message: String) {
                        showToast(message)
                        loadingDialog?.dismiss()
                        view?.onRequestError()
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun onCompleted() {
                        loadingDialog?.dismiss()
                        LogUtil2.e(MY_TAG, "getLoginBySmsCode接口请求成功")
                    }

                    override fun onData(token: UserInfoNew?) {
                    }

                })
        compositeSubscription!!.add(subscription)
    }

    /**
     * 发送验证码
     */
    override fun sendSmsCode(token: String?, jsonObject: JsonObject?) {
        val jsonString = AppApiClient.JSON_MEDIA_TYPE
        val appApiClient = AppApiClient(view!!.context)
        // The caller supplies the token, which is sent along with the body. The view gets only
        // onSmsCodeSent, with no data from the response.
        val responseObservable = appApiClient.submitWithCodeAndBody(token, jsonObject)
        val subscription = responseObservable
            .doOnNext { view?.onSmsCodeSent() }
            .flatMap<Any> { null }
            .subscribe(
                object : ToastErrorSubscriber<Any>(view!!.context) {
                    override fun showMessage(message: String) {
                        showToast(message)
                        view?.onRequestError()
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun onCompleted() {
                        LogUtil2.e(MY_TAG, "获取验证码接口成功")
                    }

                    override fun onData(token: Any?) {
                    }
                })
        compositeSubscription!!.add(subscription)
    }

    /**
     * 获取当前版本接口
     */
    override fun getVersionInfo() {
        val jsonBodyObject = AppApiClient.JSON_MEDIA_TYPE
        val appApiClient = AppApiClient(view!!.context)
        // Calls fetchUserInfo and passes the UserInfoNew result to onUserInfoSuccess.
        val responseObservable = appApiClient.fetchUserInfo()
        val subscription = responseObservable
            .doOnNext { view?.onUserInfoSuccess(it) }
            .flatMap<UserInfoNew> { null }
            .subscribe(
                object : ToastErrorSubscriber<UserInfoNew>(view!!.context) {
                    // Failures only show a toast. The view gets no onRequestError here, so the
                    // screen is not told this request failed.
                    override fun showMessage(message: String) {
                        showToast(message)
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun onCompleted() {
                        LogUtil2.e(MY_TAG, "获取当前版本接口请求成功")
                    }

                    override fun onData(token: UserInfoNew?) {
                    }

                })
        compositeSubscription!!.add(subscription)
    }

    /**
     * 密码登录
     */
    override fun loginByPassword(jsonObject: JsonObject?) {
        // Same dialog setup as loginBySmsCode. The callbacks below close it with cancel instead of
        // dismiss.
        loadingDialog = LoadingDialog.Builder(view?.context!!)
            .setMessage("登录中...")
            .setCancelable(true)
            .build()
        loadingDialog?.show()
        val jsonString = AppApiClient.JSON_MEDIA_TYPE
        val appApiClient = AppApiClient(view!!.context)

        val responseObservable = appApiClient.getLoginByPassword(jsonObject)
        val subscription = responseObservable
            .doOnNext { view?.onLoginSuccess(it) }
            .flatMap<UserInfoNew> { null }
            .subscribe(
                object : ToastErrorSubscriber<UserInfoNew>(view?.context) {
                    override fun showMessage(message: String) {
                        showToast(message)
                        // Closing the dialog before onRequestError means the view's error handling
                        // runs with the dialog already closed.
                        loadingDialog?.cancel()
                        view?.onRequestError()
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun onCompleted() {
                        loadingDialog?.cancel()
                        LogUtil2.e(MY_TAG, "getLoginByPassword接口请求成功")
                    }

                    override fun onData(token: UserInfoNew?) {

                    }

                })
        compositeSubscription!!.add(subscription)
    }

    companion object {
        /**
         * Tag that every onCompleted log in this class passes to LogUtil2.e.
         */
        private val MY_TAG = "LoginNewPersenter"
    }
}
