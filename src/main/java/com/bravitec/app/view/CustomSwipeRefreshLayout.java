/*
 * A SwipeRefreshLayout that stops intercepting once a gesture has moved farther across than down,
 * so horizontally scrolling children keep that gesture.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 处理SwipeRefreshLayout与横向滑动的冲突
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private float downX;
    private float downY;

    public CustomSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if ((int) Math.abs(ev.getX() - downX) > (int) Math.abs(ev.getY() - downY)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
