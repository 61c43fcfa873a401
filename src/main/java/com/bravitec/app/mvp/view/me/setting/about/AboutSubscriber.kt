/*
 * Receives the About screen's request results and only logs them with LogUtil2 under the
 * presenter's tag.
 */
package com.bravitec.app.mvp.view.me.setting.about

import android.content.Context
import com.bravitec.app.mvp.model.LinkLabel
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

 class AboutSubscriber(context: Context):ToastErrorSubscriber<LinkLabel>(context){
        /**
         * The empty body means an API error code produces no output from this class.
         */
        override fun onApiError(code: Int, msg: String) {
        }
        override fun showMessage(message: String) {
            LogUtil2.e(AboutPresenter.ABOUT_TAG, message)
        }
        override fun onData(data: LinkLabel?) {
            LogUtil2.e(AboutPresenter.ABOUT_TAG, "next")
        }

        override fun onCompleted() {
            LogUtil2.e(AboutPresenter.ABOUT_TAG, "请求成功")
        }
}
