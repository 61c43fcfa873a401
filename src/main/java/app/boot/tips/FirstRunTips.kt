package app.boot.tips

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.my.entiy.ResPersonalCenterMenu
import com.bravitec.app.util.DensityUtil
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.view.boot.BootGuide

/**
 * The first-run guide of the member tab: once, after a member's first sign-in on the device, the
 * tips one after another beside the menu entries they speak of (found by the host of the entry's
 * link): leases, rent bills, water and electricity, enterprise check-in. A tip's OK shows the next;
 * the stored flag [SHOWN] (with the member's id) keeps them from showing again. A tip whose entry
 * the menu lacks is passed over.
 */
class FirstRunTips private constructor(
    private val activity: Activity,
    private val tab: FrameLayout,
    private val list: RecyclerView,
    private val menus: List<ResPersonalCenterMenu>,
) : BootGuide.Listener {

    private val steps: List<Pair<BootGuide, String>> = listOf(
        LeaseContractTip().apply { setListener(this@FirstRunTips) } to "cntrList",
        RentPaymentTip().apply { setListener(this@FirstRunTips) } to "billList",
        UtilityUsageTip().apply { setListener(this@FirstRunTips) } to "energyList",
        EnterpriseCheckInTip().apply { setListener(this@FirstRunTips) } to "identityAuth",
    )

    private var step = -1
    private var shown: View? = null

    override fun onConfirm() {
        (shown?.parent as? ViewGroup)?.removeView(shown)
        shown = null
        next()
    }

    private fun next() {
        step++
        if (step >= steps.size) {
            return
        }
        val position = menus.indexOfFirst { Uri.parse(it.schemeUrl ?: "").host == steps[step].second }
        if (position < 0) {
            return next()
        }
        // the entry is scrolled into view; the tip is placed once the list has laid it out
        list.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                list.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val entry = list.layoutManager?.findViewByPosition(position)
                if (entry == null) next() else show(steps[step].first, entry)
            }
        })
        list.scrollToPosition(position)
        list.requestLayout()
    }

    /** The tip's view over the member tab, below its entry (anchor 2: above it), shifted by its offsets. */
    private fun show(tip: BootGuide, entry: View) {
        val view = tip.createView(LayoutInflater.from(activity))
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val at = IntArray(2)
        val origin = IntArray(2)
        entry.getLocationInWindow(at)
        tab.getLocationInWindow(origin)
        val top = at[1] - origin[1] + if (tip.anchor == ANCHOR_TOP) -view.measuredHeight else entry.height
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = maxOf(0, at[0] - origin[0] + DensityUtil.dpToPx(activity, tip.offsetX))
        params.topMargin = maxOf(0, top + DensityUtil.dpToPx(activity, tip.offsetY))
        tab.addView(view, params)
        shown = view
    }

    companion object {
        /** The preference (followed by the member's id) that says the first-run tips were shown. */
        const val SHOWN = "bootTipsShown"

        private const val ANCHOR_TOP = 2

        /** Starts the tips over the member tab (its view, a frame) and its menu unless they were shown before. */
        fun showOnce(activity: Activity, tab: FrameLayout, list: RecyclerView, menus: List<ResPersonalCenterMenu>) {
            val prefs = PreferenceHelper.getInstance(activity)
            val shown = SHOWN + prefs.getString("MemberId")
            if (prefs.getBoolean(shown)) {
                return
            }
            prefs.putBoolean2(shown, true)
            FirstRunTips(activity, tab, list, menus).next()
        }
    }
}
