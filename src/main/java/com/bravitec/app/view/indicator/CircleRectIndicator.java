/*
 * Draws a banner page indicator as one row: the current page as a rounded bar of the selected
 * width and every other page as a circle of the normal width. onMeasure refreshes radius from the
 * config and sizes the view to fit that row exactly. onDraw lays the items out left to right and
 * shifts the circles after the current page by the bar's width instead of a circle's. With one
 * page or none, nothing is drawn and the size measured by super is kept.
 */
package com.bravitec.app.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 飞机式指示器
 */
public class CircleRectIndicator extends BaseIndicator {
    //radius 指的是未选中的Indicator的半径
    private float radius = config.getNormalWidth() / 2f;

    /**
     * Reused on each draw rather than allocated inside onDraw.
     */
    private RectF indicatorRect = new RectF();

    public CircleRectIndicator(Context context) {
        this(context, null);
    }

    public CircleRectIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRectIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1 ) return;

        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            // Left edge of the selected bar: every page before it takes one circle width plus one
            // gap. With radius 4, gap 6 and current page 1, the bar starts at 14.
            int centerX = (int) (config.getCurrentPosition() *(radius * 2 + config.getIndicatorSpace()) );

            if (config.getCurrentPosition() == i) {
                indicatorRect.set(centerX, 0, centerX + config.getSelectedWidth(), config.getHeight());
                canvas.drawRoundRect(indicatorRect, config.getRadius(), config.getRadius(), mPaint);
            } else {
                // Centres the circle vertically; the top offset is truncated to a whole pixel
                // before radius is added.
                float centerY = (int) ((config.getHeight() - radius * 2) / 2f) + radius;

                int x;
                if (config.getCurrentPosition() < i) {
                    // Pages after the current one are shifted by the bar width instead of one
                    // circle width. With radius 4, gap 6, bar width 20 and current page 1, page 2
                    // is centred at 8 + 12 + 20 + 4 = 44, so its left edge is 40, one gap after
                    // the bar ends at 34.
                    x = (int) ( (i - 1) * radius * 2 + i * config.getIndicatorSpace() + config.getSelectedWidth() + radius);
                } else {
                    // Pages before the current one are spaced as plain circles, so page 0 is
                    // centred at radius.
                    x = (int) (i * radius * 2 + i * config.getIndicatorSpace() + radius);
                }

                canvas.drawCircle(x, centerY, radius, mPaint);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1 ) return;

        // Recomputed here so drawing uses the normal width that is in effect at measure time.
        radius = config.getNormalWidth() / 2f;
        // Width is one bar plus count - 1 circles and count - 1 gaps. With three pages, bar 20,
        // circles 8 and gap 6, that is 20 + 16 + 12 = 48, which is where the last circle ends.
        setMeasuredDimension(
                (int) (config.getSelectedWidth() + (count - 1) * config.getNormalWidth() + (count - 1) * config.getIndicatorSpace()),
                config.getHeight());

    }

}
