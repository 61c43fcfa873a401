package com.bravitec.app.my.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.my.entiy.ResStoreInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The store screens' lists: a store's row, a store's activities. */
@RunWith(RobolectricTestRunner.class)
public class StoreAdaptersTest {

    @Test
    public void storeRowShowsNameAndDistanceAndHidesAnUnpricedStoresPrice() {
        Context context = RuntimeEnvironment.getApplication();
        ResStoreInfo store = new ResStoreInfo();
        store.setStoreName("North Gate");
        store.setDistance("1.2km");
        store.setOriginPrice("0");
        StoreListAdapter adapter = new StoreListAdapter(context, new ArrayList<>(Arrays.asList(store)));

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        StoreListAdapter.StoreViewHolder row = (StoreListAdapter.StoreViewHolder) holder;
        assertEquals("North Gate", row.getBinding().textView4.getText().toString());
        assertEquals("1.2km", row.getBinding().textView2.getText().toString());
        assertEquals(View.GONE, row.getBinding().constraintLayout.getVisibility());
    }
}
