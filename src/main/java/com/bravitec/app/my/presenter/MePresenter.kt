/*
 * Drives the member screen. Each public method builds a request through AppApiClient with the
 * view's context and hands each result to the matching view method inside doOnNext. It then passes
 * that result through a private flatMap step to a ToastErrorSubscriber, whose callbacks show
 * toasts, log, or close the loading dialog. Every subscription goes into compositeSubscription
 * from BasePresenter. One LoadingDialog is shared by getCenterConfig and checkInGuide.
 * getNoticeUnreadFlag forces the view non-null, and the first dialog-creating call forces its
 * context non-null, so each throws when no view is attached.
 */
package com.bravitec.app.my.presenter

import android.app.Activity
import android.content.Context
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.MemberConfigEntiy
import com.bravitec.app.my.entiy.ResCheckInGuide
import com.bravitec.app.my.entiy.ResEnterpriseContractExist
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.LogUtil2
import contract.MeContract
import rx.Observable
import strings.StringUtils

class MePresenter : BasePresenter<MeContract.View>(), MeContract.Presenter {

    /**
     * Built by whichever of getCenterConfig or checkInGuide needs it first, then reused by both.
     * It is cancelable, so the user can close it while a request is still running.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun checkEnterpriseContractExist() {
        // A null contract result skips the view update but still flows on down the chain to
        // fetchContractStatus and the subscriber.
        compositeSubscription?.add(AppApiClient(view?.context)
                .fetchContractExistStatus()
                .doOnNext { if (it != null) {
                    view?.showEnterpriseContractExist(it) } }
                .flatMap { fetchContractStatus(it) }
                .subscribe(ContractExistSubscriber(view?.context)))
    }

    override fun getNoticeUnreadFlag() {
        compositeSubscription?.add(AppApiClient(view!!.context)
                .fetchFlagStatus()
                .doOnNext { view?.showNoticeUnreadFlag(it) }
                .flatMap { toUnreadFlagObservable(it) }
                .subscribe(NoticeUnreadSubscriber(view!!.context)))
    }

    override fun getCenterConfig(memberType: String?) {
        LogUtil2.e("getCenterConfig", "code=$memberType")
        // Lazy creation; the !! on the context throws on the first call if the view or its context
        // is null.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(view?.context!!)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .create()
        }
        // The dialog is shown before the safe call below. If compositeSubscription is null, Kotlin
        // skips building and subscribing the whole request, so nothing in this method dismisses
        // the dialog.
        loadingDialog?.show()
        compositeSubscription?.add(AppApiClient(view?.context)
                .fetchMemberConfig(memberType)
                .doOnNext { view?.showCenterConfig(it) }
                .flatMap { toConfigObservable(it) }
                .subscribe(object : ToastErrorSubscriber<MemberConfigEntiy>(view?.context) {
                    override fun onApiError(code: Int, message: String) {
                    }

                    // The error path dismisses the dialog unconditionally, while onCompleted first
                    // checks that an Activity is alive.
                    override fun showMessage(message: String) {
                        showToast(message)
                        view?.onLoadFailed()
                        loadingDialog?.dismiss()
                    }

                    override fun onData(t: MemberConfigEntiy?) {
                    }

                    override fun onCompleted() {
                        LogUtil2.e(TAG, "getPersonalCenterConfig请求成功")
                        // The dialog is dismissed only when the context is an Activity that is not
                        // destroyed. With a non-Activity context, or a destroyed one, it stays
                        // open.
                        if (view?.context != null && (view?.context is Activity
                                        && !(view?.context as Activity).isDestroyed)) {
                            loadingDialog?.dismiss()
                        }
                    }
                }))
    }

    override fun checkInGuide(contractPersonCode: String?) {
        // When StringUtils.isEmpty reports the code empty, the method does nothing: it shows no
        // dialog, builds no request and calls no view method.
        if (!StringUtils.isEmpty(contractPersonCode)) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.Builder(view?.context!!)
                        .setShowMessage(false)
                        .setCancelable(true)
                        .create()
            }
            loadingDialog?.show()
            compositeSubscription?.add(AppApiClient(view?.context)
                    .fetchCheckInGuide(contractPersonCode)
                    .doOnNext { if (it != null) view?.showCheckInGuide(it) }
                    .flatMap { toGuideObservable(it) }
                    .subscribe(object : ToastErrorSubscriber<List<ResCheckInGuide>>(view?.context) {
                        override fun onApiError(code: Int, message: String) {
                        }

                        // Both this error path and onCompleted close the dialog, without the
                        // Activity check that getCenterConfig makes.
                        override fun showMessage(message: String) {
                            loadingDialog?.cancel()
                            showToast(message)
                        }

                        override fun onData(t: List<ResCheckInGuide>?) {
                        }

                        override fun onCompleted() {
                            loadingDialog?.cancel()
                            LogUtil2.e(TAG, "checkInGuide成功")
                        }
                    }))
        }
    }

    override fun getMemberDetails() {
        compositeSubscription?.add(AppApiClient(view?.context)
                .fetchUserInfoCurrent()
                .doOnNext { view?.showMemberDetails(it) }
                .flatMap { toMemberDetailObservable(it) }
                .subscribe(object : ToastErrorSubscriber<UserInfoNew>(view?.context) {
                    override fun onApiError(code: Int, message: String) {
                        // -899: the session is no longer valid, go back to sign-in
                        if (code == -899) {
                            ActivityNavigator.getInstance().openSignIn(view?.context)
                        }
                    }
                    override fun showMessage(message: String) {
                        // Tells the view the load failed before the toast appears.
                        view?.onLoadFailed()
                        showToast(message)
                    }

                    // Only logs, because the view already received the data in doOnNext.
                    override fun onData(t: UserInfoNew?) {
                        LogUtil2.e(TAG, "findMemberDetails请求成功")
                    }

                    override fun onCompleted() {
                    }
                }))
    }

    private fun fetchContractStatus(existEntiy: ResEnterpriseContractExist?): Observable<ResEnterpriseContractExist>? {
        return null
    }

    private fun toConfigObservable(memberEntiy: MemberConfigEntiy?): Observable<MemberConfigEntiy>? {
        return null
    }

    private fun toGuideObservable(listCheckInGuide: List<ResCheckInGuide>?): Observable<List<ResCheckInGuide>>? {
        return null
    }

    private fun toUnreadFlagObservable(isUnreadFlag: Boolean?): Observable<Boolean>? {
        return null
    }

    private fun toMemberDetailObservable(userInfo: UserInfoNew?): Observable<UserInfoNew>? {
        return null
    }

    /**
     * As a nested, non-inner class it cannot reach the presenter's view or loadingDialog, so its
     * callbacks can only toast and log.
     */
    private class ContractExistSubscriber(context: Context?) : ToastErrorSubscriber<ResEnterpriseContractExist>(context) {
        override fun onData(obj: ResEnterpriseContractExist?) {
        }

        override fun onApiError(code: Int, message: String) {
        }

        override fun showMessage(message: String) {
            showToast(message)
        }

        override fun onCompleted() {
            LogUtil2.e(TAG, "checkEnterpriseContractExist")
        }
    }

    /**
     * Built the same way as ContractExistSubscriber. The nullable Boolean type parameter lets
     * onData receive a null flag.
     */
    private class NoticeUnreadSubscriber(context: Context?) : ToastErrorSubscriber<Boolean?>(context) {
        override fun onData(obj: Boolean?) {
        }

        override fun onApiError(code: Int, message: String) {
        }

        override fun showMessage(message: String) {
            showToast(message)
        }

        override fun onCompleted() {
            LogUtil2.e(TAG, "getNoticeUnreadFlag请求成功")
        }
    }

    companion object {
        /**
         * The nested subscriber classes and the anonymous subscribers all read this private
         * companion value for their log tags.
         */
        private val TAG = MePresenter::class.java.simpleName
    }
}
