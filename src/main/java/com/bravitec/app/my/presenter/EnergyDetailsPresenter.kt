/*
 * Loads one page of energy recharge details and passes the list to the view. A new AppApiClient
 * sends the request, and doOnNext hands the result to a local callback class through
 * invokeCallback. The subscription is stored in subscriptions alongside the presenter's other
 * requests. On failure, showMessage marks the view's load as failed and shows a toast.
 */
package com.bravitec.app.my.presenter

import android.annotation.SuppressLint
import contract.EnergyDetailsContract.EnergyDetailsContractPresenter
import contract.EnergyDetailsContract.EnergyDetailsContractView
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.EnergyDetailsEntiy
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import rx.Observable

class EnergyDetailsPresenter : BasePresenter<EnergyDetailsContractView>(), EnergyDetailsContractPresenter {

    override fun getEnergyRechargeDetails(contractCode: String?, accountSubjectCode: String?,pageNum: Int?,pageSize: Int?) {
        // The view must be attached when this is called, because both the client and the
        // subscriber read its context through !!.
        AppApiClient(view!!.context)
            .fetchEnergyDetails(contractCode,accountSubjectCode,pageNum,pageSize)
            .doOnNext({
                    t ->
                class EnergyDetailsAction : (Any?) -> Unit {
                    override fun invoke(t: Any?) {
                        // This cast is unchecked: the emitted value is treated as a list of
                        // EnergyDetailsEntiy, and a null value passes the cast but then fails the
                        // !! in handleEnergyDetails.
                        handleEnergyDetails(t as List<EnergyDetailsEntiy>)
                    }


                    private fun handleEnergyDetails(f: List<EnergyDetailsEntiy>?) {

                        (view)?.onEnergyDetailsLoaded(f!!)
                    }
                }

                invokeCallback(EnergyDetailsAction(), t)
            })
            .flatMap({
                    t ->
                toEnergyDetailsObservable(t)
            })
            .subscribe(object : ToastErrorSubscriber<Any?>(view!!.context) {
                override fun showMessage(msg: String) {



                    // The view is told of the failure before the toast appears, and the safe call
                    // skips it if the view is already gone.
                    view?.onLoadError()

                    showToast(msg)
                }

                override fun onData(t: Any?) {

                }

                @SuppressLint("LongLogTag")
                override fun onCompleted() {

                    LogUtil2.e(tag, "getEnergyRechargeDetails列表成功")
                }

                override fun onApiError(
                    code: Int,
                    message: String
                ) {

                }
            })
            .let { subscriptions!!.add(it) }
    }

    companion object {
        private val tag: String = "CoupanPresenter"
        private fun invokeCallback(f: (Any?) -> Unit, param: Any?) {
            f.invoke(param)
        }


        private fun toEnergyDetailsObservable(t: List<EnergyDetailsEntiy>?): Observable<Any?>? {
            // The when has only an else branch, so any input, null included, yields null.
            return when (t) {
                else -> return null
            }
        }
    }


}
