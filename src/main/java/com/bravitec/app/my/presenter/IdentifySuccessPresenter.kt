/*
 * Fetches a member's user info for a person code and pushes it to the attached view.
 * loadMemberDetail builds the request with the view's context and hands the result to the view in
 * doOnNext. It then ends the stream, so the subscriber only toasts messages and logs. The
 * subscription joins the presenter's shared subscriptions collection.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.MemberContract
import rx.Subscription

class IdentifySuccessPresenter : BasePresenter<MemberContract.MemberView>(), MemberContract.MemberActions {

    override fun loadMemberDetail(contractPersonCode: String?) {
        // The view must be attached when this runs, because its context is read with a non-null
        // assertion here and again at subscribe.
        val subscription: Subscription = AppApiClient.JSON_MEDIA_TYPE.let {
            AppApiClient(view!!.context).fetchUserInfoByPhone(contractPersonCode)
        }
            .doOnNext { uin: UserInfoNew? ->
                if (view != null) view!!.showMemberDetail(uin!!)
            }
            // No follow-up observable is returned, so no item reaches onData
            .flatMap<UserInfoNew?> { null }
            .subscribe(MemberDetailSubscriber(view!!.context))
        subscriptions!!.add(subscription)
    }

    private class MemberDetailSubscriber(context: Context?) : ToastErrorSubscriber<UserInfoNew?>(context) {
        /**
         * API errors are ignored here. Only text passed to showMessage reaches the user, as a
         * toast.
         */
        override fun onApiError(code: Int, message: String) {}
        override fun showMessage(message: String) {
            showToast(message)
        }

        override fun onData(uin: UserInfoNew?) {
            LogUtil2.e(TAG, "findMemberDetailById请求成功")
        }

        override fun onCompleted() {}
    }

    companion object {
        private const val TAG = "IdentifySuccessPresenter"
    }
}
