/*
 * Sends the given password through removeItemByCode and tells the attached view when the call
 * succeeds. setPassword signals onPasswordSetSuccess in doOnNext, then ends the stream. The
 * subscriber therefore only toasts messages and logs on completion. The subscription is kept in
 * the presenter's shared subscriptions collection.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.SetPasswordContract
import rx.Subscription

class SetPasswordPresenter : BasePresenter<SetPasswordContract.SetPasswordView>(),
    SetPasswordContract.SetPasswordActions {
    override fun setPassword(password: String?) {
        // An attached view is needed here, since its context is read with a non-null assertion.
        // The later doOnNext re-checks for null because the view may be gone when the response
        // arrives.
        val subscription: Subscription = AppApiClient.JSON_MEDIA_TYPE.let {
            AppApiClient(view!!.context).removeItemByCode(password) }
            .doOnNext {
                if (view != null) view!!.onPasswordSetSuccess()
            }
            // No follow-up observable is returned, so no item reaches onData
            .flatMap<Any?> { null }
            .subscribe(SetPasswordSubscriber(view!!.context))
        subscriptions!!.add(subscription)
    }

    private class SetPasswordSubscriber(context: Context?) : ToastErrorSubscriber<Any?>(context) {
        override fun onApiError(code: Int, message: String) {}
        override fun showMessage(message: String) {
            showToast(message)
        }

        override fun onData(o: Any?) {}
        override fun onCompleted() {
            LogUtil2.e(TAG, "设置密码接口成功")
        }
    }

    companion object {
        private val TAG = "SetPwdNewPersenter"
    }
}
