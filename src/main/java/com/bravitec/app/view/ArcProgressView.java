/*
 * Draws a score as two arcs on the same bounds: a fixed grey track and, drawn after it so that it
 * lies on top, a coloured arc whose sweep setCurrentValues sets. Both start at 135 degrees,
 * measured clockwise from three o'clock, so the 270-degree track leaves its gap at the bottom.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The arc that shows a store's review score: a grey track of 270 degrees and, over it, the part
 * that the current value (0 to 100) fills.
 */
public class ArcProgressView extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float currentValue;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 6 dp wide, converted to pixels with the screen density.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E9E9E9"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#BB987B"));
    }

    /** Sets the value the arc shows, kept within 0 to 100, and redraws. */
    public void setCurrentValues(float value) {
        // Values outside the range are clamped, so 120 fills the whole track and -5 leaves it
        // empty.
        currentValue = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each side is inset by half the stroke because a stroke is centred on the arc's path and
        // would otherwise be cut at the view's edges; at density 2 the stroke is 12 px and the
        // inset is 6 px.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // The sweep is the value's share of 270 degrees: a value of 50 sweeps 135 degrees and ends
        // at the top.
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE * currentValue / 100f, false, progressPaint);
    }
}
