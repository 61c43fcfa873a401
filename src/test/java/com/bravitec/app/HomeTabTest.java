/*
 * Launches the app against the backend and drives the home tab, the fragment tagged tab0. Tapping
 * a recommended store must start StoreDetailActivity with that store's code, and choosing a city
 * in the location sheet must change which stores the list holds. chooseCity opens the sheet and
 * taps the city's row, and the store counts are awaited after each choice.
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.launch;
import static com.bravitec.app.ScreenSteps.row;
import static com.bravitec.app.ScreenSteps.text;
import static com.bravitec.app.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.activity.StoreDetailActivity;
import com.bravitec.app.my.fragment.HomeNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home tab, from the app's start, against the stand-in: its recommended stores and the city choice. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void aStoreRowOpensItsDetailsAndTheChosenCityGoesOutOnTheNextRequest() {
        StandInBackend.get();
        MainActivity main = launch();
        // The home tab is found by its fragment tag, and its binding and recommend fields are read
        // directly.
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        row(home.binding.recyclerList, "Lakeside Apartments").performClick();
        // The started intent is taken from the queue without running StoreDetailActivity; its
        // storeCode extra identifies the tapped store.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("S001", store.getStringExtra("storeCode"));

        // the stand-in has no store in Beijing (110100); both are in Shanghai (310100)
        RecyclerView stores = home.recommend.list;
        chooseCity(main, "Beijing");
        // The chosen city's name appears in the home list before the store count is checked.
        text(home.binding.recyclerList, "Beijing");
        waitFor(() -> stores.getAdapter().getItemCount() == 0);
        chooseCity(main, "Shanghai");
        // Choosing Shanghai again brings both stores back, so the count returns to 2.
        waitFor(() -> stores.getAdapter().getItemCount() == 2);
    }

    private static void chooseCity(MainActivity main, String city) {
        main.findViewById(R.id.btnLocation).performClick();
        // The location sheet is the latest dialog, and its city rows are in communityRecyclerView.
        Dialog sheet = ShadowDialog.getLatestDialog();
        row(sheet.findViewById(R.id.communityRecyclerView), city).performClick();
    }
}
