/*
 * Stand-in for com.lzy.imagepicker.loader.ImageLoader (lzy ImagePicker): how the picker loads
 * a thumbnail into a view.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
