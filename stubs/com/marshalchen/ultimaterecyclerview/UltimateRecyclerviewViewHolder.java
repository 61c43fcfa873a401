/*
 * Stand-in for UltimateRecyclerView's UltimateRecyclerviewViewHolder (the served library is built
 * on the old support library, so it can't be used with AndroidX): a plain RecyclerView holder.
 */
package com.marshalchen.ultimaterecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UltimateRecyclerviewViewHolder extends RecyclerView.ViewHolder {

    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
