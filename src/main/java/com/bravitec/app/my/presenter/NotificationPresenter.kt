/*
 * Requests one page of notices of the given type through AppApiClient and passes each result to
 * the view from doOnNext, which runs before the subscriber's callbacks. The ToastErrorSubscriber
 * logs on completion and, for a message, dismisses the view's loading state and then shows a
 * toast. The subscription is added to mCompositeSubscription from BasePresenter.
 */
package com.bravitec.app.my.presenter

import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ListNoticeEntiy
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.NotificationContract

class NotificationPresenter : BasePresenter<NotificationContract.View2>(), NotificationContract.Presenter {

    override fun getNotificationList(noticeType: Int, pageNum: Int, pageSize: Int) {
        // mView!! here throws if no view is attached when the call is made, while the later null
        // checks guard callbacks that run after the view may have gone.
        val subscription = AppApiClient(mView!!.context)
                .fetchNoticeList(noticeType, pageNum, pageSize)
                .doOnNext { entiy ->
                    if (mView != null) {
                        mView!!.showNotices(entiy!!)
                    }
                }
                .flatMap<ListNoticeEntiy> { null }
                .subscribe(object : ToastErrorSubscriber<ListNoticeEntiy>(mView!!.context) {

                    override fun onApiError(code: Int, message: String) {

                    }

                    override fun onData(listNoticeEntiy: ListNoticeEntiy) {

                    }

                    override fun onCompleted() {
                        LogUtil2.e(NOTI_TAG, "请求成功")
                    }


                    override fun showMessage(message: String) {
                        // The view may be detached by the time the message arrives, so loading is
                        // dismissed only when it is still present; the toast is shown either way.
                        if (mView != null) {
                            mView!!.dismissLoading()
                        }
                        showToast(message)
                    }
                })
        mCompositeSubscription!!.add(subscription)
    }

    companion object {
        private val NOTI_TAG = "NotificationPresenter"
    }
}
