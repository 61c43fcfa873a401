/*
 * Collects a numeric code in one EditText, which the constructor builds and adds to this layout. A
 * text watcher hands the code to the listener once it reaches LENGTH digits, and clear empties the
 * field for another try.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The boxes of a verification code input: the digits are typed into one field; once all of them
 * are in, the listener hears the code.
 */
public class VerificationCodeView extends LinearLayout {
    /**
     * The code length: the input filter caps the text at it, and the watcher fires when the text
     * reaches it.
     */
    private static final int LENGTH = 6;
    private final EditText input;
    private OnCodeFinishListener listener;

    public interface OnCodeFinishListener {
        void onComplete(String code);
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at most LENGTH characters, so the completion check can
        // test for equality.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every change that leaves exactly LENGTH characters. Deleting one
                // digit and typing another reports the code again, and with no listener set the
                // code is dropped.
                if (s.length() == LENGTH && listener != null) {
                    listener.onComplete(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    /** Empties the boxes for another try. */
    public void clear() {
        input.setText("");
    }
}
