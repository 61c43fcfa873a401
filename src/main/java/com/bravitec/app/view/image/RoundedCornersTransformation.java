/*
 * Produces Glide bitmaps that are first center-cropped to the target size and then repainted with
 * rounded corners, optionally with the lower part drawn square. transform runs CenterCrop and
 * hands the result to roundCorners, which paints it through a shader into a bitmap of the same
 * size. That bitmap has an alpha channel, so the area outside the rounded rectangle is left
 * unpainted. The pixel radius and overlayRect together decide equals, hashCode and the disk cache
 * key, so Glide treats two instances with the same pair of values as the same transformation.
 */
package com.bravitec.app.view.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bravitec.app.util.ScreenUtil;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends CenterCrop {
    //圆角大小
    private int radius=0;
    //是否绘制底部矩形
    private boolean overlayRect=false;

    /**
     * The dp argument is converted with ScreenUtil.dpToPx and only the pixel value is kept, so
     * that pixel value, not the dp number, goes into equals, hashCode and the cache key.
     */
    public RoundedCornersTransformation(int radius) {
        this.radius = ScreenUtil.dpToPx(radius);
    }

    /**
     * Returns null for null input. The output has the same size as source, so the CLAMP shader
     * maps source pixels one to one onto the canvas.
     */
    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // ARGB_8888 keeps an alpha channel, so corners outside the rounded rectangle can stay
        // transparent.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect_all = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect_all, radius, radius, paint);

        if(overlayRect){
            // Repaints the region from y = 100 down to the bottom as a plain rectangle with the
            // same shader, so any corner rounding that lies wholly below y = 100 is painted over
            // square.
            RectF rect = new RectF(0, 100, source.getWidth(), source.getHeight());
            canvas.drawRect(rect, paint);
        }

        return bitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap of the target
        // size, not on the original image.
        Bitmap trans = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, trans);
    }

    private static final String ID = "com.bravitec.app.view.image.RoundedCornersTransformation";

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return radius == other.radius && overlayRect == other.overlayRect;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With radius 10 px and overlayRect true this gives ID.hashCode() * 31 + 20 + 1.
        return ID.hashCode() * 31 + radius * 2 + (overlayRect ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the ID followed by the pixel radius and the flag, for example the ID plus
        // "24false", so each distinct pair is cached separately.
        messageDigest.update((ID + radius + overlayRect).getBytes(CHARSET));
    }

    public RoundedCornersTransformation(int radius,boolean overlayRect) {
        this.radius = ScreenUtil.dpToPx(radius);
        this.overlayRect=overlayRect;
    }
}
