package com.bravitec.app.view.filter.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.filter.base.FilterItem;

import java.util.List;

/**
 * First column of the filter: one parent at a time is selected (status 1), and it shows how many
 * results are chosen under it.
 */
public class ParentFilterAdapter extends RecyclerView.Adapter<ParentFilterAdapter.ViewHolder> {

    private final Context context;
    private final List<FilterItem> items;
    private int selectedNumCount;
    private OnParentItemClickListener listener;

    public interface OnParentItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Posts message 1 with the index of the parent already selected (-1 if none) so the handler
     * fills the second column with its children.
     */
    public ParentFilterAdapter(Context context, List<FilterItem> items, Handler handler) {
        this.context = context;
        this.items = items;
        int selected = -1;
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i).getSelecteStatus() == 1) {
                selected = i;
                break;
            }
        }
        handler.obtainMessage(1, selected).sendToTarget();
    }

    public void setOnItemClickListener(OnParentItemClickListener listener) {
        this.listener = listener;
    }

    /** Deselects every parent. */
    public void resetSelectStatus() {
        for (FilterItem item : items) {
            item.setSelecteStatus(0);
        }
        notifyDataSetChanged();
    }

    /** The number of results chosen under the selected parent; 0 hides it. */
    public void setSelectedNumCount(int selectedNumCount) {
        this.selectedNumCount = selectedNumCount;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setPadding(40, 30, 20, 30);
        return new ViewHolder(textView);
    }

    /** Clicking a parent selects it alone, then tells the listener. */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterItem item = items.get(position);
        boolean selected = item.getSelecteStatus() == 1;
        String name = item.getItemName();
        holder.text.setText(selected && selectedNumCount > 0 ? name + "(" + selectedNumCount + ")" : name);
        holder.text.setTextColor(ContextCompat.getColor(context, selected ? R.color.new_color_BB987B : R.color.new_color_353535));
        holder.text.setOnClickListener(v -> {
            int clicked = holder.getLayoutPosition();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelecteStatus(i == clicked ? 1 : 0);
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
