/*
 * Both presenter requests take the same ReqVisitorInvite. The view receives a ResVisitorInvite
 * through either showInvite or refreshData.
 */
package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.ReqVisitorInvite
import com.bravitec.app.my.entiy.ResVisitorInvite

/**
 * Inviting a visitor, or inviting one again.
 */
class VisitorInviteContract {

    interface View : BaseView {
        fun showInvite(invite: ResVisitorInvite)
        fun refreshData(invite: ResVisitorInvite)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun visitorInvite(req: ReqVisitorInvite)
        fun visitorInviteAgain(req: ReqVisitorInvite)
    }
}
