/*
 * The presenter fetches a timestamp by phone and type, sends an SMS code with a token and
 * JsonObject body, and then resets or updates the password. The view gets success and error
 * callbacks for each step.
 */
package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.google.gson.JsonObject

/**
 * Resetting or changing the sign-in password with an SMS code.
 */
class RegisterContract {

    interface RegisterContractView : BaseView {
        /**
         * Unlike LoginContract's callback, this one takes a non-null entity.
         */
        fun onCheckPersonSuccess(entity: CheckPersonEntiy)
        fun onRequestError()
        fun onStepSuccess()
        fun onStepError()
        fun onSmsCodeSent()
    }

    interface RegisterContractPresenter : Presenter<RegisterContractView> {
        fun getTimeStamp(phone: String?, type: Int)
        fun resetPassword(phone: String?, password: String?, parityCode: String?)
        fun sendSmsCode(token: String?, jsonObject: JsonObject?)
        fun updateLogin(password: String?, smsCode: String?)
    }
}
