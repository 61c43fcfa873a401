/*
 * Builds one onboarding tip for BootGuide. createView inflates the shared boot_rookie layout and
 * sets a fixed enterprise check-in prompt. Tapping its ok view is forwarded to whichever listener
 * setListener stored.
 */
package app.boot.tips

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bravitec.app.R
import com.bravitec.app.view.boot.BootGuide

class EnterpriseCheckInTip : BootGuide {

    private var listener: BootGuide.Listener? = null

    override fun getAnchor() = 2

    override fun getOffsetY() = -8

    override fun getOffsetX() = 0

    override fun createView(inflater: LayoutInflater): View {
        // Inflating with a null parent drops the root's own XML layout params, so the caller that
        // attaches this view decides its size.
        val view = inflater.inflate(R.layout.boot_rookie, null)
        view.findViewById<TextView>(R.id.tip)!!.text = "如您是企业客户，请在这里办理入住手续"
        // The !! throws if boot_rookie has no view with this id.
        view.findViewById<View>(R.id.ok)!!.setOnClickListener(this::onOkClick)
        return view
    }

    override fun getHeight() = 16

    private fun onOkClick(view: View?) {
        // Does nothing until setListener has been called.
        listener?.onConfirm()
    }

    fun setListener(listener: BootGuide.Listener) {
        this.listener = listener
    }
}
