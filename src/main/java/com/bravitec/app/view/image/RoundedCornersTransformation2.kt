/*
 * Crops a bitmap to the requested size for Glide and repaints it with rounded corners. transform
 * centre-crops first, then drawRoundedBitmap paints the cropped pixels through a shader onto a
 * pooled ARGB_8888 bitmap. The radius given at construction is used for both axes of every corner;
 * the no-argument constructor leaves it at 0, which gives square corners.
 */
package com.bravitec.app.view.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

class RoundedCornersTransformation2 : BitmapTransformation {
    /**
     * Corner radius in pixels, applied to both x and y of each corner.
     */
    private var radius = 0

    constructor()

    constructor(radius: Int) {
        this.radius = radius
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Cropping first makes the bitmap exactly outWidth by outHeight, so the rounded rectangle
        // drawn later covers the whole target area.
        val bitmap: Bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return drawRoundedBitmap(pool, bitmap)
    }

    public override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }

    private fun drawRoundedBitmap(pool: BitmapPool, bitmap: Bitmap): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the corner areas outside the rounded shape can stay
        // transparent.
        val outBitmap: Bitmap = pool.get(
            bitmap.getWidth(), bitmap.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(outBitmap)


        // The rect matches the bitmap size, so each point samples the source pixel at the same
        // coordinate and CLAMP tiling never actually repeats.
        val shader: BitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint()
        paint.setShader(shader)
        paint.isAntiAlias = true
        val rect = RectF(0F, 0F, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat())
        // Only the inside of the rounded rectangle is painted. For example, with radius 16 on a
        // 200x200 image, the area outside each 16px corner arc stays unpainted, and anti-aliasing
        // smooths that edge.
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        return outBitmap
    }
}
