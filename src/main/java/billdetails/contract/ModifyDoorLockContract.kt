/*
 * Pairs the door-lock password view, named View2, with a presenter typed on it.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.ResDoorLock

/**
 * Changing a door-lock password.
 */
class ModifyDoorLockContract {

    interface View2 : BaseView {
        fun showDoorLockInfo(lock: ResDoorLock)
        fun showPasswordModified()
    }

    interface Presenter : com.bravitec.app.base.Presenter<View2> {
        fun checkDoorLockModify(contractPersonCode: String?)
        /**
         * The contract code may be null; the new password may not.
         */
        fun modifyDoorLockPwd(contractCode: String?, password: String)
    }
}
