/*
 * Fetches brand details for a brand code through AppApiClient and hands each result straight to
 * the attached view. The subscription is kept in compositeSubscription, and a ToastErrorSubscriber
 * subclass reports the outcome to the log.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import billdetails.contract.BrandContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ResBrandInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class BrandPresenter : BasePresenter<BrandContract.View2>(), BrandContract.Presenter {

    companion object {
        private val TAG = "BrandPresenter"
    }

    /**
     * Needs an attached view: the subscriber is built from view!!.context, which throws if no view
     * is set.
     */
    override fun getBrandInfo(brandCode: String) {
        val subscription = AppApiClient(view?.context)
            .fetchBrandInfo(brandCode)
            .doOnNext { blankJ ->
                if (view != null) {
                    view!!.showBrandInfo(blankJ)
                }
            }
                // The info is already handed to the view above; nothing is emitted further.
                .flatMap<ResBrandInfo> { null }
                .subscribe(BrandInfoSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }


    /**
     * Completion and error messages are written to LogUtil2 under the inherited tag.
     */
    class BrandInfoSubscriber(context: Context) : ToastErrorSubscriber<ResBrandInfo?>(context) {
        override fun onCompleted() {
            LogUtil2.e(tag, "获取品牌详情成功")
        }


        override fun showMessage(message: String?) {
            LogUtil2.e(tag, message)
        }

        override fun onApiError(code: Int, message: String?) {

        }

        override fun onData(data: ResBrandInfo?) {

        }
    }
}
