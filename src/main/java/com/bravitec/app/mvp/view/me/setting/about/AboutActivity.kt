/*
 * Screen for the about entry. onCreate sets up the toolbar and title, then asks the presenter to
 * load; the presenter answers through showAboutInfo. That method writes the entry's label and link
 * into two text views and makes the link open a web page titled with the label.
 */
package com.bravitec.app.mvp.view.me.setting.about

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.mvp.model.LinkLabel
import com.bravitec.app.util.ActivityNavigator

/**
 * 关于我们 (ActivityNavigator.openAbout, route "about"): the backend's about-us entry, its label and
 * its link; a tap on the link opens it.
 */
class AboutActivity : BaseActivity<AboutContract.View, AboutPresenter>(), AboutContract.View {

    override val layoutId: Int
        get() = R.layout.activity_about

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a layout without a toolbar id fail here with a NullPointerException.
        setupToolbar(findViewById<Toolbar>(R.id.toolbar)!!)
        findViewById<TextView>(R.id.titleText)!!.text = "关于我们"
        // With no presenter, nothing loads and the label and link views stay unfilled.
        presenter?.loadAboutInfo()
    }

    override fun showAboutInfo(linkLabel: LinkLabel) {
        findViewById<TextView>(R.id.about_label)!!.text = linkLabel.label
        val url = findViewById<TextView>(R.id.about_url)!!
        url.text = linkLabel.url
        // Each call replaces the earlier listener, so a tap always opens the latest link with its
        // label as the page title.
        url.setOnClickListener { ActivityNavigator.getInstance().openWeb(this, linkLabel.label, linkLabel.url) }
    }
}
