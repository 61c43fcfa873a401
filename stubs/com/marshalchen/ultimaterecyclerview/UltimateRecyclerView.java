/*
 * Stand-in for com.marshalchen.ultimaterecyclerview.UltimateRecyclerView (served only on the old
 * support library): a RecyclerView.
 */
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class UltimateRecyclerView extends RecyclerView {

    public UltimateRecyclerView(Context context) {
        super(context);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
