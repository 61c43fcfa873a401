package com.bravitec.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.entiy.UserInfoNew;
import com.bravitec.app.util.LoginInfoSaver;
import com.bravitec.app.util.PreferenceHelper;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import standin.RentalStandIn;

/**
 * The stand-in backend for the tests: started once per test run on a free port; each get() points
 * the app's setting (the system property rental.api.host) at it, on a device past the first-start guide.
 */
final class StandInBackend {

    private static RentalStandIn standIn;

    private StandInBackend() {
    }

    static synchronized RentalStandIn get() {
        if (standIn == null) {
            try {
                standIn = RentalStandIn.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // set on every call: other tests point the setting at their own servers and clear it
        System.setProperty("rental.api.host", standIn.baseUrl());
        // the device has been through the first-start guide (each test's app has preferences of its own)
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean2(MainActivity.GUIDE_SHOWN, true);
        return standIn;
    }

    /** Signs the seeded member with this mobile in on the stand-in and stores the session as sign-in does. */
    static void signIn(String mobile) {
        String info = get().signIn(mobile).getAsJsonObject("data").toString();
        LoginInfoSaver.Companion.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(info, UserInfoNew.class));
    }

    /** Runs the main looper until the condition holds (the app's replies arrive on it), at most 10 s. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
