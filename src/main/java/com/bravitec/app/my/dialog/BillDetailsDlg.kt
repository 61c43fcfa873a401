/*
 * Builds a bill's bottom sheet in code as one vertical column. It holds a bold title, a grey
 * period line when a period is given, the total item as an ItemDetailsView, and then one
 * ItemDetailsView per detail line. Nothing is kept in a bundle, so an instance rebuilt through the
 * no-argument constructor shows only an empty title.
 */
package com.bravitec.app.my.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravitec.app.R
import com.bravitec.app.my.entiy.BillDetailsEntiy
import com.bravitec.app.view.ItemDetailsView

/**
 * A bill's details from the bottom: its title and period, the total line in bold and each detail
 * line below it. The defaults give the no-argument constructor a restored fragment needs.
 */
class BillDetailsDlg(
    private val title: String? = null,
    private val period: String? = null,
    private val totalItem: BillDetailsEntiy.BillItem? = null,
    private val details: List<BillDetailsEntiy.BillItem>? = null
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // The padding is in pixels, not dp.
        layout.setPadding(40, 40, 40, 40)
        val titleText = TextView(context)
        titleText.text = title
        titleText.typeface = Typeface.DEFAULT_BOLD
        titleText.setTextColor(ContextCompat.getColor(context, R.color.new_color_353535))
        layout.addView(titleText)
        // With a null period no line is added, so the total follows the title directly.
        period?.let {
            val periodText = TextView(context)
            periodText.text = it
            periodText.setTextColor(ContextCompat.getColor(context, R.color.new_color_888888))
            layout.addView(periodText)
        }
        // The true flag marks the total line and false marks the detail lines. With a null total
        // only the detail lines follow.
        totalItem?.let { layout.addView(ItemDetailsView(context).apply { setBillItem(it, true) }) }
        details?.forEach { layout.addView(ItemDetailsView(context).apply { setBillItem(it, false) }) }
        return layout
    }

    /**
     * A fixed tag, so every bill sheet is shown under the same tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, "BillDetailsDlg")
    }
}
