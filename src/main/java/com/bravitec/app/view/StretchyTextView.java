package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a review, folded when long.
 */
public class StretchyTextView extends AppCompatTextView {

    public StretchyTextView(Context context) {
        super(context);
    }

    public StretchyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
