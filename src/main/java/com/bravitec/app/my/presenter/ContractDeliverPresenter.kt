/*
 * Drives the contract-delivery screen: each request builds a cancelable loading dialog from the
 * view's context, shows it, calls AppApiClient, and pushes results to the view from doOnNext. A
 * nested subscriber takes ownership of that dialog and dismisses it. Every subscription joins the
 * shared compositeSubscription. Both requests require an attached view.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import billdetails.contract.ContractDeliverContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.ResContractDeliver
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class ContractDeliverPresenter : BasePresenter<ContractDeliverContract.ContractDeliverView>()
    ,ContractDeliverContract.ContractDeliverPresenter {

    companion object {
        private val TAG = ContractDeliverPresenter::class.java!!.simpleName
    }

    override fun getContractDeliver(contractCode: String) {
        // The !! makes this throw when no view is attached, so call only while the view is bound.
        // The dialog is shown before the request starts.
        val loadingDialog = LoadingDialog.Builder(view?.getContext()!!)
                .setMessage("请求中...")
                .setCancelable(true)
                .build()
        loadingDialog.show()
        // The fetched delivery reaches the view here, and only when non-null. The subscriber's
        // onData is empty, so display logic belongs in this doOnNext.
        val subscription = AppApiClient(view?.getContext()).fetchContractDeliver(contractCode)
                .doOnNext({deliver -> deliver?.let { view?.showContractDeliver(it) }})
                .flatMap<ResContractDeliver> { null }
                .subscribe(ContractDeliverSubscriber(loadingDialog,view?.getContext()))
        compositeSubscription?.add(subscription)
    }

    override fun confirmContractDeliver(contractCode: String) {
        val loadingDialog = LoadingDialog.Builder(view?.getContext()!!)
                .setMessage("请求中...")
                .setCancelable(true)
                .build()
        loadingDialog.show()
        // Each emitted result makes the view refresh the contract, rather than handing it the
        // response body.
        val subscription = AppApiClient(view?.getContext()).submitStringObject(contractCode)
                .doOnNext({view?.refreshContract() })
                .flatMap<Any> { null }
                .subscribe(ConfirmDeliverSubscriber(loadingDialog,view?.getContext()))
        compositeSubscription?.add(subscription)
    }

    /**
     * Holds the dialog passed in by getContractDeliver. It is dismissed in showMessage or
     * onCompleted, while onApiError does nothing.
     */
    class ContractDeliverSubscriber : ToastErrorSubscriber<ResContractDeliver> {

        private val loadingDialog: LoadingDialog
        constructor(loadingDialog: LoadingDialog, context: Context?) :super(context){
            this.loadingDialog = loadingDialog
        }


        override fun onData(data: ResContractDeliver?) {
        }

        /**
         * Messages routed here by the base subscriber close the dialog before being toasted.
         */
        override fun showMessage(msg: String?) {
            loadingDialog.dismiss()
            showToast(msg)
        }

        override fun onApiError(code: Int, errorMsg: String?) {
        }

        override fun onCompleted() {
            loadingDialog.dismiss()
            LogUtil2.e(TAG, "getContractDeliver请求成功")
        }
    }

    /**
     * Same dialog handling as ContractDeliverSubscriber. It is typed Any because
     * confirmContractDeliver does not read the response body.
     */
    class ConfirmDeliverSubscriber : ToastErrorSubscriber<Any> {
        private val loadingDialog: LoadingDialog
        constructor(loadingDialog: LoadingDialog, context: Context?):super(context){
            this.loadingDialog = loadingDialog
        }


        override fun onData(data: Any?) {
        }

        override fun showMessage(msg: String?) {
            loadingDialog.dismiss()
            showToast(msg)
        }

        override fun onApiError(code: Int, errorMsg: String?) {
        }

        /**
         * Logs through the outer class's private TAG, which this nested class can reach.
         */
        override fun onCompleted() {
            loadingDialog.dismiss()
            LogUtil2.e(TAG, "confirmContractDeliver请求成功")
        }
    }

}
