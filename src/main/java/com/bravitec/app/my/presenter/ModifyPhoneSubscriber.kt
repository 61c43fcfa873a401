/*
 * Handles modifyPhone's request: it cancels the LoadingDialog on completion and on an error
 * message. On error it also shows a toast and passes the message to the presenter's view. API
 * codes and data are ignored, because success is reported in doOnNext.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class ModifyPhoneSubscriber constructor(
    private  val dialog: LoadingDialog,
    private val presenter: ModifyPhonePresenter,
    context: Context?
) : ToastErrorSubscriber<Any>(context) {

    override fun onApiError(code: Int, message: String?) {

    }

    override fun showMessage(message: String?) {
        dialog.cancel()
        this.showToast(message)
        // The safe call skips the view callback if the presenter no longer has a view.
        presenter.getView()?.onModifyPhoneError(message)
    }

    override fun onData(data: Any?) {

    }

    override fun onCompleted() {
        dialog.cancel()
        LogUtil2.e("ModifyPhonePresenter", "手机号修改成功")
    }
}
