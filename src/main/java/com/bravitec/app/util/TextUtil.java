package com.bravitec.app.util;

import android.graphics.Paint;

/**
 * Measures text drawn on a canvas.
 */
public class TextUtil {

    public static float textWidth(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return text == null ? 0 : paint.measureText(text);
    }

    public static float textHeight(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Offset from a vertical centre line to the baseline that centres the paint's text on it. */
    public static float baseline(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) / 2 - fm.descent;
    }
}
