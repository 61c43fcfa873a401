/*
 * Builds a month's energy use bottom sheet in code. It has a bold title, then one inflated
 * item_energy_use_details row per day, filled with that day's date and amount. All arguments
 * default to null, so a rebuilt instance shows only an empty title.
 */
package com.bravitec.app.my.dialog

import android.content.Context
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
import com.bravitec.app.my.entiy.EnergyConsumeDetailsByDate

/**
 * One month's energy use from the bottom: the title, then a row (item_energy_use_details) per day
 * with its consumption. The defaults give the no-argument constructor a restored fragment needs.
 */
class EnergyUseByDateDetailsDlg(
    private val hostContext: Context? = null,
    private val data: EnergyConsumeDetailsByDate? = null,
    private val title: String? = null
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The context passed by the caller is preferred, and the fragment's own context is used
        // only when none was given.
        val context = hostContext ?: requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        layout.setPadding(40, 40, 40, 40)
        val titleText = TextView(context)
        titleText.text = title
        titleText.typeface = Typeface.DEFAULT_BOLD
        titleText.setTextColor(ContextCompat.getColor(context, R.color.new_color_353535))
        layout.addView(titleText)
        // A null data or day list leaves only the title.
        data?.dayList?.forEach { day ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_energy_use_details, layout, false)
            // The safe calls leave a field blank if the row layout lacks that id.
            row.findViewById<TextView>(R.id.nameText)?.text = day.day
            row.findViewById<TextView>(R.id.valueText)?.text = day.amount
            layout.addView(row)
        }
        return layout
    }

    fun show(manager: FragmentManager) {
        show(manager, "EnergyUseByDateDetailsDlg")
    }
}
