/*
 * Shows a dialog with a title, one text field and two buttons, and reports which button was
 * pressed together with the text entered. The constructor sets up the window, inflates the layout
 * and wires the text watcher and both click handlers, so every setter works on live views from
 * then on. Builder creates its dialog at once, forwards each setter to it and hands back that same
 * instance from create(). The maxLength field is the only state the text watcher reads, and it is
 * checked on every edit.
 */
package com.bravitec.app.my.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.bravitec.app.R
import com.bravitec.app.util.DensityUtil

class InputDialog constructor(context: Context) : AppCompatDialog(context) {
    /*
     * UI
     */
    private val titleView: TextView?
    private val contentEdit: EditText
    private val positiveButton: TextView
    private val negativeButton: TextView

    /*
     * Property
     */
    private var maxLength = 0

    /*
     * Callback
     */
    private var onSelectedListener: OnSelectedListener? = null

    /**
     * The views are looked up only after setContentView has inflated the layout. titleView may be
     * null, but contentEdit and both buttons are asserted with !!, so a layout that lacks any of
     * them throws during construction.
     */
    init {
        configureWindow()
        setContentView(R.layout.dialog_input)
        titleView = findViewById(R.id.title)
        contentEdit = findViewById<EditText>(R.id.contentEdit)!!
        contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The check treats a maxLength of 0 or less as no limit. Example: with maxLength 10,
            // pasting 14 characters keeps the first 10 and puts the cursor at 10. The setText call
            // fires this method again, but the length is then exactly 10, so it does not loop.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cut the input back to maxLength when a limit is set
                if (maxLength > 0 && s.length > maxLength) {
                    contentEdit.setText(s.toString().substring(0, maxLength))
                    contentEdit.setSelection(maxLength)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Both buttons share this one listener, and handleButtonClick tells them apart by view id.
        val click = View.OnClickListener { v -> handleButtonClick(this, v) }
        positiveButton = findViewById<TextView>(R.id.positiveButton)!!
        positiveButton.setOnClickListener(click)
        negativeButton = findViewById<TextView>(R.id.negativeButton)!!
        negativeButton.setOnClickListener(click)
    }

    /**
     * The window background is transparent, and the decor view gets a 40 dp left and right
     * padding, converted to pixels. With a MATCH_PARENT width, the dialog spans the screen width
     * minus that padding on each side. The soft keyboard is asked to show on open, and the window
     * pans rather than resizes when it appears.
     */
    private fun configureWindow() {
        val window = window!!
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val padding: Int = DensityUtil.dpToPx(context, 40)
        window.decorView.setPadding(padding, 0, padding, 0)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.UniversalDialogAnimationStyle)
        window.setDimAmount(0.4f)
    }

    fun setHintResId(resId: Int) {
        contentEdit.setHint(resId)
    }

    fun setHint(hint: CharSequence?) {
        contentEdit.hint = hint
    }

    fun setInputType(type: Int) {
        contentEdit.inputType = type
    }

    /**
     * The limit is only stored here and is applied on the next text change. Text already set
     * through setContentText that is longer than the limit stays until the user edits it.
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    fun setMaxLines(maxLines: Int) {
        contentEdit.setMaxLines(maxLines)
    }

    fun setMinLines(minLines: Int) {
        contentEdit.setMinLines(minLines)
    }

    fun setOnSelectedListener(listener: OnSelectedListener?) {
        this.onSelectedListener = listener
    }

    fun setPositiveButtonResId(resId: Int) {
        setPositiveButtonText(context.getString(resId))
    }

    fun setPositiveButtonRes(resId: Int) {
        setPositiveButtonText(context.getString(resId))
    }

    fun setPositiveButtonText(text: CharSequence?) {
        positiveButton.text = text
    }

    fun setNegativeButtonText(text: CharSequence?) {
        negativeButton.text = text
    }

    /**
     * The cursor is moved to the end, so typing continues after any preset text.
     */
    fun setContentText(text: CharSequence?) {
        contentEdit.setText(text)
        contentEdit.setSelection(contentEdit.text.length)
    }

    fun setContentTextResId(resId: Int) {
        setContentText(context.getString(resId))
    }

    /**
     * The resource is resolved to a string and passed to the CharSequence overload, so both
     * overloads hide or show the title the same way.
     */
    override fun setTitle(titleId: Int) {
        setTitle(context.getString(titleId))
    }

    /**
     * A null title throws because of title!!. An empty title hides the title view with GONE, and
     * any other text shows it.
     */
    override fun setTitle(title: CharSequence?) {
        titleView!!.text = title
        titleView.visibility = if (title!!.length > 0) View.VISIBLE else View.GONE
    }

    /**
     * The listener receives the field's text as it is at the moment of the click, before any
     * further editing.
     */
    fun interface OnSelectedListener {
        /**
         * @param selectId 0：取消，1：确认
         */
        fun onSelected(selectId: Int, intptText: String?)

        companion object {
            const val SELECT_ID_NEGATIVE = 0
            const val SELECT_ID_POSITIVE = 1
        }
    }

    /**
     * The dialog is built in init, so each setter changes it immediately. Calling create() more
     * than once returns the same instance.
     */
    class Builder internal constructor(context: Context) {
        /*
         * UI
         */
        private val dialog: InputDialog

        init {
            dialog = InputDialog(context)
        }

        fun create(): InputDialog {
            return dialog
        }

        fun setCancelable(flag: Boolean): Builder {
            dialog.setCancelable(flag)
            return this
        }

        fun setHintResId(resId: Int): Builder {
            dialog.setHintResId(resId)
            return this
        }

        fun setHint(hint: CharSequence?): Builder {
            dialog.setHint(hint)
            return this
        }

        fun setInputType(type: Int): Builder {
            dialog.setInputType(type)
            return this
        }

        fun setMaxLength(maxLength: Int): Builder {
            dialog.setMaxLength(maxLength)
            return this
        }

        fun setMaxLines(maxLines: Int): Builder {
            dialog.setMaxLines(maxLines)
            return this
        }

        fun setMinLines(minLines: Int): Builder {
            dialog.setMinLines(minLines)
            return this
        }

        fun setOnSelectedListener(listener: OnSelectedListener?): Builder {
            dialog.setOnSelectedListener(listener)
            return this
        }

        fun setPositiveButtonResId(resId: Int): Builder {
            dialog.setPositiveButtonResId(resId)
            return this
        }

        fun setPositiveButtonRes(resId: Int): Builder {
            dialog.setPositiveButtonRes(resId)
            return this
        }

        fun setPositiveButtonText(text: CharSequence?): Builder {
            dialog.setPositiveButtonText(text)
            return this
        }

        fun setNegativeButtonText(text: CharSequence?): Builder {
            dialog.setNegativeButtonText(text)
            return this
        }

        fun setContentText(text: CharSequence?): Builder {
            dialog.setContentText(text)
            return this
        }

        fun setContentTextResId(resId: Int): Builder {
            dialog.setContentTextResId(resId)
            return this
        }

        fun setTitleResId(resId: Int): Builder {
            dialog.setTitle(resId)
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            dialog.setTitle(title)
            return this
        }
    }

    companion object {
        fun createBuilder(context: Context): Builder {
            return Builder(context)
        }

        /**
         * The dialog is dismissed before the listener check, so it closes even when no listener is
         * set, and the callback runs after the dismiss call. Views with any other id are ignored.
         */
        private fun handleButtonClick(dialog: InputDialog, view: View) {
            dialog.dismiss()
            if (dialog.onSelectedListener == null) return
            when (view.id) {
                // Both branches pass toString() of the field, so on this path the text argument is
                // never null, even though the parameter is nullable.
                R.id.positiveButton -> dialog.onSelectedListener
                    ?.onSelected(OnSelectedListener.SELECT_ID_POSITIVE, dialog.contentEdit.text.toString())
                R.id.negativeButton -> dialog.onSelectedListener
                    ?.onSelected(OnSelectedListener.SELECT_ID_NEGATIVE, dialog.contentEdit.text.toString())
                else -> {}
            }
        }
    }
}
