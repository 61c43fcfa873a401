/*
 * Sends identity-verification and file-record requests to the backend and reports each reply to
 * the attached view. Most public methods build a Gson JsonObject from request fields and call an
 * AppApiClient made from the view's context. Each method notifies the view in doOnNext and, in
 * most cases, turns the reply into an empty or single-item stream for a private subscriber. Where
 * a LoadingDialog is shown, it is handed to the subscriber, which cancels it on completion or when
 * a message is shown. Every subscription is added to compositeSubscription from BasePresenter.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import contract.IdentityAuth.IdentityAuthContract
import contract.IdentityAuth.IdentityAuthView
import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqIdentityAuth
import com.bravitec.app.my.entiy.ReqSaveFile
import com.bravitec.app.my.entiy.ResContractFindInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import rx.Observable

class IdentityAuthPresenter : BasePresenter<IdentityAuthView>(), IdentityAuthContract {
    /**
     * Records an uploaded file by sending the five ReqSaveFile fields under the keys below; the
     * server's string reply goes to onSaveFileName.
     */
    override fun saveFile4(req: ReqSaveFile) {
        val params = JsonObject().apply {
            addProperty("fileName",req.fileName)
            addProperty("fileSize",req.fileSize)
            addProperty("mimeType",req.mimeType)
            addProperty("fileUploadType",req.fileUploadType)
            addProperty("filekey",req.filekey)
        }

        // doOnNext runs ahead of flatMap, so the view receives even an empty-string reply; only
        // the subscriber sees it dropped.
        AppApiClient(view?.context).fetchStringFromBody(params)
                .doOnNext { view?.onSaveFileName(it) }
                .flatMap{toSaveFileObservable(it)}
                .subscribe(SaveFileSubscriber(view!!.context))
                .let { compositeSubscription!!.add(it) }
    }

    /**
     * Asks for upload info for count items; no dialog is shown for this request, and the reply
     * reaches the view through onOssInfo.
     */
    override fun getOssInfo4(count: Int) {
        AppApiClient(view?.context).fetchOssInfoByType(count)
                .doOnNext { view?.onOssInfo(it) }
                .flatMap{toOssInfoObservable(it)}
                .subscribe(OssInfoSubscriber(view!!.context))
                .let { compositeSubscription?.add(it) }
    }

    /**
     * Sends the two codes and hands a non-null reply to onContractFound; a null reply skips the
     * view and becomes an empty stream, so the subscriber only closes the dialog and logs.
     */
    override fun checkFindBackContract(req: ReqIdentityAuth) {
        // The dialog is cancelable, so the user may dismiss it first, while
        // FindBackContractSubscriber still calls cancel on it later.
        var loadingDialog = LoadingDialog.Builder(view?.context!!).setMessage("请求中...").setCancelable(true).build()
        loadingDialog.show()
        val params = JsonObject().apply {
            addProperty("behindCode", req.behindCode)
            addProperty("frontCode", req.frontCode)
        }
        AppApiClient(view?.context).fetchContractFind(params)
                .doOnNext { info: ResContractFindInfo? ->
                    if (info != null) {
                        view?.onContractFound(info)
                    }
                }.flatMap { info -> toFindBackContractObservable(info) }
                .subscribe(FindBackContractSubscriber(loadingDialog,view!!.context))
                .let { compositeSubscription?.add(it) }

    }

    /**
     * Follows the same pattern as checkFindBackContract but adds the mobile number and reports
     * through onOssInfoForCertify; CertifySubscriber closes the dialog.
     */
    override fun certify(req: ReqIdentityAuth) {
        var loadingDialog = LoadingDialog.Builder(view?.context!!).setMessage("认证中...").setCancelable(true).build()
        loadingDialog.show()

        val params = JsonObject().apply {
            addProperty("behindCode", req.behindCode)
            addProperty("frontCode", req.frontCode)
            addProperty("mobile", req.mobile)
        }
        AppApiClient(view?.context).fetchOssInfo(params)
                .doOnNext { entiy: OssInfoEntiy ->
                    view?.onOssInfoForCertify(entiy)

                }.flatMap { entiy ->
                    toCertifyObservable(entiy)
                }
                .subscribe(CertifySubscriber(loadingDialog,view!!.context))
                .let { compositeSubscription!!.add(it) }

    }

    /**
     * Unlike certify, this sends faceAccessCode instead of mobile and has no flatMap step, so
     * BookOrderCertifySubscriber receives the entity directly.
     */
    override fun certifyForBookOrder(req: ReqIdentityAuth) {
        // ?: return leaves the method before any dialog is built when there is no view or context,
        // so nothing is shown and no request is made.
        var loadingDialog = LoadingDialog.Builder(view?.context?: return).setMessage("认证中...").setCancelable(true).build()
        loadingDialog.show()

        val params = JsonObject().apply {
            addProperty("frontCode", req.frontCode)
            addProperty("behindCode", req.behindCode)
            addProperty("faceAccessCode", req.faceAccessCode)
        }
        // The request runs only while a view is attached; the view is read again inside the
        // callback, so a view detached in the meantime gets no call.
        view?.also { vw ->
            AppApiClient(vw.context).fetchOssInfoWithBody(params)
                    .doOnNext { entiy: OssInfoEntiy ->
                        view?.onOssInfoForCertify(entiy)
                    }
                    .subscribe(BookOrderCertifySubscriber(loadingDialog,view?.context))
                    .let { compositeSubscription?.add(it) }
        }
    }

    companion object {
        /**
         * Log tag used by the nested subscriber classes, which can reach companion members but not
         * the presenter's view.
         */
        private val TAG = "IdentityAuthPresenter"
    }

    /**
     * Looks up an object by key; the reply only triggers onFindBackContracts, with no data passed,
     * before reaching FindBackContractsSubscriber.
     */
    override fun findBackContracts(code: String) {
        var loadingDialog = LoadingDialog.Builder(view?.context!!).setMessage("请求中...").setCancelable(true).build()
        loadingDialog.show()
        var client = AppApiClient(view?.context)
        client.queryObjectByKey(code)
                .doOnNext { t ->
                    view?.onFindBackContracts()
                }.flatMap { t ->
                    toFindBackContractsObservable(t)
                }.subscribe(FindBackContractsSubscriber(loadingDialog,view!!.context))
                .let { compositeSubscription?.add(it) }
    }
    /**
     * Nested rather than inner, so it gets its context through the constructor; onApiError and
     * onData have empty bodies, so a successful save only writes a log line.
     */
    private class SaveFileSubscriber(context: Context?) : ToastErrorSubscriber<String>(context) {

        override fun onApiError(code: Int, message: String) {

        }

        override fun showMessage(message: String) {
            showToast(message)
        }

        override fun onData(s: String?) {

        }

        override fun onCompleted() {
            LogUtil2.e(TAG, "SaveFile请求成功")
        }
    }
    /**
     * Drops an empty-string reply. With "", flatMap emits nothing, yet the empty inner stream
     * completes, so onCompleted still logs success while onData is not called.
     */
    private fun toSaveFileObservable(entiy: String) = when(entiy){
        "" -> Observable.empty<String>()
        else -> Observable.just(entiy)

    }

    private class OssInfoSubscriber(context: Context?) : ToastErrorSubscriber<OssInfoEntiy>(context) {

        override fun onApiError(code: Int, message: String?) {

        }

        override fun showMessage(message: String?) {
            showToast(message)
        }

        override fun onData(entiy: OssInfoEntiy?) {

        }

        override fun onCompleted() {
            LogUtil2.e(TAG, "getOssInfo请求成功")
        }
    }
    /**
     * A non-null entity is wrapped as one item; the null branch maps to an empty stream that still
     * completes.
     */
    private fun toOssInfoObservable(entiy: OssInfoEntiy) = when(entiy){
        null -> Observable.empty<OssInfoEntiy>()
        else -> Observable.just(entiy)

    }

    /**
     * Holds the dialog shown by checkFindBackContract and closes it on both the message path and
     * completion.
     */
    private class FindBackContractSubscriber(private val dialog: LoadingDialog, context: Context?) : ToastErrorSubscriber<ResContractFindInfo>(context) {

        override fun onApiError(i: Int, s: String) {
            
        }

        /**
         * Cancels before toasting, so the dialog is gone by the time the message appears.
         */
        override fun showMessage(s: String) {
            dialog.cancel()
            showToast(s)
        }

        override fun onData(info: ResContractFindInfo?) {

        }

        override fun onCompleted() {
            dialog.cancel()
            LogUtil2.e(TAG, "checkFindBackContract成功")
        }
    }
    /**
     * A null reply becomes an empty stream, so onData is skipped but onCompleted still closes the
     * dialog.
     */
    private fun toFindBackContractObservable(info: ResContractFindInfo?) = when(info){
        null -> Observable.empty<ResContractFindInfo>()
        else -> Observable.just(info)

    }

    /**
     * Closes the dialog from certify; showMessage shows the toast first and then cancels.
     */
    private class CertifySubscriber(private val dialog: LoadingDialog, context: Context?) : ToastErrorSubscriber<OssInfoEntiy>(context) {

        override fun onApiError(code: Int, message: String) {

        }

        override fun showMessage(message: String) {
            showToast(message)
            dialog.cancel()

        }

        override fun onData(entiy: OssInfoEntiy?) {

        }

        override fun onCompleted() {
            dialog.cancel()
            LogUtil2.e(TAG, "certification请求成功")
        }
    }
    private fun toCertifyObservable(entiy: OssInfoEntiy) = when(entiy){
        null -> Observable.empty<OssInfoEntiy>()
        else -> Observable.just(entiy)

    }

    /**
     * Gets the certifyForBookOrder stream without a filtering step, and ends that method's dialog
     * in showMessage or onCompleted.
     */
    private class BookOrderCertifySubscriber(private val dialog: LoadingDialog, context: Context?) : ToastErrorSubscriber<OssInfoEntiy>(context) {

        override fun onApiError(code: Int, message: String) {

        }

        override fun showMessage(message: String) {
            showToast(message)
            dialog.cancel()

        }

        override fun onData(entiy: OssInfoEntiy?) {

        }

        override fun onCompleted() {
            dialog.cancel()
            LogUtil2.e(TAG, "certificationForBookOrder请求成功")
        }
    }

    /**
     * Typed as Any to match toFindBackContractsObservable; closes the dialog shown by
     * findBackContracts.
     */
    private class FindBackContractsSubscriber(private val dialog: LoadingDialog, context: Context?) : ToastErrorSubscriber<Any>(context) {

        override fun onApiError(code: Int, message: String?) {

        }

        override fun showMessage(message: String?) {
            dialog.cancel()
            showToast(message)

        }

        override fun onData(o: Any?) {

        }

        override fun onCompleted() {
            dialog.cancel()
            LogUtil2.e(TAG, "findBackContracts成功")
        }
    }
    /**
     * Any non-null reply becomes one item; null becomes an empty stream whose completion still
     * cancels the dialog.
     */
    private fun toFindBackContractsObservable(o: Any?) = when(o){
        null -> Observable.empty<Any>()
        else -> Observable.just(o)

    }
}
