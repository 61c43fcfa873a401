/*
 * Presenter for a settings screen. Each public method builds an AppApiClient from the attached
 * view's context, calls one endpoint, passes the emitted item to a matching view callback in
 * doOnNext, and subscribes with a ToastErrorSubscriber subclass that decides how errors and
 * completion are reported. Every resulting subscription is added to compositeSubscription from
 * BasePresenter. The view must be attached when a method is called, because view!! is read before
 * the request starts. Inside the callbacks the view is checked again, since it may have been
 * detached before the response arrives.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import billdetails.contract.SettingContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class SettingPresenter2 : BasePresenter<SettingContract.SettingViewContract>(), SettingContract.SettingPresenterContract {

    override fun getVersionInfo() {
        val mediaType = AppApiClient.JSON_MEDIA_TYPE
        // The user info from fetchUserInfo is what reaches onVersionInfo; the subscriber only logs
        // and shows messages.
        val subscription = AppApiClient(view!!.context)
                .fetchUserInfo()
                .doOnNext { uin ->
                    if (view != null) {
                        view!!.onVersionInfo(uin!!)
                    }
                }
                .flatMap<UserInfoNew> { null }
                .subscribe(VersionInfoSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    /**
     * Handles getVersionInfo results: API errors and data are ignored, completion is logged, and
     * each message is shown as a toast and logged under TAG.
     */
    private class VersionInfoSubscriber(context: Context) : ToastErrorSubscriber<UserInfoNew>(context) {


        override fun onApiError(code: Int, message: String) {

        }

        override fun onData(uin: UserInfoNew?) {

        }

        override fun onCompleted() {
            LogUtil2.e(TAG, "获取当前版本接口请求成功")
        }
        override fun showMessage(message: String) {
            showToast(message)
            LogUtil2.e(TAG, "获取当前版本接口请请求失败")
        }
    }

    override fun getChangeVersion() {
        val mediaType = AppApiClient.JSON_MEDIA_TYPE
        // Same flow as getVersionInfo, but it calls fetchUserInfoDetail and forwards the item to
        // onChangeVersion.
        val subscription = AppApiClient(view!!.context)
                .fetchUserInfoDetail()
                .doOnNext { uin ->
                    if (view != null) {
                        view!!.onChangeVersion(uin!!)
                    }
                }
                .flatMap<UserInfoNew> { null }
                .subscribe(UserInfoSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun virtualLogout() {
        val mediaType = AppApiClient.JSON_MEDIA_TYPE
        // The result of submitAccessTokenRequest is never read; an emitted item only signals
        // success to the view.
        val subscription = AppApiClient(view!!.context)
                .submitAccessTokenRequest()
                .doOnNext { o ->
                    if (view != null) {
                        view!!.onVirtualLogoutSuccess()
                    }
                }
                .flatMap<Any> { null }
                .subscribe(VirtualLogoutSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun getDeleteAccount() {
        val mediaType = AppApiClient.JSON_MEDIA_TYPE
        val subscription = AppApiClient(view!!.context)
                .deleteAccount()
                .doOnNext { o ->
                    if (view != null) {
                        view!!.onDeleteAccountSuccess()
                    }
                }
                .flatMap<Any> { null }
                .subscribe(object : ToastErrorSubscriber<Any>(view!!.context) {
                    override fun showMessage(message: String) {
                    }

                    override fun onData(o: Any?) {

                    }

                    override fun onCompleted() {
                        LogUtil2.e(TAG, "账户注销成功请求成功")
                    }

                    override fun onApiError(code: Int, message: String) {
                        if (view != null) {
                            view!!.onDeleteAccountError(code, message)
                        }
                    }
                })
        compositeSubscription!!.add(subscription)
    }


    /**
     * Used by getChangeVersion: only showMessage has an effect, turning the message into a toast,
     * and nothing is logged.
     */
    private class UserInfoSubscriber(context: Context) : ToastErrorSubscriber<UserInfoNew>(context) {


        override fun onApiError(code: Int, message: String) {
        }

        override fun onData(uin: UserInfoNew?) {
        }

        override fun onCompleted() {

        }
        override fun showMessage(message: String) {

            showToast(message)
        }
    }

    /**
     * Used by virtualLogout: completion is logged and messages are toasted, while API errors and
     * data are ignored.
     */
    private class VirtualLogoutSubscriber(context: Context) : ToastErrorSubscriber<Any>(context) {


        override fun onApiError(code: Int, message: String) {

        }

        override fun onData(o: Any?) {

        }

        override fun onCompleted() {
            LogUtil2.e(TAG, "虚拟登出成功")
        }

        override fun showMessage(message: String) {

            showToast(message)
        }
    }

    companion object {
        /**
         * Log tag shared by all subscribers in this presenter; it differs from the class name.
         */
        private val TAG = "SettingPresenter"
    }

}
