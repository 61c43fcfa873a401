/*
 * Describes a BootGuide tip pointing to rent payment. It inflates boot_rookie unchanged apart from
 * the prompt text, and a tap on ok goes to the listener from setListener. It shares anchor 3 with
 * LeaseContractTip but reports height 16.
 */
package app.boot.tips

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bravitec.app.R
import com.bravitec.app.view.boot.BootGuide

class RentPaymentTip : BootGuide {

    private var listener: BootGuide.Listener? = null

    override fun getAnchor() = 3

    override fun getOffsetX() = 0

    override fun getOffsetY() = 0

    override fun createView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.boot_rookie, null)
        // Throws NullPointerException if the layout has no view with the tip id.
        view.findViewById<TextView>(R.id.tip)!!.text = "房租缴费在这里操作哦"
        view.findViewById<View>(R.id.ok)!!.setOnClickListener(this::onOkClick)
        return view
    }

    override fun getHeight() = 16

    private fun onOkClick(view: View?) {
        // A click before setListener is called does nothing.
        listener?.onConfirm()
    }

    fun setListener(listener: BootGuide.Listener) {
        this.listener = listener
    }
}
