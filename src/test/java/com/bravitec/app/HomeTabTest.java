package com.bravitec.app;

import static com.bravitec.app.StandInBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.fragment.HomeNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab, from the app's start, shows the stand-in's home page stores and its banner ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void homeTabShowsTheServedStoresAndAds() {
        StandInBackend.get();
        MoFangApplication app = (MoFangApplication) RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        RecyclerView list = home.binding.recyclerList;
        waitUntil(() -> list.getChildCount() == 2 && home.binding.rootLayout.getChildCount() == 1);
        assertEquals("Lakeside Apartments", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Riverside Lofts", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
