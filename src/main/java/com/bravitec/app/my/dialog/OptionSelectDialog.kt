/*
 * Wraps an AlertDialog with a confirm and a cancel button that report CONFIRM or CANCEL to an
 * optional listener.
 */
package com.bravitec.app.my.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A question with a confirm and a cancel button; the listener hears which was chosen
 * ([CONFIRM] or [CANCEL]). Built through [Builder].
 */
object OptionSelectDialog {
    const val CANCEL = 0
    const val CONFIRM = 1

    interface OptionSelectListener {
        fun onSelect(selectId: Int)
    }

    /**
     * All fields are optional. An unset title or content just leaves that part empty.
     */
    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var content: CharSequence? = null
        private var confirmText: CharSequence? = null
        private var listener: OptionSelectListener? = null

        fun setTitle(title: CharSequence?): Builder = apply { this.title = title }

        fun setContent(content: CharSequence?): Builder = apply { this.content = content }

        fun setConfirmText(confirmText: CharSequence?): Builder = apply { this.confirmText = confirmText }

        fun setListener(listener: OptionSelectListener?): Builder = apply { this.listener = listener }

        /**
         * The confirm label falls back to the system OK text, and the cancel label is always the
         * system one. Closing with the back key reports nothing, because only the two buttons call
         * the listener.
         */
        fun create(): AlertDialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmText ?: context.getText(android.R.string.ok)) { _, _ ->
                    listener?.onSelect(CONFIRM)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onSelect(CANCEL) }
                .create()
    }
}
