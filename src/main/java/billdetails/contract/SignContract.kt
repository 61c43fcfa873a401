/*
 * Pairs the signing view with a presenter typed on it; three calls take a ReqSignIdentifyInfo, and
 * two of them also take a nullable Int type.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.RelationEntiy
import com.bravitec.app.my.entiy.ReqSignIdentifyInfo
import com.bravitec.app.my.entiy.SignPersonInfo

/**
 * The signing person's identity for a contract or reservation.
 */
class SignContract {

    interface SignView : BaseView {
        fun showRelationList(list: List<RelationEntiy>?)
        /**
         * type may be null here as well.
         */
        fun onCertifySuccess(type: Int?)
        /**
         * Both person callbacks take a nullable SignPersonInfo.
         */
        fun showSignCert(info: SignPersonInfo?)
        fun showRenterInfo(info: SignPersonInfo?)
        fun onReservationSubmitted()
    }

    interface SignPresenter : Presenter<SignView> {
        fun loadRelationList()
        fun certifyMember(identify: ReqSignIdentifyInfo, type: Int?)
        fun loadSignCert()
        fun loadRenterInfo()
        fun submitReservation(identify: ReqSignIdentifyInfo)
        fun addCertification(identify: ReqSignIdentifyInfo, type: Int?)
    }
}
