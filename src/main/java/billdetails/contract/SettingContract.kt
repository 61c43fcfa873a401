/*
 * Pairs the settings view with a presenter typed on it; all four calls take no arguments.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.UserInfoNew

/**
 * The settings screen: versions, sign-out and account deletion.
 */
class SettingContract {

    interface SettingViewContract : BaseView {
        /**
         * Both version callbacks take a non-null UserInfoNew.
         */
        fun onVersionInfo(info: UserInfoNew)
        fun onChangeVersion(info: UserInfoNew)
        fun onVirtualLogoutSuccess()
        fun onDeleteAccountSuccess()
        /**
         * Errors carry an Int code and a nullable message.
         */
        fun onDeleteAccountError(code: Int, message: String?)
    }

    interface SettingPresenterContract : Presenter<SettingViewContract> {
        fun getVersionInfo()
        fun getChangeVersion()
        fun virtualLogout()
        fun getDeleteAccount()
    }
}
