/*
 * Pairs the store appointment view with a presenter typed on it; the appointment goes as a
 * ReqAppointInfo and the SMS code request as a ReqSmsCode.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.CheckPersonEntiy
import com.bravitec.app.my.entiy.ReqAppointInfo
import com.bravitec.app.my.entiy.ReqSmsCode
import com.bravitec.app.my.entiy.ResAppointInfo

/**
 * Making a store appointment, with its SMS code.
 */
class StoreAppointContract {

    interface View : BaseView {
        fun showAppointInfo(info: ResAppointInfo?)
        fun showError(message: String?)
        fun showCheckPerson(entity: CheckPersonEntiy?)
        /**
         * resetState and dismissLoading take no data.
         */
        fun resetState()
        fun dismissLoading()
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun storeAppointment(req: ReqAppointInfo)
        fun getTimeStamp(phone: String, type: Int)
        /**
         * token may be null.
         */
        fun sendSmsCode(token: String?, req: ReqSmsCode)
    }
}
