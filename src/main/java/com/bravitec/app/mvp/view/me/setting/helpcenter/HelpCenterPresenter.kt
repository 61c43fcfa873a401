/*
 * Fetches the help list through AppApiClient and forwards it to the view. The request's
 * subscription is added to compositeSubscription. Messages and API errors go to a toast.
 */
package com.bravitec.app.mvp.view.me.setting.helpcenter

import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ResHelpInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber

/**
 * Loads the help entries and hands them to the view; errors show as a toast.
 */
class HelpCenterPresenter : BasePresenter<HelpCenterContract.View>(), HelpCenterContract.Presenter {

    override fun loadHelpInfo() {
        // May be null if no view is attached; the same value goes to both the client and the
        // subscriber.
        val context = view?.context
        compositeSubscription.add(AppApiClient(context).fetchHelpList()
                .subscribe(object : ToastErrorSubscriber<List<ResHelpInfo>>(context) {
                    override fun onData(data: List<ResHelpInfo>?) {
                        // Data may be null and is passed on unchanged; if the view has gone, the
                        // result is dropped.
                        view?.showHelpInfo(data)
                    }

                    override fun showMessage(msg: String?) {
                        showToast(msg)
                    }

                    override fun onApiError(code: Int, msg: String?) {
                        // The error code is not used; only msg reaches the toast.
                        showToast(msg)
                    }

                    override fun onCompleted() {}
                }))
    }
}
