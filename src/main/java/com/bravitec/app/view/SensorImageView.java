/*
 * Shows a store's panoramic image. Both constructors pass straight to the image view and add no
 * behaviour of their own.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of a store's panoramic view.
 */
public class SensorImageView extends AppCompatImageView {

    public SensorImageView(Context context) {
        super(context);
    }

    public SensorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
