/*
 * Row holder that caches child views by id, so repeated getView calls skip findViewById.
 */
package com.bravitec.app.view.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Layout view
     */
    private SparseArray<View> views;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The cache is created on first use.
        if (views == null) {
            views = new SparseArray<>();
        }

        // try to get the corresponding view
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A lookup that finds nothing stores null, so that id is searched again on every call
            // and null is returned each time.
            views.put(viewId, view);
        }
        return (T) view;
    }

}
