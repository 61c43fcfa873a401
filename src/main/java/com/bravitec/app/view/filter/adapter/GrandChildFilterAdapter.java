/*
 * Lists the third column of a filter and keeps selectedCount in step with its clicks. Clicking
 * entry 0 clears every entry and the count before setting entry 0. Clicking any other entry clears
 * entry 0 and moves the count by one. The owner reads or sets the count through its getter and
 * setter and hears each clicked index.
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

/**
 * Third column of the filter. Index 0 is the "all" entry: choosing it deselects the others;
 * choosing any other entry deselects it. selectedCount counts the chosen entries other than "all".
 */
public class GrandChildFilterAdapter extends RecyclerView.Adapter<GrandChildFilterAdapter.ViewHolder> {

    private final Context context;
    private List<FilterItem> items = new ArrayList<>();
    /**
     * The number of chosen entries other than index 0. Clicks and clearSelection change it, and
     * setData leaves it unchanged. setSelectedCount sets it directly.
     */
    private int selectedCount;
    private OnGrandChildItemClickListener listener;

    public interface OnGrandChildItemClickListener {
        void onItemClick(int itemPosition);
    }

    public GrandChildFilterAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnGrandChildItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<FilterItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /** Deselects every entry shown and resets the count. */
    public void clearSelection() {
        for (FilterItem item : items) {
            item.setSelecteStatus(0);
        }
        selectedCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setPadding(40, 30, 20, 30);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterItem item = items.get(position);
        holder.text.setText(item.getItemName());
        holder.text.setTextColor(ContextCompat.getColor(context, item.getSelecteStatus() == 1 ? R.color.new_color_BB987B : R.color.new_color_353535));
        holder.text.setOnClickListener(v -> {
            // The position is read at click time, so the row's current index is used.
            int clicked = holder.getLayoutPosition();
            FilterItem clickedItem = items.get(clicked);
            // Every click toggles: a selected entry is deselected and an unselected one is
            // selected.
            boolean select = clickedItem.getSelecteStatus() != 1;
            // Index 0 first wipes every entry and the count, and the final status step then
            // applies the toggle. So clicking an "all" entry that is already selected leaves
            // nothing selected.
            if (clicked == 0) {
                for (FilterItem other : items) {
                    other.setSelecteStatus(0);
                }
                selectedCount = 0;
            } else {
                items.get(0).setSelecteStatus(0);
                // For example, with two other entries chosen the count is 2. Selecting a third
                // makes it 3, and deselecting one of the two makes it 1.
                selectedCount += select ? 1 : -1;
            }
            clickedItem.setSelecteStatus(select ? 1 : 0);
            // The whole list is refreshed because a click on index 0 can change every row.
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
