package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The arc-shaped backdrop under the home banner.
 */
public class ArcView extends View {

    public ArcView(Context context) {
        super(context);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
