/*
 * The presenter loads the member centre's data: whether an enterprise contract exists, the
 * unread-notice flag, centre config by member type, the check-in guide and member details. The
 * view shows each result, with one shared failure callback.
 */
package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.MemberConfigEntiy
import com.bravitec.app.my.entiy.ResCheckInGuide
import com.bravitec.app.my.entiy.ResEnterpriseContractExist
import com.bravitec.app.my.entiy.UserInfoNew

/**
 * The member centre ("me" tab).
 */
class MeContract {

    interface View : BaseView {
        fun showEnterpriseContractExist(exist: ResEnterpriseContractExist?)
        fun showNoticeUnreadFlag(unread: Boolean?)
        fun showCenterConfig(config: MemberConfigEntiy?)
        fun onLoadFailed()
        /**
         * Only this callback takes a non-null list; the other show methods accept null.
         */
        fun showCheckInGuide(guide: List<ResCheckInGuide>)
        fun showMemberDetails(member: UserInfoNew?)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun checkEnterpriseContractExist()
        fun getNoticeUnreadFlag()
        fun getCenterConfig(memberType: String?)
        fun checkInGuide(contractPersonCode: String?)
        fun getMemberDetails()
    }
}
