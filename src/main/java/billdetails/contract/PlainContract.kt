/*
 * Pairs a member-less view with a presenter bound to a nullable view.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter

class PlainContract {
    interface PlainView : BaseView
    interface PlainPresenter : Presenter<PlainView?>
}
