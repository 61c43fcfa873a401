/*
 * Tests HeaderFooterAdapter's position layout through TextAdapter, a minimal subclass over "a",
 * "b" and "c" whose rows are plain TextViews. Adapter positions run header, then data, then
 * footer. Header and footer holders wrap the added view as child 0 of a ViewGroup, and under a
 * GridLayoutManager those rows take the whole span. With no data the empty view replaces the
 * items, and header and footer count as rows only after setEmptyViewWithFlag(true, …).
 */
package com.bravitec.app.view.recyclerview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HeaderFooterAdapterTest {

    static class TextAdapter extends HeaderFooterAdapter<String, BaseViewHolder> {
        TextAdapter(Context context) {
            super(context, new ArrayList<>(Arrays.asList("a", "b", "c")));
        }

        @Override
        protected void convertItem(BaseViewHolder holder, String item, int position) {
            ((TextView) holder.itemView).setText(item);
        }

        @Override
        protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // convertItem casts itemView to TextView, so each data holder must wrap a TextView
            // directly.
            return new BaseViewHolder(new TextView(parent.getContext()));
        }
    }

    @Test
    public void headerComesFirstItemsFollowAndFooterComesLast() {
        Context context = RuntimeEnvironment.getApplication();
        TextAdapter adapter = new TextAdapter(context);
        View header = new View(context);
        View footer = new View(context);
        // The footer is added before the header, which shows that the order of these calls does
        // not change where they are placed.
        adapter.addFooter(footer);
        adapter.addHeader(header);

        // The count is 1 header + 3 items + 1 footer = 5, so the footer is at position 4.
        assertEquals(5, adapter.getItemCount());
        assertEquals(HeaderFooterAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals(HeaderFooterAdapter.TYPE_FOOTER, adapter.getItemViewType(4));
        RecyclerView parent = new RecyclerView(context);
        RecyclerView.ViewHolder headerHolder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        assertEquals(header, ((ViewGroup) headerHolder.itemView).getChildAt(0));
        RecyclerView.ViewHolder footerHolder = adapter.createViewHolder(parent, adapter.getItemViewType(4));
        assertEquals(footer, ((ViewGroup) footerHolder.itemView).getChildAt(0));
        // Adapter position 1 is the first data item.
        RecyclerView.ViewHolder item = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        // Position 1 maps to data index 0 because of the one header, so the row shows "a".
        adapter.bindViewHolder(item, 1);
        assertEquals("a", ((TextView) item.itemView).getText().toString());

        // In a grid, header and footer take the whole row, items one cell.
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        parent.setLayoutManager(grid);
        // The adapter is never set on the list, so this is called directly to install its span
        // lookup on the grid.
        adapter.onAttachedToRecyclerView(parent);
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
        // With spanCount 3, positions 0 and 4 (header and footer) get span 3 and position 2 (item
        // "b") gets span 1.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(4));
    }

    @Test
    public void emptyListShowsTheEmptyViewBetweenHeaderAndFooter() {
        Context context = RuntimeEnvironment.getApplication();
        TextAdapter adapter = new TextAdapter(context);
        adapter.setData(new ArrayList<>());
        adapter.setEmptyView(new View(context));
        // With no data and an empty view set, the single row is the empty view.
        assertEquals(1, adapter.getItemCount());
        assertEquals(HeaderFooterAdapter.TYPE_EMPTY, adapter.getItemViewType(0));
        // a header that the empty view doesn't show is no row
        adapter.addHeader(new View(context));
        assertEquals(1, adapter.getItemCount());

        adapter.addFooter(new View(context));
        adapter.setEmptyViewWithFlag(true, new View(context));
        // Once the flag is true, the rows are header, empty view and footer, so the count goes
        // from 1 to 3.
        assertEquals(3, adapter.getItemCount());
        assertEquals(HeaderFooterAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals(HeaderFooterAdapter.TYPE_EMPTY, adapter.getItemViewType(1));
        assertEquals(HeaderFooterAdapter.TYPE_FOOTER, adapter.getItemViewType(2));
    }
}
