/*
 * Handles the feedback screen's network calls: fetching OSS info by type, registering an uploaded
 * file's metadata, and submitting feedback. Each method builds a request through AppApiClient with
 * the view's context. It pushes each response to the view in doOnNext, then subscribes a
 * ToastErrorSubscriber subclass that toasts error messages and logs on completion. Every
 * subscription goes into the compositeSubscription inherited from BasePresenter, so all three
 * calls share that container. Results reach the view only if a view is attached when the response
 * arrives.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqFeedBack
import com.bravitec.app.my.entiy.ReqSaveFile
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import contract.FeedbackContract
import rx.Observable

class FeedbackPresenter : BasePresenter<FeedbackContract.View>, FeedbackContract.Presenter {

    constructor()

    /**
     * The view is read again when the response arrives, so a view detached in the meantime is
     * skipped rather than updated.
     */
    override fun getOssInfo3(type: Int) {
        val clientOss = AppApiClient(view?.context).fetchOssInfoByType(type)
        val subscription = clientOss.doOnNext { ossInfo ->
            val temp: FeedbackContract.View? = if(view == null) null else view
            if (temp != null) {
                temp.showOssInfo(ossInfo)
            }
        }
                .flatMap { ossInfo -> Observable.just(ossInfo) }
                .subscribe(OssInfoSubscriber(view?.context))
        // compositeSubscription is nullable; when it is null, the subscription is started but not
        // kept by the presenter.
        compositeSubscription?.add(subscription)
    }

    /**
     * The OSS data reaches the view through doOnNext, so this subscriber only turns error messages
     * into toasts and logs completion.
     */
    internal class OssInfoSubscriber(context: Context?) : ToastErrorSubscriber<OssInfoEntiy?>(context) {
        override fun showMessage(msg: String?) {
            showToast(msg)
        }

        override fun onData(response: OssInfoEntiy?) {
        }

        override fun onCompleted() {
            LogUtil2.e(logTag, "getOssInfo请求成功")
        }

        override fun onApiError(code: Int, message: String?) {
        }
    }

    /**
     * Copies five fields of the request into a JSON body, using the keys exactly as written,
     * including the lowercase "filekey".
     */
    override fun saveFile3(file: ReqSaveFile) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("fileName", file.fileName)
        jsonObject.addProperty("fileSize", file.fileSize)
        jsonObject.addProperty("mimeType", file.mimeType)
        jsonObject.addProperty("fileUploadType", file.fileUploadType)
        jsonObject.addProperty("filekey", file.filekey)
        val clientSaveFile = AppApiClient(view?.context).fetchStringFromBody(jsonObject)
        val subscription = clientSaveFile.doOnNext { s ->
            val temp: FeedbackContract.View? = if(view == null) null else view
            if (temp != null) {
                temp.showSaveResult(s)
            }
        }.flatMap { s -> Observable.just(s) }
                .subscribe(SaveFileSubscriber(view!!.context))
        compositeSubscription?.add(subscription)
    }

    /**
     * Typed to the String result of fetchStringFromBody; that string is shown through
     * showSaveResult, not handled in onData.
     */
    internal class SaveFileSubscriber(context: Context?) : ToastErrorSubscriber<String?>(context) {
        override fun showMessage(msg: String) {
            showToast(msg)
        }

        override fun onData(response: String?) {
        }

        override fun onCompleted() {
            LogUtil2.e(logTag, "SaveFile请求成功")
        }

        override fun onApiError(code: Int, message: String) {
        }
    }

    override fun addFeedBack(req: ReqFeedBack) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("phoneNumber", req.phoneNumber)
        jsonObject.addProperty("content", req.content)
        // The request's files value is sent under the key "photos".
        jsonObject.addProperty("photos", req.files)
        jsonObject.addProperty("storeId", req.storeId)
        jsonObject.addProperty("type", req.type)
        val subscription = AppApiClient(view?.context).addFeedBack(jsonObject).doOnNext {
            // Runs for each emitted response, before FeedbackSubscriber.onData, and not at all
            // when the request fails.
            view?.onFeedBackSubmitted()
        }
                .flatMap { t ->
                    Observable.just(t)
                }
                .subscribe(FeedbackSubscriber(view?.context))
        compositeSubscription?.add(subscription)
    }

    /**
     * Declared with Any because the feedback response body is never inspected; only error toasts
     * and the completion log come from here.
     */
    private class FeedbackSubscriber internal constructor(context: Context?) : ToastErrorSubscriber<Any>(context) {
        override fun showMessage(msg: String?) {
            showToast(msg)
        }

        override fun onData(response: Any?) {

        }

        override fun onCompleted() {
            LogUtil2.e(logTag, "请求成功")
        }

        override fun onApiError(code: Int, message: String?) {
        }
    }

    /**
     * logTag is shared by the nested subscribers for their completion logs.
     */
    companion object {
        private val logTag = FeedbackPresenter::class.java.simpleName
    }
}
