/*
 * Fetches appointment details for a store code through AppApiClient and shows them on the attached
 * view. The view is updated in doOnNext, so AppointInfoSubscriber only logs completion and toasts
 * error messages.
 */
package com.bravitec.app.my.presenter

import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ResAppointInfo
import com.bravitec.app.netNew.AppApiClient
import billdetails.contract.AppointContract
import rx.Observable

/**
 * 描述：预约详情Presenter实现类
 */
class AppointDetailPresenter :
    BasePresenter<AppointContract.IAppointView>(), AppointContract.IAppointPresenter {

    override fun getAppointInfo(storeCode: String) {
        // 网络请求
        val subscribe = AppApiClient(view?.context)
            .fetchAppointInfoByKey(storeCode)
            .doOnNext { o ->
                // 展示页面
                val list = o as ResAppointInfo?
                if (list != null && view != null) {
                    // Nothing is shown if the response is null or the view is already gone.
                    view?.showAppointInfo(list)
                }
            }
            .flatMap { o -> Observable.just(o) }
            .subscribe(AppointInfoSubscriber(view?.context))
        // The subscription is tracked with the others in compositeSubscription; if that is null,
        // it is not tracked.
        compositeSubscription?.add(subscribe)

    }


    companion object {
        //对应的tag
        internal val TAG = AppointDetailPresenter::class.java.simpleName

    }
}
