/*
 * Subscriber for the visitor re-invite request: showMessage shows the text as a toast, onData and
 * onApiError do nothing, and onCompleted only writes a success log line.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class VisitorInviteAgainSubscriber(context: Context) : ToastErrorSubscriber<Any>(context) {
    override fun showMessage(message: String?) {
        showToast(message)
    }

    override fun onData(data: Any?) {
    }

    override fun onApiError(code: Int, message: String?) {
    }

    override fun onCompleted() {
        LogUtil2.e("VisitorInvitePresenter", "再次邀请访客成功")
    }

}
