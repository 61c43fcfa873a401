package com.bravitec.app.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A box that picks and shows a photo to upload.
 */
public class UploadPhotoView extends FrameLayout {

    public UploadPhotoView(Context context) {
        super(context);
    }

    public UploadPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
