/*
 * Base for list adapters built on UltimateViewAdapter: subclasses supply layout ids and binding
 * through the abstract methods, and this class owns the data list and the mapping from adapter
 * positions to item indexes. When customHeaderView is set, position 0 is the header and item
 * positions are shifted by one in onBindViewHolder, getDataItem and generateHeaderId alike. Adding
 * and removing go through the inherited insertInternal and removeInternal on the same list that
 * binding reads from.
 */
package com.bravitec.app.mvp.view.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends UltimateViewAdapter<RecyclerViewHolder> {
    protected final Context context;
    protected LayoutInflater inflater;
    protected List<T> data;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        // A null list becomes an empty one so size and get calls need no null check; a given list
        // is kept by reference, so changes made through it show here.
        this.data = data == null ? new ArrayList<T>() : data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract int getItemLayoutId();

    protected abstract int getFooterLayoutId();

    protected abstract void bindHolder(RecyclerViewHolder holder, int position);

    protected abstract void bindItemView(RecyclerViewHolder holder, int position, T item);


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        return new RecyclerViewHolder(context, view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerHolder = (RecyclerViewHolder) holder;
        // Headers are bound with the raw adapter position, without the one-step shift used for
        // items.
        bindHolder(recyclerHolder, position);
    }

    @Override
    public RecyclerViewHolder newFooterHolder(View view) {
        return new RecyclerViewHolder(context, view);
    }

    @Override
    public RecyclerViewHolder newHeaderHolder(View view) {
        return new RecyclerViewHolder(context, view);
    }

    @Override
    public int getAdapterItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // With customHeaderView set, valid positions are 1..size; otherwise 0..size-1. Anything else is left
        // unbound.
        if (position >= getItemCount()
                || (customHeaderView != null ? position > data.size() : position >= data.size())) {
            return;
        }
        // With a header, position 0 belongs to it and is never bound as an item.
        if (customHeaderView != null && position <= 0) {
            return;
        }

        // Shift by one when a header view occupies position 0.
        int realPosition = position - (customHeaderView == null ? 0 : 1);
        // Example: 3 items with customHeaderView set, positions 1..3 bind items 0..2.
        bindItemView(holder, realPosition, data.get(realPosition));
    }

    @Override
    public RecyclerViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(getFooterLayoutId(), parent, false);
        return new RecyclerViewHolder(context, view);
    }

    public T getDataItem(int position) {
        // Same shift as onBindViewHolder: with a header, position 1 returns item 0; a shifted
        // position at or past the end returns null instead of throwing.
        position = customHeaderView != null ? position - 1 : position;
        return position < data.size() ? data.get(position) : null;
    }

    public void removeItem(int position) {
        // Works on the shared data list, so the removal is visible to later binds and getDataItem.
        removeInternal(data, position);
    }

    public void addItem(T item, int position) {
        insertInternal(data, item, position);
    }

    public void addItems(List<T> items) {
        // Unlike addItem, the new items come first and the target data list second.
        insertInternal(items, data);
    }

    // Uses the first digit of the (header-adjusted) position as the id.
    @Override
    public long generateHeaderId(int position) {
        // Example: position 12 without customHeaderView gives "12", whose first char '1' becomes id 49.
        return ("" + (customHeaderView != null ? position - 1 : position)).charAt(0);
    }


}
