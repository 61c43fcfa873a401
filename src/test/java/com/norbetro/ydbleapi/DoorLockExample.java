package com.norbetro.ydbleapi;

import android.content.Context;

import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.manager.YDApartmentSDK;

import java.util.HashMap;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.LockStandIn;

/**
 * The door-lock SDK's short example: the host app's part only, on a phone with Bluetooth LE (Robolectric)
 * against the vendor stand-in (started on a free port) and the stand-in lock in range. It obtains the SDK,
 * points it at the vendor stand-in, sets the user's access token, initialises it for a lock, caches the lock
 * for offline use and asks whether the cache is valid, sends a key to another user, opens the lock, and
 * prints what each callback returns.
 * Run: mvn -B test -Dtest=DoorLockExample
 */
@RunWith(RobolectricTestRunner.class)
public class DoorLockExample {

    private static final String LOCK = "a3f0c2d4e5b6478899aabbccddeeff01";

    @Test
    public void run() {
        Context context = SdkHost.context();
        String vendor = SdkHost.vendor().baseUrl();
        LockStandIn.place(SdkHost.vendor().lock(LOCK));

        YDApartmentSDK sdk = YDApartmentSDK.getInstance();
        sdk.setYDAppMark("yd-mark-bravitec-7c41", vendor, vendor);
        print("setAccessToken", reply -> sdk.setAccessToken(context, "yd-token-13800000001", reply));
        System.out.println("initialize: " + sdk.initialize(context, LOCK, "C8:47:8C:10:20:31", "1001", "DSL-C08", "3.1"));

        HashMap<String, Long> keepFor = new HashMap<>();
        keepFor.put(LOCK, 3 * 24 * 3600L);
        print("cacheDeviceInfo", reply -> sdk.cacheDeviceInfo(context, "13800000001", keepFor, reply));
        print("hasValidCache", reply -> sdk.hasValidCache(context, new String[]{LOCK}, reply));

        YDPermission permission = new YDPermission();
        permission.setStatus(1);
        print("sendBleKey2User", reply -> sdk.sendBleKey2User(context, LOCK, "13900000002", "Li", permission, reply));
        print("openLock", reply -> sdk.openLock(context, "C8:47:8C:10:20:31", LOCK, "", reply));
    }

    private static void print(String call, Consumer<Reply> sdkCall) {
        Reply reply = new Reply();
        sdkCall.accept(reply);
        System.out.println(call + ": " + reply.await());
    }
}
