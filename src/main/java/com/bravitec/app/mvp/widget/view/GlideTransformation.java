/*
 * Centre-crops a bitmap to the size Glide asks for, then rounds its corners with a radius fixed
 * when the object is built. The disk cache key includes that radius.
 */
package com.bravitec.app.mvp.widget.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation for small icons: centre-cropped with 4dp rounded corners (in this
 * context's density).
 */
public class GlideTransformation extends BitmapTransformation {
    private static final String ID = "com.bravitec.app.mvp.widget.view.GlideTransformation";
    private final int radius;

    public GlideTransformation(Context context) {
        // 4dp turned into whole pixels: at density 2.75 this gives 11 px. The radius never changes
        // afterwards.
        radius = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the corners are rounded on the final-size bitmap. Rounding the
        // source first could let the crop cut the rounded corners off.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Adding the radius to the key keeps bitmaps rounded at one radius from being reused for
        // another.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
