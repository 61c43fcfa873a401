/*
 * Loads the member's user info by phone through fetchUserInfoByPhone with the given uin and shows
 * it on the settings screen. The request uses the view's context, the result goes to
 * showMemberInfo in doOnNext, and SettingMemberSubscriber toasts errors. The subscription is kept
 * in compositeSubscription.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import contract.SettingContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import rx.Observable

class SettingPresenter : BasePresenter<SettingContract.View?>, SettingContract.Presenter {

    constructor()

    /**
     * Both the view and compositeSubscription must be non-null when this is called, since both are
     * read with !!.
     */
    override fun loadMemberDetail(uin: String?) {
        val clientFind = AppApiClient(view!!.context).fetchUserInfoByPhone(uin)
        val subscription = clientFind.doOnNext { member ->
            if (view != null) {
                // member!! makes a null emission throw inside the stream instead of reaching the
                // view.
                view!!.showMemberInfo(member!!)
            }
        }.flatMap { member -> Observable.just(member) }
                .subscribe(SettingMemberSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    /**
     * Unlike the feedback subscribers, this one logs in onData, so the log line appears once for
     * each emitted member.
     */
    class SettingMemberSubscriber internal constructor(context: Context?) : ToastErrorSubscriber<UserInfoNew?>(context) {

        override fun onApiError(code: Int, message: String) {
        }

        override fun showMessage(message: String) {
            showToast(message)
        }

        override fun onData(member: UserInfoNew?) {
            LogUtil2.e(SettingPresenter.logTag, "findMemberDetailById请求成功")
        }

        override fun onCompleted() {

        }
    }

    companion object {
        private const val logTag = "SettingPresenter"
    }
}
