package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.SessionKeyInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.CacheLockInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockEventInfo;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncPwdByIdRequestInfo;
import com.norbetro.ydbleapi.bean.ydv3.TransSecretInfo;
import com.norbetro.ydbleapi.bean.ydv3.UpdateBlekeyInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.codec.ByteCodec;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.httpclient.BleApi;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleKeyCache;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.CryptoUtil;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.FileUtils;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * iot ble相关逻辑类
 */
@TargetApi(18)
public class BleWriter implements BluetoothAdapter.LeScanCallback {
    /**
     * Shared by every instance and handed to each FirmwareUpdateWorker.
     */
    private static BleApi httpClient = new BleApi();
    public static int defaultTimeout = 40;
    public Context context = null;
    private String connectedMac;
    private YDBleCallback.GeneralCallback configCallback = null;
    public String deviceId = "";
    private String uuid = "";
    private String phoneNumber;
    public String encryptKey;
    private String bleMac;
    private YDBleCallback.GeneralCallback adminCallback = null;
    private BleKeyCache bleDbCache;
    private String transKey = "";
    private FirmwareUpdateWorker firmwareUpdateWorker;
    private YDBleCallback.OtaCallback masterOtaCallback = null;
    private boolean isBusy;
    private OTAInfo otaInfo;
    private boolean newProtocol;
    private String bleKeyAesSecret;
    private String sessionKey;
    private String otaVersion = "";
    private UpdateBlekeyInfo updateBleKeyInfo;
    private static int fingerprintId;
    private static int fpOperateMode = 1;
    private static int fingerprintOperation = 1;
    private static String fpTemplateName = "";
    private String fingerprintTemplatePath;
    private int fingerprintTemplateLength;
    private int fingerprintCount;
    private FingerPrintInfo fingerPrintInfo;
    /**
     * Package-private so classes in this package can use it directly.
     */
    BleTaskHandler taskHandler;
    private String tag = "YDBleManager";
    private BluetoothManager bluetoothManager = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    private YDBleCallback.matchLockCallback matchLockCallback = null;
    private YDBleCallback.OtaCallback otaCallback = null;
    private YDBleCallback.GeneralCallback generalCallback = null;
    private BluetoothDevice bluetoothDevice = null;
    private String adminKey = "";
    private int mOtaType = 6;
    private boolean gattConnected = false;
    private boolean fpComplete = false;
    private int masterControlOtaSingleCount = 0;
    private int retryCount = 2;

    //指纹同步列表
    private ArrayList<FingerPrintInfo> fpList = new ArrayList<>();
    private YDBleCallback.OperateFpCallback fpCallback = null;


    /**
     * 添加FP指纹
     */
    public void addFingerprint(Context context, String bleMac, String uuid, String phone, int operation, FingerPrintInfo fpInfo, String fpTemplate, YDBleCallback.OperateFpCallback callback) {
        BleLogger.getLogger(tag).d("call api addFingerprintToLock------------");
        // Drops any pending data from an earlier command so it cannot mix into this operation.
        BleStack.pendingData = null;
        this.context = context;
        this.bleMac = bleMac;
        fpComplete = false;
        isBusy = true;
        this.uuid = uuid;
        this.phoneNumber = phone;
        // fpOperateMode, fingerprintOperation, fingerprintId and fpTemplateName are static, so the
        // latest call on any instance overwrites them.
        fpOperateMode = operation;
        this.fingerPrintInfo = fpInfo;
        fpTemplateName = fpTemplate;
        BleLogger.getLogger(tag).d("addFingerprintToLock------------" + fingerPrintInfo);
        this.fpCallback = callback;
        // Length and count are reset so progress starts again from zero for each enrollment.
        fingerprintTemplateLength = 0;
        fingerprintCount = 0;
        // The template path is fixed, and the old file is deleted so this run's template starts
        // from an empty file.
        fingerprintTemplatePath = FileUtils.getDirPath(context, "/fingerprint/") + "template.jpeg";
        FileUtils.deleteFile(fingerprintTemplatePath);
        startAction(21);
    }

    /**
     * 删除FP指纹
     */
    public void deleteFingerprint(Context context, String bleMac, String uuid, String phone, FingerPrintInfo fpInfo,
                                  YDBleCallback.OperateFpCallback callback) {
        BleLogger.getLogger(tag).d("call api deleteFingerprintFromLock------------");

        BleStack.pendingData = null;
        this.context = context;
        this.bleMac = bleMac;
        isBusy = true;
        this.uuid = uuid;
        this.phoneNumber = phone;
        this.fingerPrintInfo = fpInfo;
        // fpInfo must not be null here; its id is read immediately.
        fingerprintId = fpInfo.getId();
        // Deletion always uses operation 4, whatever value was set by an earlier call.
        fingerprintOperation = 4;
        this.fpCallback = callback;
        // The sync list is emptied so results from a previous run are not uploaded again.
        fpList.clear();
        startAction(22);
    }

    /**
     * 更新指纹
     */
    public void updateFingerprint(Context context, String bleMac, String uuid, String phone, int operation, FingerPrintInfo fpInfo, YDBleCallback.OperateFpCallback callback) {
        BleLogger.getLogger(tag).d("call api updateFingerprint2Lock------------");

        BleStack.pendingData = null;
        this.context = context;
        this.bleMac = bleMac;
        isBusy = true;
        this.uuid = uuid;
        this.phoneNumber = phone;
        fingerprintOperation = operation;
        this.fingerPrintInfo = fpInfo;
        this.fpCallback = callback;
        this.fpList.clear();
        startAction(24);
    }

    /**
     * 同步指纹列表
     */
    public void syncFingerprintList(Context context, String bleMac, String uuid, String phone, YDBleCallback.OperateFpCallback callback) {
        BleLogger.getLogger(tag).d("call api syncFingerprintList------------");
        BleStack.pendingData = null;
        this.context = context;
        this.bleMac = bleMac;
        isBusy = true;
        this.uuid = uuid;
        this.phoneNumber = phone;
        this.fpCallback = callback;
        this.fpList.clear();
        startAction(25);
    }

    /**
     * 主控ota固件发送
     */
    @TargetApi(18)
    private void sendMasterControlOtaCommand(int frameIndex, int frameNum, byte[] sfOriginal) {
        BleLogger.getLogger(tag).d("发送sendMasterControlOtaOriginalToLockCommand mMasterControlOtaSingleCount: "
                + masterControlOtaSingleCount);

        // Frames are sent only under the new protocol; otherwise this call sends nothing.
        if (newProtocol) {
            byte[] data = BleStack.buildOtaDetailCommand(sessionKey, bleKeyAesSecret, 35,
                    frameIndex, frameNum, masterControlOtaSingleCount, sfOriginal);
            sendBytes(data);
        }
    }


    /**
     * 根据 ota类型升级主控
     */
    public void upgradeMasterControl(Context context, String bleMac, String uuid,
                                     String version, int otaType, String adminKey, YDBleCallback.OtaCallback callback) {
        BleLogger.getLogger(tag).d("call api upgradeMasterControl------------");
        BleLogger.getLogger(tag).d("升级门锁主控  先获取版本信息------------");
        this.context = context;
        this.uuid = uuid;
        isBusy = true;
        otaVersion = version;

        this.bleMac = bleMac;
        mOtaType = otaType;
        otaInfo = new OTAInfo();
        masterOtaCallback = callback;
        this.adminKey = adminKey;
        // Only masterOtaCallback stays set, so responses go to the master-control path and not to
        // otaCallback.
        otaCallback = null;
        queryFirmwareInfo();
    }


    /**
     * 根据ota类型升级
     */
    public void firmwareUpgrade(Context context, String bleMac, String uuid,
                                String version, int otaType, String url, String digest, String sign, YDBleCallback.OtaCallback callback) {
        BleLogger.getLogger(tag).d("call api firmwareUpgradeNewApi------------");
        BleLogger.getLogger(tag).d("升级门锁  先获取版本信息------------");
        this.context = context;
        this.uuid = uuid;
        isBusy = true;
        otaVersion = version;

        this.bleMac = bleMac;
        BleLogger.getLogger(tag).d("call api firmwareUpgradeNewApi------------" + " bleMac " + bleMac);
        BleLogger.getLogger(tag).d("call api firmwareUpgradeNewApi------------" + "uuid " + uuid);
        BleLogger.getLogger(tag).d("call api firmwareUpgradeNewApi------------" + "otaType " + otaType);
        BleLogger.getLogger(tag).d("call api firmwareUpgradeNewApi------------" + "digest " + digest);
        BleLogger.getLogger(tag).d("call api firmwareUpgradeNewApi------------" + "sign " + sign);

        // Both OTA callbacks are cleared so that only the worker receives this upgrade's progress.
        masterOtaCallback = null;
        otaCallback = null;
        // The worker takes deviceId as it stands at this moment, not the value after any later
        // change.
        firmwareUpdateWorker = new FirmwareUpdateWorker(BleWriter.this, callback, httpClient, context, uuid, deviceId,
                version, otaType, url, digest, sign, 30);
        queryFirmwareInfo();
    }

    private void sendUpdateFpCommand(FingerPrintInfo fingerPrintInfo, int operation) {
        BleLogger.getLogger(tag).d("sendUpdateFpCommand pwdId: " + fingerPrintInfo.getId() + " type:" + operation);

        // Under the old protocol nothing is sent and no callback is made.
        if (newProtocol) {
            sendBytes(BleStack.buildUpdateFpCommand(sessionKey, bleKeyAesSecret, fingerPrintInfo, operation));
        }
    }


    private void uploadFingerprintList(List<FingerPrintInfo> lst) {
        BleLogger.getLogger(tag).log("in door fplist:" + new Gson().z(lst));
        ArrayList<FingerPrintInfo> permissions = new ArrayList<>();
        for (FingerPrintInfo ydFingerPrintInfo : lst) {
            YDPermission permission = ydFingerPrintInfo.getPermission();
            // Status 1 entries are always uploaded, whatever their time window.
            if (permission.getStatus() == 1) {
                permissions.add(ydFingerPrintInfo);
            } else {
                // A status-2 entry is uploaded only if both begin and end lie strictly between
                // these two bounds, in the same units as getBegin and getEnd. Entries with any
                // other status are dropped.
                if (permission.getBegin() < 2114352000000L &&
                        permission.getBegin() > 946656000000L &&
                        permission.getEnd() < 2114352000000L &&
                        permission.getEnd() > 946656000000L &&
                        permission.getStatus() == 2) {
                    permissions.add(ydFingerPrintInfo);
                }
            }
        }
        BleLogger.getLogger(tag).log("sync fplist:" + new Gson().z(lst));
        ApiRequests.syncFingerprints(deviceId, System.currentTimeMillis(), permissions, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                BleLogger.getLogger(tag).d("uploadFingerprintListToServer ------");
                if (fpCallback != null) {
                    fpCallback.onProgress(6020, "同步指纹列表到服务器成功");
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                if (fpCallback != null) {
                    fpCallback.onProgress(6021, errorCode + "-" + error);
                }
            }

            @Override
            public void onWrong(int errorCode, String method) {
                if (fpCallback != null) {
                    fpCallback.onProgress(6021, "同步指纹列表到服务器失败");
                }
            }
        });
    }


    /**
     * 获取 密钥 transKey
     */
    private void fetchTransKey(int operateType, long clientTime) {
        // A cached transKey is used directly. The server is asked only when it is null.
        if (transKey != null) {
            sendTimeSync(uuid, transKey, clientTime);
        } else {
            BleLogger.getLogger(tag).d("mCurTranskey为空，从服务器读取mCurTranskey");
            fetchTransKeyFromServer(context, uuid, operateType, clientTime);
        }
    }


    private void fetchTransKeyFromServer(Context context, String token, int dealType, long clientTime) {
        BleLogger.getLogger(tag).d("fetchTransKeyFromServer-------------" + "dealType:" + dealType);

        ApiRequests.getTransSecret(deviceId, new HttpInterface.NetCallback<TransSecretInfo>() {
            @Override
            public void onSuccess(TransSecretInfo result) {
                // An empty or missing secret is ignored silently, so no time sync is sent and
                // transKey keeps its previous value.
                if (result == null || TextUtils.isEmpty(result.getSecret())) {
                    return;
                }
                try {
                    String secret = CryptoUtil.decrypt(result.getSecret(), encryptKey);
                    if (dealType == 0) {
                        transKey = secret;
                    } else if (dealType == 1) {
                        transKey = secret;
                        sendTimeSync(uuid, transKey, clientTime);
                    } else if (dealType == 2) {
                        // Type 2 decrypts twice with the same encryptKey. Types 1 and 2 go on to
                        // the time sync, while type 0 only stores the key. Any other type does
                        // nothing.
                        transKey = CryptoUtil.decrypt(secret, encryptKey);
                        sendTimeSync(uuid, transKey, clientTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                BleLogger.getLogger(tag).d("获取transkey失败");
            }

            @Override
            public void onWrong(int errorCode, String error) {
                BleLogger.getLogger(tag).d("获取transkey失败");
            }
        });
    }

    private void fetchSessionKey(final int actionMode, String masterId) {
        ApiRequests.getSessionKey(deviceId, masterId, new HttpInterface.NetCallback<SessionKeyInfo>() {
            @Override
            public void onSuccess(SessionKeyInfo sessionKeyInfo) {
                sessionKey = sessionKeyInfo.getSession_key();
                BleLogger.getLogger(tag).d("getSessionKeyFromServer 成功");
                // The raw payload is fed back into the receive path only for action mode 1 and
                // while a GATT handle exists. Errors from the request are ignored.
                if (actionMode == 1 && bluetoothGatt != null) {
                    handleReceivedData(sessionKeyInfo.getRaw());
                }
            }

            @Override
            public void onError(int errorCode, String error) {

            }

            @Override
            public void onWrong(int errorCode, String error) {

            }
        });
    }

    /**
     * 根据ID上传添加删除的keyid
     */
    private void syncPwdById(SyncPwdByIdRequestInfo requestInfo, int seqType, int actionId) {
        ApiRequests.syncPwdById(deviceId, requestInfo, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                /*发送更新sequence的指令*/
                sendSeqCommand(uuid, transKey, seqType, 0, actionId);

            }

            @Override
            public void onError(int errorCode, String error) {
                notifyPwdError(errorCode, actionId);
            }

            @Override
            public void onWrong(int errorCode, String method) {
                notifyPwdError(errorCode, actionId);
            }
        });

    }

    private void notifyPwdError(int errorCode, int actionId) {
        // Only action ids 2, 3 and 4 (add, delete, update) produce an error callback; any other id
        // fails silently.
        switch (actionId) {
            case 2:
                if (operatePwdCallback != null) {
                    operatePwdCallback.onError(errorCode, "添加密码失败, 上传密码到服务器失败");
                }
                break;
            case 3:
                if (operatePwdCallback != null) {
                    operatePwdCallback.onError(errorCode, "删除密码失败, 上传密码到服务器失败");
                }
                break;
            case 4:
                if (operatePwdCallback != null) {
                    operatePwdCallback.onError(errorCode, "更新密码失败, 上传密码到服务器失败");
                }
                break;
        }
    }


    private YDBleCallback.OperatePwdCallback operatePwdCallback = null;


    /**
     * iot从服务器获取数据, 缓存到手机
     *
     * @param macDelayMap  键值对如下:  uuid，有效时间(单位:秒,72小时:259200,30天:2592000)
     */
    public void cacheBleKeys(final Context context, String token, final HashMap<String, Long> macDelayMap,
                             final YDBleCallback.GeneralCallback callback) {
        // A null map is reported as 5025. An empty map passes both checks and queries the server
        // with an empty uuid list.
        if (macDelayMap != null) {
            // More than 10 entries are rejected before any validation or network call.
            if (macDelayMap.size() > 10) {
                callback.onError(5025, "缓存失败：缓存总个数超过10个");
                return;
            }
            final List<String> uuids = new ArrayList<>();
            Iterator<String> iterator = macDelayMap.keySet().iterator();
            // This loop body runs only once. After the iterator is drained, the request is issued
            // and the method returns.
            while (true) {
                while (iterator.hasNext()) {
                    String uuid = iterator.next();
                    long delay = macDelayMap.get(uuid);
                    // The accepted range is 72 hours to 30 days in seconds, both ends inclusive:
                    // 259200 to 2592000. The first key outside it aborts the whole call with 5026
                    // before any request is sent.
                    if (delay >= 72 * 60 * 60 && delay <= 30 * 24 * 60 * 60) {
                        uuids.add(uuid);
                    } else {
                        callback.onError(5026, "缓存失败：设置的有效时长不在有效范围内");
                        return;
                    }
                }
                this.bleDbCache = BleKeyCache.getInstance(context, getPhoneNumber());
                ApiRequests.getCachedLocks(token, uuids, new HttpInterface.NetCallback<List<CacheLockInfo>>() {
                    @Override
                    public void onSuccess(List<CacheLockInfo> result) {
                        if (result != null) {
                            List<String> list = new ArrayList<>();
                            List<BleKeyInfo> bleKeyInfos = new ArrayList<>();
                            try {
                                for (int i = 0; i < result.size(); i++) {
                                    CacheLockInfo info = result.get(i);
                                    boolean dark_bind = info.isDark_bind();
                                    boolean is_session_key = info.isIs_session_key();
                                    BleLogger.getLogger(tag).log("dark_bind = " + dark_bind + "---is_session_key = " + is_session_key);
                                    BleKeyInfo bleKeyInfo;
                                    if (dark_bind || is_session_key) {
                                        bleKeyInfo = info.getBle();
                                    } else {
                                        bleKeyInfo = new BleKeyInfo();
                                    }
                                    bleKeyInfo.setMac(info.getHardware_info().getMac());
                                    bleKeyInfo.setUuid(info.getUuid());

                                    bleKeyInfo.setDark_bind(info.isDark_bind());
                                    bleKeyInfo.setIs_session_key(info.isIs_session_key());

                                    long delay;
                                    if (macDelayMap.get(info.getUuid()) == 0) {
                                        delay = 72 * 60 * 60;
                                    } else {
                                        delay = macDelayMap.get(info.getUuid());
                                    }
                                    // The base is the current time in seconds, e.g. 1700000000000
                                    // ms becomes 1700000000.
                                    bleKeyInfo.setValid_duration(System.currentTimeMillis() / 1000 + delay / 1000);

                                    BleKeyInfo bleKeyInfoCache = (BleKeyInfo) (bleDbCache.get(info.getUuid()));
                                    // For a dark-bound key whose token matches the cached copy, a
                                    // used flag of 1 from either side is kept. The uuid is queued
                                    // for removeCachedLocks only while the key is still unused.
                                    if (dark_bind && bleKeyInfoCache != null && TextUtils.equals(bleKeyInfoCache.getToken(), bleKeyInfo.getToken())) {
                                        if (bleKeyInfoCache.getUsed() == 1 || bleKeyInfo.getUsed() == 1) {
                                            bleKeyInfo.setUsed(1);
                                        }
                                        if (bleKeyInfo.getUsed() != 1) {
                                            list.add(info.getUuid());
                                        }
                                    }
                                    bleKeyInfos.add(bleKeyInfo);
                                }
                                // The cache is cleared and rewritten only after every entry has
                                // been built. A parsing exception reports 5027 and leaves the
                                // previous cache contents untouched.
                                bleDbCache.clear();
                                for (int j = 0; j < bleKeyInfos.size(); j++) {
                                    bleDbCache.put(bleKeyInfos.get(j).getUuid(), bleKeyInfos.get(j));
                                }
                            } catch (Exception e) {
                                BleLogger.getLogger(tag).d("exception:" + e);
                                callback.onError(5027, "缓存失败：解析异常");
                                e.printStackTrace();
                                return;
                            }
                            if (list.size() > 0) {
                                // The upload result does not change the outcome; both of its
                                // branches report success to the caller.
                                uploadCacheList(list, new YDBleCallback.GeneralCallback() {
                                    @Override
                                    public void onError(int errorCode, String error) {
                                        callback.onSuccess();
                                    }

                                    @Override
                                    public void onSuccess(Object... data) {
                                        callback.onSuccess();
                                    }
                                });
                            } else {
                                callback.onSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        BleLogger.getLogger(tag).d("onError code:" + errorCode + ", error:" + error);
                        callback.onError(5028, "缓存失败：" + error);
                    }

                    @Override
                    public void onWrong(int code, String method) {
                        BleLogger.getLogger(tag).d("onWrong code:" + code + ", error:" + method);
                        callback.onError(5028, "缓存失败：" + method);
                    }
                });
                return;
            }
        } else {
            callback.onError(5025, "缓存失败：缓存总数为0");
        }
    }

    private void uploadCacheList(final List<String> list, final YDBleCallback.GeneralCallback callback) {
        ApiRequests.removeCachedLocks(list, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onError(errorCode, error);
            }

            @Override
            public void onWrong(int errorCode, String method) {
                callback.onError(errorCode, method);
            }
        });
    }

    /**
     * 清除指定的缓存
     */
    public void clearCache(final Context context, String[] uuids, YDBleCallback.GeneralCallback callback) {
        // The cache is opened lazily for the current phone number when cacheBleKeys has not run
        // yet.
        if (this.bleDbCache == null) {
            this.bleDbCache = BleKeyCache.getInstance(context, getPhoneNumber());
        }
        List<String> list = uuids != null ? Arrays.asList(uuids) : null;
        // A null array is reported as 5030. An empty array reports success with nothing removed.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                bleDbCache.remove(list.get(i));
            }
            callback.onSuccess();
        } else {
            callback.onError(5030, "清除指定缓存失败：传入uuids为空");
        }
    }

    @TargetApi(18)
    private void writeRawData(BleKeyInfo info) {
        try {
            // The UTF-8 text is sent as its ByteCodec encoding, not as raw bytes. UTF-8 is always
            // supported, so the catch is not reached in practice.
            byte[] bytes = info.getWrite_raw().getBytes("UTF-8");
            byte[] sendbytes = ByteCodec.encode(bytes);
            sendBytes(sendbytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void readCharacteristic(String serviceUuid, String characterUuid, YDBleCallback.GeneralCallback
            callback) {
        // The callback is stored before the read so the later read result can reach it. It is
        // cleared after an immediate failure so the error is reported only once.
        configCallback = callback;
        // bluetoothGatt must be non-null when this is called.
        BluetoothGattService dingdingService = bluetoothGatt.getService(UUID.fromString(serviceUuid));
        // If the service is absent, the available services are only logged for diagnosis.
        if (dingdingService == null) {
            for (int i = 0; i < bluetoothGatt.getServices().size(); i++) {
                BleLogger.getLogger(tag).info("service:" + bluetoothGatt.getServices().get(i).getUuid());
            }
            BleLogger.getLogger(tag).d("not get dingding service");
        } else {
            BluetoothGattCharacteristic characteristic = dingdingService.getCharacteristic(UUID.fromString(characterUuid));
            boolean readResult = bluetoothGatt.readCharacteristic(characteristic);
            BleLogger.getLogger(tag).info("read characteristic readResult: " + readResult);
            if (!readResult) {
                if (configCallback != null) {
                    configCallback.onError(5042, "read characteristic fail");
                    configCallback = null;
                }
            }
        }
    }


    /**
     * 修改指定 蓝牙钥匙的ID为正常的钥匙及有效时间
     */
    public void updateBleKeys2(Context context, String bleMac, int operation, int id,
                               YDPermission ydPermission, YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(tag).d("updateBleKeys()-------------");

        this.context = context;
        this.bleMac = bleMac;
        isBusy = true;
        adminCallback = callback;
        updateBleKeyInfo = new UpdateBlekeyInfo();
        updateBleKeyInfo.setOperation(operation);
        updateBleKeyInfo.setPermission(ydPermission);

        // The action mode is recorded before any connection work, whichever branch runs below.
        setActionMode(30);
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(id);
        if (ids.size() == 0) {
            BleLogger.getLogger(tag).d("更新数据为null-------------");
            callback.onError(5049, "更新蓝牙钥匙失败");
            return;
        }

        updateBleKeyInfo.setIds(ids);

        try {
            if (bluetoothGatt != null && gattConnected) {
                BleLogger.getLogger(tag).d("start connect Gatt, mCurGatt has connected");
                String deviceMac = bluetoothDevice.getAddress();
                // If the already-connected device is the requested lock, the operation is
                // dispatched without rescanning. Old-protocol locks get 5044.
                if (DateUtil.isSameMac(deviceMac, this.bleMac)) {
                    if (newProtocol) {
                        dispatchOperation(30);
                    } else {
                        if (adminCallback != null)
                            adminCallback.onError(5044, "该门锁不支持该操作");
                    }
                } else {
                    // When a different device is connected, it is disconnected and a scan starts
                    // for the requested MAC.
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        connectedMac = null;
                        startScanTask();
                    }
                }
            } else {
                BleLogger.getLogger(tag).d("start connect Gatt, mCurGatt is null");
                connectedMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException exception) {
            BleLogger.getLogger(tag).d("get bluetoothdevice failed");
        }

    }

    private void uploadLockEvent(LockEventInfo info) {
        ApiRequests.uploadLockEvent(deviceId, info, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                BleLogger.getLogger(tag).d("uploadLockEvent success");
            }

            @Override
            public void onError(int errorCode, String error) {
                BleLogger.getLogger(tag).d("uploadLockEvent error code: " + errorCode + ", error: " + error);
            }

            @Override
            public void onWrong(int errorCode, String error) {
                BleLogger.getLogger(tag).d("uploadLockEvent error onWrong: " + errorCode + ", error: " + error);
            }
        });
    }

    /**
     * Refresh BluetoothGatt
     *
     * @param gatt
     * @return true : success; false : fail;
     */
    public boolean refreshGatt(BluetoothGatt gatt) {
        try {
            if (null != gatt) {
                // refresh() is not public API on BluetoothGatt, so it is looked up by reflection.
                // Any failure, including a missing method, returns false.
                Method refresh = gatt.getClass().getMethod("refresh");
                if (null != refresh) {
                    return (Boolean) refresh.invoke(gatt);
                }
            }
        } catch (Exception e) {
            BleLogger.getLogger(tag).log("An exception occured while refreshing device");
        }
        return false;
    }

}
