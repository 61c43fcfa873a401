package com.bravitec.app.my.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravitec.app.R;
import com.bravitec.app.my.dialog.StoreActivityDialog;
import com.bravitec.app.my.entiy.ResStoreDetail;
import com.bravitec.app.my.entiy.ResStoreInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    @Test
    public void activityDialogListsTheStoresMemberActivities() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ResStoreDetail.MemberActivity first = new ResStoreDetail.MemberActivity();
        first.setActivityName("First month free");
        first.setActivityDesc("For new members");
        ResStoreDetail.MemberActivity second = new ResStoreDetail.MemberActivity();
        second.setActivityName("Refer a friend");
        StoreActivityDialog dialog = new StoreActivityDialog(Arrays.asList(first, second));

        dialog.show(activity.getSupportFragmentManager(), "activities");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("First month free", ((TextView) row.findViewById(R.id.firstText)).getText().toString());
        assertEquals("For new members", ((TextView) row.findViewById(R.id.secondText)).getText().toString());
    }
}
