package com.bravitec.app.my.presenter

import com.bravitec.app.base.BasePresenter
import com.bravitec.app.netNew.AppApiClient
import contract.EnergyUseContract

/**
 * The energy use list's presenter: an account's consumption by month, its recharges, one month's
 * consumption and the use notes. Results reach the view in doOnNext; a failed list load tells the
 * view through onLoadFailed.
 */
class EnergyUsePresenter : BasePresenter<EnergyUseContract.View>() {

    fun loadConsumeDetails(contractCode: String?, subjectCode: String?, pageNum: Int, pageSize: Int) {
        val subscription = AppApiClient(view!!.context)
            .fetchEnergyDetailsPaged(contractCode, subjectCode, pageNum, pageSize)
            .doOnNext { view?.onConsumeDetailLoaded(it) }
            .subscribe(LoadFailedSubscriber())
        compositeSubscription.add(subscription)
    }

    fun loadRechargeDetails(contractCode: String?, subjectCode: String?, pageNum: Int, pageSize: Int) {
        val subscription = AppApiClient(view!!.context)
            .fetchEnergyDetails(contractCode, subjectCode, pageNum, pageSize)
            .doOnNext { view?.onRechargeDetailLoaded(it) }
            .subscribe(LoadFailedSubscriber())
        compositeSubscription.add(subscription)
    }

    fun loadConsumeDetailsByMonth(contractCode: String?, subjectCode: String?, yearMonth: String?) {
        val subscription = AppApiClient(view!!.context)
            .fetchEnergyConsumeDetails(contractCode, subjectCode, yearMonth)
            .doOnNext { view?.showConsumeByDate(it, yearMonth ?: "") }
            .subscribe(ToastSubscriber(view!!.context))
        compositeSubscription.add(subscription)
    }

    fun loadUseInfo() {
        val subscription = AppApiClient(view!!.context)
            .fetchStringList()
            .doOnNext { view?.onEnergyUseDescLoaded(it) }
            .subscribe(ToastSubscriber(view!!.context))
        compositeSubscription.add(subscription)
    }

    /** Toasts the error and tells the view that the list didn't load. */
    private inner class LoadFailedSubscriber : ToastSubscriber(view!!.context) {
        override fun onError(e: Throwable) {
            super.onError(e)
            view?.onLoadFailed()
        }
    }
}
