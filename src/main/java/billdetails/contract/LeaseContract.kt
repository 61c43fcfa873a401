/*
 * Pairs the lease view with a presenter typed on it, five calls and five callbacks; every call
 * takes a nullable code.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.BookingDetails
import com.bravitec.app.my.entiy.LeaseDetails

/**
 * A lease or reservation: details, clause and signing links.
 */
class LeaseContract {

    interface View : BaseView {
        fun onLeaseDetails(details: LeaseDetails)
        /**
         * Only this callback takes a nullable value; the details, the clause and the contract URL
         * are non-null.
         */
        fun onSignReservationUrl(url: String?)
        fun onBookingDetails(details: BookingDetails)
        fun onContractDetail(clause: String)
        fun onSignContractUrl(url: String)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun getLeaseDetail(code: String?, signFlag: Int)
        fun getSignReservationUrl(reservationCode: String?)
        fun getBookingDetail(code: String?)
        fun getContractDetail(contractPersonCode: String?)
        fun getSignContractUrl(contractPersonCode: String?)
    }
}
