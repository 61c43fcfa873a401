/*
 * Holds the photo under crop on the camera screen. Both constructors defer to the image view and
 * add no behaviour of their own.
 */
package com.bravitec.app.view.camera.crop2;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo being cropped on the camera screen.
 */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
