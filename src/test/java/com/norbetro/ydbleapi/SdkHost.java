package com.norbetro.ydbleapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.norbetro.ydbleapi.manager.BleKeyStore;
import com.norbetro.ydbleapi.manager.BleWriter;
import com.norbetro.ydbleapi.manager.YDApartmentSDK;
import com.norbetro.ydbleapi.util.BleKeyCache;
import com.norbetro.ydbleapi.util.PreferenceStore;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

import standin.VendorStandIn;

/**
 * The host app's part for the SDK tests, as the example does it: the vendor stand-in (started once per
 * test run), a freshly obtained SDK pointed at it, the seeded user's access token, initialize.
 */
final class SdkHost {

    static final String MARK = "yd-mark-bravitec-7c41";
    static final String TOKEN = "yd-token-13800000001";
    static final String PHONE = "13800000001";
    static final String LOCK = "a3f0c2d4e5b6478899aabbccddeeff01";
    static final String LOCK_ID = "1001";
    static final String MAC = "C8:47:8C:10:20:31";

    private static VendorStandIn vendor;

    private SdkHost() {
    }

    static synchronized VendorStandIn vendor() {
        if (vendor == null) {
            try {
                vendor = VendorStandIn.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return vendor;
    }

    /** The app's context, on a phone with Bluetooth LE, switched on. */
    static Context context() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return context;
    }

    /**
     * The SDK as an app process that has just started obtains it: not initialised yet (its singletons, which
     * outlive a test in this JVM, are made anew as a new process would).
     */
    static YDApartmentSDK obtain() {
        for (Class<?> singleton : new Class<?>[]{YDApartmentSDK.class, BleWriter.class, BleKeyStore.class,
                BleKeyCache.class, PreferenceStore.class}) {
            try {
                Field instance = singleton.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return YDApartmentSDK.getInstance();
    }

    /**
     * Obtains the SDK, points it at the vendor stand-in, sets the seeded user's token and initialises it for the lock,
     * then waits until the SDK holds its encrypt key (as a person taps long after the screen started).
     */
    static YDApartmentSDK start() {
        return start(LOCK, MAC, LOCK_ID, "DSL-C08", "3.1");
    }

    /** As start(), for a lock: its uuid, MAC, device id, model and BLE version; waits for the encrypt key as start() does. */
    static YDApartmentSDK start(String lock, String mac, String id, String model, String bleVersion) {
        YDApartmentSDK sdk = obtain();
        sdk.setYDAppMark(MARK, vendor().baseUrl(), vendor().baseUrl());
        Reply token = new Reply();
        sdk.setAccessToken(context(), TOKEN, token);
        assertEquals(token.toString(), 0, token.await().errorCode);
        assertEquals(0, sdk.initialize(context(), lock, mac, id, model, bleVersion));
        Reply.waitUntil(() -> BleWriter.getInstance().encryptKey != null);
        return sdk;
    }
}
