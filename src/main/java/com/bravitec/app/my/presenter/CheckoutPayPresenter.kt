/*
 * Runs the checkout payment screen's server calls. Each method builds an AppApiClient from the
 * view's context, sends one request, and passes the result to the view inside doOnNext. It then
 * subscribes a ToastErrorSubscriber subclass to handle completion and errors, and adds the
 * subscription to compositeSubscription from BasePresenter. getPaySign chooses the request body
 * and endpoint from req.payBusiness, and keeps a loading dialog open until its callback completes
 * or shows a message. Every request method dereferences view with !!, so it must only be called
 * while a view is attached.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import billdetails.contract.CheckoutContract2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bravitec.app.R
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.dialog.OptionSelectDialog
import com.bravitec.app.my.entiy.ReqPayInfo
import com.bravitec.app.my.entiy.ResPayInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class CheckoutPayPresenter : BasePresenter<CheckoutContract2.View2>(), CheckoutContract2.Presenter {

    companion object {
        /**
         * Companion constant, so the nested callback classes can use it as their log tag without
         * an outer instance.
         */
        private const val ME_TAG = "CheckoutPayPresenter"
    }

    override fun getPaymentList(storeCode: String) {
        // The list reaches the view only through showPaymentList, and PaymentListSubscriber just
        // toasts messages.
        val PaymentList_p = AppApiClient(view!!.context).fetchPaymentsList(storeCode)
                .doOnNext { t -> view?.showPaymentList(t) }
                // items are consumed in doOnNext; a null inner Observable emits nothing
                .flatMap<Any?> { null }
                .subscribe(PaymentListSubscriber(view!!.context))
        // The !! throws if compositeSubscription is null, whereas getPaySign and isWechatProtected
        // use ?. and would skip registering.
        compositeSubscription!!.add(PaymentList_p)
    }

    override fun getPaySign(req: ReqPayInfo) {
        // The dialog is shown before the request starts and is closed only by PaySignCallback, in
        // onCompleted or showMessage.
        val dialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("...")
                .setCancelable(true)
                .create()
        dialog.show()

        val appApiClient = AppApiClient(view?.context)
        // A single JsonObject is filled by whichever branch matches payBusiness, and that branch
        // also picks the endpoint.
        val body = JsonObject()
        val paySign_p = when (req.payBusiness) {
            "bill", "checkout", "bookOrder" -> {
                // "bill", "checkout" and "bookOrder" send the same nine fields to getBillPaySign.
                body.addProperty("billCodeStr", req.billCodeStr)
                body.addProperty("billType", req.billType)
                body.addProperty("contractCode", req.contractCode)
                body.addProperty("couponSignCodeStr", req.couponSignCodeStr)
                body.addProperty("payAmount", req.payAmount)
                body.addProperty("payChannelId", req.payChannelId)
                body.addProperty("payTypeId", req.payTypeId)
                body.addProperty("socialId", req.socialId)
                body.addProperty("storeCode", req.storeCode)
                appApiClient.getBillPaySign(body)
            }
            "vip" -> {
                // "vip" sends membership fields and payStoreCode, with no storeCode or
                // contractCode, to getVipPaySign.
                body.addProperty("levelId", req.levelId)
                body.addProperty("oaNo", req.oaNo)
                body.addProperty("originalPayAmount", req.originalPayAmount)
                body.addProperty("payAmount", req.payAmount)
                body.addProperty("payStoreCode", req.payStoreCode)
                body.addProperty("payChannelId", req.payChannelId)
                body.addProperty("payTypeId", req.payTypeId)
                body.addProperty("socialId", req.socialId)
                appApiClient.getVipPaySign(body)
            }
            "energyMerge" -> {
                // Gson turns energyChildList into a JSON tree nested in the body, and payAmount is
                // sent under the key "amount" here.
                body.add("energyChildList", Gson().toJsonTree(req.energyChildList))
                body.addProperty("amount", req.payAmount)
                body.addProperty("contractCode", req.contractCode)
                body.addProperty("couponAmount", req.couponAmount)
                body.addProperty("couponSignCodeStr", req.couponSignCodeStr)
                body.addProperty("storeCode", req.storeCode)
                body.addProperty("payChannelId", req.payChannelId)
                body.addProperty("payTypeId", req.payTypeId)
                appApiClient.getEnergyMergePaySign(body)
            }
            else ->
                null
        }

        // For any other payBusiness, paySign_p is null, so the ?. chain neither subscribes nor
        // registers anything. Otherwise the pay info reaches the view through showPayInfo.
        paySign_p?.doOnNext { t -> view?.showPayInfo(t) }
                ?.flatMap<ResPayInfo> { null }
                ?.subscribe(PaySignCallback(dialog, req, this, view?.context))
                ?.run {
                    compositeSubscription?.add(this)
                }
    }

    /**
     * Holds the loading dialog so it can be cancelled when the call ends, and holds the presenter
     * so a retry can be asked of its view.
     */
    class PaySignCallback(private val dialog: LoadingDialog,
                          private val req: ReqPayInfo,
                          private val presenter: CheckoutPayPresenter,
                          context: Context?) : ToastErrorSubscriber<ResPayInfo>(context) {
        class PaySignDialogListener(private val presenter: CheckoutPayPresenter) : OptionSelectDialog.OptionSelectListener {
            /**
             * Any selectId other than 1 does nothing here.
             */
            override fun onSelect(selectId: Int) {
                if (selectId == 1) {//点击重新支付
                    presenter.view!!.requestPayAgain(true)//需要重新请求支付信息
                }
            }
        }

        /**
         * Cancels the dialog and logs the payBusiness value that was requested.
         */
        override fun onCompleted() {
            dialog.cancel()
            LogUtil2.e(ME_TAG, "获取" + this.req.payBusiness + "支付信息成功")
        }

        /**
         * Messages are toasted, and the dialog is cancelled here too, so it does not stay open
         * after a failure message.
         */
        override fun showMessage(message: String?) {
            showToast(message)
            dialog.cancel()
        }

        /**
         * Only code -301 is handled, by offering a retry dialog whose listener calls
         * requestPayAgain. Any other API error is ignored here.
         */
        override fun onApiError(code: Int, message: String?) {
            if (code == -301) {
                presenter.view!!.context!!.run {
                    val callDialog = OptionSelectDialog.Builder(this).setTitle(this.resources.getText(R.string.tip))
                            .setContent(this.resources.getText(R.string.again_pay_hint))
                            .setConfirmText(this.getText(R.string.again_pay))
                            .setListener(PaySignDialogListener(presenter))
                            .create()
                    callDialog.show()
                }
            }
        }

        /**
         * Empty because the data has already gone to the view in getPaySign's doOnNext.
         */
        override fun onData(data: ResPayInfo?) {

        }
    }

    /**
     * Unlike the other calls, this has no flatMap, so each value also reaches
     * WechatProtectCallback, whose onData ignores it.
     */
    override fun isWechatProtected() {
        // AppApiClient gets view?.context, but view!! in the subscribe call still throws if no
        // view is attached.
        AppApiClient(view?.context).checkWechatProtected()
                .doOnNext { t -> view?.showWechatProtected(t) }
                .subscribe(WechatProtectCallback(view!!.context))
                .run {
                    compositeSubscription?.add(this)
                }
    }


    override fun cancelPayOutTrade(outTradeNo: String) {
        val appApiClient = AppApiClient(view!!.context)
        // Success is reported through onCancelPaySuccess, the same view callback that cancelPay
        // uses, so the view cannot tell the two apart.
        appApiClient.cancelPayOutTrade(outTradeNo)
            .doOnNext({ t -> view?.onCancelPaySuccess() })
            .flatMap<Any?> { null }
            .subscribe(CancelPayOutTradeCallback(view!!.context))
            .run {
                compositeSubscription!!.add(this)
            }
    }


    override fun cancelPay(code: String) {
        val appApiClient = AppApiClient(view!!.context)
        // Takes a code instead of an outTradeNo, and otherwise follows the same chain as
        // cancelPayOutTrade.
        appApiClient.cancelPay(code)
            .doOnNext { t -> view?.onCancelPaySuccess()}
            .flatMap<Any?> { null }
            .subscribe(CancelPayCallback(view!!.context))
            .run {
                compositeSubscription!!.add(this)
            }
    }

    /**
     * Only toasts messages; completion, API errors and data are all ignored.
     */
    class PaymentListSubscriber(context: Context?) : ToastErrorSubscriber<Any?>(context) {
        override fun onCompleted() {
        }

        override fun onApiError(code: Int, message: String?) {
        }

        override fun onData(data: Any?) {
        }

        override fun showMessage(message: String?) {
            showToast(message)
        }
    }

    /**
     * Logs on completion and toasts messages, while API errors pass silently.
     */
    class CancelPayOutTradeCallback(context: Context?) : ToastErrorSubscriber<Any?>(context) {
        override fun onCompleted() {
            LogUtil2.e(ME_TAG, "取消水电支付成功")
        }

        override fun onApiError(code: Int, message: String?) {
        }

        override fun onData(data: Any?) {
        }

        override fun showMessage(message: String?) {
            showToast(message)
        }
    }

    /**
     * Same handling as CancelPayOutTradeCallback, with a different log text.
     */
    class CancelPayCallback(context: Context?) : ToastErrorSubscriber<Any?>(context) {
        override fun onCompleted() {
            LogUtil2.e(ME_TAG, "取消支付成功")
        }

        override fun onApiError(code: Int, message: String?) {
        }

        override fun onData(data: Any?) {
        }

        override fun showMessage(message: String?) {
            showToast(message)
        }
    }

    /**
     * Typed Boolean to match checkWechatProtected, and onData ignores the value because doOnNext
     * has already delivered it.
     */
    class WechatProtectCallback(context: Context?) : ToastErrorSubscriber<Boolean>(context) {
        override fun onCompleted() {
        }

        override fun onApiError(code: Int, message: String?) {
        }

        override fun onData(data: Boolean?) {
        }

        override fun showMessage(message: String?) {
            showToast(message)
        }
    }

}
