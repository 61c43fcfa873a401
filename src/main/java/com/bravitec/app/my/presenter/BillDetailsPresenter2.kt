/*
 * Drives a bill-details screen by calling AppApiClient and pushing each result into the attached
 * view. Every public method builds a fresh client from the view's context and takes the returned
 * Observable. It hands each emitted item to a view callback inside doOnNext, then chains flatMap
 * and subscribes a ToastErrorSubscriber whose error text is shown with showToast. The bill-details
 * and coupon requests put a retry step between doOnNext and flatMap that re-subscribes only on
 * socket timeouts; the merge-pay check and both pay-sign requests have none. Each subscription is
 * added to compositeSubscription, so the view and that field must both be non-null when a method
 * is called.
 */
package com.bravitec.app.my.presenter

import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.BillDetailsEntiy
import com.bravitec.app.my.entiy.CanUserConponEntiy
import com.bravitec.app.my.entiy.PayListEntiy
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import contract.BillDetailsContract
import java.net.SocketTimeoutException
import rx.Observable

/**
 * 账单详情 Presenter。
 */
class BillDetailsPresenter2 : BasePresenter<BillDetailsContract.BillDetailsView>(),
        BillDetailsContract.BillDetailsPresenterContract {

    companion object {
        /**
         * Log tag for the LogUtil2.e calls in checkConsumerMultipleBillPay, getPaySignWithJson and
         * getPaySign.
         */
        private const val TAG = "BillDetailsPresenter"
    }

    /** 合并支付校验通过后通知视图。 */
    private fun refreshView2(toastData: Any?) {
        // The emitted value is ignored: any item from the check request reaches the view as
        // onCheckPassed, whatever its content.
        view?.onCheckPassed()
    }

    /** 合并支付校验结果的 flatMap 转换。 */
    private fun loadCheckResult2(toastData: Any?): Observable<Any>? = null

    /** doOnNext 回调：把账单详情交给展示回调。 */
    private fun dispatchBillDetails2(function: (BillDetailsEntiy?) -> Unit, entiy: BillDetailsEntiy?) {
        // Runs the given callback with the entity, null included; the callbacks built by the
        // public methods forward through view?., so they do nothing once view is null.
        function.invoke(entiy)
    }

    /** retry 决策：仅对超时错误重试，最多两次。 */
    private fun shouldRetryBillDetails2(time: Int, level: Throwable?): Boolean =
            level is SocketTimeoutException && time < 2

    /** 账单详情的 flatMap 转换。 */
    private fun flatMapBillDetails2(billDetailsEntiy: BillDetailsEntiy?): Observable<Any>? = null

    /** 可用优惠券列表的 flatMap 转换。 */
    private fun flatMapCouponList2(canUserConponEntiys: List<CanUserConponEntiy>?): Observable<Any>? = null

    /** doOnNext 回调：把可用优惠券列表交给展示回调。 */
    private fun dispatchCouponList2(
            function: (List<CanUserConponEntiy>?) -> Unit,
            canUserConponEntiys: List<CanUserConponEntiy>?
    ) = function.invoke(canUserConponEntiys)

    /** retry 决策：仅对超时错误重试，最多两次。 */
    private fun shouldRetryCouponList2(time: Int, level: Throwable?): Boolean =
            level is SocketTimeoutException && time < 2

    /** doOnNext 回调：把合并支付的账单详情交给展示回调。 */
    private fun dispatchMergePay2(function: (BillDetailsEntiy?) -> Unit, data: BillDetailsEntiy?) =
            function.invoke(data)

    /** retry 决策：仅对超时错误重试，最多两次。 */
    private fun shouldRetryMergePay2(time: Int, level: Throwable?): Boolean =
            level is SocketTimeoutException && time < 2

    /** 合并支付账单详情的 flatMap 转换。 */
    private fun flatMapMergePay2(billDetailsEntiy: BillDetailsEntiy?): Observable<Any>? = null

    /** doOnNext 回调：把支付签名交给展示回调。 */
    private fun dispatchPayList2(function: (PayListEntiy?) -> Unit, payListEntiy: PayListEntiy?) =
            function.invoke(payListEntiy)

    /** doOnNext 回调：把支付签名交给展示回调。 */
    private fun dispatchPaySign2(function: (PayListEntiy?) -> Unit, payListEntiy: PayListEntiy?) =
            function.invoke(payListEntiy)

    /** doOnNext 回调：把可用优惠券列表交给展示回调。 */
    private fun dispatchCouponSign2(
            function: (List<CanUserConponEntiy>?) -> Unit,
            canUserConponEntiys: List<CanUserConponEntiy>?
    ) = function.invoke(canUserConponEntiys)

    /** retry 决策：仅对超时错误重试，最多两次。 */
    private fun shouldRetryCouponSign2(time: Int, level: Throwable?): Boolean =
            level is SocketTimeoutException && time < 2

    /** 支付签名的 flatMap 转换。 */
    private fun flatMapPayList2(paySign: PayListEntiy?): Observable<PayListEntiy>? = null

    /** 支付签名的 flatMap 转换。 */
    private fun flatMapPaySign2(paySign: PayListEntiy?): Observable<PayListEntiy>? = null

    /** 可用优惠券列表的 flatMap 转换。 */
    private fun flatMapCouponSign2(canUserConponEntiys: List<CanUserConponEntiy>?): Observable<Any>? = null

    /**
     * 拉取单个账单详情并展示。
     */
    override fun getBillDetails(billCode: String?, storeCode: String?, contractCode: String?) {
        // view!! throws if no view is attached, so this may only be called while the view is
        // attached; a new AppApiClient is built for each request from that view's context.
        val observable = AppApiClient(view!!.context).getBillDetails(billCode, storeCode, contractCode)
        // The lambda reads view when an item arrives, not when the request starts, so a view that
        // became null in between receives nothing.
        val onBillDetails: (BillDetailsEntiy?) -> Unit = { entiy ->
            view?.showBillDetails(entiy)
        }
        // doOnNext sits above retry and flatMap, so the view sees the details as soon as the
        // source emits. retry re-subscribes only the upstream request and only when
        // shouldRetryBillDetails2 returns true: a SocketTimeoutException with time 1 gives true,
        // with time 2 gives false, and any other error gives false at once. Errors raised in
        // flatMap, below the retry, are never retried.
        val subscription = observable
            .doOnNext { dispatchBillDetails2(onBillDetails, it) }
            .retry { time, throwable -> shouldRetryBillDetails2(time, throwable) }
            .flatMap { flatMapBillDetails2(it) }
            .subscribe(object : ToastErrorSubscriber<Any?>(view!!.context) {
                // Empty, so this presenter adds no handling of its own for an API error code.
                override fun onApiError(code: Int, message: String) {
                }

                // The error text is only toasted; this request sends the view no error callback,
                // unlike checkConsumerMultipleBillPay and the pay-sign requests.
                override fun showMessage(errorMsg: String) {
                    showToast(errorMsg)
                }

                // Empty because the view was already fed in doOnNext; items coming out of flatMap
                // are not used.
                override fun onData(data: Any?) {
                }

                override fun onCompleted() {
                }
            })
        // compositeSubscription must already be non-null here or !! throws after the request has
        // been started.
        compositeSubscription!!.add(subscription)
    }

    /**
     * 按签名拉取可用优惠券列表并展示。
     */
    override fun getCanUseCoupons(
            storeCode: String?,
            contractCode: String?,
            billCodes: List<String?>?,
            couponSignCodes: List<String?>?
    ) {
        val observable = AppApiClient(view!!.context)
            .getCanUseCoupons(storeCode, contractCode, billCodes, couponSignCodes)
        // Both coupon requests end in showCanUseCoupons, so the view cannot tell from the callback
        // which request produced the list.
        val onCoupons: (List<CanUserConponEntiy>?) -> Unit = { canUserConponEntiys ->
            view?.showCanUseCoupons(canUserConponEntiys)
        }
        // Same order as getBillDetails: the coupons go to the view in doOnNext, then
        // shouldRetryCouponSign2 re-subscribes on a timeout only while time is below 2, before
        // flatMap.
        val subscription = observable
            .doOnNext { dispatchCouponSign2(onCoupons, it) }
            .retry { time, throwable -> shouldRetryCouponSign2(time, throwable) }
            .flatMap { flatMapCouponSign2(it) }
            .subscribe(object : ToastErrorSubscriber<Any?>(view!!.context) {
                override fun onApiError(code: Int, message: String) {
                }

                override fun showMessage(errorMsg: String) {
                    showToast(errorMsg)
                }

                override fun onData(data: Any?) {
                }

                override fun onCompleted() {
                }
            })
        compositeSubscription!!.add(subscription)
    }

    /**
     * 拉取多个账单合并支付的详情并展示。
     */
    override fun checkMergePay(billCode: List<String?>?, storeCode: String?, contractCode: String?) {
        // Same flow as getBillDetails but for a list of bill codes; the merged details go to the
        // same showBillDetails callback as a single bill.
        val observable = AppApiClient(view!!.context).fetchBillDetailsByCodes(billCode, storeCode, contractCode)
        val onBillDetails: (BillDetailsEntiy?) -> Unit = { entiy ->
            view?.showBillDetails(entiy)
        }
        // Timeouts are retried through shouldRetryMergePay2 under the same rule:
        // SocketTimeoutException and time below 2.
        val subscription = observable
            .doOnNext { dispatchMergePay2(onBillDetails, it) }
            .retry { time, throwable -> shouldRetryMergePay2(time, throwable) }
            .flatMap { flatMapMergePay2(it) }
            .subscribe(object : ToastErrorSubscriber<Any?>(view!!.context) {
                override fun onApiError(code: Int, message: String) {
                }

                override fun showMessage(errorMsg: String) {
                    showToast(errorMsg)
                }

                override fun onData(data: Any?) {
                }

                override fun onCompleted() {
                }
            })
        compositeSubscription!!.add(subscription)
    }

    /**
     * 拉取账单支付可用的优惠券列表并展示。
     */
    override fun getCouponsForPay(
            storeId: String?,
            contractCode: String?,
            billCode: String?,
            stringList: List<String?>?
    ) {
        val observable = AppApiClient(view!!.context)
            .getCouponsForPay(contractCode, billCode, storeId, stringList)
        val onCoupons: (List<CanUserConponEntiy>?) -> Unit = { canUserConponEntiys ->
            view?.showCanUseCoupons(canUserConponEntiys)
        }
        // shouldRetryCouponList2 applies the same timeout-only, time-below-2 rule; other errors go
        // straight to the subscriber.
        val subscription = observable
            .doOnNext { dispatchCouponList2(onCoupons, it) }
            .retry { time, throwable -> shouldRetryCouponList2(time, throwable) }
            .flatMap { flatMapCouponList2(it) }
            .subscribe(object : ToastErrorSubscriber<Any?>(view!!.context) {
                override fun onApiError(code: Int, message: String) {
                }

                override fun showMessage(errorMsg: String) {
                    showToast(errorMsg)
                }

                override fun onData(data: Any?) {
                }

                override fun onCompleted() {
                }
            })
        compositeSubscription!!.add(subscription)
    }

    /**
     * 校验多个账单是否可以合并支付。
     */
    override fun checkConsumerMultipleBillPay(billCode: List<String?>?) {
        // No retry step here, so a timeout is not re-subscribed; onCheckPassed fires from doOnNext
        // for each item before flatMap runs.
        val subscription = AppApiClient(view!!.context).checkConsumerMultipleBillPay(billCode)
            .doOnNext { refreshView2(it) }
            .flatMap { loadCheckResult2(it) }
            .subscribe(object : ToastErrorSubscriber<Any?>(view!!.context) {
                override fun onApiError(code: Int, message: String) {

                }

                // Besides the toast, the error text also reaches the view through
                // showErrorMessage, the only request in this class that forwards its message to
                // the view.
                override fun showMessage(errorMsg: String) {
                    showToast(errorMsg)
                    view?.showErrorMessage(errorMsg)
                }

                override fun onData(data: Any?) {

                }

                override fun onCompleted() {
                    // Logged at error level on completion, not only on failure.
                    LogUtil2.e(TAG, "checkConsumerMultipleBillPay校验是否可以合并支付")
                }
            })
        compositeSubscription!!.add(subscription)
    }

    /**
     * 获取支付签名并展示。
     */
    override fun getPaySignWithJson(jsonObject: JsonObject?) {
        // Neither pay-sign request has a retry step, so a timeout is not re-subscribed.
        val observable = AppApiClient(view!!.context).getPaySignWithJson(jsonObject)
        val onPaySign: (PayListEntiy?) -> Unit = { payListEntiy ->
            view?.showPaySign(payListEntiy)
        }
        // The subscriber is typed PayListEntiy? here, matching flatMapPayList2, while the fetch
        // methods subscribe with Any?.
        val subscription = observable
            .doOnNext { dispatchPayList2(onPaySign, it) }
            .flatMap { flatMapPayList2(it) }
            .subscribe(object : ToastErrorSubscriber<PayListEntiy?>(view!!.context) {
                override fun onApiError(code: Int, message: String) {

                }

                // On an error the view gets onPaySignFailed after the toast, the only failure
                // signal the pay-sign requests send to it.
                override fun showMessage(errorMsg: String) {
                    showToast(errorMsg)
                    view?.onPaySignFailed()
                }

                override fun onData(data: PayListEntiy?) {

                }

                override fun onCompleted() {
                    LogUtil2.e(TAG, "getPaySign成功")
                }
            })
        compositeSubscription!!.add(subscription)
    }

    /**
     * 获取支付签名并展示。
     */
    override fun getPaySign(jsonObject: JsonObject?) {
        // Mirrors getPaySignWithJson; the two differ only in which AppApiClient method is called,
        // and both deliver to showPaySign and onPaySignFailed.
        val observable = AppApiClient(view!!.context).getPaySign(jsonObject)
        val onPaySign: (PayListEntiy?) -> Unit = { payListEntiy ->
            view?.showPaySign(payListEntiy)
        }
        val subscription = observable
            .doOnNext { dispatchPaySign2(onPaySign, it) }
            .flatMap { flatMapPaySign2(it) }
            .subscribe(object : ToastErrorSubscriber<PayListEntiy?>(view!!.context) {
                override fun onApiError(code: Int, message: String) {

                }

                override fun showMessage(errorMsg: String) {
                    showToast(errorMsg)
                    view?.onPaySignFailed()
                }

                override fun onData(data: PayListEntiy?) {

                }

                override fun onCompleted() {
                    // Same message as getPaySignWithJson, so the log line alone does not show
                    // which of the two requests completed.
                    LogUtil2.e(TAG, "getPaySign成功")
                }
            })
        compositeSubscription!!.add(subscription)
    }
}
