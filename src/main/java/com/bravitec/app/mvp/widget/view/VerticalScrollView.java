/*
 * Scroll view that lets horizontal drags pass to its children: it sums absolute x and y movement
 * from each down event and stops intercepting once horizontal travel exceeds vertical.
 */
package com.bravitec.app.mvp.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

	private float lastX, lastY;
	private float dxSum, dySum;

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {//拦截触摸事件
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			dySum = dxSum = 0;//设置初始值
			lastX = ev.getX();//获取X坐标
			lastY = ev.getY();//获取Y坐标
			break;
		case MotionEvent.ACTION_MOVE:
			float s = ev.getX();
			float y = ev.getY();
			dxSum += Math.abs(s - lastX);//总的水平移动距离
			dySum += Math.abs(y - lastY);//总的垂直移动距离
			lastX = s;
			lastY = y;
			// Returning false leaves the gesture with the child; equal or greater vertical travel
			// falls through to the normal ScrollView decision.
			if (dxSum > dySum) {
				return false;
			}
			break;
		default:
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
