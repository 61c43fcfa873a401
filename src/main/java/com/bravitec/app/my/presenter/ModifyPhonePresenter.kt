/*
 * Drives a phone-number change through three requests: getTimeStamp fetches a CheckPersonEntiy for
 * the view, sendSmsCode posts the SMS request built from a ReqSmsCode, and modifyPhone submits the
 * new phone with its code. Each success is reported to the view from doOnNext, so the subscribers
 * ignore the data. Errors reach showMessage, which clears the loading UI, shows a toast and
 * notifies the view. getTimeStamp and sendSmsCode share DialogUtil's loading indicator, while
 * modifyPhone uses its own LoadingDialog, which ModifyPhoneSubscriber closes.
 */
package com.bravitec.app.my.presenter

import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqSmsCode
import com.bravitec.app.mvp.widget.dialog.DialogUtil
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.ModifyPhoneContract
import rx.Observable

class ModifyPhonePresenter :
    BasePresenter<ModifyPhoneContract.IModifyPhoneView>(),
    ModifyPhoneContract.IModifyPhonePresenter {

    /**
     * Needs an attached view: view?.context!! and view!! throw if there is none. The dialog is
     * cancelable, so the user can close it while the request keeps running.
     */
    override fun modifyPhone(phone: String, smsCode: String) {
        // 显示加载框
        val dialog: LoadingDialog =
            LoadingDialog.Builder(view?.context!!)
                .setMessage("提交中...")
                .setCancelable(true)
                .build()
        // The same dialog goes to ModifyPhoneSubscriber, which cancels it on completion or on an
        // error message.
        dialog.show()

        // 网络请求
        val subscription =
            AppApiClient(view?.context)
                .submitPairObject(phone, smsCode)
                .doOnNext { o ->
                    // 展示接口请求成功页面
                    view?.onModifyPhoneSuccess()
                }
                .flatMap { o -> Observable.just(o) }
                .subscribe(ModifyPhoneSubscriber(dialog, this@ModifyPhonePresenter, view!!.context))
        // Adding the subscription to compositeSubscription lets it be unsubscribed together with
        // the others; if compositeSubscription is null, it is not tracked.
        compositeSubscription?.add(subscription)
    }

    override fun getTimeStamp(phone: String, type: Int) {
        // This "sending" dialog is not closed when this request completes. Only the sendSmsCode
        // completion or a showMessage callback calls DialogUtil.dismissLoading.
        DialogUtil.showLoading(view?.context, "正在发送", 0)
        // The fetched entity goes to view.showCheckPerson here, which is why onData below does
        // nothing.
        val subscription =
            AppApiClient(view?.context)
                .fetchCheckPerson(phone, type)
                .doOnNext { o ->
                    view?.showCheckPerson(o)
                }
                .flatMap { o -> Observable.just(o) }
                .subscribe(
                    object : ToastErrorSubscriber<CheckPersonEntiy>(view!!.context) {
                        override fun onApiError(code: Int, message: String) {

                        }

                        // On an error message, the shared loading is cleared, the message is shown
                        // as a toast and the view is told the request failed.
                        override fun showMessage(message: String) {
                            DialogUtil.dismissLoading()
                            this.showToast(message)
                            view?.onRequestFailed()
                        }

                        override fun onData(entiy: CheckPersonEntiy?) {

                        }

                        override fun onCompleted() {
                            LogUtil2.e(TAG, "获取时间戳token接口成功")
                        }
                    }
                )
        compositeSubscription!!.add(subscription)
    }

    /**
     * The JSON body copies five fields from req under the server's key names, and the token is
     * passed to submitWithCodeAndBody separately.
     */
    override fun sendSmsCode(token: String?, req: ReqSmsCode) {
        val hashBody = JsonObject()
        hashBody.addProperty( "encryptedChar", req.encryptedChar)
        hashBody.addProperty( "businessCode", req.businessCode)
        hashBody.addProperty( "mobile", req.mobile)
        hashBody.addProperty( "timeStamp", req.timeStamp)
        hashBody.addProperty( "useType", req.useType)
        //网络请求
        val subscription = AppApiClient(view?.context)
            .submitWithCodeAndBody(token, hashBody)
            .doOnNext { o ->
                //展示接口请求成功页面
                view?.onSendCodeSuccess()
            }
            .flatMap { o -> Observable.just(o) }
            .subscribe(object :ToastErrorSubscriber<Any>(view!!.context){
                override fun onApiError(code: Int, message: String) {

                }

                override fun showMessage(message: String) {
                    DialogUtil.dismissLoading()
                    this.showToast(message)
                    view?.onRequestFailed()
                }

                override fun onData(data: Any?) {

                }

                // Success also dismisses DialogUtil's loading, so the indicator is cleared on
                // either outcome of this request.
                override fun onCompleted() {
                    DialogUtil.dismissLoading()
                    LogUtil2.e(TAG, "获取验证码接口成功")
                }
            })
        compositeSubscription!!.add(subscription)
    }

    /**
     * TAG labels the log lines written by both anonymous subscribers.
     */
    companion object {
        //对应的tag
        private const val TAG = "ModifyPhonePresenter"
    }

}
