/*
 * Declares the SDK's public operations as abstract methods and hands out one shared instance. Most
 * lock operations take a Context, a lock instance id and often a mac, and they report back through
 * one of the YDBleCallback listener types; only initialize returns a value.
 */
package com.norbetro.ydbleapi.manager;

import android.content.Context;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import java.util.HashMap;

/**
 * The door-lock SDK as an app sees it: getInstance gives the one implementation
 * (YDApartmentSDKImpl), and initialize must run before the lock operations.
 */
public abstract class YDApartmentSDK {

    /**
     * Set once by getInstance and never reset here, so every later call returns the same object.
     */
    private static YDApartmentSDK instance;

    /** The SDK, created on first use. */
    public static synchronized YDApartmentSDK getInstance() {
        // The null check runs inside a synchronized static method, so two threads calling at once
        // cannot each create an instance.
        if (instance == null) {
            instance = new YDApartmentSDKImpl();
        }
        return instance;
    }

    /**
     * The only method here that returns a value; the meaning of its int result is set by the
     * implementation.
     */
    public abstract int initialize(Context context, String sdkID, String sdkKey, String plain, String broadcastActionPrefix, String packageName);

    public abstract void stopConnect();

    public abstract void disconnectBle();

    public abstract void connectLock(Context context, String ydLockInstanceID, YDBleCallback.GeneralCallback callback);

    /**
     * Its BindLockCallback adds onProgress for interim codes besides onSuccess and onError.
     */
    public abstract void bindLock2User(Context context, String ydLockInstanceID, YDBleCallback.BindLockCallback callback);

    public abstract void cacheDeviceInfo(Context context, String ydLockInstanceID, HashMap<String, Long> userKeysTimes, YDBleCallback.GeneralCallback callback);

    public abstract void delBleKeyOfServer(Context context, String ydLockInstanceID, String userKeyID, YDBleCallback.GeneralCallback callback);

    /**
     * final on the parameters of an abstract method binds no implementation, which may declare
     * them either way.
     */
    public abstract void firmwareUpgradeByDfu(Context context, final String ydLockInstanceID, String mac, String name, int type, String willApkPath, String newApkVersion, String newApkMD5, final YDBleCallback.OtaCallback callback);

    /**
     * Has the same parameter list as firmwareUpgradeByDfu and differs only in name, so callers
     * choose the upgrade path by which method they call.
     */
    public abstract void firmwareUpgradeByYdProto(Context context, String ydLockInstanceID, String mac, String name, int type, String willApkPath, String newApkVersion, String newApkMD5, YDBleCallback.OtaCallback callback);

    public abstract void setOtaSendTimes(int sendTime);

    public abstract void getConfigFromLock(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback);

    public abstract void getBatteryInfo(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback);

    public abstract void getBatteryOffline(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback);

    /**
     * Takes a UTC start time stamp, an upload type and a count, and reports through
     * HistoryCallback, which has onStage for interim steps.
     */
    public abstract void getOpenDoorHistoryFromServer(Context context, String ydLockInstanceID, String mac, long startTimeStampByUTC, int uploadType, int count, YDBleCallback.HistoryCallback callback);

    public abstract void openLock(Context context, String ydLockInstanceID, String mac, String proto, YDBleCallback.GeneralCallback callback);

    /**
     * This method and the two cache methods after it take an array of lock ids rather than one, so
     * a single call covers several locks.
     */
    public abstract void getCacheExpireTime(Context context, String[] ydLockInstanceIDs, YDBleCallback.GeneralCallback callback);

    public abstract void clearDeviceCacheInfo(Context context, String[] ydLockInstanceIDs, YDBleCallback.GeneralCallback callback);

    public abstract void hasValidCache(Context context, String[] ydLockInstanceIDs, YDBleCallback.GeneralCallback callback);

    public abstract void syncServerTimeToLock(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback);

    /**
     * Takes only a Context, a mac and a callback, with no lock instance id.
     */
    public abstract void openLockOffline(Context context, String mac, YDBleCallback.GeneralCallback callback);

    public abstract void quitFirmwareUpgradeMode(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback);

    /**
     * updateBleKeys takes a count and a type plus a YDPermission, while the password methods below
     * report through OperatePwdCallback and its onStage.
     */
    public abstract void updateBleKeys(Context context, String ydLockInstanceID, int count, int type, YDPermission permission, YDBleCallback.GeneralCallback callback);

    public abstract void updatePassword2Lock(Context context, String ydLockInstanceID, LockPasswordInfo updatePasswords, int updateType, YDBleCallback.OperatePwdCallback callback);

    public abstract void writePassword2Lock(Context context, String ydLockInstanceID, String mac, LockPasswordInfo passwords, YDBleCallback.OperatePwdCallback callback);

    public abstract void delPasswordOfLock(Context context, String ydLockInstanceID, int removeType, boolean isDelAll, YDBleCallback.OperatePwdCallback callback);

    /**
     * Each fingerprint method takes a searchKey beside the mac and reports through
     * OperateFpCallback, which has no onSuccess.
     */
    public abstract void syncFingerprintList(Context context, String ydLockInstanceID, String mac, String searchKey, YDBleCallback.OperateFpCallback callBack);

    public abstract void updateFingerprintToLock(Context context, String ydLockInstanceID, String mac, String searchKey, int updateType, FingerPrintInfo updateParams, YDBleCallback.OperateFpCallback callBack);

    public abstract void addFingerprintToLock(Context context, String ydLockInstanceID, String mac, String searchKey, int addLock, FingerPrintInfo addFp, String finalFpCmd, YDBleCallback.OperateFpCallback callback);

    public abstract void downloadFingerprintTemplateToLock(Context context, String ydLockInstanceID, String mac, String searchKey, FingerPrintInfo downloadTemplateFp, YDBleCallback.OperateFpCallback callback);

    public abstract void deleteFingerprintFromLock(Context context, String ydLockInstanceID, String mac, String searchKey, FingerPrintInfo delFp, YDBleCallback.OperateFpCallback callBack);

    public abstract void updatePasswords2Server(Context context, String ydLockInstanceID, YDBleCallback.OperatePwdCallback callback);

    public abstract void getPasswordsFromServer(Context context, String ydLockInstanceID, YDBleCallback.OperatePwdCallback callback);

    public abstract void syncLockVersionToServer(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback);

    public abstract void updateNFCs2Server(Context context, String ydLockInstanceID, String mac, YDBleCallback.OperateNFCCallback callback);

    public abstract void uploadOpenDoorHistory2Server(Context context, String ydLockInstanceID, String mac, int type, YDBleCallback.HistoryCallback callback);

    /**
     * Unlike the two firmwareUpgrade methods, this one takes a searchKey and an upgrade path but
     * no type, version or MD5.
     */
    public abstract void updateFirmware(Context context, final String ydLockInstanceID, String mac, String searchKey, String upgradePath, final YDBleCallback.OtaCallback callback);

    public abstract void sendBleKey2User(Context context, String ydLockInstanceID, String mac, String userKeyId, YDPermission permission, YDBleCallback.GeneralCallback callback);

    public abstract void setConfig2Lock(Context context, String ydLockInstanceID, String mac, LockConfigInfo lockConfigInfo, YDBleCallback.GeneralCallback callback);

    /**
     * Reports through OperatePassThoughtCmdCallback, whose onProgress carries a count and a result
     * string.
     */
    public abstract void downloadPassThroughCommand2Lock(Context context, String ydLockInstanceID, String mac, YDBleCallback.OperatePassThoughtCmdCallback callback);

    public abstract void setLongLinkModel(Context context, String ydLockInstanceID, String mac, YDBleCallback.GeneralCallback callback);

    /**
     * Needs no lock instance id, only a mac and a type string.
     */
    public abstract void matchLock(Context context, final String mac, String type, YDBleCallback.matchLockCallback callback);

    /**
     * Reports through ProgressCallback, whose onSuccess carries no result.
     */
    public abstract void uploadLogFiles(Context context, final String ydLockInstanceID, String toastTitle, YDBleCallback.ProgressCallback callback);

    /**
     * Takes only a callback, with no Context, lock id or mac; setRoomInfoToLock does the same.
     */
    public abstract void bleBindNbLock(YDBleCallback.GeneralCallback callback);

    public abstract void setNBActive(Context context, String ydLockInstanceId, String mac, YDBleCallback.GeneralCallback callback);

    public abstract void setRoomInfoToLock(YDBleCallback.GeneralCallback callback);

    /**
     * Has the same parameters as updateFirmware plus an int type.
     */
    public abstract void upgradeMasterControl(Context context, String ydLockInstanceId, String mac, String searchKey, int type, String upgradePath, YDBleCallback.OtaCallback callback);

    /**
     * setLog and setLogCat take only a flag and no callback, so they report nothing back.
     */
    public abstract void setLog(boolean enable);

    public abstract void setLogCat(boolean enable);

    public abstract void setYDAppMark(String representationUrl, String uploadLogDeviceId, String uploadLogUrl);

    /**
     * setAccessToken is the one account call with a callback; delAccessToken has none and returns
     * nothing.
     */
    public abstract void setAccessToken(Context context, String accessToken, YDBleCallback.GeneralCallback callback);

    public abstract void delAccessToken(Context context);
}
