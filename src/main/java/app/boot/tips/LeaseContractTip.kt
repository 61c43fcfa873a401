/*
 * Supplies a BootGuide tip that reuses the boot_rookie layout but first gives the tip text a fixed
 * width of 180 before setting a lease-and-contract prompt. A tap on ok calls the listener stored
 * by setListener. It reports anchor 3 and height 32, where EnterpriseCheckInTip reports 2 and 16.
 */
package app.boot.tips

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bravitec.app.R
import com.bravitec.app.util.DensityUtil
import com.bravitec.app.view.boot.BootGuide

class LeaseContractTip : BootGuide {

    private var listener: BootGuide.Listener? = null

    override fun getAnchor() = 3

    override fun getOffsetY() = 0

    override fun getOffsetX() = 0

    override fun createView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.boot_rookie, null)
        val tv = view.findViewById<TextView>(R.id.tip)!!
        // The params are changed and then reassigned so the view applies the new width; only the
        // width is altered.
        val layoutParams = tv.layoutParams
        layoutParams.width = DensityUtil.dpToPx(tv.context, 180)
        tv.layoutParams = layoutParams
        tv.text = "在这里查看我的租约以及相关合同信息"
        view.findViewById<View>(R.id.ok)!!.setOnClickListener(this::onOkClick)
        return view
    }

    override fun getHeight() = 32

    private fun onOkClick(view: View?) {
        // A tap is silently ignored if no listener has been set.
        listener?.onConfirm()
    }

    fun setListener(listener: BootGuide.Listener) {
        this.listener = listener
    }
}
