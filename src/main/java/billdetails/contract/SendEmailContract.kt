/*
 * Pairs the mail view, whose one callback takes no data, with a presenter typed on it.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter

/**
 * Sending a contract or reservation by mail.
 */
class SendEmailContract {

    interface SendEmailView : BaseView {
        fun onEmailSent()
    }

    interface SendEmailPresenterContract : Presenter<SendEmailView> {
        /**
         * The reservation code may be null; the contract person code and the email may not.
         */
        fun sendBookingEmail(reservationCode: String?, email: String)
        fun sendContractEmail(contractPersonCode: String, email: String)
    }
}
