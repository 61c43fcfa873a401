/*
 * Pairs the door-unlock view, named View2, with a presenter typed on it; both calls take a
 * contract person code and a room code, all nullable.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.LockToken

/**
 * Unlocking a door: the lock token and remote unlock.
 */
class LockContract {

    interface View2 : BaseView {
        fun showLockToken(token: LockToken?)
        fun onUnlockSuccess()
    }

    interface Presenter : com.bravitec.app.base.Presenter<View2> {
        fun getLockUser(contractPersonCode: String?, roomCode: String?)
        fun remoteUnlock(contractPersonCode: String?, mobile: String?, roomCode: String?)
    }
}
