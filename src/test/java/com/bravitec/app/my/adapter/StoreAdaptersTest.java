/*
 * Tests the store screens' adapters and activity dialog under Robolectric. Each test builds
 * entities through their setters, gets holders either straight from
 * createViewHolder/bindViewHolder or from a real RecyclerView layout, and asserts on the binding's
 * views. Several tests bind one holder twice, to different items, to check that a recycled row
 * drops the state of the row bound before it. The tests share no state.
 */
package com.bravitec.app.my.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.bravitec.app.my.entiy.ResComment;
import com.bravitec.app.my.entiy.ResRoomInfo;
import com.bravitec.app.my.entiy.ResRoomTypeInfo;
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
        // An origin price of "0" is the case this test treats as unpriced, and the price block
        // (constraintLayout) must then be GONE.
        store.setOriginPrice("0");
        StoreListAdapter adapter = new StoreListAdapter(context, new ArrayList<>(Arrays.asList(store)));

        // The RecyclerView only serves as the parent for inflating the row, and no layout pass is
        // run.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's wrappers around
        // onCreateViewHolder and onBindViewHolder, so the row is bound without a layout manager
        // pass.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        StoreListAdapter.StoreViewHolder row = (StoreListAdapter.StoreViewHolder) holder;
        assertEquals("North Gate", row.getBinding().textView4.getText().toString());
        assertEquals("1.2km", row.getBinding().textView2.getText().toString());
        assertEquals(View.GONE, row.getBinding().constraintLayout.getVisibility());

        // the same row, recycled for a brand 9003 store, shows that store's origin price
        ResStoreInfo brand = new ResStoreInfo();
        brand.setBrandCode("9003");
        brand.setOriginPrice("1800");
        // getData() is the list the adapter binds from, so replacing entry 0 and binding the same
        // holder again models a recycled row.
        adapter.getData().set(0, brand);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, row.getBinding().constraintLayout.getVisibility());
        // contains() is used because the text may wrap "1800" in other formatting.
        assertTrue(row.getBinding().textView1.getText().toString().contains("1800"));
    }

    @Test
    public void aRecycledCommentRowShowsNoEarlierScore() {
        Context context = RuntimeEnvironment.getApplication();
        ResComment.CommentInfo scored = new ResComment.CommentInfo();
        scored.setCommentScore("4.5");
        ResComment.CommentInfo unscored = new ResComment.CommentInfo();
        // One comment has score "4.5" and the other sets no score, so a second bind shows whether
        // the earlier value is left behind.
        StoreCommentAdapter adapter = new StoreCommentAdapter(context, new ArrayList<>(Arrays.asList(scored, unscored)));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        // The same TextView is read after both binds, since one holder is reused.
        TextView reply = ((StoreCommentAdapter.CommentViewHolder) holder).getBinding().replyText;

        adapter.bindViewHolder(holder, 0);
        assertEquals("4.5", reply.getText().toString());
        adapter.bindViewHolder(holder, 1);
        // If binding an unscored comment left the text alone, "4.5" from the first bind would
        // still show here.
        assertEquals("", reply.getText().toString());
    }

    @Test
    public void activityDialogListsTheStoresMemberActivities() {
        // A real AppCompatActivity supplies the FragmentManager that the dialog fragment is shown
        // in.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ResStoreDetail.MemberActivity first = new ResStoreDetail.MemberActivity();
        first.setActivityName("First month free");
        first.setActivityDesc("For new members");
        ResStoreDetail.MemberActivity second = new ResStoreDetail.MemberActivity();
        second.setActivityName("Refer a friend");
        StoreActivityDialog dialog = new StoreActivityDialog(Arrays.asList(first, second));

        dialog.show(activity.getSupportFragmentManager(), "activities");
        // show() only commits a transaction, so executing it and then idling the main looper is
        // what makes the dialog's view exist.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // Measuring and laying out in a fixed 1080×1920 box makes the layout manager create rows;
        // without it findViewByPosition returns null.
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("First month free", ((TextView) row.findViewById(R.id.firstText)).getText().toString());
        // Only the first row is checked for a description, because the second activity sets none.
        assertEquals("For new members", ((TextView) row.findViewById(R.id.secondText)).getText().toString());
    }

    @Test
    public void firstRoomTypeWithRoomsLeftOpensItsRoomList() {
        Context context = RuntimeEnvironment.getApplication();
        ResRoomInfo room1 = new ResRoomInfo();
        room1.setRoomNo("1201");
        room1.setOriginPrice("0");
        room1.setMemberPrice("0");
        ResRoomInfo room2 = new ResRoomInfo();
        room2.setRoomNo("1202");
        room2.setOriginPrice("0");
        room2.setMemberPrice("0");
        ResRoomTypeInfo type = new ResRoomTypeInfo();
        type.setRoomTypeName("Studio");
        type.setOriginPrice("0");
        type.setMemberPrice("0");
        type.setUnRentedNum(2);
        type.setRoomList(Arrays.asList(room1, room2));
        // soldOut sets only its two prices (2000 and 1800), with no rooms-left count and no room
        // list.
        ResRoomTypeInfo soldOut = new ResRoomTypeInfo();
        soldOut.setOriginPrice("2000");
        soldOut.setMemberPrice("1800");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StoreRoomTypeAdapter adapter = new StoreRoomTypeAdapter(activity);
        adapter.setRoomTypes(Arrays.asList(type, soldOut));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list to the activity lets it lay out on the main looper, and idle() runs
        // that pass so findViewHolderForAdapterPosition finds a holder.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);

        RecyclerView rooms = ((StoreRoomTypeAdapter.RoomTypeViewHolder) holder).getBinding().roomList;
        assertEquals(View.VISIBLE, rooms.getVisibility());
        assertEquals(View.GONE, ((StoreRoomTypeAdapter.RoomTypeViewHolder) holder).getBinding().subtitleText.getVisibility());
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 1920);
        assertEquals(2, rooms.getAdapter().getItemCount());
        View row = rooms.getLayoutManager().findViewByPosition(0);
        assertEquals("1201", ((TextView) row.findViewById(R.id.firstText)).getText().toString());
        // Room 1201 has both prices "0", and its secondText is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.secondText).getVisibility());

        // the first row bound again stays open
        adapter.notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        holder = list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, ((StoreRoomTypeAdapter.RoomTypeViewHolder) holder).getBinding().roomList.getVisibility());

        // the holder recycled for a sold-out type with both prices: no room list, both prices shown
        adapter.bindViewHolder(holder, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((StoreRoomTypeAdapter.RoomTypeViewHolder) holder).getBinding().roomList.getVisibility());
        assertEquals(View.VISIBLE, ((StoreRoomTypeAdapter.RoomTypeViewHolder) holder).getBinding().subtitleText.getVisibility());
        assertEquals(View.VISIBLE, ((StoreRoomTypeAdapter.RoomTypeViewHolder) holder).getBinding().labelText.getVisibility());
    }
}
