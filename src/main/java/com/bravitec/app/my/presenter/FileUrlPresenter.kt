/*
 * Fetches contract file URLs through AppApiClient and pushes them back to the view, in two
 * variants keyed by a code and an index. Each call builds an Rx chain. Results go to the view in a
 * doOnNext side step before reaching the subscriber. Errors become a toast plus an error callback
 * carrying the same index, and completion is only logged. The disposable is added to the inherited
 * subscriptions so it is held with the presenter's other requests.
 */
package com.bravitec.app.my.presenter

import billdetails.contract.FileUrlContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ContractFileUrlEntiy
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class FileUrlPresenter : BasePresenter<FileUrlContract.FileUrlView>(), FileUrlContract.FileUrlPresenterApi {

    override fun getFileUrlList(code: String?, index: Int) {
        // The view is read with safe calls here, so a detached view passes a null context to the
        // client and skips the view callbacks instead of throwing at call time.
        var disposable = AppApiClient(view?.context).fetchContractFiles(
                code, index)
                .doOnNext {
                    view?.showFileUrls(it, index)
                }
                .subscribe(object : ToastErrorSubscriber<Any>(view?.context) {
                    override fun showMessage(message: String) {
                        showToast(message)
                        // Handing index back lets the view tell which requested item failed,
                        // matching the index it receives in showFileUrls on success.
                        view?.onFileUrlError(index)
                    }

                    override fun onData(baseEntiy: Any?) {
                    }

                    override fun onApiError(apiError: Int, errorMsg: String) {
                    }

                    override fun onCompleted() {
                        LogUtil2.e(TAG, "请求成功")
                    }
                })
        // The non-null assertion requires subscriptions to exist in BasePresenter before any
        // request is made.
        subscriptions!!.add(disposable)
    }
    override fun getFileUrl2(code: String?, index: Int,memberId: String?) {
        // Unlike getFileUrlList, this needs an attached view when called, because view!! throws
        // otherwise, and it also sends memberId. The later callbacks re-check view because it may
        // detach before the response arrives.
        var disposable = AppApiClient(view!!.context).fetchContractFileUrls(code, index,
                memberId)
                .doOnNext { entiy: List<ContractFileUrlEntiy> ->

                    if (view != null) {
                        view!!.showFileUrls(entiy, index)
                    }
                }
                .flatMap<Any> { null }
                .subscribe(object : ToastErrorSubscriber<Any>(view!!.context) {
                    override fun showMessage(message: String) {
                        showToast(message)
                        if (view != null) {
                            view!!.onFileUrlError(index)
                        }
                    }

                    override fun onData(baseEntiy: Any?) {
                    }

                    override fun onApiError(apiError: Int, errorMsg: String) {
                    }

                    override fun onCompleted() {
                        LogUtil2.e(TAG, "请求成功")
                    }
                })

        subscriptions!!.add(disposable)
    }
    companion object {

        private val TAG = "FileUrlPresenter"
    }
}
