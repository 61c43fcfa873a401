package com.bravitec.app.my.presenter

import billdetails.contract.PlainContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ResHomeInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.view.ad.bean.AdInfo

/**
 * The home tab's presenter (AppletPresenter logs under its name): loads the home page and the
 * banner ads of a group, each handed to the callback the home tab gives.
 */
class HomeNewPresenter : BasePresenter<PlainContract.PlainView>() {

    fun loadHomeInfo(onLoaded: (ResHomeInfo) -> Unit) {
        subscriptions.add(AppApiClient(view?.context).fetchHomeInfo()
                .subscribe(object : ToastErrorSubscriber<ResHomeInfo>(view?.context) {
                    override fun showMessage(msg: String) {
                        showToast(msg)
                    }

                    override fun onData(info: ResHomeInfo) {
                        onLoaded(info)
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun onCompleted() {
                    }
                }))
    }

    /** The ads of banner group [groupId] (AppApiClient names it adSize). */
    fun loadAds(groupId: Int, onLoaded: (List<AdInfo>) -> Unit) {
        subscriptions.add(AppApiClient(view?.context).fetchAds(groupId)
                .subscribe(object : ToastErrorSubscriber<List<AdInfo>>(view?.context) {
                    override fun showMessage(msg: String) {
                        showToast(msg)
                    }

                    override fun onData(ads: List<AdInfo>) {
                        onLoaded(ads)
                    }

                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun onCompleted() {
                    }
                }))
    }
}
