/*
 * Pairs the personal information view with a presenter typed on it, three calls and three
 * callbacks.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.UserInfoNew

/**
 * The member's personal information.
 */
class PersonalInfoContract {

    interface PersonalInfoView : BaseView {
        fun onSaveMemberInfoSuccess()
        /**
         * info and member are declared non-null.
         */
        fun showOssInfo(info: OssInfoEntiy)
        fun showMemberDetails(member: UserInfoNew)
    }

    interface PersonalInfoPresenterApi : Presenter<PersonalInfoView> {
        /**
         * userInfo may be null.
         */
        fun saveMemberInfo(userInfo: UserInfoNew?)
        /**
         * getOssInfo6 takes an Int type.
         */
        fun getOssInfo6(type: Int)
        fun getMemberDetails(contractPersonCode: String?)
    }
}
