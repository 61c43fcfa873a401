/*
 * Sends person, tenant, file and lookup requests through AppApiClient and hands each result back
 * to a PersonContract.View2. Every method takes the same path. It builds a client from the view's
 * context, pushes the emitted item to a view callback in doOnNext, and passes it through an
 * identity flatMap. It then subscribes with a ToastErrorSubscriber whose messages go to showToast,
 * and adds the subscription to the inherited subscriptions collection. The three submit methods
 * and getSignCertInfo also show a LoadingDialog for the length of the request, and every method
 * dereferences view with !!, so each must be called only while a view is attached.
 */
package com.bravitec.app.my.presenter

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.RelationEntiy
import com.bravitec.app.my.entiy.ReqCheckInPerson
import com.bravitec.app.my.entiy.ReqSaveFile
import com.bravitec.app.my.entiy.ResCheckInPerson
import com.bravitec.app.my.entiy.SignPersonInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.PersonContract
import rx.Observable

class LivePersonListPresenter : BasePresenter<PersonContract.View2>(), PersonContract.Presenter {

  /**
   * Reports the fixed code 10 to view.onResult when the delete call emits, where createPerson and
   * updatePerson pass the caller's type instead; the emitted item itself is ignored.
   */
  override fun deleteTenant(code: String?, memberId: String?) {
    val subscription = AppApiClient(view!!.context).deleteTenantInfo(code)
        .doOnNext { view?.onResult(10) }
        .flatMap { Observable.just(it) }
        .subscribe(
            object : ToastErrorSubscriber<Any?>(view!!.context) {
              // Only logs, because the view was already notified in doOnNext before completion.
              override fun onCompleted() {
                LogUtil2.e(ME_TAG, "同住人信息删除成功")
              }

              override fun showMessage(message: String) {
                showToast(message)
              }

              // Empty, so this presenter adds nothing of its own for API errors beyond what the
              // base subscriber does.
              override fun onApiError(code: Int, message: String) {

              }

              override fun onData(aBoolean: Any?) {
              }
            }
        )
    subscriptions!!.add(subscription)
  }

  override fun modifyCheckInPerson(req: ReqCheckInPerson, type: Int) {
    // Builds the body field by field: Gson turns certFileDTO into a nested JSON tree, the other
    // fields become flat properties, and a null field is stored as JSON null.
    val jsonMap = JsonObject().apply {
      add("certFileDTO", Gson().toJsonTree(req.certFileDTO))
      addProperty("certNo", req.certNo)
      addProperty("certType", req.certType)
      addProperty("contractPersonCode", req.contractPersonCode)
      addProperty("contractPersonTenantCode", req.contractPersonTenantCode)
      addProperty("gender", req.gender)
      addProperty("mobile", req.mobile)
      addProperty("name", req.name)
      addProperty("typeCode", req.typeCode)
    }
    // The dialog is cancelable, but closing it only hides it; the request and the view callback
    // still run.
    var loadingDialog = LoadingDialog.Builder(view?.context!!)
        .setMessage("提交中...")
        .setCancelable(true)
        .build()
    loadingDialog.show()
    // type is not sent to the server; it is only passed back alongside the response to
    // view.showCheckInResult.
    val subscription = AppApiClient(view!!.context).fetchCheckInPersons(jsonMap)
        .doOnNext { view?.showCheckInResult(it, type) }
        .doOnTerminate { loadingDialog?.dismiss() }
        .flatMap { Observable.just(it) }
        .subscribe(object : ToastErrorSubscriber<ResCheckInPerson>(view!!.context) {
          override fun onCompleted() {
            // The dialog closes when the stream terminates, after the one emitted item has reached
            // the view, or on error.
            loadingDialog?.dismiss()
          }

          override fun showMessage(message: String) {
            showToast(message)
          }

          override fun onApiError(code: Int, message: String) {
          }

          override fun onData(data: ResCheckInPerson) {
          }

        })
    subscriptions!!.add(subscription)

  }

  /**
   * cnt is forwarded as the fetch argument, and the returned OssInfoEntiy goes straight to
   * view.showOssInfo.
   */
  override fun getOssInfo(cnt: Int) {
    val subscription = AppApiClient(view!!.context).fetchOssInfoByType(cnt)
        .doOnNext {
          view?.showOssInfo(it)
        }
        .flatMap { Observable.just(it) }
        .subscribe(object : ToastErrorSubscriber<OssInfoEntiy>(view!!.context) {
          override fun onCompleted() {
          }

          override fun showMessage(message: String) {
            showToast(message)
          }

          override fun onApiError(code: Int, message: String) {
          }

          override fun onData(data: OssInfoEntiy) {
          }
        })
    subscriptions!!.add(subscription)
  }

  override fun saveFile(req: ReqSaveFile) {
    // Copies the five file fields into a flat JSON body, keeping the key spellings exactly as
    // written here.
    val jsonMap = JsonObject().apply {
      addProperty("fileName", req.fileName)
      addProperty("fileSize", req.fileSize)
      addProperty("mimeType", req.mimeType)
      addProperty("fileUploadType", req.fileUploadType)
      addProperty("filekey", req.filekey)
    }
    // The client is built from view?.context, but the subscriber below still reads view!!.context,
    // so a missing view throws while the subscriber object is being created, before anything is
    // subscribed.
    val subscription = AppApiClient(view?.context).fetchStringFromBody(jsonMap)
        .doOnNext { view?.showFileSaved(it) }
        .flatMap { Observable.just(it) }
        .subscribe(object : ToastErrorSubscriber<String>(view!!.context) {
          override fun onCompleted() {
          }

          override fun showMessage(message: String) {
            showToast(message)
          }

          override fun onApiError(code: Int, message: String) {
          }

          override fun onData(data: String) {
          }
        })
    subscriptions!!.add(subscription)
  }

  override fun getOmsLinkRelations() {
    // Takes no arguments and hands the whole mutable list to view.showRelations.
    val subscription = AppApiClient(view!!.context).fetchRelations()
        .doOnNext { view?.showRelations(it) }
        .flatMap { Observable.just(it) }
        .subscribe(object : ToastErrorSubscriber<MutableList<RelationEntiy>>(view!!.context) {
          override fun onCompleted() {
          }

          override fun showMessage(message: String) {
            showToast(message)
          }

          override fun onApiError(code: Int, message: String) {
          }

          override fun onData(data: MutableList<RelationEntiy>?) {
          }
        })
    subscriptions!!.add(subscription)
  }

  override fun getSignCertInfo() {
    // Uses the same cancelable dialog pattern as modifyCheckInPerson, only with a different
    // message.
    var loadingDialog = LoadingDialog.Builder(view?.context!!)
        .setMessage("请求中...")
        .setCancelable(true)
        .build()
    loadingDialog.show()

    // The single SignPersonInfo is shown by the view in doOnNext, before the dialog is dismissed
    // on termination.
    val subscription = AppApiClient(view!!.context).fetchSignPersonDetail()
        .doOnNext {
          view?.showSignInfo(it)
        }
        .doOnTerminate { loadingDialog?.dismiss() }
        .flatMap { Observable.just(it) }
        .subscribe(object : ToastErrorSubscriber<SignPersonInfo>(view!!.context) {
          override fun onCompleted() {
            loadingDialog?.dismiss()
          }

          override fun showMessage(message: String) {
            showToast(message)
          }

          override fun onApiError(code: Int, message: String) {
          }

          override fun onData(data: SignPersonInfo) {
          }
        })
    subscriptions!!.add(subscription)
  }

  /**
   * jsonObject is sent as given, so the caller builds the whole body; type is not sent but is
   * echoed to view.onResult once the submit emits.
   */
  override fun createPerson(jsonObject: JsonObject?, type: Int) {
    val loadingDialog = LoadingDialog.Builder(view?.context!!)
        .setMessage("提交中...")
        .setCancelable(true)
        .build()
    loadingDialog.show()

    val subscription = AppApiClient(view!!.context).submitReceipt(jsonObject)
        .doOnNext {
          view?.onResult(type)
        }
        .doOnTerminate { loadingDialog?.dismiss() }
        .flatMap {
          Observable.just(it)
        }
        .subscribe(object : ToastErrorSubscriber<Any>(view!!.context) {
          override fun onCompleted() {
            loadingDialog?.dismiss()
          }

          override fun showMessage(msg: String) {
            showToast(msg)
          }

          override fun onApiError(code: Int, msg: String) {
          }

          override fun onData(data: Any) {
          }
        })
    subscriptions!!.add(subscription)
  }

  /**
   * Mirrors createPerson but posts through submitAlterBody, and the view receives the same
   * onResult(type) callback for both.
   */
  override fun updatePerson(jsonObject: JsonObject?, type: Int) {
    val loadingDialog = LoadingDialog.Builder(view?.context!!)
        .setMessage("提交中...")
        .setCancelable(true)
        .build()
    loadingDialog.show()

    val subscription = AppApiClient(view!!.context).submitAlterBody(jsonObject)
        .doOnNext { view?.onResult(type) }
        .doOnTerminate { loadingDialog?.dismiss() }
        .flatMap {
          Observable.just(it)
        }
        .subscribe(
            object : ToastErrorSubscriber<Any>(view!!.context) {
              override fun onCompleted() {
                loadingDialog?.dismiss()
              }

              override fun showMessage(msg: String) {
                showToast(msg)
              }

              override fun onApiError(code: Int, msg: String) {
              }

              override fun onData(data: Any) {
              }

            }
        )
    subscriptions!!.add(subscription)
  }

  companion object {
    /**
     * Log tag, used only by the completion log in deleteTenant.
     */
    private val ME_TAG = "LivePersonListPresenter"
  }
}
