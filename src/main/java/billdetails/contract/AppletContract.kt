/*
 * Pairs the applet-code view with a presenter typed on a nullable View.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView

/**
 * The mini-program code of a page.
 */
class AppletContract {

    interface View : BaseView {
        /**
         * code may be null.
         */
        fun showAppletCode(code: String?)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View?> {
        fun fetchAppletCode(width: String, appletUrl: String?)
    }
}
