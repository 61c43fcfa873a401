/*
 * Implements the YDApartmentSDK operations as a thin facade over the BleWriter singleton. Each
 * public method writes one log line through BleLogger under TAG and then forwards its arguments to
 * a BleWriter method, whose name often differs from the public one. The bleManager field is the
 * only state. It stays null until initialize stores the singleton, so initialize must run before
 * any guarded operation. Guarded methods report code 5043 through their callback, with a message
 * asking the caller to run initialize, and return without reaching BleWriter. A few methods skip
 * the guard and call BleWriter.getInstance() directly, so they work before initialization too.
 */
package com.norbetro.ydbleapi.manager;

import android.content.Context;

import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.util.BleLogger;

import java.util.HashMap;

public class YDApartmentSDKImpl extends YDApartmentSDK {

    /**
     * Logger name used for every log line in this class. It is a fixed literal that does not match
     * this class's name, so log filters must use the literal itself.
     */
    private static final String TAG = "com.norbetro.ydbleapi.manager.d";

    /**
     * Holds the BleWriter singleton once initialize has run and is null before that, which is what
     * isUninitialized tests. No method here sets it back to null, so after the first initialize
     * every guard passes.
     */
    private BleWriter bleManager = null;

    /**
     * Protected, so instances come only from subclasses or this package. It sets nothing, which
     * leaves bleManager null until initialize.
     */
    protected YDApartmentSDKImpl() {
    }

    /**
     * Checks only whether initialize was called, not whether it succeeded, because initialize
     * stores the singleton before BleWriter returns its status code.
     */
    private boolean isUninitialized() {
        return bleManager == null;
    }

    @Override
    public int initialize(Context context, String sdkID, String sdkKey, String plain, String broadcastActionPrefix, String packageName) {
        BleLogger.getLogger(TAG).info("-------------call api initialize-------------");
        // The singleton is stored before delegating, so even a failing result from BleWriter's
        // initialize leaves the guards open for later calls.
        bleManager = BleWriter.getInstance();
        // Returns BleWriter's status code unchanged; this facade does not inspect it.
        return bleManager.initialize(context, sdkID, sdkKey, plain, broadcastActionPrefix, packageName);
    }

    @Override
    public void stopConnect() {
        BleLogger.getLogger(TAG).info("-------------call api stopConnect-------------");
        // Has no guard: it fetches the singleton directly, so it runs even before initialize.
        // disconnectBle reaches the same BleWriter.stopConnect, but only after initialize.
        BleWriter.getInstance().stopConnect();
    }

    @Override
    public void disconnectBle() {
        BleLogger.getLogger(TAG).info("-------------call api disconnectBle-------------");
        // Before initialize there is no stored manager, and there is no callback to report to, so
        // the call silently does nothing.
        if (isUninitialized())
            return;

        bleManager.stopConnect();
    }

    @Override
    public void connectLock(Context context, String ydLockInstanceID, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api connectLock-------------");
        // Guard pattern repeated by most operations below. While bleManager is null, the callback
        // receives error 5043 with the message asking for initialize, and BleWriter is never
        // reached. The callback must therefore be non-null even on this early path.
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        // Connects by instance ID alone. setLongLinkModel uses the other connectLock overload,
        // which also takes a MAC.
        bleManager.connectLock(context, ydLockInstanceID, callback);
    }

    @Override
    public void bindLock2User(Context context, String ydLockInstanceID, YDBleCallback.BindLockCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api bindLock2User-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        // Binding is done by BleWriter.bindLock, which receives the same BindLockCallback, so both
        // the bind result and later errors arrive on that one callback.
        bleManager.bindLock(context, ydLockInstanceID, callback);
    }

    @Override
    public void cacheDeviceInfo(Context context, String ydLockInstanceID, HashMap<String, Long> userKeysTimes, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api cacheDeviceInfo-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        // The userKeysTimes map is passed by reference to BleWriter.cacheBleKeys with no copy and
        // no checks here, so empty or null maps reach it as given.
        bleManager.cacheBleKeys(context, ydLockInstanceID, userKeysTimes, callback);
    }

    @Override
    public void delBleKeyOfServer(Context context, String ydLockInstanceID, String userKeyID, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api delBleKeyOfServer-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        // Deletes the single key named by userKeyID through BleWriter.deleteBleKey. This method
        // does nothing beyond the guard and the forward.
        bleManager.deleteBleKey(context, ydLockInstanceID, userKeyID, callback);
    }

    @Override
    public void firmwareUpgradeByDfu(Context context,
                                     final String ydLockInstanceID, String mac, String name, int type,
                                     String willApkPath, String newApkVersion, String newApkMD5,
                                     final YDBleCallback.OtaCallback callback) {

        BleLogger.getLogger(TAG).info("-------------call api firmwareUpgradeByDfu-------------");

        // Runs before any of the upgrade arguments are used, so an uninitialized SDK fails at once
        // through OtaCallback.onError.
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.firmwareUpgrade(context, ydLockInstanceID, mac, name, type, willApkPath, newApkVersion, newApkMD5, callback);
    }

    @Override
    public void firmwareUpgradeByYdProto(Context context, String ydLockInstanceID, String mac, String name, int type, String willApkPath, String newApkVersion, String newApkMD5, YDBleCallback.OtaCallback callback) {
        // Forwards to the same BleWriter.firmwareUpgrade as firmwareUpgradeByDfu, with the same
        // argument order: instance ID, mac, name, type, path, version, MD5.
        BleLogger.getLogger(TAG).info("-------------call api firmwareUpgradeByYdProto-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.firmwareUpgrade(context, ydLockInstanceID, mac, name, type, willApkPath, newApkVersion, newApkMD5, callback);
    }

    @Override
    public void setOtaSendTimes(int sendTime) {
        BleLogger.getLogger(TAG).info("-------------call api setOtaSendTimes-------------");
        // Has no callback, so before initialize this returns silently.
        if (isUninitialized())
            return;

        // sendTime is passed unchanged. There is no range check here, so zero or negative values
        // reach BleWriter as given.
        bleManager.setOtaSendTimes(sendTime);
    }

    /**
     * Reads the lock's configuration using both the instance ID and the MAC, and returns the
     * answer through GeneralCallback rather than as a return value.
     */
    @Override
    public void getConfigFromLock(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api getConfigFromLock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.getConfigFromLock(context, ydLockInstanceID, mac, callback);
    }

    @Override
    public void getBatteryInfo(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api getBatteryInfo-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.getBatteryInfo(context, ydLockInstanceID, mac, callback);
    }

    /**
     * Same guard and argument shape as getBatteryInfo, but it delegates to the separate
     * BleWriter.getBatteryOffline.
     */
    @Override
    public void getBatteryOffline(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api getBatteryOffline-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.getBatteryOffline(context, ydLockInstanceID, mac, callback);
    }

    /**
     * The start timestamp, uploadType and count go unchanged to BleWriter.getOpenDoorHistory.
     * Results arrive on HistoryCallback, whose onError also carries the 5043 guard error.
     */
    @Override
    public void getOpenDoorHistoryFromServer(Context context, String ydLockInstanceID, String mac, long startTimeStampByUTC, int uploadType, int count, YDBleCallback.HistoryCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api getOpenDoorHistoryFromServer-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.getOpenDoorHistory(context, ydLockInstanceID, mac, startTimeStampByUTC, uploadType, count, callback);
    }

    /**
     * The proto string goes straight to BleWriter.openLock. The variant keyed only by MAC is
     * openLockOffline below.
     */
    @Override
    public void openLock(Context context, String ydLockInstanceID, String mac, String proto, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api openLock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.openLock(context, ydLockInstanceID, mac, proto, callback);
    }

    /**
     * This method and the two cache methods after it take an array of instance IDs and forward the
     * same array reference. This layer checks neither empty nor null arrays.
     */
    @Override
    public void getCacheExpireTime(Context context, String[] ydLockInstanceIDs, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api getCacheExpireTime-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.getCacheExpireTime(context, ydLockInstanceIDs, callback);
    }

    /**
     * Clears cached data through BleWriter.clearCache, passing the same ID array.
     */
    @Override
    public void clearDeviceCacheInfo(Context context, String[] ydLockInstanceIDs, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api clearDeviceCacheInfo-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.clearCache(context, ydLockInstanceIDs, callback);
    }

    /**
     * Delegates to BleWriter.queryValidCache. The answer comes through the GeneralCallback, since
     * the method returns void.
     */
    @Override
    public void hasValidCache(Context context, String[] ydLockInstanceIDs, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api hasValidCache-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.queryValidCache(context, ydLockInstanceIDs, callback);
    }

    /**
     * Takes both the instance ID and the MAC. The time sync itself happens inside
     * BleWriter.syncServerTimeToLock.
     */
    @Override
    public void syncServerTimeToLock(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api syncServerTimeToLock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.syncServerTimeToLock(context, ydLockInstanceID, mac, callback);
    }

    /**
     * The only lock-opening call keyed by MAC alone, with no instance ID. It still requires
     * initialize.
     */
    @Override
    public void openLockOffline(Context context, String mac, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api openLockOffline-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.openLockOffline(context, mac, callback);
    }

    /**
     * Leaving upgrade mode is handled by BleWriter.cancelMasterControlOta, in the same family as
     * upgradeMasterControl further down.
     */
    @Override
    public void quitFirmwareUpgradeMode(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api quitFirmwareUpgradeMode-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.cancelMasterControlOta(context, ydLockInstanceID, mac, callback);
    }

    /**
     * Delegates to BleWriter.updateBleKeys2, passing count, type and permission in that order.
     */
    @Override
    public void updateBleKeys(Context context, String ydLockInstanceID, int count, int type, YDPermission permission, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api updateBleKeys-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.updateBleKeys2(context, ydLockInstanceID, count, type, permission, callback);
    }

    //更新单个密码
    @Override
    public void updatePassword2Lock(Context context, String ydLockInstanceID, LockPasswordInfo updatePasswords, int updateType, YDBleCallback.OperatePwdCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api updatePassword2Lock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        // updateType is forwarded untouched to BleWriter.updatePassword along with the single
        // LockPasswordInfo.
        bleManager.updatePassword(context, ydLockInstanceID, updatePasswords, updateType, callback);
    }

    /**
     * Unlike updatePassword2Lock, this also passes the MAC. Both report through
     * OperatePwdCallback.
     */
    @Override
    public void writePassword2Lock(Context context, String ydLockInstanceID, String mac, LockPasswordInfo passwords, YDBleCallback.OperatePwdCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api writePassword2Lock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.writePassword(context, ydLockInstanceID, mac, passwords, callback);
    }

    /**
     * removeType and isDelAll pass straight to BleWriter.deletePassword, which decides how the two
     * combine.
     */
    @Override
    public void delPasswordOfLock(Context context, String ydLockInstanceID, int removeType, boolean isDelAll, YDBleCallback.OperatePwdCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api delPasswordOfLock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.deletePassword(context, ydLockInstanceID, removeType, isDelAll, callback);
    }

    /**
     * The fingerprint methods from here on all carry a searchKey next to the instance ID and MAC,
     * report through OperateFpCallback, and guard and forward like the rest.
     */
    @Override
    public void syncFingerprintList(Context context, String ydLockInstanceID, String mac, String searchKey, YDBleCallback.OperateFpCallback callBack) {
        BleLogger.getLogger(TAG).info("-------------call api syncFingerprintList-------------");
        if (isUninitialized()) {
            callBack.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.syncFingerprintList(context, ydLockInstanceID, mac, searchKey, callBack);
    }

    /**
     * updateType and then the FingerPrintInfo go to BleWriter.updateFingerprint in that order.
     */
    @Override
    public void updateFingerprintToLock(Context context, String ydLockInstanceID, String mac, String searchKey, int updateType, FingerPrintInfo updateParams, YDBleCallback.OperateFpCallback callBack) {
        BleLogger.getLogger(TAG).info("-------------call api updateFingerprintToLock-------------");
        if (isUninitialized()) {
            callBack.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.updateFingerprint(context, ydLockInstanceID, mac, searchKey, updateType, updateParams, callBack);
    }

    /**
     * finalFpCmd is passed last, after addLock and the FingerPrintInfo, to
     * BleWriter.addFingerprint.
     */
    @Override
    public void addFingerprintToLock(Context context, String ydLockInstanceID, String mac, String searchKey, int addLock, FingerPrintInfo addFp, String finalFpCmd, YDBleCallback.OperateFpCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api addFingerprintToLock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.addFingerprint(context, ydLockInstanceID, mac, searchKey, addLock, addFp, finalFpCmd, callback);
    }

    /**
     * Delegates to BleWriter.downloadFingerprintTemplate with the given FingerPrintInfo.
     */
    @Override
    public void downloadFingerprintTemplateToLock(Context context, String ydLockInstanceID, String mac, String searchKey, FingerPrintInfo downloadTemplateFp, YDBleCallback.OperateFpCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api downloadFingerprintTemplateToLock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.downloadFingerprintTemplate(context, ydLockInstanceID, mac, searchKey, downloadTemplateFp, callback);
    }

    /**
     * Delegates to BleWriter.deleteFingerprint for the one FingerPrintInfo given.
     */
    @Override
    public void deleteFingerprintFromLock(Context context, String ydLockInstanceID, String mac, String searchKey, FingerPrintInfo delFp, YDBleCallback.OperateFpCallback callBack) {
        BleLogger.getLogger(TAG).info("-------------call api deleteFingerprintFromLock-------------");
        if (isUninitialized()) {
            callBack.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.deleteFingerprint(context, ydLockInstanceID, mac, searchKey, delFp, callBack);
    }

    /**
     * Takes no MAC and forwards only the instance ID and callback to
     * BleWriter.syncPasswordsFromServer.
     */
    @Override
    public void updatePasswords2Server(Context context, String ydLockInstanceID, YDBleCallback.OperatePwdCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api updatePasswords2Server-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.syncPasswordsFromServer(context, ydLockInstanceID, callback);
    }

    /**
     * Same arguments as updatePasswords2Server, but it uses a separate delegate,
     * BleWriter.getPasswordsFromServer.
     */
    @Override
    public void getPasswordsFromServer(Context context, String ydLockInstanceID, YDBleCallback.OperatePwdCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api getPasswordsFromServer-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.getPasswordsFromServer(context, ydLockInstanceID, callback);
    }

    /**
     * Delegates to BleWriter.syncLockVersion with both the instance ID and the MAC.
     */
    @Override
    public void syncLockVersionToServer(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api syncLockVersionToServer-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.syncLockVersion(context, ydLockInstanceID, mac, callback);
    }

    /**
     * The only method here that reports through OperateNFCCallback, which also receives the 5043
     * guard error.
     */
    @Override
    public void updateNFCs2Server(Context context, String ydLockInstanceID, String mac, YDBleCallback.OperateNFCCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api updateNFCs2Server-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.updateNFCs2Server(context, ydLockInstanceID, mac, callback);
    }

    /**
     * type goes unchanged to BleWriter.uploadOpenDoorHistory. Results and errors come back on
     * HistoryCallback.
     */
    @Override
    public void uploadOpenDoorHistory2Server(Context context, String ydLockInstanceID, String mac, int type, YDBleCallback.HistoryCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api uploadOpenDoorHistory2Server-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.uploadOpenDoorHistory(context, ydLockInstanceID, mac, type, callback);
    }

    /**
     * Takes a searchKey and an upgrade path instead of a version and MD5, and goes to
     * BleWriter.updateFirmware, not firmwareUpgrade.
     */
    @Override
    public void updateFirmware(Context context, final String ydLockInstanceID, String mac, String searchKey, String upgradePath, final YDBleCallback.OtaCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api updateFirmware-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.updateFirmware(context, ydLockInstanceID, mac, searchKey, upgradePath, callback);
    }

    /**
     * userKeyId and permission go unchanged to BleWriter.sendBleKey2User.
     */
    @Override
    public void sendBleKey2User(Context context, String ydLockInstanceID, String mac, String userKeyId, YDPermission permission, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api sendBleKey2User-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.sendBleKey2User(context, ydLockInstanceID, mac, userKeyId, permission, callback);
    }

    /**
     * LockConfigInfo goes unchanged to BleWriter.setConfig2Lock along with the instance ID and
     * MAC.
     */
    @Override
    public void setConfig2Lock(Context context, String ydLockInstanceID, String mac, LockConfigInfo lockConfigInfo, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api setConfig2Lock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.setConfig2Lock(context, ydLockInstanceID, mac, lockConfigInfo, callback);
    }

    /**
     * Reports through OperatePassThoughtCmdCallback, used only by this method here.
     */
    @Override
    public void downloadPassThroughCommand2Lock(Context context, String ydLockInstanceID, String mac, YDBleCallback.OperatePassThoughtCmdCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api downloadPassThroughCommand2Lock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.downloadPassThroughCommand2Lock(context, ydLockInstanceID, mac, callback);
    }

    /**
     * Uses the connectLock overload that takes a MAC, unlike connectLock above, which passes only
     * the instance ID. Both report on GeneralCallback.
     */
    @Override
    public void setLongLinkModel(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api setLongLinkModel-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.connectLock(context, ydLockInstanceID, mac, callback);
    }

    /**
     * type here is a String, not an int as in the upgrade methods, and it is forwarded as is to
     * BleWriter.matchLock.
     */
    @Override
    public void matchLock(Context context, final String mac, String type, YDBleCallback.matchLockCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api matchLock-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.matchLock(context, mac, type, callback);
    }

    /**
     * toastTitle and the ProgressCallback are handed unchanged to BleWriter.uploadLogFiles.
     */
    @Override
    public void uploadLogFiles(Context context, final String ydLockInstanceID, String toastTitle, YDBleCallback.ProgressCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api uploadLogFiles-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.uploadLogFiles(context, ydLockInstanceID, toastTitle, callback);
    }

    /**
     * Logs the text nbLockBleBind rather than the method name, so search logs for that text. It
     * takes no context or IDs; BleWriter.getLockConfig receives only the callback.
     */
    @Override
    public void bleBindNbLock(YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api nbLockBleBind-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.getLockConfig(callback);
    }

    /**
     * Delegates to BleWriter.setNbActive with the instance ID and MAC.
     */
    @Override
    public void setNBActive(Context context, String ydLockInstanceId, String mac, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api setNBActive-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.setNbActive(context, ydLockInstanceId, mac, callback);
    }

    /**
     * Logs the text sendRoomInfo and forwards only the callback to BleWriter.fetchRoomCardInfo.
     */
    @Override
    public void setRoomInfoToLock(YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api sendRoomInfo-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.fetchRoomCardInfo(callback);
    }

    /**
     * type and upgradePath go to BleWriter.upgradeMasterControl. quitFirmwareUpgradeMode above
     * leaves this mode.
     */
    @Override
    public void upgradeMasterControl(Context context, String ydLockInstanceId, String mac, String searchKey, int type, String upgradePath, YDBleCallback.OtaCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api upgradeMasterControl-------------");
        if (isUninitialized()) {
            callback.onError(5043, "请调用initialize方法");
            return;
        }

        bleManager.upgradeMasterControl(context, ydLockInstanceId, mac, searchKey, type, upgradePath, callback);
    }

    /**
     * The two log switches, setYDAppMark and the two access-token methods skip the guard and use
     * BleWriter.getInstance() directly. They can therefore be called before initialize, for
     * example to turn logging on first.
     */
    @Override
    public void setLog(boolean enable) {
        BleLogger.getLogger(TAG).info("-------------call api setLog-------------");
        BleWriter.getInstance().setLogEnabled(enable);
    }

    /**
     * Second log switch, which delegates to setLogEnabled2 rather than setLogEnabled.
     */
    @Override
    public void setLogCat(boolean enable) {
        BleLogger.getLogger(TAG).info("-------------call api setLogCat-------------");
        BleWriter.getInstance().setLogEnabled2(enable);
    }

    @Override
    public void setYDAppMark(String representationUrl, String uploadLogDeviceId, String uploadLogUrl) {
        BleLogger.getLogger(TAG).info("-------------call api setYDAppMark-------------");
        BleWriter.getInstance().setAppMark(representationUrl, uploadLogDeviceId, uploadLogUrl);
    }

    /**
     * Any callback result comes from BleWriter, never the 5043 guard error, because no guard runs
     * here.
     */
    @Override
    public void setAccessToken(Context context, String accessToken, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(TAG).info("-------------call api setAccessToken-------------");
        BleWriter.getInstance().setAccessToken(context, accessToken, callback);
    }

    /**
     * Has no callback, and clearAccessToken runs the same way before or after initialize.
     */
    @Override
    public void delAccessToken(Context context) {
        BleLogger.getLogger(TAG).info("-------------call api delAccessToken-------------");
        BleWriter.getInstance().clearAccessToken(context);
    }
}
