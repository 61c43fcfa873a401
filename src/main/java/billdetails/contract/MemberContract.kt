/*
 * Pairs the member view with a presenter, named MemberActions, typed on it.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.UserInfoNew

/**
 * A member's details after identification.
 */
class MemberContract {

    interface MemberView : BaseView {
        /**
         * member is declared non-null.
         */
        fun showMemberDetail(member: UserInfoNew)
    }

    interface MemberActions : Presenter<MemberView> {
        fun loadMemberDetail(contractPersonCode: String?)
    }
}
