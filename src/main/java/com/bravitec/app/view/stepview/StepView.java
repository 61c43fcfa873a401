/*
 * Both constructors only pass their arguments to LinearLayout, so the view adds no behaviour of
 * its own.
 */
package com.bravitec.app.view.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The steps of the check-in guide.
 */
public class StepView extends LinearLayout {

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
