/*
 * Builds two list screens directly with Robolectric and checks their rows: the help centre, loaded
 * through StandInBackend, and LocationFilterPopup over a tree built with place(). The filter test
 * collects every list passed to the popup's callback, one per confirm, and checks the ids in each.
 * frame() advances the main looper between steps so layout and clicks settle before views are
 * read.
 */
package com.bravitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.mvp.view.me.setting.helpcenter.HelpCenterActivity;
import com.bravitec.app.my.entiy.ResFilterLocation;
import com.bravitec.app.view.filter.FilterResult;
import com.bravitec.app.view.filter.FilterTabView;
import com.bravitec.app.view.filter.popwindow.LocationFilterPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Screens that list entries: the help centre and the location filter popup. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void helpCentreListsTheEntriesAndOpensAnAnswerOnTap() {
        // Obtains the backend before the activity is built, so the help centre's request has
        // something to answer it.
        StandInBackend.get();
        HelpCenterActivity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter is set only after the entries arrive; frame then lays out the rows that
        // getChildAt reads.
        StandInBackend.waitUntil(() -> list.getAdapter() != null);
        frame();

        View row = list.getChildAt(0);
        TextView question = row.findViewById(R.id.title);
        TextView answer = row.findViewById(R.id.content);
        assertEquals("How do I pay my rent?", question.getText().toString());
        // An answer starts hidden, and each tap on its question toggles it between GONE and
        // VISIBLE.
        assertEquals(View.GONE, answer.getVisibility());

        assertEquals(2, list.getChildCount());
        question.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("Open My bills, pick the bill and pay it.", answer.getText().toString());
        question.performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void locationFilterReportsTheChosenPlaces() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ResFilterLocation> parents = new ArrayList<>();
        // The tree is District with two places, Metro with one, and Area with one place, North,
        // which has two places under it.
        parents.add(place("D", "District", place("D1", "Lakeside"), place("D2", "Old Town")));
        parents.add(place("M", "Metro", place("M1", "Line 1")));
        parents.add(place("A", "Area", place("A1", "North", place("A11", "Park"), place("A12", "Harbour"))));
        List<List<FilterResult>> reported = new ArrayList<>();
        // Each confirm adds one list of FilterResult to reported.
        LocationFilterPopup popup = new LocationFilterPopup(activity, parents, 0, 1, reported::add,
                new FilterTabView(activity));
        // The popup drops below a tab bar at the top of the screen.
        LinearLayout screen = new LinearLayout(activity);
        View tabBar = new View(activity);
        screen.addView(tabBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 40));
        activity.setContentView(screen);
        // The tab bar must be laid out, so it has a position, before the popup drops below it.
        frame();
        popup.showAsDropDown(tabBar);
        frame();
        View content = popup.getInnerView();
        RecyclerView children = content.findViewById(R.id.rv_child);

        // The first parent is selected from the start: its places are listed; two are chosen.
        assertEquals(2, children.getChildCount());
        // Both places under District are chosen, in order D1 then D2.
        children.getChildAt(0).performClick();
        children.getChildAt(1).performClick();
        frame();
        content.findViewById(R.id.tv_confirm).performClick();
        // One confirm gives one report. It holds the two choices in tap order, so index 1 is D2,
        // and confirming closes the popup.
        assertEquals(1, reported.size());
        assertEquals(2, reported.get(0).size());
        assertEquals("D2", reported.get(0).get(1).getChildId());
        assertTrue(!popup.isShowing());

        // Under the third parent, "all" of a place reports each place under it.
        popup.showAsDropDown(tabBar);
        // The popup is reopened on the same content view, so the lists found earlier still refer
        // to its rows.
        RecyclerView parentList = content.findViewById(R.id.rv_parent);
        frame();
        // Child 2 of the parent list is Area, the third parent.
        parentList.getChildAt(2).performClick();
        frame();
        children.getChildAt(0).performClick();
        frame();
        RecyclerView grandChildren = content.findViewById(R.id.rv_child2);
        // North has two places but three rows, so one row beyond the places is listed; tapping row
        // 0 reports both places under North.
        assertEquals(3, grandChildren.getChildCount());
        grandChildren.getChildAt(0).performClick();
        content.findViewById(R.id.tv_confirm).performClick();
        // The District choices are not in this second report; both entries are under A1, and the
        // second is A12.
        assertEquals(2, reported.get(1).size());
        assertEquals("A1", reported.get(1).get(0).getChildId());
        assertEquals("A12", reported.get(1).get(1).getGrandChildId());
    }

    /** Lets the main looper draw the next frame (layout runs in frames, on the looper's clock). */
    private static void frame() {
        // Runs every main-looper task due within the next 100 ms of the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Children are appended to the list that getChildList returns, so that list must already exist
     * on a new ResFilterLocation.
     */
    private static ResFilterLocation place(String code, String name, ResFilterLocation... under) {
        ResFilterLocation place = new ResFilterLocation();
        place.setDataCode(code);
        place.setDataName(name);
        for (ResFilterLocation p : under) {
            place.getChildList().add(p);
        }
        return place;
    }
}
