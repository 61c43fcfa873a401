/*
 * Pairs the phone-repair view, named View2, with a presenter typed on it; the SMS code request
 * travels as a nullable Gson JsonObject.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.google.gson.JsonObject

/**
 * Repairing the member's phone number, with SMS code and sign-out.
 */
class RepairPhoneContract {

    interface View2 : BaseView {
        fun showPhoneUpdated()
        /**
         * Errors carry an Int code and a nullable message.
         */
        fun showApiError(code: Int, message: String?)
        /**
         * type is an Int, as in getTimeStamp and virtualLogout.
         */
        fun showTimeStamp(type: Int)
        fun showCheckPerson(entity: CheckPersonEntiy)
        fun showSmsCodeSent()
        fun hideLoading()
    }

    interface Presenter : com.bravitec.app.base.Presenter<View2> {
        fun updatePhone(phone: String?, codeStr: String?)
        fun virtualLogout(type: Int)
        fun getTimeStamp(phone: String?, type: Int)
        fun sendSmsCode(token: String?, jsonObject: JsonObject?)
    }
}
