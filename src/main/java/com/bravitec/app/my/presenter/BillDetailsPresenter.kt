package com.bravitec.app.my.presenter

import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ReqBillDetail
import com.bravitec.app.my.entiy.ReqCanUseCoupon
import com.bravitec.app.my.entiy.ReqPayInfo
import com.bravitec.app.netNew.AppApiClient
import com.google.gson.JsonObject
import contract.BillDetailsContract

/**
 * The bill screen's presenter: loads the bill (one, or several merged), its usable coupons,
 * checks that bills may be paid together and pays a bill whose amount is zero. Results reach the
 * view in doOnNext; the subscribers only toast errors.
 */
class BillDetailsPresenter : BasePresenter<BillDetailsContract.View>() {

    fun getBillDetail(req: ReqBillDetail) {
        val client = AppApiClient(view!!.context)
        // Merged bills go to the combined endpoint; otherwise only the first code is sent.
        val observable = if (req.isMergeBill) client.fetchBillDetails(req) else client.fetchFirstBillDetail(req)
        val subscription = observable
            .doOnNext { view?.onMergeBillLoaded(it) }
            .subscribe(ToastSubscriber(view!!.context))
        compositeSubscription.add(subscription)
    }

    fun getCanUseCoupon(req: ReqCanUseCoupon) {
        val subscription = AppApiClient(view!!.context)
            .fetchCanUseCouponsByBills(req)
            .doOnNext { view?.onCouponsLoaded(it ?: emptyList()) }
            .subscribe(ToastSubscriber(view!!.context))
        compositeSubscription.add(subscription)
    }

    fun checkBillPay(billCodes: List<String>) {
        val subscription = AppApiClient(view!!.context)
            .checkConsumerMultipleBillPay(billCodes)
            .doOnNext { view?.onBatchPay() }
            .subscribe(ToastSubscriber(view!!.context))
        compositeSubscription.add(subscription)
    }

    /** Asks for the bill's pay sign; for a zero amount that settles the bill. */
    fun pay(req: ReqPayInfo) {
        val body = JsonObject()
        body.addProperty("billCodeStr", req.billCodeStr)
        body.addProperty("billType", req.billType)
        body.addProperty("contractCode", req.contractCode)
        body.addProperty("couponSignCodeStr", req.couponSignCodeStr)
        body.addProperty("payAmount", req.payAmount)
        body.addProperty("payChannelId", req.payChannelId)
        body.addProperty("storeCode", req.storeCode)
        val subscription = AppApiClient(view!!.context)
            .getBillPaySign(body)
            .doOnNext { view?.onPaySuccess() }
            .subscribe(ToastSubscriber(view!!.context))
        compositeSubscription.add(subscription)
    }
}
