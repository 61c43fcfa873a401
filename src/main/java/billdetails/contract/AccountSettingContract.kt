/*
 * Pairs the account settings view with a presenter typed on it, which BasePresenter keeps in mView
 * while attached.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView

/**
 * The account settings screen: WeChat binding and account deletion.
 */
class AccountSettingContract {

    interface View : BaseView {
        fun onWechatUnbound()
        /**
         * bound is nullable, so null is a third case beside true and false.
         */
        fun showWechatBindStatus(bound: Boolean?)
        fun onAccountDeleted()
        fun onDeleteAccountFailed(message: String?)
        fun onWechatBound()
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun cancelWechatBind()
        fun getWechatBindStatus()
        fun deleteAccount()
        fun bindWechat(openId: String, unionId: String)
    }
}
