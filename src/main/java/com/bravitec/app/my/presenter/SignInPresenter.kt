/*
 * Runs the sign-in screen's network calls. Each method builds a request, sends it through a new
 * AppApiClient, and passes the result to the view in a doOnNext step. The flatMap after that step
 * yields null, so each subscriber's onData is empty and its other callbacks only handle toasts,
 * loading indicators and logs. The three sign-in methods share one lazily built LoadingDialog,
 * while the SMS verification steps use DialogUtil's loading. Every subscription is added to
 * compositeSubscription from BasePresenter.
 */
package com.bravitec.app.my.presenter

import android.app.Activity
import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.mvp.widget.dialog.DialogUtil
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqSignIn
import com.bravitec.app.my.entiy.ReqSmsCode
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import com.bravitec.app.util.PreferenceHelper
import billdetails.contract.SignInContract

/**
 * view comes from BasePresenter and may be null. Most calls use view?, but the subscribers built
 * with view!!.context throw if no view is attached.
 */
class SignInPresenter : BasePresenter<SignInContract.View>(), SignInContract.Presenter {

    /**
     * Reports the saved push registration id to the server and records the outcome under
     * registrationId_Status: true once the server emits, false when showMessage fires. If nothing
     * was saved, value is whatever PreferenceHelper returns for a missing key, and it is sent as
     * is.
     */
    override fun registerJPush() {
        val value = PreferenceHelper.getInstance(view?.context).getString("registrationId")//保存的极光ID

        val observable = AppApiClient(view?.context).checkRenewable(value)
        val subscribe = observable.doOnNext {
            //保存标识
            PreferenceHelper.getInstance(view?.context).putBoolean2("registrationId_Status", true)
        }.flatMap<Boolean> {
            //返回null，不向下游发送数据
            null
        }.subscribe(object : ToastErrorSubscriber<Boolean>(view!!.context) {
            override fun onData(data: Boolean?) {
            }

            override fun showMessage(message: String) {
                //保存标识，极光id保存失败
                PreferenceHelper.getInstance(view?.context).putBoolean2("registrationId_Status", false)
            }

            // Only logs success; the status flag was already written in doOnNext.
            override fun onCompleted() {
                LogUtil2.e(TAG, "保存极光id成功")
            }

            override fun onApiError(code: Int, message: String) {
            }
        })
        compositeSubscription?.add(subscribe)
    }

    override fun signInBySms(req: ReqSignIn) {
        // The dialog is built once, with the view's context at that moment, and reused by
        // signInByWX and signInByPwd. setCancelable(true) lets the user dismiss it while the
        // request is still running.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("登录中...")
                .setCancelable(true)
                .create()
        }
        loadingDialog?.show()

        // The fields are copied straight from req; Gson stores a null String as a JSON null.
        val map = JsonObject()
        map.addProperty("mobile", req.mobile)
        map.addProperty("smsCode", req.smsCode)
        map.addProperty("activityCode", req.activityCode)

        val apiClient = AppApiClient(view?.context)
        val loginBySmsCodeFlow = apiClient.getLoginBySmsCode(map)
            .doOnNext {
                if (it != null) {
                    view?.onSignInSuccess(it)
                }
            }
            .flatMap<UserInfoNew> { null }

        val subscription = loginBySmsCodeFlow.subscribe(object : ToastErrorSubscriber<UserInfoNew>(view?.context) {
            override fun showMessage(message: String) {
                showToast(message)
                loadingDialog?.dismiss()
                view?.onSignInFailed(message)
            }

            // The shared dialog is dismissed only when the view's context is an Activity that is
            // not destroyed. A missing view or a non-Activity context leaves it showing.
            override fun onCompleted() {
                if (view?.context != null) {
                    if (view?.context is Activity) {
                        val activity = view?.context as Activity
                        if (!activity.isDestroyed)
                            loadingDialog?.dismiss()
                    }
                }
                LogUtil2.e(TAG, "getLoginBySmsCode接口请求成功")
            }

            override fun onData(data: UserInfoNew?) {
            }

            override fun onApiError(code: Int, message: String) {
            }

        })
        compositeSubscription?.add(subscription)
    }

    /**
     * Same flow as signInBySms, except that openId and unionId go straight to getLoginByWechat and
     * no JSON body is built here.
     */
    override fun signInByWX(openId: String, unionId: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("登录中...")
                .setCancelable(true)
                .create()
        }
        loadingDialog?.show()
        val apiClient = AppApiClient(view?.context)
        val loginByWechatFlow = apiClient.getLoginByWechat(openId, unionId)
            .doOnNext {
                if (it != null) {
                    view?.onSignInSuccess(it)
                }
            }
            .flatMap<UserInfoNew> { null }
        val subscription = loginByWechatFlow.subscribe(object : ToastErrorSubscriber<UserInfoNew>(view?.context) {
            override fun showMessage(message: String) {
                showToast(message)
                loadingDialog?.dismiss()
                view?.onSignInFailed(message)
            }

            override fun onCompleted() {
                if (view?.context != null) {
                    if (view?.context is Activity) {
                        val activity = view?.context as Activity
                        if (!activity.isDestroyed)
                            loadingDialog?.dismiss()
                    }
                }
                LogUtil2.e(TAG, "loginByWechat接口请求成功")
            }

            override fun onData(data: UserInfoNew?) {
            }

            override fun onApiError(code: Int, message: String) {
            }

        })
        // Uses !!, so a null compositeSubscription throws here, where the ?. calls elsewhere would
        // skip the add.
        compositeSubscription!!.add(subscription)
    }


    /**
     * First step of SMS verification. It shows DialogUtil's loading, asks fetchCheckPerson about
     * phone and type, and passes the result to onCheckPerson without a null check. onCompleted
     * does not dismiss the loading. In this class it is closed by sendSmsCode's onCompleted or by
     * either method's showMessage.
     */
    override fun getTimeStamp(phone: String, type: Int) {
        DialogUtil.showLoading(view?.context, "正在发送", 0)
        val apiClient = AppApiClient(view?.context)
        val timeStampFlow = apiClient.fetchCheckPerson(phone, type)
            .doOnNext {
                view?.onCheckPerson(it)
            }
            .flatMap<CheckPersonEntiy> { null }
        val subscription = timeStampFlow.subscribe(object : ToastErrorSubscriber<CheckPersonEntiy>(view!!.context) {
            override fun showMessage(message: String) {
                DialogUtil.dismissLoading()
                showToast(message)
            }

            override fun onCompleted() {
                LogUtil2.e(TAG, "获取时间戳token接口成功")
            }

            override fun onData(data: CheckPersonEntiy?) {
            }

            override fun onApiError(code: Int, message: String) {
            }

        })
        compositeSubscription?.add(subscription)
    }

    /**
     * Sends the SMS code request, with the token passed separately and the five req fields in one
     * JSON body. onSmsCodeSent carries no data, so the view only learns that a value arrived.
     */
    override fun sendSmsCode(token: String?, req: ReqSmsCode) {
        val params = JsonObject()
        params.addProperty("encryptedChar", req.encryptedChar)
        params.addProperty("businessCode", req.businessCode)
        params.addProperty("mobile", req.mobile)
        params.addProperty("timeStamp", req.timeStamp)
        params.addProperty("useType", req.useType)

        val apiClient = AppApiClient(view?.context)
        val smsCodeFlow = apiClient.submitWithCodeAndBody(token, params)
            .doOnNext {
                view?.onSmsCodeSent()
            }
            .flatMap<Any> { null }
        val subscription = smsCodeFlow.subscribe(object : ToastErrorSubscriber<Any>(view!!.context) {
            override fun showMessage(message: String) {
                DialogUtil.dismissLoading()
                showToast(message)
            }

            override fun onCompleted() {
                // Closes the loading that getTimeStamp opened.
                DialogUtil.dismissLoading()
                LogUtil2.e(TAG, "获取验证码接口成功")
            }

            override fun onData(data: Any?) {
            }

            override fun onApiError(code: Int, message: String) {
            }

        })
        compositeSubscription?.add(subscription)
    }

    /**
     * Passes a non-null user to onUserVersion. No loading indicator is shown, and a failure only
     * produces a toast.
     */
    override fun getUserVersion() {
        val apiClient = AppApiClient(view!!.context)
        val userinfoFlow = apiClient.fetchUserInfo()
            .doOnNext {
                if (it != null) {
                    view?.onUserVersion(it)
                }
            }
            .flatMap<UserInfoNew> { null }
        val subscription = userinfoFlow.subscribe(object : ToastErrorSubscriber<UserInfoNew>(view!!.context) {
            override fun showMessage(message: String) {
                showToast(message)
            }

            override fun onCompleted() {
                LogUtil2.e(TAG, "获取当前版本接口请求成功")
            }

            override fun onData(data: UserInfoNew?) {
            }

            override fun onApiError(code: Int, message: String) {
            }

        })
        compositeSubscription!!.add(subscription)
    }


    /**
     * Same dialog and subscriber handling as signInBySms, but the body holds only mobile and
     * password.
     */
    override fun signInByPwd(req: ReqSignIn) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("登录中...")
                .setCancelable(true)
                .create()
        }
        loadingDialog?.show()

        val map = JsonObject()
        map.addProperty("mobile", req.mobile)
        map.addProperty("password", req.password)

        val apiClient = AppApiClient(view?.context)
        val loginByPasswordFlow = apiClient.getLoginByPassword(map)
            .doOnNext {
                if (it != null) {
                    view?.onSignInSuccess(it)
                }
            }
            .flatMap<UserInfoNew> { null }

        val subscription = loginByPasswordFlow.subscribe(object : ToastErrorSubscriber<UserInfoNew>(view?.context) {
            // On failure this path shows a toast and dismisses the dialog, but unlike the SMS and
            // WeChat paths it does not call onSignInFailed.
            override fun showMessage(message: String) {
                showToast(message)
                loadingDialog?.dismiss()
            }

            override fun onCompleted() {
                if (view?.context != null) {
                    if (view?.context is Activity) {
                        val activity = view?.context as Activity
                        if (!activity.isDestroyed)
                            loadingDialog?.dismiss()
                    }
                }
                LogUtil2.e(TAG, "getLoginByPassword接口请求成功")
            }

            override fun onData(data: UserInfoNew?) {
            }

            override fun onApiError(code: Int, message: String) {
            }

        })
        compositeSubscription?.add(subscription)
    }


    companion object {
        private const val TAG = "SignInPresenter"
    }

    /**
     * Null until the first sign-in call creates it; this class never resets it.
     */
    private var loadingDialog: LoadingDialog? = null
}
