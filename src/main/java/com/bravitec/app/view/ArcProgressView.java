package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The arc that shows a store's review score.
 */
public class ArcProgressView extends View {

    public ArcProgressView(Context context) {
        super(context);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
