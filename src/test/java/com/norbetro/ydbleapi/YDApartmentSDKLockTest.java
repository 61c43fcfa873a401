package com.norbetro.ydbleapi;

import static com.norbetro.ydbleapi.SdkHost.LOCK;
import static com.norbetro.ydbleapi.SdkHost.MAC;
import static com.norbetro.ydbleapi.SdkHost.PHONE;
import static com.norbetro.ydbleapi.SdkHost.context;
import static com.norbetro.ydbleapi.SdkHost.vendor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.manager.YDApartmentSDK;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.nrftoolbox.dfu.DfuService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LockStandIn;

/** The door-lock SDK's lock jobs, through its facade against the stand-in lock (over Bluetooth) and the vendor stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YDApartmentSDKLockTest {

    private static YDPermission permanent() {
        YDPermission permission = new YDPermission();
        permission.setStatus(1);
        return permission;
    }

    @Test
    public void openWithAKeyFetchedFromTheVendorThenOffline() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        Reply open = new Reply();
        sdk.openLock(context(), MAC, LOCK, "", open);
        // Comparing toString checks the reply as a whole, unlike the tests that only pick its last
        // call with calls.get(size - 1).
        assertEquals("onSuccess[5011, 开锁成功]", open.await().toString());

        HashMap<String, Long> keepFor = new HashMap<>();
        // The keep time is in seconds: 3 * 24 * 3600 = 259200, three days, which the cache test in
        // the other file reads back as milliseconds.
        keepFor.put(LOCK, 3 * 24 * 3600L);
        Reply cached = new Reply();
        sdk.cacheDeviceInfo(context(), PHONE, keepFor, cached);
        // The offline open starts only after caching has answered, so it sees what was cached
        // instead of racing the write.
        cached.await();
        Reply offline = new Reply();
        sdk.openLockOffline(context(), LOCK, offline);
        assertEquals("onSuccess[离线开门成功]", offline.await().toString());
        assertEquals(2, lock.openings().size());
    }

    @Test
    public void newLockBoundToTheUserThenMatched() {
        String newLock = "b7e1d3c5a9f2468013579bdf2468ace0";
        LockStandIn lock = LockStandIn.place(vendor().lock(newLock));
        // start is given the new lock's name and the same MAC that matchLock is called with below;
        // the other arguments are passed as they stand.
        YDApartmentSDK sdk = SdkHost.start(newLock, "C8:47:8C:10:20:42", "1002", "DSL-A05", "2.4");
        Reply bind = new Reply();
        sdk.bindLock2User(context(), newLock, bind);
        // Binding may record several calls, and only the last must be the empty success.
        assertEquals("onSuccess[]", bind.await().calls.get(bind.calls.size() - 1));
        assertTrue(vendor().lock(newLock).getAsJsonObject("users").has(PHONE));
        assertTrue(lock.keyIds().contains(1));

        Reply match = new Reply();
        sdk.matchLock(context(), "C8:47:8C:10:20:42", newLock, match);
        // After binding, matchLock answers with the bound message rather than an error.
        assertEquals("onSuccess[门锁已绑定]", match.await().toString());
    }

    @Test
    public void lockOutOfRangeTimesOut() {
        LockStandIn.place(vendor().lock(LOCK)).leave();
        YDApartmentSDK sdk = SdkHost.start();
        Reply open = new Reply();
        sdk.openLock(context(), MAC, LOCK, "", open);
        // Only the first recorded call is checked: the callback first hears the connect timeout,
        // with code -1.
        assertEquals("onError(-1, 连接超时)", open.await().calls.get(0));
    }

    @Test
    public void connectThenStop() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        Reply connect = new Reply();
        sdk.connectLock(context(), MAC, connect);
        assertEquals("onSuccess[]", connect.await().toString());
        assertTrue(lock.connected());
        sdk.stopConnect();
        assertFalse(lock.connected());
    }

    @Test
    public void longConnectionSet() {
        LockStandIn.place(vendor().lock(LOCK));
        Reply longLink = new Reply();
        SdkHost.start().setLongLinkModel(context(), MAC, LOCK, longLink);
        assertEquals("onSuccess[]", longLink.await().toString());
    }

    @Test
    public void serverTimeSyncedToTheLock() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        Reply sync = new Reply();
        SdkHost.start().syncServerTimeToLock(context(), MAC, LOCK, sync);
        assertEquals("onSuccess[同步服务器时间到锁成功]", sync.await().toString());
        // The lock clock counts seconds, so system time is divided by 1000; the 60-second slack
        // allows for the time the exchange takes.
        assertTrue(Math.abs(lock.clock() - System.currentTimeMillis() / 1000) < 60);
    }

    @Test
    public void batteryReadFromTheLockThenOffline() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        Reply battery = new Reply();
        sdk.getBatteryInfo(context(), MAC, LOCK, battery);
        assertEquals("onSuccess[6048, " + lock.battery() + "]", battery.await().toString());
        // The same battery value must also have been written into the vendor record.
        assertEquals(lock.battery(), vendor().lock(LOCK).get("battery").getAsInt());

        Reply offline = new Reply();
        // After the online read, the offline read gives the same code and value.
        sdk.getBatteryOffline(context(), MAC, LOCK, offline);
        assertEquals("onSuccess[6048, " + lock.battery() + "]", offline.await().toString());
    }

    @Test
    public void configReadThenSet() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        Reply read = new Reply();
        sdk.getConfigFromLock(context(), MAC, LOCK, read);
        assertEquals(Integer.valueOf(1), ((LockConfigInfo) read.await().params[0]).authOverDueEnable);

        LockConfigInfo config = new LockConfigInfo();
        // Only this field is set, and the other fields of the config are left unset.
        config.pwdManagePermissionEnable999 = 1;
        Reply set = new Reply();
        sdk.setConfig2Lock(context(), MAC, LOCK, config, set);
        assertEquals("onSuccess[下发配置到锁成功]", set.await().toString());
        assertArrayEquals(new byte[]{1}, lock.setting(195));
    }

    @Test
    public void keySentToAUserIsEnabledOnTheLock() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        Reply sent = new Reply();
        sdk.sendBleKey2User(context(), LOCK, "13900000004", "Zhao", permanent(), sent);
        sent.await();
        int keyId = vendor().lock(LOCK).getAsJsonObject("users").getAsJsonObject("13900000004").get("id").getAsInt();
        Reply update = new Reply();
        sdk.updateBleKeys(context(), MAC, 1, keyId, permanent(), update);
        assertEquals("onSuccess[更新蓝牙钥匙成功]", update.await().toString());
        assertTrue(lock.keyIds().contains(keyId));
    }

    @Test
    public void passwordWrittenChangedListedAndDeleted() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        LockPasswordInfo password = new LockPasswordInfo();
        password.setId(7);
        password.setName("guest");
        password.setPwdValue("135790");
        password.setPermission(permanent());
        Reply write = new Reply();
        sdk.writePassword2Lock(context(), MAC, LOCK, password, write);
        assertEquals("onSuccess[添加密码成功]", write.await().calls.get(write.calls.size() - 1));
        // 1 is the status of the permanent grant set above.
        assertEquals(Integer.valueOf(1), lock.passwords().get(7));

        YDPermission limited = new YDPermission();
        limited.setStatus(2);
        limited.setBegin(System.currentTimeMillis());
        // One day ahead: 86,400,000 ms.
        limited.setEnd(System.currentTimeMillis() + 86_400_000L);
        password.setPermission(limited);
        Reply change = new Reply();
        sdk.updatePassword2Lock(context(), LOCK, password, 3, change);
        // The last call carries one message covering both the lock update and the server upload.
        assertEquals("onSuccess[更新密码成功，上传密码到服务器成功]", change.await().calls.get(change.calls.size() - 1));
        assertEquals(Integer.valueOf(2), lock.passwords().get(7));

        Reply list = new Reply();
        sdk.getPasswordsFromServer(context(), LOCK, list);
        // The listing is checked on its last call, which has 0 as its first value.
        assertEquals("onSuccess[0, 密码列表已经更新]", list.await().calls.get(list.calls.size() - 1));
        // Entries of the vendor's lockPasswords array carry a name; the first must be the password
        // written above.
        JsonElement listed = vendor().lock(LOCK).getAsJsonArray("lockPasswords").get(0);
        assertEquals("guest", listed.getAsJsonObject().get("name").getAsString());

        Reply delete = new Reply();
        sdk.delPasswordOfLock(context(), LOCK, 7, false, delete);
        assertEquals("onSuccess[密码已删除]", delete.await().calls.get(delete.calls.size() - 1));
        assertFalse(lock.passwords().containsKey(7));
        assertEquals(0, vendor().lock(LOCK).getAsJsonArray("passwords").size());
    }

    @Test
    public void changingOrDeletingAPasswordTheLockDoesNotHoldFails() {
        LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        LockPasswordInfo password = new LockPasswordInfo();
        password.setId(42);
        password.setName("guest");
        password.setPermission(permanent());
        Reply change = new Reply();
        sdk.updatePassword2Lock(context(), LOCK, password, 3, change);
        assertEquals("onError(" + LockStandIn.NO_SUCH_ID + ", 更新密码失败)", change.await().calls.get(change.calls.size() - 1));

        Reply delete = new Reply();
        sdk.delPasswordOfLock(context(), LOCK, 42, false, delete);
        assertEquals("onError(" + LockStandIn.NO_SUCH_ID + ", 删除密码失败)", delete.await().calls.get(delete.calls.size() - 1));
    }

    @Test
    public void openingsReadFromTheLockReachTheVendor() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        Reply open = new Reply();
        sdk.openLock(context(), MAC, LOCK, "", open);
        open.await();
        // Counted after the open, so the check below sees exactly one history entry added by the
        // read.
        int before = vendor().lock(LOCK).getAsJsonArray("history").size();

        Reply history = new Reply();
        sdk.getOpenDoorHistoryFromServer(context(), MAC, LOCK, 0, 1, 40, history);
        // contains is used rather than the last call, since the history job may record other calls
        // around that success; toString is the failure message.
        assertTrue(history.toString(), history.await().calls.contains("onSuccess[1, 0]"));
        assertEquals(before + 1, vendor().lock(LOCK).getAsJsonArray("history").size());
        assertEquals(lock.openings().get(0)[0], vendor().lock(LOCK).get("historyTime").getAsLong());
    }

    @Test
    public void lockVersionReachesTheVendor() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        Reply version = new Reply();
        SdkHost.start().syncLockVersionToServer(context(), MAC, LOCK, version);
        assertEquals("onSuccess[1, 同步版本号成功]", version.await().toString());
        assertEquals(lock.firmware(), vendor().lock(LOCK).getAsJsonObject("versions").get("software_version").getAsString());
    }

    /** Waits for a call on a callback that reports its end as progress (fingerprints). */
    private static void until(Reply reply, String call) {
        // Stops waiting when the call arrives or when any error code is set, so a failing job does
        // not leave the test waiting for a progress call that never comes.
        Reply.waitUntil(() -> reply.calls.contains(call) || reply.errorCode != 0);
        // Checked again after the wait, so an error ends the test with the recorded calls as its
        // message.
        assertTrue(reply.toString(), reply.calls.contains(call));
    }

    /**
     * Builds a fingerprint with the given id and permission; the name and the renter id are fixed.
     */
    private static FingerPrintInfo fingerprint(int id, YDPermission permission) {
        FingerPrintInfo fingerprint = new FingerPrintInfo();
        fingerprint.setId(id);
        fingerprint.setName("thumb");
        fingerprint.setRenter_id("88");
        fingerprint.setPermission(permission);
        return fingerprint;
    }

    @Test
    public void fingerprintAddedWithItsTemplateThenUpdatedListedAndDeleted() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        // Template count before the add; the add's progress call reports the count after it,
        // templates + 1.
        int templates = vendor().lock(LOCK).getAsJsonArray("templates").size();
        Reply add = new Reply();
        sdk.addFingerprintToLock(context(), MAC, LOCK, PHONE, 2, fingerprint(0, permanent()), "", add);
        until(add, "onProgress(6043, " + (templates + 1) + ")");
        // The lock side may land after the progress call, so it gets its own wait.
        Reply.waitUntil(() -> lock.fingerprints().containsKey(1));
        assertEquals("FP-TEMPLATE-0001-minutiae", new String(Base64.getDecoder().decode(
                vendor().lock(LOCK).getAsJsonArray("templates").get(templates).getAsString())));

        YDPermission limited = new YDPermission();
        limited.setStatus(2);
        limited.setBegin(System.currentTimeMillis());
        limited.setEnd(System.currentTimeMillis() + 86_400_000L);
        Reply update = new Reply();
        sdk.updateFingerprintToLock(context(), MAC, LOCK, PHONE, 3, fingerprint(1, limited), update);
        // Update, list and delete each end on a progress call, so until is used instead of await.
        until(update, "onProgress(6046, 更新指纹状态到服务器成功)");
        // The limited grant's status 2 is now stored for fingerprint 1.
        assertEquals(Integer.valueOf(2), lock.fingerprints().get(1));

        Reply list = new Reply();
        sdk.syncFingerprintList(context(), MAC, LOCK, PHONE, list);
        until(list, "onProgress(6020, 同步指纹列表到服务器成功)");
        // The synced list in the vendor record starts with fingerprint 1.
        assertEquals(1, vendor().lock(LOCK).getAsJsonArray("fingerprints").get(0).getAsJsonObject().get("id").getAsInt());

        Reply delete = new Reply();
        sdk.deleteFingerprintFromLock(context(), MAC, LOCK, PHONE, fingerprint(1, limited), delete);
        // Delete ends on the same server-status progress as update, and the lock-side delete must
        // appear among its earlier calls.
        until(delete, "onProgress(6046, 更新指纹状态到服务器成功)");
        assertTrue(delete.calls.contains("onProgress(6026, 删除指纹成功)"));
        assertFalse(lock.fingerprints().containsKey(1));
    }

    @Test
    public void templateDownloadedToTheLock() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        FingerPrintInfo fingerprint = fingerprint(5, permanent());
        fingerprint.setFp_template_id("1");
        Reply download = new Reply();
        SdkHost.start().downloadFingerprintTemplateToLock(context(), MAC, LOCK, PHONE, fingerprint, download);
        // The download ends on the server notification progress, and the lock-side download
        // progress must appear among its calls.
        until(download, "onProgress(6039, 通知服务器门锁保存指纹模板成功)");
        assertTrue(download.calls.contains("onProgress(6033, 下载指纹模板到门锁成功)"));
        assertEquals("FP-TEMPLATE-0001-minutiae", new String(lock.templateReceived()));
    }

    @Test
    public void passThroughCommandsRunUntilTheVendorHasNone() {
        LockStandIn.place(vendor().lock(LOCK));
        Reply commands = new Reply();
        SdkHost.start().downloadPassThroughCommand2Lock(context(), MAC, LOCK, commands);
        assertEquals("onSuccess[下发透传指令成功]", commands.await().calls.get(commands.calls.size() - 1));
        // Besides the final success the reply holds exactly two other calls.
        assertEquals(2, commands.calls.size() - 1);
        // The vendor's command queue is empty afterwards, and its results array holds two entries.
        assertEquals(0, vendor().lock(LOCK).getAsJsonArray("passThrough").size());
        assertEquals(2, vendor().lock(LOCK).getAsJsonArray("passThroughResults").size());
    }

    @Test
    public void nfcCardsOfTheLockReachTheVendor() {
        LockStandIn.place(vendor().lock(LOCK));
        Reply nfc = new Reply();
        SdkHost.start().updateNFCs2Server(context(), MAC, LOCK, nfc);
        assertEquals("onSuccess[6061, 同步NFC列表到服务器成功]", nfc.await().toString());
        // The vendor ends with two cards for the lock.
        assertEquals(2, vendor().lock(LOCK).getAsJsonArray("cards").size());
    }

    /**
     * Writes an image of the given size into the app's files directory and returns its absolute
     * path; each call overwrites the same firmware.bin.
     */
    private static String firmwareFile(int size) throws IOException {
        byte[] image = new byte[size];
        for (int i = 0; i < size; i++) {
            // Each byte is i * 7 truncated to 8 bits, e.g. i = 40 gives 280, stored as 24, so the
            // image is not uniform and a byte-for-byte compare on the lock side is meaningful.
            image[i] = (byte) (i * 7);
        }
        File file = new File(context().getFilesDir(), "firmware.bin");
        Files.write(file.toPath(), image);
        return file.getAbsolutePath();
    }

    @Test
    public void firmwareUpgradedByTheLocksOwnProtocol() throws IOException {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        String file = firmwareFile(1000);
        Reply ota = new Reply();
        SdkHost.start().firmwareUpgradeByYdProto(context(), MAC, LOCK, "A3.2.0", 1, file, "product-1", "module-1", ota);
        // The success is taken from the last call, after any earlier progress calls.
        assertEquals("onSuccess[0, OTA成功]", ota.await().calls.get(ota.calls.size() - 1));
        assertEquals("A3.2.0", lock.firmware());
        // The lock must hold exactly the file's bytes as its image, and the vendor record the new
        // version.
        assertArrayEquals(Files.readAllBytes(new File(file).toPath()), lock.firmwareImage());
        assertEquals("A3.2.0", vendor().lock(LOCK).getAsJsonObject("versions").get("software_version").getAsString());
    }

    @Test
    public void firmwareUpgradeWithoutItsFileFails() {
        LockStandIn.place(vendor().lock(LOCK));
        Reply ota = new Reply();
        SdkHost.start().firmwareUpgradeByYdProto(context(), MAC, LOCK, "A3.2.0", 1, "/no/such/firmware.bin", "p", "m", ota);
        // A path with no file behind it fails at once with -1, before anything is sent.
        assertEquals("onError(-1, ota文件不存在)", ota.await().toString());
    }

    /** Waits for the DFU service to start, and checks it was given the file. */
    private static void dfuStartedWith(String file) {
        // Robolectric records started services instead of running them; peek waits without taking
        // the intent, then getNextStartedService takes it.
        Reply.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent dfu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DfuService.class.getName(), dfu.getComponent().getClassName());
        // The file path reaches the DFU service as the EXTRA_FILE_PATH string extra.
        assertEquals(file, dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
    }

    @Test
    public void dfuUpgradeStartsTheDfuServiceWithTheFile() throws IOException {
        LockStandIn.place(vendor().lock(LOCK));
        String file = firmwareFile(300);
        // The reply is not inspected; only the start of the DFU service with this file matters
        // here.
        SdkHost.start().firmwareUpgradeByDfu(context(), MAC, LOCK, "3.2.0", 6, file, "product-1", "module-1", new Reply());
        dfuStartedWith(file);
    }

    @Test
    public void firmwareUpdatedToANewVersionThroughTheBootloader() throws IOException {
        LockStandIn.place(vendor().lock(LOCK));
        String file = firmwareFile(300);
        Reply update = new Reply();
        SdkHost.start().updateFirmware(context(), MAC, LOCK, "A3.7.0", file, update);
        dfuStartedWith(file);
        // At the point the DFU service has been started, the update reply has not yet finished.
        assertFalse(update.toString(), update.done);
    }

    @Test
    public void masterControlUpgradedThenUpdateModeLeft() throws IOException {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        sdk.setOtaSendTimes(10);
        Reply master = new Reply();
        sdk.upgradeMasterControl(context(), MAC, LOCK, "M2.0", 2, firmwareFile(200), master);
        // The success is the last call, and the lock now reports the new version.
        assertEquals("onSuccess[0, 升级成功啦]", master.await().calls.get(master.calls.size() - 1));
        assertEquals("M2.0", lock.firmware());

        Reply quit = new Reply();
        // Leaving update mode is a separate call made once the upgrade has finished.
        sdk.quitFirmwareUpgradeMode(context(), MAC, LOCK, quit);
        assertEquals("onSuccess[取消ota成功]", quit.await().toString());
    }

    @Test
    public void nbModuleBoundAndActivatedAndRoomInfoSent() {
        LockStandIn lock = LockStandIn.place(vendor().lock(LOCK));
        YDApartmentSDK sdk = SdkHost.start();
        Reply nb = new Reply();
        // bleBindNbLock and setRoomInfoToLock take only a callback and act on the lock the SDK was
        // started with, which is why the vendor record for LOCK is checked.
        sdk.bleBindNbLock(nb);
        assertEquals("onSuccess[]", nb.await().toString());
        assertEquals("861234567890123", vendor().lock(LOCK).getAsJsonObject("nb").get("imei").getAsString());

        Reply active = new Reply();
        sdk.setNBActive(context(), MAC, LOCK, active);
        assertEquals("onSuccess[]", active.await().toString());
        assertTrue(vendor().lock(LOCK).get("nbActive").getAsBoolean());

        Reply room = new Reply();
        sdk.setRoomInfoToLock(room);
        assertEquals("onSuccess[]", room.await().toString());
        assertArrayEquals(new byte[]{0, 0, 0x0b, (byte) 0xb9, 0, 2, 0, 5, 1, (byte) 0xf7}, lock.room());
    }

    @Test
    public void lockMatchedByItsMac() {
        LockStandIn.place(vendor().lock(LOCK));
        Reply match = new Reply();
        // Matched by MAC with the lock name "1", it still answers with the bound message.
        SdkHost.start().matchLock(context(), MAC, "1", match);
        assertEquals("onSuccess[门锁已绑定]", match.await().toString());
    }
}
