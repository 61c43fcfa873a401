/*
 * Both constructors only forward to FrameLayout, so child views stack as in any frame layout; the
 * attribute-set constructor serves inflation from XML.
 */
package com.bravitec.app.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player of a store's video.
 */
public class VideoPlayerView extends FrameLayout {

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
