/*
 * Checks that the application object is the app context and that the crash handler is installed as
 * the default uncaught-exception handler. It then checks that the package's launch intent opens
 * MainActivity with its content frame and a visible bottom navigation.
 */
package com.bravitec.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.util.CrashHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIntentStartsMainActivityWithItsLayout() {
        MoFangApplication app = (MoFangApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MoFangApplication.getAppContext());
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        PackageManager pm = app.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(activity.binding.contentFrame);
        assertTrue(activity.binding.bottomNavigation.isShown());
        // The printed view tree must name the bottom_navigation id, which checks the layout
        // through ScreenPrinter as well as through the binding.
        assertTrue(ScreenPrinter.print(activity).contains("#bottom_navigation"));
    }
}
