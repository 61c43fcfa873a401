/*
 * Fetches a bill entity for a contract person code through the API client and hands it to the
 * attached view as it arrives, before later operators run. Failures go to a subscriber that shows
 * messages as toasts, and the subscription is stored in the presenter's shared subscriptions.
 */
package com.bravitec.app.my.presenter

import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.AliiBillEntity
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.PreviewContract
import rx.Observable
import rx.Subscription

class AllPreviewPresenter: BasePresenter<PreviewContract.PreviewView>(), PreviewContract.PreviewPresenter {
companion object {
    private const val ME_TAG = "AllPreviewPresenter"
}

    override fun queryBills(contractPersonCode: String) {
        // A view must be attached when this is called, since its context is read with a non-null
        // assertion.
        val observable: Observable<AliiBillEntity> = AppApiClient(view!!.context).fetchAliiBill(contractPersonCode)
        val subscription: Subscription = observable.doOnNext { aliiBillEntity ->
            if (view != null) {
                view!!.showBills(aliiBillEntity!!)
            }
        }.flatMap<AliiBillEntity> {
            // no follow-up request is made for the fetched bill
            null
        }.subscribe(object : ToastErrorSubscriber<AliiBillEntity>(view!!.context) {

            override fun onApiError(errorCode: Int, errorMsg: String) {

            }

            override fun showMessage(msg: String) {
                showToast(msg)
            }

            override fun onData(data: AliiBillEntity?) {

            }

            override fun onCompleted() {
                LogUtil2.e(ME_TAG, "previewAll请求成功")
            }

        })

        // Adding the subscription to the shared collection keeps it reachable by the base
        // presenter.
        subscriptions!!.add(subscription)

    }
}
