/*
 * Drives two lock requests through AppApiClient: fetching a lock token for a contract person and
 * room, and triggering a remote unlock by contract person, mobile and room. In both, the view is
 * told of each result from doOnNext, while the ToastErrorSubscriber overrides only log on
 * completion. Each subscription is added to mCompositeSubscription from BasePresenter. Calls on
 * mView use ?., so with no view attached the callbacks are skipped instead of throwing.
 */
package com.bravitec.app.my.presenter

import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.LockToken
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.LockContract

class QuickUnlockPresenter : BasePresenter<LockContract.View2>(), LockContract.Presenter {

    override fun getLockUser(contractPersonCode: String?, roomCode: String?) {
        val subscription = AppApiClient(mView?.context)
                .fetchLockToken(contractPersonCode, roomCode)
                .doOnNext {
                    // Runs once for each emitted token, before the subscriber sees it.
                    mView?.showLockToken(it)
                }
                .subscribe(object : ToastErrorSubscriber<LockToken>(mView?.context) {
                    override fun onApiError(code: Int, message: String?) {

                    }

                    override fun showMessage(message: String?) {

                    }

                    override fun onData(data: LockToken?) {

                    }

                    override fun onCompleted() {
                        LogUtil2.e(TAG, "获取门锁用户的token成功")

                    }
                })
        // With a null mCompositeSubscription the subscription is not added, so the presenter keeps
        // no reference to it.
        mCompositeSubscription?.add(subscription)
    }

    override fun remoteUnlock(contractPersonCode: String?, mobile: String?, roomCode: String?) {
        val subscription = AppApiClient(mView?.context)
                .remoteUnlock(contractPersonCode, mobile, roomCode)
                .doOnNext {
                    mView?.onUnlockSuccess()
                }
                .subscribe(object : ToastErrorSubscriber<Any>(mView?.context) {
                    override fun onApiError(code: Int, message: String?) {

                    }

                    override fun showMessage(message: String?) {

                    }

                    override fun onData(data: Any?) {

                    }

                    override fun onCompleted() {
                        LogUtil2.e(TAG, "远程开锁成功")

                    }
                })
        mCompositeSubscription?.add(subscription)
    }

    companion object {
        private const val TAG = "QuickUnLockPresenter"
    }
}
