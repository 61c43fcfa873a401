package com.norbetro.ydbleapi;

import static com.norbetro.ydbleapi.SdkHost.LOCK;
import static com.norbetro.ydbleapi.SdkHost.LOCK_ID;
import static com.norbetro.ydbleapi.SdkHost.PHONE;
import static com.norbetro.ydbleapi.SdkHost.context;
import static com.norbetro.ydbleapi.SdkHost.vendor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.manager.BleKeyStore;
import com.norbetro.ydbleapi.manager.YDApartmentSDK;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.VendorStandIn;

/** The door-lock SDK's jobs that need no lock, through its facade against the vendor stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YDApartmentSDKTest {

    @Test
    public void accessTokenThenInitializeFetchesTheLocksKey() {
        YDApartmentSDK sdk = SdkHost.obtain();
        sdk.setYDAppMark(SdkHost.MARK, vendor().baseUrl(), vendor().baseUrl());
        Reply token = new Reply();
        sdk.setAccessToken(context(), SdkHost.TOKEN, token);
        // The token reply carries PHONE as both of its values.
        assertEquals("onSuccess[" + PHONE + ", " + PHONE + "]", token.await().toString());

        // initialize answers 0 straight away, but the key reaches BleKeyStore later, which is why
        // the store is polled.
        assertEquals(0, sdk.initialize(context(), LOCK, SdkHost.MAC, LOCK_ID, "DSL-C08", "3.1"));
        // the key arrives with its token and AES secret encrypted under the encrypt key the stand-in issued
        Reply.waitUntil(() -> BleKeyStore.getInstance(context()).getKey(LOCK) != null);
        BleKeyInfo key = BleKeyStore.getInstance(context()).getKey(LOCK);
        // Both stored values must equal the plain values in the vendor record.
        assertEquals(vendor().lock(LOCK).get("token").getAsString(), key.getToken());
        assertEquals(vendor().lock(LOCK).get("aesSecret").getAsString(), key.getAesSecret());
    }

    @Test
    public void operationBeforeInitializeAnswers5043() {
        Reply reply = new Reply();
        SdkHost.obtain().connectLock(context(), LOCK, reply);
        // No await: on an SDK that has not been initialized the 5043 error is given synchronously,
        // before any request.
        assertEquals("onError(5043, 请调用initialize方法)", reply.toString());
    }

    @Test
    public void requestSignedWithAWrongAppMarkIsRefused() {
        YDApartmentSDK sdk = SdkHost.start();
        sdk.setYDAppMark("not-the-issued-mark", vendor().baseUrl(), vendor().baseUrl());
        Reply reply = new Reply();
        sdk.sendBleKey2User(context(), LOCK, "13900000007", "Li", new YDPermission(), reply);
        assertEquals(VendorStandIn.SIGN_INVALID, reply.await().errorCode);
        // The refused request must leave no user entry behind.
        assertFalse(vendor().lock(LOCK).getAsJsonObject("users").has("13900000007"));
    }

    @Test
    public void keySentToAUserThenDeletedFromTheServer() {
        YDApartmentSDK sdk = SdkHost.start();
        YDPermission permission = new YDPermission();
        permission.setStatus(2);
        Reply sent = new Reply();
        sdk.sendBleKey2User(context(), LOCK, "13900000003", "Wang", permission, sent);
        assertEquals("onSuccess[]", sent.await().toString());
        // Status 2, sent with the key, is stored under the user's permission entry.
        assertEquals(2, vendor().lock(LOCK).getAsJsonObject("users").getAsJsonObject("13900000003")
                .getAsJsonObject("permission").get("status").getAsInt());

        Reply deleted = new Reply();
        sdk.delBleKeyOfServer(context(), LOCK, "13900000003", deleted);
        assertEquals("onSuccess[]", deleted.await().toString());
        assertFalse(vendor().lock(LOCK).getAsJsonObject("users").has("13900000003"));
    }

    @Test
    public void cachedKeyIsValidUntilItsExpiryThenCleared() {
        YDApartmentSDK sdk = SdkHost.start();
        HashMap<String, Long> times = new HashMap<>();
        // Three days in seconds; the expiry check below expects 3 * 24 * 3600 * 1000 = 259,200,000
        // ms from now.
        times.put(LOCK, 3 * 24 * 3600L);
        Reply cached = new Reply();
        sdk.cacheDeviceInfo(context(), PHONE, times, cached);
        assertEquals("onSuccess[]", cached.await().toString());

        Reply valid = new Reply();
        sdk.hasValidCache(context(), new String[]{LOCK}, valid);
        // hasValidCache answers synchronously with a map from lock name to whether its cache is
        // valid, so params is read without await.
        assertEquals(true, ((Map<?, ?>) valid.params[0]).get(LOCK));
        Reply expiry = new Reply();
        sdk.getCacheExpireTime(context(), new String[]{LOCK}, expiry);
        // getCacheExpireTime gives an absolute time in ms; subtracting now leaves the time left,
        // which may differ from three days by up to a minute.
        long expiresIn = (Long) ((Map<?, ?>) expiry.params[0]).get(LOCK) - System.currentTimeMillis();
        assertTrue(expiresIn + " ms", Math.abs(expiresIn - 3 * 24 * 3600_000L) < 60_000);

        Reply cleared = new Reply();
        sdk.clearDeviceCacheInfo(context(), new String[]{LOCK}, cleared);
        // Clearing also answers synchronously and is read without await.
        assertEquals("onSuccess[]", cleared.toString());
        Reply after = new Reply();
        sdk.hasValidCache(context(), new String[]{LOCK}, after);
        assertEquals(false, ((Map<?, ?>) after.params[0]).get(LOCK));
    }

    @Test
    public void logFileUploadIsKeptByTheStandIn() throws Exception {
        YDApartmentSDK sdk = SdkHost.start();
        // Logging is switched on first, so the uploaded log contains the SDK's own call lines.
        sdk.setLog(true);
        Reply token = new Reply();
        sdk.setAccessToken(context(), SdkHost.TOKEN, token);
        token.await();
        Reply reply = new Reply();
        sdk.uploadLogFiles(context(), LOCK, "door log", reply);
        assertTrue(reply.toString(), reply.await().calls.contains("onSuccess[]"));

        Map<String, byte[]> upload = vendor().logUploads(LOCK_ID).get(0);
        assertEquals(LOCK, new String(upload.get("title")));
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(upload.get("logFile")))) {
            ZipEntry entry = zip.getNextEntry();
            assertNotNull(entry);
            // The first zip entry holds the log text, which must include the line for this very
            // call.
            assertTrue(new String(zip.readAllBytes()).contains("call api uploadLogFiles"));
        }
    }
}
