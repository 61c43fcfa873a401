/*
 * Pairs the phone-change view with a presenter typed on it; the view has separate error callbacks,
 * one without a message and one with it.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqSmsCode

/**
 * Changing the member's phone number.
 */
class ModifyPhoneContract {

    interface IModifyPhoneView : BaseView {
        fun onModifyPhoneSuccess()
        fun showCheckPerson(entity: CheckPersonEntiy?)
        fun onRequestFailed()
        fun onSendCodeSuccess()
        fun onModifyPhoneError(message: String?)
    }

    interface IModifyPhonePresenter : Presenter<IModifyPhoneView> {
        fun modifyPhone(phone: String, smsCode: String)
        fun getTimeStamp(phone: String, type: Int)
        /**
         * token may be null; the code request is a ReqSmsCode.
         */
        fun sendSmsCode(token: String?, req: ReqSmsCode)
    }
}
