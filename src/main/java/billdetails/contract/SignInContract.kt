/*
 * Pairs the sign-in view with a presenter typed on it; SMS and password sign-in both take a
 * ReqSignIn, while WeChat sign-in takes an open id and a union id.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqSignIn
import com.bravitec.app.my.entiy.ReqSmsCode
import com.bravitec.app.my.entiy.UserInfoNew

/**
 * Signing in by SMS code, password or WeChat.
 */
class SignInContract {

    interface View : BaseView {
        /**
         * info may be null in both callbacks that take UserInfoNew.
         */
        fun onSignInSuccess(info: UserInfoNew?)
        fun onSignInFailed(message: String?)
        fun onCheckPerson(entity: CheckPersonEntiy?)
        fun onSmsCodeSent()
        fun onUserVersion(info: UserInfoNew?)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun registerJPush()
        fun signInBySms(req: ReqSignIn)
        fun signInByWX(openId: String, unionId: String)
        fun getTimeStamp(phone: String, type: Int)
        /**
         * token may be null.
         */
        fun sendSmsCode(token: String?, req: ReqSmsCode)
        fun getUserVersion()
        fun signInByPwd(req: ReqSignIn)
    }
}
