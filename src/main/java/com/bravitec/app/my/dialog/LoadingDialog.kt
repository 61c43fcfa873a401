/*
 * A modal spinner box with an optional white message, built through Builder. By default the box
 * has no message and neither the back key nor an outside touch closes it.
 */
package com.bravitec.app.my.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small modal spinner with an optional message, shown while a request runs. Built through
 * [Builder].
 */
class LoadingDialog private constructor(context: Context) : Dialog(context) {

    /**
     * Holds the settings until create builds the view from them. Setters called after create do
     * not affect that dialog.
     */
    class Builder(private val context: Context) {
        private var message: String? = null
        private var showMessage = true
        private var cancelable = false
        private var cancelOutside = false

        fun setMessage(message: String?): Builder = apply { this.message = message }

        /**
         * Same as setMessage; cancelable and build are likewise other names for setCancelable and
         * create.
         */
        fun message(message: String?): Builder = setMessage(message)

        /** false hides the message line: only the spinner shows. */
        fun setShowMessage(showMessage: Boolean): Builder = apply { this.showMessage = showMessage }

        /** Whether the back key closes the dialog. */
        fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun cancelable(cancelable: Boolean): Builder = setCancelable(cancelable)

        /** Whether a touch outside the dialog closes it. */
        fun setCancelOutside(cancelOutside: Boolean): Builder = apply { this.cancelOutside = cancelOutside }

        fun create(): LoadingDialog {
            val dialog = LoadingDialog(context)
            // Sizes are given in dp and converted to pixels. For example, at density 3 the padding
            // is 16 × 3 = 48 px and the corner radius is 24 px.
            val density = context.resources.displayMetrics.density
            val pad = (16 * density).toInt()
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            layout.setPadding(pad, pad, pad, pad)
            layout.background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
            layout.addView(ProgressBar(context))
            val text = TextView(context)
            text.setTextColor(Color.WHITE)
            text.text = message
            // The message line shows only when showMessage is true and the message is non-empty;
            // otherwise the spinner stands alone.
            text.visibility = if (showMessage && !message.isNullOrEmpty()) View.VISIBLE else View.GONE
            layout.addView(text)
            dialog.setContentView(layout)
            // Clearing the window background leaves only the rounded box visible.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelOutside)
            return dialog
        }

        fun build(): LoadingDialog = create()
    }
}
