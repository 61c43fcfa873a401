package com.bravitec.app.mvp.view.me.setting.helpcenter

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.ResHelpInfo

/**
 * The help centre: the presenter loads the help entries, the view lists them.
 */
interface HelpCenterContract {

    interface View : BaseView {
        fun showHelpInfo(helpInfos: List<ResHelpInfo?>?)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun loadHelpInfo()
    }
}
