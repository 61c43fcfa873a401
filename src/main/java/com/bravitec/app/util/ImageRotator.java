/*
 * Turns an arrow ImageView half a circle about its centre, with the direction set by a flag.
 */
package com.bravitec.app.util;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ImageRotator {

    public static void rotateArrow(ImageView imageView, boolean pv) {
        // pv true turns from 180 to 360 degrees, false from 0 to 180; fill-after holds the end
        // angle.
        float from = pv? 180: 0;
        float to = pv? 360: 180;
        Animation rotate = new RotateAnimation(from, to, imageView.getWidth()/2f, imageView.getHeight()/2f);
        rotate.setDuration(100);
        rotate.setFillAfter(true);
        imageView.startAnimation(rotate);
    }
}
