/*
 * Sends three identity-check requests through AppApiClient and hands each result to the attached
 * view: fetching storage info by a count, saving a file's metadata, and submitting identity-auth
 * codes. Each method builds its request, passes results to the view in doOnNext, subscribes with a
 * nested ToastErrorSubscriber, and adds the subscription to the inherited compositeSubscription. A
 * view must be attached before any call, because its context is dereferenced with !!. Only
 * certification shows a loading dialog, and its subscriber closes that dialog.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqIdentityAuth
import com.bravitec.app.my.entiy.ReqSaveFile
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.IdentifyContract

class IdentifyCheckPresenter : BasePresenter<IdentifyContract.View2>(),
    IdentifyContract.Presenter {
    override fun getOssInfo(cnt: Int) {
        AppApiClient.JSON_MEDIA_TYPE
        AppApiClient(view!!.context).fetchOssInfoByType(cnt)
            .doOnNext {
                // The view receives the result here, in doOnNext, so the subscriber's onData is
                // left empty.
                view?.onOssInfo(it)
            }
            .flatMap<OssInfoEntiy> {
                null
            }
            .subscribe(
                OssInfoSubscriber(view!!.context)
            ).also {
                compositeSubscription!!.add(it)
            }
    }


    override fun saveFile(req: ReqSaveFile) {
        // The request fields are copied one by one into a JSON object under fixed keys. That
        // object is the body passed to fetchStringFromBody.
        val body = JsonObject()
        body.run {
            addProperty("fileName", req.fileName)
            addProperty("fileSize", req.fileSize)
            addProperty("mimeType", req.mimeType)
            addProperty("fileUploadType", req.fileUploadType)
            // The key is spelled "filekey" with a lower-case k, unlike the field name. Changing it
            // changes the JSON that is sent.
            addProperty("filekey", req.filekey)
        }
        AppApiClient(view?.context).fetchStringFromBody(body)
            .doOnNext {
                view?.onSaveFile(it)
            }
            .flatMap<String> {
                null
            }
            .subscribe(
                SaveFileSubscriber(view!!.context)
            ).also {
                compositeSubscription!!.add(it)
            }
    }

    override fun certification(req: ReqIdentityAuth) {
        // The dialog is built and shown before the request starts, so it covers the whole call.
        // Because it is cancelable, the user can dismiss it early.
        val loadingDialog = LoadingDialog.Builder(view?.context!!)
            .message("认证中...")
            .cancelable(true)
            .build()
        loadingDialog.show()
        val body = JsonObject()
        body.run {
            addProperty("frontCode", req.frontCode)
            addProperty("behindCode", req.behindCode)
            addProperty("faceAccessCode", req.faceAccessCode)
            addProperty("contractPersonTenantCode", req.contractPersonTenantCode)
        }
        AppApiClient(view?.context).fetchOssInfoFromBody(body)
            .doOnNext {
                view?.onCertification(it)
            }
            .flatMap<OssInfoEntiy> {
                null
            }
            .subscribe(
                CertificationSubscriber(loadingDialog, view!!.context)
            ).also {
                compositeSubscription!!.add(it)
            }

    }

    companion object {
        /**
         * Shared by all three subscribers as the log tag.
         */
        private const val TAG = "IdentifyCheckPresenter"

        /**
         * Holds the dialog so that it is cancelled on both paths: when an error message is shown
         * and when the request completes.
         */
        class CertificationSubscriber(private val dialog: LoadingDialog, context: Context) :
            ToastErrorSubscriber<OssInfoEntiy>(context) {
            override fun showMessage(message: String) {
                showToast(message)
                dialog.cancel()
            }

            override fun onApiError(code: Int, message: String) {

            }

            override fun onCompleted() {
                dialog.cancel()
                LogUtil2.e(TAG, "certification请求成功")
            }

            override fun onData(entiy: OssInfoEntiy?) {

            }


        }

        /**
         * Only toasts messages and logs completion. The saved-file result is delivered to the view
         * in saveFile.
         */
        class SaveFileSubscriber(context: Context) : ToastErrorSubscriber<String>(context) {
            override fun onCompleted() {
                LogUtil2.e(TAG, "SaveFile请求成功")
            }

            override fun showMessage(message: String) {
                showToast(message)
            }

            override fun onApiError(code: Int, message: String) {

            }

            override fun onData(entiy: String?) {

            }

        }

        /**
         * Same pattern as SaveFileSubscriber: the storage info reaches the view in getOssInfo, not
         * in onData.
         */
        class OssInfoSubscriber(context: Context) : ToastErrorSubscriber<OssInfoEntiy>(context) {
            override fun onCompleted() {
                LogUtil2.e(TAG, "getOssInfo请求成功")
            }

            override fun showMessage(message: String) {
                showToast(message)
            }

            override fun onApiError(code: Int, message: String) {

            }

            override fun onData(entiy: OssInfoEntiy?) {

            }

        }

    }
}
