/*
 * The presenter covers password and SMS-code sign-in, sending SMS codes, checking a person by
 * phone and type, checking a register id and fetching version info. Request bodies are Gson
 * JsonObjects, so the caller sets the fields. The view receives results as nullable values, plus
 * error callbacks.
 */
package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.UserInfoNew
import com.google.gson.JsonObject

/**
 * Signing in (the earlier sign-in screen).
 */
class LoginContract {

    interface View : BaseView {
        fun onRegisterIdResult(result: Boolean?)
        fun onRegisterIdError()
        fun onCheckPersonSuccess(entity: CheckPersonEntiy?)
        fun onRequestError()
        fun onLoginSuccess(info: UserInfoNew?)
        fun onSmsCodeSent()
        fun onUserInfoSuccess(info: UserInfoNew?)
    }

    /**
     * The full name is needed because this nested interface is itself called Presenter.
     */
    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun checkRegisterId()
        fun checkPerson(phone: String?, type: Int)
        fun loginBySmsCode(jsonObject: JsonObject?)
        fun sendSmsCode(token: String?, jsonObject: JsonObject?)
        fun getVersionInfo()
        fun loginByPassword(jsonObject: JsonObject?)
    }
}
