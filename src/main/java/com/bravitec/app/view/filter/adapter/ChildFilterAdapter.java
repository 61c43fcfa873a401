/*
 * Lists the second column of a filter as plain text rows. Setters decide whether a third level
 * follows and whether multi-select is allowed. setData keeps the caller's list itself, so the
 * status changes made on click land in the caller's FilterItem objects. The owner passes per-child
 * grandchild counts through setSelectedCountMap and is told each clicked index through the
 * listener.
 */
package com.bravitec.app.view.filter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.filter.base.FilterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Second column of the filter. With a next level, a click selects that child alone (its third
 * column opens) and the row shows how many of its grandchildren are chosen; otherwise, in
 * multi-select, a click toggles the child (status 1 selected, 0 not).
 */
public class ChildFilterAdapter extends RecyclerView.Adapter<ChildFilterAdapter.ViewHolder> {

    private final Context context;
    private List<FilterItem> items = new ArrayList<>();
    private boolean hasNextLevel;
    private boolean multiSelect;
    /**
     * Maps a child index to its count of chosen grandchildren. It is null until
     * setSelectedCountMap is called, and while it is null no counts show.
     */
    private Map<Integer, Integer> selectedCountMap;
    private OnChildItemClickListener listener;

    public interface OnChildItemClickListener {
        void onItemClick(int childPosition);
    }

    public ChildFilterAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    public void setHasNextLevel(boolean hasNextLevel) {
        this.hasNextLevel = hasNextLevel;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setData(List<FilterItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearData() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Deselects every child shown. */
    public void clearSelectStatus() {
        for (FilterItem item : items) {
            item.setSelecteStatus(0);
        }
        notifyDataSetChanged();
    }

    /**
     * The count of chosen grandchildren per child index; only the current index changed.
     */
    public void setSelectedCountMap(Map<Integer, Integer> selectedCountMap, int position) {
        this.selectedCountMap = selectedCountMap;
        // Only the given row is redrawn, so counts changed for other indexes stay stale on screen
        // until their rows bind again.
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // The padding is in raw pixels, not dp.
        textView.setPadding(40, 30, 20, 30);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterItem item = items.get(position);
        // Counts show only when a next level exists. A missing or zero entry shows the bare name,
        // and a count of 3 shows as "Name(3)".
        Integer count = hasNextLevel && selectedCountMap != null ? selectedCountMap.get(position) : null;
        holder.text.setText(count != null && count > 0 ? item.getItemName() + "(" + count + ")" : item.getItemName());
        holder.text.setTextColor(ContextCompat.getColor(context, item.getSelecteStatus() == 1 ? R.color.new_color_BB987B : R.color.new_color_353535));
        holder.text.setOnClickListener(v -> {
            // The position is read at click time, so the row's current index is used rather than
            // the one it had when it was bound.
            int clicked = holder.getLayoutPosition();
            // On the single-choice path, taken with a next level or without multi-select, the
            // clicked child becomes 1 and all others 0. Clicking a selected child keeps it
            // selected.
            if (hasNextLevel || !multiSelect) {
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelecteStatus(i == clicked ? 1 : 0);
                }
            } else {
                FilterItem clickedItem = items.get(clicked);
                // Multi-select toggles just the clicked child and leaves the rest as they were.
                clickedItem.setSelecteStatus(clickedItem.getSelecteStatus() == 1 ? 0 : 1);
            }
            // The whole list is refreshed because one click can change the colour of every row.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
