/*
 * Only interfaces are declared here. View is the bill screen's side, with non-null callbacks for
 * paying, merged bills and coupons. BillDetailsPresenterContract is typed against BillDetailsView
 * through its Presenter bound, not against View. Its requests take bill, store and contract codes,
 * or prepared Gson JsonObject bodies whose fields the caller sets.
 */
package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.BillDetailsEntiy
import com.bravitec.app.my.entiy.CanUserConponEntiy
import com.bravitec.app.my.entiy.PayListEntiy
import com.bravitec.app.my.entiy.ResCanUseCoupon
import com.google.gson.JsonObject

/**
 * A bill's details, its coupons and paying it: View is the bill screen's side,
 * BillDetailsView/BillDetailsPresenterContract the pair BillDetailsPresenter2 works with.
 */
class BillDetailsContract {

    interface View : BaseView {
        fun onBatchPay()
        fun onPaySuccess()
        fun onMergeBillLoaded(res: BillDetailsEntiy)
        fun onCouponsLoaded(res: List<ResCanUseCoupon>)
    }

    interface BillDetailsView : BaseView {
        /**
         * Every argument in this view can be null, so implementations must handle missing details,
         * coupon lists, pay signs and messages.
         */
        fun showBillDetails(details: BillDetailsEntiy?)
        fun showCanUseCoupons(coupons: List<CanUserConponEntiy>?)
        fun showPaySign(paySign: PayListEntiy?)
        fun onPaySignFailed()
        fun onCheckPassed()
        fun showErrorMessage(message: String?)
    }

    interface BillDetailsPresenterContract : Presenter<BillDetailsView> {
        fun getBillDetails(billCode: String?, storeCode: String?, contractCode: String?)
        /**
         * Both lists, and their elements, are nullable, so a caller may pass null for either list
         * or include null codes.
         */
        fun getCanUseCoupons(storeCode: String?, contractCode: String?, billCodes: List<String?>?, couponSignCodes: List<String?>?)
        fun checkMergePay(billCode: List<String?>?, storeCode: String?, contractCode: String?)
        fun getCouponsForPay(storeId: String?, contractCode: String?, billCode: String?, stringList: List<String?>?)
        fun checkConsumerMultipleBillPay(billCode: List<String?>?)
        /**
         * getPaySignWithJson and getPaySign have the same signature; nothing here tells their
         * results apart.
         */
        fun getPaySignWithJson(jsonObject: JsonObject?)
        fun getPaySign(jsonObject: JsonObject?)
    }
}
