package com.bravitec.app.my.presenter

import billdetails.contract.PlainContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ResAdInfo
import com.bravitec.app.my.entiy.ResCityInfo
import com.bravitec.app.my.entiy.ResHomeInfo
import com.bravitec.app.my.entiy.ResStoreInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.view.ad.bean.AdInfo
import rx.Observable

/**
 * The home tab's presenter (AppletPresenter logs under its name): loads the home page, the banner
 * ads of a group, the recommended stores, the pop-up ad and the cities, each handed to the
 * callback the home tab gives.
 */
class HomeNewPresenter : BasePresenter<PlainContract.PlainView>() {

    fun loadHomeInfo(onLoaded: (ResHomeInfo) -> Unit) = load(AppApiClient(view?.context).fetchHomeInfo(), onLoaded)

    /** The ads of banner group [groupId] (AppApiClient names it adSize). */
    fun loadAds(groupId: Int, onLoaded: (List<AdInfo>) -> Unit) = load(AppApiClient(view?.context).fetchAds(groupId), onLoaded)

    /** The recommended stores of the chosen city (the city code goes with each request). */
    fun loadRecommendedStores(onLoaded: (List<ResStoreInfo>) -> Unit) = load(AppApiClient(view?.context).fetchStoreList(), onLoaded)

    /** The pop-up ad, null when there is none. */
    fun loadPopupAd(onLoaded: (ResAdInfo?) -> Unit) = load(AppApiClient(view?.context).fetchAdInfo(), onLoaded)

    /** The hot cities, then all cities. */
    fun loadCities(onLoaded: (List<ResCityInfo>, List<ResCityInfo>) -> Unit) {
        val client = AppApiClient(view?.context)
        load(Observable.zip(client.fetchCityOptions(), client.fetchCities()) { hot, all -> Pair(hot, all) }) {
            onLoaded(it.first, it.second)
        }
    }

    private fun <T> load(call: Observable<T>, onLoaded: (T) -> Unit) {
        subscriptions.add(call.subscribe(object : ToastErrorSubscriber<T>(view?.context) {
            override fun showMessage(msg: String) {
                showToast(msg)
            }

            override fun onData(data: T) {
                onLoaded(data)
            }

            override fun onApiError(code: Int, message: String) {
            }

            override fun onCompleted() {
            }
        }))
    }
}
