/*
 * Stand-in for com.marshalchen.ultimaterecyclerview.UltimateViewAdapter (served only on the old
 * support library): an adapter with an optional custom header row at position 0 before the items.
 */
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shifts each item position by one while a header view is set, so notify calls and the item count
 * match the header row; unlike the library, which can add a load-more footer row after the items,
 * no footer row is counted or built here.
 */
public abstract class UltimateViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected static final int VIEW_TYPE_HEADER = 1;
    protected static final int VIEW_TYPE_NORMAL = 0;

    /** The header row's view; null for none. */
    protected View customHeaderView = null;

    /** Holder of an item row. */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract VH newHeaderHolder(View view);

    public abstract VH newFooterHolder(View view);

    /** Number of items, without the header. */
    public abstract int getAdapterItemCount();

    public abstract long generateHeaderId(int position);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public void setCustomHeaderView(View view) {
        customHeaderView = view;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return customHeaderView != null && position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_NORMAL;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return newHeaderHolder(customHeaderView);
        }
        return (VH) onCreateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (customHeaderView != null ? 1 : 0);
    }

    protected <T> void removeInternal(List<T> list, int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position + (customHeaderView != null ? 1 : 0));
        }
    }

    protected <T> void insertInternal(List<T> list, T item, int position) {
        list.add(position, item);
        notifyItemInserted(position + (customHeaderView != null ? 1 : 0));
    }

    protected <T> void insertInternal(List<T> items, List<T> list) {
        int start = list.size();
        list.addAll(items);
        notifyItemRangeInserted(start + (customHeaderView != null ? 1 : 0), items.size());
    }
}
