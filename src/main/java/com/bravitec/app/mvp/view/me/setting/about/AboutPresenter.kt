/*
 * Loads account info for the About screen. The first fetch's result is shown on the view, then
 * each emitted item triggers a second fetch whose result goes to AboutSubscriber.
 */
package com.bravitec.app.mvp.view.me.setting.about

import com.bravitec.app.base.BasePresenter
import com.bravitec.app.netNew.AppApiClient
import java.net.SocketTimeoutException

class AboutPresenter : BasePresenter<AboutContract.View>(), AboutContract.Presenter {

    companion object {
        const val ABOUT_TAG: String = "AboutPresenter"
    }

    override fun loadAboutInfo() {
        var appApiClient = AppApiClient(view!!.context)
        // The retry predicate resubmits only the first fetch, and only on a socket timeout while n
        // is below 2. The call made inside flatMap comes after the retry and is not retried.
        var subscription = appApiClient.fetchAccountInfo("")
                .doOnNext { linkLabel -> if (null != view) view!!.showAboutInfo(linkLabel!!) }
                // retry up to two times on timeouts
                .retry { n, e -> e is SocketTimeoutException && n< 2 }
                .flatMap { appApiClient.fetchAccountInfo("")}
                .subscribe(AboutSubscriber(view!!.context))
        compositeSubscription!!.add(subscription);
    }
}
