package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.my.entiy.AppVersion
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class LogTagSource {

    companion object {
        /** The tag this class's subscribers log under. */
        fun logTag(): String = LogTagSource::class.java.simpleName
    }

    // Fetches the app version configuration; only logs on completion and toasts error messages.
    class VersionCheckSubscriber(context: Context) : ToastErrorSubscriber<AppVersion>(context) {

        override fun onCompleted() {
            LogUtil2.e(logTag(), "获取版本更新配置接口成功")
        }

        override fun onData(version: AppVersion?) {
        }

        /**
         * Overridden empty, so an API error code and message cause no action here.
         */
        override fun onApiError(code: Int, message: String) {
        }

        /**
         * Every message passed here is toasted unfiltered.
         */
        override fun showMessage(message: String) {
            showToast(message)
        }
    }
}
