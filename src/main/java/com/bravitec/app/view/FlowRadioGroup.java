/*
 * Arranges the group's children left to right in rows, starting a new row when the next child with
 * its margins would run past the available width. onMeasure and onLayout use the same wrapping
 * test, so the measured size matches the rows that are later placed. Each row is as tall as its
 * tallest child, including vertical margins.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        int lineLeft = getPaddingLeft();
        int lineTop = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int mLeft = lp.leftMargin;
            int mRight = lp.rightMargin;
            int mTop = lp.topMargin;
            int mBottom = lp.bottomMargin;
            int childWidth = mLeft + child.getMeasuredWidth() + mRight;
            // lineLeft already includes the left padding, so adding the child and the right
            // padding compares the row's end with the view width r - l. Example: width 300,
            // padding 10 on each side, three children 100 wide with no margins are placed at x 10
            // and 110, then 210 + 100 + 10 = 320 > 300 moves the third to the next row at x 10.
            if (lineLeft + childWidth + getPaddingRight() > r - l) {
                lineLeft = getPaddingLeft();
                // A child too wide for the first row still takes this branch, but lineHeight is 0
                // at that point, so it stays at the top padding.
                lineTop += lineHeight;
                lineHeight = getChildAt(i).getMeasuredHeight() + mTop + mBottom;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + mTop + mBottom);
            }

            int tempL = lineLeft + mLeft;
            int tempT = lineTop + mTop;
            child.layout(tempL, tempT, tempL + child.getMeasuredWidth(), tempT + child.getMeasuredHeight());
            // Advance past the child's full footprint, both margins included, so the next child
            // starts after this one's right margin.
            lineLeft += mLeft + child.getMeasuredWidth() + mRight;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // This is the same test as in onLayout: lineWidth starts at 0 here, and the padding is
            // added in the comparison instead.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                // Closing a row: keep the widest finished row, then start the new row with this
                // child's width and height.
                width = Math.max(lineWidth, width);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                lineWidth += childWidth;
            }

            // The last row is never closed by a wrap, so it is added here. With no children, width
            // and height stay 0 and only the padding is reported.
            if (i == cCount - 1) {
                height += lineHeight;
                width = Math.max(lineWidth, width);
            }
        }

        width += (getPaddingLeft() + getPaddingRight());
        height += (getPaddingTop() + getPaddingBottom());
        // An EXACTLY spec reports the given size. Otherwise the widest row and the summed row
        // heights, plus padding, are reported as they are.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);

    }
}
