/*
 * Bottom sheet that lists the given reasons as numbered text lines, with an icon that closes it.
 * All setup happens in onCreate: the layout is inflated, the sheet's container is made transparent
 * so the layout's own background shows, and the window is stretched and anchored at the bottom.
 * One TextView per reason is then appended, and a null list leaves the list area empty.
 */
package com.bravitec.app.my.dialog

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.bravitec.app.R
import com.bravitec.app.databinding.BottomSheetDisabledResaonBinding
import com.bravitec.app.util.LogUtil2

class DisabledReasonDialog(

    var activity: Activity,
    var reasons: List<String>?

) : BottomSheetDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<BottomSheetDisabledResaonBinding>(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_disabled_resaon,
            null,
            false
        )
        setContentView(binding.root)
        // design_bottom_sheet is the Material container that wraps the content view; it can only
        // be found after setContentView.
        val rootView: View? = delegate.findViewById(R.id.design_bottom_sheet)
        rootView?.setBackgroundColor(
            ContextCompat.getColor(
                this.context,
                android.R.color.transparent
            )
        )
        // -1 is MATCH_PARENT, so the window fills both width and height.
        window?.setLayout(-1, -1)
        window?.setGravity(Gravity.BOTTOM)
        reasons?.let {
            LogUtil2.e("reasons", Gson().toJson(it))
            // The counter goes up before each line is built, so numbering starts at 1: reasons
            // ["a","b"] become "1、a" and "2、b".
            var index = 0
            for (reason in it) {
                index++
                val text = "$index、$reason"
                val textView = TextView(context)
                textView.text = text
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTextColor(ContextCompat.getColor(context, R.color.new_color_666666))
                binding.linearLayout.addView(textView)
            }
        }

        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

}
