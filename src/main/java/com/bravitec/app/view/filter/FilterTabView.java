package com.bravitec.app.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import listener.OnAdapterRefreshListener;

/**
 * The filter tabs above the store list. It holds the listener of the filter popup it opens, which
 * draws a parent item's list again.
 */
public class FilterTabView extends LinearLayout {
    private OnAdapterRefreshListener onAdapterRefreshListener;

    public FilterTabView(Context context) {
        super(context);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAdapterRefreshListener(OnAdapterRefreshListener listener) {
        this.onAdapterRefreshListener = listener;
    }
}
