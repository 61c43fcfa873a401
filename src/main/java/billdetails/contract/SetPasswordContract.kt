/*
 * Pairs the password view with a presenter, named SetPasswordActions, typed on it.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter

/**
 * Setting a sign-in password.
 */
class SetPasswordContract {

    interface SetPasswordView : BaseView {
        fun onPasswordSetSuccess()
    }

    interface SetPasswordActions : Presenter<SetPasswordView> {
        /**
         * password may be null.
         */
        fun setPassword(password: String?)
    }
}
