/*
 * Checks the main screen's tabs. Posting a TabEvent on the default EventBus or tapping bottom
 * navigation child n shows the fragment tagged "tab" + n and hides the one shown before. The
 * renting and discover tabs show data from StandInBackend, and a tap on a store row or a deal
 * starts a screen carrying that store's code.
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.launch;
import static com.bravitec.app.ScreenSteps.row;
import static com.bravitec.app.ScreenSteps.text;
import static com.bravitec.app.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.fragment.DiscoverFragment;
import com.bravitec.app.my.fragment.MeNewFragment;
import com.bravitec.app.my.fragment.RentingFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import event.TabEvent;

/** The main screen's tabs, switched by a TabEvent (as SchemeRouter and LogoutManager post it) and by the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * The controller is built here rather than through ScreenSteps.launch so the test can destroy
     * it at the end.
     */
    @Test
    public void tabEventAndBottomNavigationSwitchTheTab() {
        MoFangApplication app = (MoFangApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity main = controller.get();
        assertEquals(0, main.getCurrentTab());

        // The check on the next line assumes the switch happens within post, while the main thread
        // delivers the event.
        EventBus.getDefault().post(new TabEvent(2));
        assertEquals(2, main.getCurrentTab());
        // Hidden tabs are kept, not removed: tab0 is still found after the switch, just not
        // visible.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab2") instanceof DiscoverFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab2").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());

        // Child 3 of the bottom navigation selects the member tab, "tab3".
        main.binding.bottomNavigation.getChildAt(3).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab3") instanceof MeNewFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab3").isVisible());
        controller.destroy();
    }

    @Test
    public void theRentingTabListsTheStoresAndSearchesThem() {
        // Obtains the backend that serves the stores before the main screen launches.
        StandInBackend.get();
        MainActivity main = launch();
        // Child 1 is the renting tab, tagged "tab1".
        main.binding.bottomNavigation.getChildAt(1).performClick();
        RentingFragment renting = (RentingFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        RecyclerView list = renting.binding.recyclerList;
        text(list, "Lakeside Apartments");
        text(list, "Riverside Lofts");

        // The search runs on the keyboard's search action, not on each typed letter, so the text
        // is set first and the action is sent after it.
        renting.binding.searchInput.setText("river");
        renting.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only one store matches "river", and its row opens store S002.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, "Riverside Lofts").performClick();
        assertEquals("S002", shadowOf(main).getNextStartedActivity().getStringExtra("storeCode"));
    }

    @Test
    public void theDiscoverTabShowsTheCommunityAndTheDiscountActivities() {
        StandInBackend.get();
        MainActivity main = launch();
        main.binding.bottomNavigation.getChildAt(2).performClick();
        DiscoverFragment discover = (DiscoverFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        // The community page shows first; tapping the second title in the indicator switches the
        // pager to the discount activities.
        text(discover.binding.pager, "Rooftop movie night");
        text(discover.binding.magicIndicator, "优惠活动").performClick();
        row(discover.binding.pager, "Riverside summer deal").performClick();
        assertEquals("S002", shadowOf(main).getNextStartedActivity().getStringExtra("storeCode"));
    }
}
