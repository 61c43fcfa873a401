/*
 * Caps a RecyclerView's height at a value read from XML by replacing the parent's height spec with
 * AT_MOST maxHeight before measuring. Only the attribute-taking constructors read the value, so a
 * view built with a Context alone has maxHeight 0 and no cap.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public class MaxHeightRecyclerView extends RecyclerView {
    // 最大高度
    private int maxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent or wrap_content, which come back as
        // negative values and so leave the view uncapped.
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int targetHeight = heightSpec;
        if (maxHeight > 0) {
            // Example: maxHeight 300 and a parent spec of EXACTLY 500 become AT_MOST 300, so the
            // list wraps its content up to 300. The parent's own height limit is replaced rather
            // than combined with it.
            targetHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, targetHeight);
    }
}
