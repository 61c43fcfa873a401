/*
 * Pairs the appointment view with a presenter typed on it that takes a store code.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.ResAppointInfo

/**
 * A finished store appointment.
 */
class AppointContract {

    interface IAppointView : BaseView {
        /**
         * info may be null.
         */
        fun showAppointInfo(info: ResAppointInfo?)
    }

    interface IAppointPresenter : Presenter<IAppointView> {
        fun getAppointInfo(storeCode: String)
    }
}
