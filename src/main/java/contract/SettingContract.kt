package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.UserInfoNew

/**
 * A member's details on the settings screen.
 */
class SettingContract {

    interface View : BaseView {
        fun showMemberInfo(member: UserInfoNew)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View?> {
        fun loadMemberDetail(uin: String?)
    }
}
