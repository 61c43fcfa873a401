package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bravitec.app.R
import com.bravitec.app.databinding.MainActivityBinding
import com.bravitec.app.my.fragment.DiscoverFragment
import com.bravitec.app.my.fragment.HomeNewFragment
import com.bravitec.app.my.fragment.MeNewFragment
import com.bravitec.app.my.fragment.RentingFragment
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.SchemeRouter
import event.ScanResultEvent
import event.TabEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's main screen: four tabs (0 home, 1 renting, 2 discover, 3 member centre) in the content
 * frame, switched by the bottom navigation and by an EventBus TabEvent (SchemeRouter, LogoutManager).
 * The first start opens the guide over it. A code scanned from its tabs comes back as a ScanResultEvent and is routed through SchemeRouter.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: MainActivityBinding

    /** The tab shown, -1 before the first. */
    var currentTab = -1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        TAB_TITLES.forEachIndexed { index, title ->
            val item = TextView(this)
            item.text = title
            item.gravity = Gravity.CENTER
            item.setOnClickListener { showTab(index) }
            binding.bottomNavigation.addView(item, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        showTab(0)
        EventBus.getDefault().register(this)
        // the first start shows the guide once
        val prefs = PreferenceHelper.getInstance(this)
        if (!prefs.getBoolean(GUIDE_SHOWN)) {
            prefs.putBoolean2(GUIDE_SHOWN, true)
            ActivityNavigator.getInstance().openGuide(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabEvent(event: TabEvent) {
        showTab(event.tab)
    }

    /** A code scanned from here (the route scanCode): its text is routed as a link, e.g. a bill's. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanResult(event: ScanResultEvent) {
        SchemeRouter.routeUrl(this, event.scan.originalValue)
    }

    /** Shows the tab at [index], creating its fragment on first use and keeping the others. */
    fun showTab(index: Int) {
        if (index !in TAB_TITLES.indices || index == currentTab) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag(tag(currentTab))?.let { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tag(index))
        if (fragment == null) {
            transaction.add(R.id.content_frame, newTab(index), tag(index))
        } else {
            transaction.show(fragment)
        }
        transaction.commitNow()
        currentTab = index
        for (i in 0 until binding.bottomNavigation.childCount) {
            val item = binding.bottomNavigation.getChildAt(i) as TextView
            item.isSelected = i == index
            item.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.colorAccent else R.color.new_color_888888))
        }
    }

    private fun tag(index: Int) = "tab$index"

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> HomeNewFragment()
        1 -> RentingFragment()
        2 -> DiscoverFragment()
        else -> MeNewFragment()
    }

    companion object {
        private val TAB_TITLES = arrayOf("首页", "租房", "发现", "我的")

        /** The preference that says the first-start guide was shown. */
        const val GUIDE_SHOWN = "guideShown"
    }
}
