/*
 * A Banner that stops its parent from intercepting touches, except that a mainly horizontal swipe
 * to the right on the first page lets the parent take the gesture. dispatchTouchEvent records the
 * down point and decides on each move; onInterceptTouchEvent reads the resulting flag.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.youth.banner.Banner;

/**
 * 解决Banner滑动事件冲突
 */
public class CustomBanner extends Banner {
    private int downX;
    private int downY;
    private boolean shouldIntercept = false;

    public CustomBanner(@NonNull Context context) {
        super(context);
    }

    public CustomBanner(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBanner(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Super runs before the flag is reset, so onInterceptTouchEvent, called inside super, sees
        // the flag left by the previous event.
        super.dispatchTouchEvent(ev);
        shouldIntercept = false;
        // Requested again on every event, so the parent stays blocked unless the move branch below
        // lifts the block.
        getParent().requestDisallowInterceptTouchEvent(true);
        int currentX;
        int currentY;
        int disX;
        int disY;
        switch (ev.getAction()) {
            //按住Viewpager不放手的操作，让父容器不拦截事件
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = (int) ev.getX();
                currentY = (int) ev.getY();
                disX = Math.abs(currentX - downX);
                disY = Math.abs(currentY - downY);
                // Example: down at (100,50) and a move to (130,60) give disX 30 and disY 10, a
                // rightward horizontal swipe. Ties count as horizontal.
                if (disX >= disY) { //左右方向的相对距离大上下方向的相对距离
                    if (currentX - downX > 0) { //向右滑动touch
                        Log.i("MotionEvent", "右滑");
                        if (getCurrentItem() == 0) { //为第一页时
                            shouldIntercept = true;
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else { //不为第一页时
                            shouldIntercept = false;
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;

        }
        // Every event is reported as consumed, whatever super returned.
        return true;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (shouldIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
