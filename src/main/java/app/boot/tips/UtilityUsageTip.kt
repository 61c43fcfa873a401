/*
 * Produces a BootGuide tip about utility usage and top-up that changes boot_rookie more than the
 * other tips do. The text gets a fixed width of 165 and end gravity, and ok is moved to the end
 * edge with a top margin. Clicks on ok reach the listener set through setListener. This tip
 * reports anchor 1 and height 32.
 */
package app.boot.tips

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bravitec.app.R
import com.bravitec.app.util.DensityUtil
import com.bravitec.app.view.boot.BootGuide

class UtilityUsageTip : BootGuide {

    private var listener: BootGuide.Listener? = null

    override fun getAnchor() = 1

    override fun getOffsetX() = 0

    override fun getOffsetY() = 0

    override fun createView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.boot_rookie, null)
        val tv = view.findViewById<TextView>(R.id.tip)!!
        val layoutParams = tv.layoutParams
        layoutParams.width = DensityUtil.dpToPx(tv.context, 165)
        tv.layoutParams = layoutParams
        tv.text = "水电使用情况及充值在这里哟"
        // Aligns the text toward the end edge inside its fixed width, so in a left-to-right locale
        // it sits on the right.
        tv.gravity = Gravity.END
        val ok = view.findViewById<TextView>(R.id.ok)!!
        // New LinearLayout params replace whatever ok had from the XML. Afterward, only
        // WRAP_CONTENT sizing, end gravity and the 8 top margin apply.
        val llp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        llp.gravity = Gravity.END
        llp.setMargins(0, DensityUtil.dpToPx(ok.context, 8), 0, 0)
        ok.layoutParams = llp
        // This looks up the same ok view again, so the click handler goes on the view whose params
        // were just replaced.
        view.findViewById<View>(R.id.ok)!!.setOnClickListener(this::onOkClick)
        return view
    }

    override fun getHeight() = 32

    private fun onOkClick(view: View?) {
        // This is a no-op while no listener has been set.
        listener?.onConfirm()
    }

    fun setListener(listener: BootGuide.Listener) {
        this.listener = listener
    }
}
