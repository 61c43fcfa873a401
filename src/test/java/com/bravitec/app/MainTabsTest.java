package com.bravitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.fragment.DiscoverFragment;
import com.bravitec.app.my.fragment.MeNewFragment;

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

    @Test
    public void tabEventAndBottomNavigationSwitchTheTab() {
        MoFangApplication app = (MoFangApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity main = controller.get();
        assertEquals(0, main.getCurrentTab());

        EventBus.getDefault().post(new TabEvent(2));
        assertEquals(2, main.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab2") instanceof DiscoverFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab2").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());

        main.binding.bottomNavigation.getChildAt(3).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab3") instanceof MeNewFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab3").isVisible());
        controller.destroy();
    }
}
