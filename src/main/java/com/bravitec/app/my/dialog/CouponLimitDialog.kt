/*
 * Shows a message in a dialog that cannot be cancelled and is sized to nearly the full screen
 * width; tapping the title closes it. onCreate restores the message before onCreateView inflates
 * the layout. bindViews runs on every resume, so the text and the click listener are set again
 * each time the dialog returns to the foreground.
 */
package com.bravitec.app.my.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bravitec.app.R
import com.bravitec.app.databinding.DlgCouponLimitBinding
import com.bravitec.app.util.DensityUtil
import com.bravitec.app.util.ScreenUtil

/**
 * The text shown comes from str, which is set through the constructor and is kept across
 * re-creation through the saved instance state.
 */
class CouponLimitDialog constructor(
    var str: String,
    ) : DialogFragment() {
    private lateinit var binding: DlgCouponLimitBinding

    /**
     * The fragment framework needs this no-argument constructor to re-create the dialog; str
     * starts empty until onCreate reads back any saved value.
     */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // str changes only when the bundle holds a value, so a new instance keeps the text given
        // to its constructor.
        savedInstanceState?.getString(KEY_STR)?.let { str = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_STR, str)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_coupon_limit, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val dialog = this.dialog
        val params = dialog?.window?.attributes!!
        // Screen width minus a 40dp margin
        params.width = ScreenUtil.getDisplayWidth(context) - DensityUtil.dpToPx(context, 40)
        // The height follows the content, so a long message makes the dialog taller instead of
        // being cut off.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // The back button and touches outside do not close the dialog; the title click set in
        // bindViews calls dismiss.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        bindViews()
    }

    @SuppressLint("SetTextI18n")
    fun bindViews() {
        binding.messageText.text = str
        binding.titleText.setOnClickListener {
            dismiss()
        }
    }

    private companion object {
        const val KEY_STR = "str"
    }

}
