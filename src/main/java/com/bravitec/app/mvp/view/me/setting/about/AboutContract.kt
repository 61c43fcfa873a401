package com.bravitec.app.mvp.view.me.setting.about

import com.bravitec.app.base.BaseView
import com.bravitec.app.mvp.model.LinkLabel

/**
 * The about screen: the presenter loads the about-us link, the view shows it.
 */
interface AboutContract {

    interface View : BaseView {
        fun showAboutInfo(linkLabel: LinkLabel)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun loadAboutInfo()
    }
}
