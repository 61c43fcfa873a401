/*
 * Subscriber for a new visitor invite: showMessage shows the text as a toast, onData and
 * onApiError do nothing, and onCompleted logs that the invite succeeded.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.my.entiy.ResVisitorInvite
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class VisitorInviteSubscriber(context: Context) : ToastErrorSubscriber<ResVisitorInvite>(context) {
    override fun showMessage(message: String?) {
        showToast(message)
    }

    override fun onData(data: ResVisitorInvite?) {
    }

    override fun onApiError(code: Int, message: String?) {
    }

    override fun onCompleted() {
        LogUtil2.e("VisitorInvitePresenter", "邀请访客成功")
    }

}
