/*
 * Pairs the checkout view with a presenter typed on it, ten calls against nine callbacks. Request
 * objects and a Gson JsonObject carry the inputs that are not plain strings.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.BankAreaInfo
import com.bravitec.app.my.entiy.CheckoutDetail
import com.bravitec.app.my.entiy.CheckoutReasonDetail
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqSaveFile
import com.bravitec.app.my.entiy.ResBankInfo
import com.google.gson.JsonObject

/**
 * Checking out: the refund, its bank account and the reason.
 */
class CheckoutContract {

    interface CheckoutView : BaseView {
        fun showCheckoutDetail(detail: CheckoutDetail?)
        /**
         * The path comes with the storage info as a non-null string, while info itself may be
         * null.
         */
        fun showOssInfo(info: OssInfoEntiy?, path: String)
        fun onFileSaved(fileName: String?)
        fun showBankInfo(banks: List<ResBankInfo>?)
        fun onSubmitSuccess()
        fun onReasonSaved()
        fun showCheckoutReason(reason: CheckoutReasonDetail?)
        fun showBankArea(area: BankAreaInfo?)
        fun onCodeConfirmed()
    }

    interface CheckoutPresenter : Presenter<CheckoutView> {
        fun getCheckoutDetail(code: String)
        /**
         * Takes an Int and the upload file path.
         */
        fun getOssInfo(cnt: Int, uploadFilePath: String)
        fun saveFile(req: ReqSaveFile)
        fun getBankInfo()
        /**
         * CheckoutDetail serves both as the shown value and as the submitted request.
         */
        fun submitCheckout(req: CheckoutDetail)
        fun saveCheckoutReason(reason: JsonObject)
        fun getCheckoutReason(code: String)
        fun getBankArea()
        fun submitCode(code: String)
        fun confirmCode(code: String)
    }
}
