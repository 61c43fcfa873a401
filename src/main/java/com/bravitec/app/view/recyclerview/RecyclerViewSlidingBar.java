/*
 * Draws a horizontal scroll bar for a RecyclerView: a grey pill track across the whole view, and
 * an accent-coloured thumb whose width and position follow the list's visible share and scroll
 * offset. onLayout records this view's size and the track. attachToRecyclerView then waits for a
 * list layout in which the content is wider than the list, computes the thumb, and from then on
 * recomputes it in a scroll listener. This view must be laid out before that list layout, or
 * viewWidth and viewHeight are still zero. Nothing is drawn while the list fits on screen.
 */
package com.bravitec.app.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravitec.app.R;

/**
 * 只适用于横向recyclerview 滑动条
 */
public class RecyclerViewSlidingBar extends View {
    private Paint backgroundPaint,progressPaint;
    private int viewWidth,viewHeight;
    /**
     * scrollScale is the number of bar pixels per pixel of list content, and barWidth is the thumb
     * length in pixels.
     */
    private float contentWidth, viewportWidth, barWidth,
            scrollScale, scrollDelta;
    private RectF backgroundRect, progressRect;

    /**
     * Set to half the view height in onLayout, which makes the track and thumb pill shaped.
     */
    private float cornerRadius = 0;
    /**
     * Stays false until the content is wider than the list. While false, onDraw draws nothing,
     * which also keeps it away from progressRect before that is created.
     */
    private boolean scrollable = false;


    public RecyclerViewSlidingBar(Context context) {
        this(context, null);
    }

    public RecyclerViewSlidingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewSlidingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints(context);
    }

    private void initPaints(Context context) {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(Color.parseColor("#FFECECEC"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setColor(ContextCompat.getColor(context,R.color.colorAccent));
        progressPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!scrollable) return;
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getWidth();
        viewHeight = getHeight();

        backgroundRect = new RectF(0, 0, viewWidth, viewHeight);
        // Integer division happens before the float conversion, so a height of 5 gives a radius of
        // 2.
        cornerRadius = viewHeight / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e("onGlobalLayout", "onGlobalLayout");
                // Total content width in pixels, compared below with the list's own width.
                contentWidth = recyclerView.computeHorizontalScrollRange();
                viewportWidth = recyclerView.getWidth();

                scrollable = contentWidth > viewportWidth;
                // While the list fits, this listener stays registered and checks again on the next
                // layout.
                if (!scrollable) return;
                scrollScale = viewWidth / contentWidth;
                // With a bar width of 100, content of 1000 and a list width of 250, the scale is
                // 0.1 and the thumb is 25 wide.
                barWidth = viewportWidth / contentWidth * viewWidth;

                // Continuing that example, an offset of 300 puts the thumb at 30 to 55. The
                // largest offset, 750, puts it at 75 to 100, ending at the track's end.
                float startLeft = recyclerView.computeHorizontalScrollOffset() * scrollScale;
                progressRect = new RectF(startLeft, 0, startLeft + barWidth, viewHeight);
                invalidate();
                // Removed after the first scrollable layout so the scroll listener is added only
                // once; later size changes are picked up in onScrolled.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                        super.onScrolled(recyclerView, dx, dy);
                        Log.e("onScrolled",dx+":"+contentWidth);
                        // Range and width are read again on each scroll, so the thumb follows
                        // content that grows or shrinks.
                        contentWidth = recyclerView.computeHorizontalScrollRange();
                        viewportWidth = recyclerView.getWidth();
                        scrollable = contentWidth > viewportWidth;
                        // If the list no longer scrolls, scrollable turns false and onDraw hides
                        // the bar; progressRect keeps its last values until scrolling is possible
                        // again.
                        if (scrollable) {
                            scrollScale = viewWidth / contentWidth;
                            barWidth = viewportWidth / contentWidth * viewWidth;
                            // The position is recomputed from the list's scroll offset, not
                            // accumulated from dx.
                            progressRect.left = recyclerView.computeHorizontalScrollOffset() * scrollScale;
                            // The right edge follows the left so the thumb keeps the newly
                            // computed width.
                            progressRect.right = progressRect.left + barWidth;
                        }
                        invalidate();
                    }
                });
            }
        });

    }
}
