/*
 * Pairs the payment view, named View2, with a presenter typed on it; a payment is cancelled either
 * by an out-trade number or by a code.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.ReqPayInfo
import com.bravitec.app.my.entiy.ResPayInfo
import com.bravitec.app.my.entiy.ResPayment

/**
 * Paying: payment channels, pay signs and cancelling a payment.
 */
class CheckoutContract2 {

    interface View2 : BaseView {
        fun showPaymentList(list: List<ResPayment>?)
        fun showPayInfo(info: ResPayInfo?)
        /**
         * Unlike showWechatProtected, again is a non-null Boolean.
         */
        fun requestPayAgain(again: Boolean)
        fun showWechatProtected(isPro: Boolean?)
        fun onCancelPaySuccess()
    }

    interface Presenter : com.bravitec.app.base.Presenter<View2> {
        fun getPaymentList(storeCode: String)
        fun getPaySign(req: ReqPayInfo)
        fun isWechatProtected()
        fun cancelPayOutTrade(outTradeNo: String)
        fun cancelPay(code: String)
    }
}
