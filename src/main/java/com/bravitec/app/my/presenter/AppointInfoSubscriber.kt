/*
 * Handles the appointment-detail request: error messages are shown as toasts, API error codes and
 * data are ignored, and completion logs a success line under AppointDetailPresenter's tag.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.my.entiy.ResAppointInfo
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class AppointInfoSubscriber(context: Context?) : ToastErrorSubscriber<ResAppointInfo?>(context) {

    override fun onApiError(code: Int, message: String?) {}
    override fun showMessage(message: String?) {
        showToast(message)
    }

    override fun onData(data: ResAppointInfo?) {
        //这里不需要处理任何东西，因为已经在doOnNext展示页面了
    }

    override fun onCompleted() {
        LogUtil2.e(
            AppointDetailPresenter.TAG,
            "获取预约详情成功"
        )
    }

}
