package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncBleKeyStateRequstInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.UpdateBlekeyInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleCommand;
import com.norbetro.ydbleapi.httpclient.BleApi;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleKeyCache;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.CryptoUtil;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.HexUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import no.nordicsemi.android.nrftoolbox.dfu.DfuService;

/**
 * BLE scanning and GATT APIs used here need API 18. The class is its own LeScanCallback, and
 * actionMode decides what each scan result does.
 */
@TargetApi(18)
public class BleWriter implements BluetoothAdapter.LeScanCallback {

    private static int passwordType;
    private static int fingerprintOperation = 1;
    private static String fpTemplateName = "";
    private static int fingerprintId;
    private static int fpOperateMode = 1;

    // key storage
    private static KeyStoreHolder keyStore;

    /**
     * There is one shared instance because the constructor is private. The static fields above are
     * shared by every use of it.
     */
    private static BleWriter instance;

    private static int addPwdSeqId = -1;
    private static int deletePwdSeqId = -1;
    private static int pwdStateSeqId = -1;
    private static int addBleKeySeqId = -1;
    private static int deleteFpSeqId = -1;
    private static int fpStateSeqId = -1;
    private static int configSeqId = -1;
    private static int lastBindCode = -1;
    private static int deletePwdId;
    private static int historyRecordCount = -1;

    public static int defaultTimeout = 40;

    // http client
    private static BleApi httpClient = new BleApi();

    private String accessToken;
    private String phoneNumber;
    private int connectState;
    private byte[] ackData;

    // 设备信息
    private String bleMac;
    private String adminKey;
    private BleKeyInfo bleKeyInfo;
    private int fpTemplateTotalLength;
    private int fpTemplateOffset;
    private int fpTemplateCrc;
    private String fpTemplateData;
    private FingerPrintInfo fingerPrintInfo;
    private int fingerprintTemplateLength;
    private int fingerprintCount;
    private BluetoothGattService gattService;
    private String connectedMac;
    private boolean newProtocol;
    private String sessionKey;
    private String bleKeyAesSecret;
    BleDataHandler dataHandler;
    private boolean blackSpotRequested;
    private boolean blackSpotReconnect;
    private boolean fingerprintReceived;
    private boolean firmwareInfoRetried;

    // lock config
    private LockConfigInfo lockConfig;

    private boolean historyUploadedFlag;
    private boolean connectLogSent;
    private boolean isSessionKey;
    private boolean deviceFound;
    private boolean isBusy;
    private OTAInfo otaInfo;

    // total length to be sent to server
    private int openDoorHistorySegInfo;
    private int warnHistorySegInfo;

    private boolean inOtaMode;
    private int masterControlMode;

    // key cache
    private BleKeyCache bleDbCache;

    private BleKeyInfo cachedBleKeyInfo;
    private boolean isOtaSendingData;
    private UpdateBlekeyInfo updateBleKeyInfo;
    private String otaVersion;
    BleCommandHandler commandHandler;
    public String encryptKey;

    private String logTag = "YDBleManager";
    // 蓝牙服务
    private BluetoothManager bluetoothManager = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    // 上下文
    public Context context = null;

    // callback
    private YDBleCallback.BindLockCallback bindLockCallback = null;
    private YDBleCallback.GeneralCallback generalCallback = null;
    private YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    private YDBleCallback.HistoryCallback historyCallback = null;
    private YDBleCallback.matchLockCallback matchLockCallback = null;
    private YDBleCallback.GeneralCallback batteryCallback = null;
    private YDBleCallback.GeneralCallback deleteKeyCallback = null;
    private YDBleCallback.OtaCallback otaCallback = null;
    private YDBleCallback.GeneralCallback connectCallback = null;
    private YDBleCallback.GeneralCallback connectCallback2 = null;
    private YDBleCallback.GeneralCallback syncTimeCallback = null;
    private YDBleCallback.OperateFpCallback fpCallback = null;
    private YDBleCallback.OtaCallback masterOtaCallback = null;
    private YDBleCallback.GeneralCallback cancelOtaCallback = null;
    private YDBleCallback.GeneralCallback offlineUnlockCallback = null;
    private YDBleCallback.GeneralCallback adminCallback = null;
    private YDBleCallback.GeneralCallback configCallback = null;
    private YDBleCallback.GeneralCallback versionCallback = null;
    private YDBleCallback.GeneralCallback configCallback2 = null;
    private YDBleCallback.OperateNFCCallback nfcCallback = null;
    private YDBleCallback.GeneralCallback nbBindCallback = null;
    private YDBleCallback.GeneralCallback roomInfoCallback = null;

    private int connectAttempt = 0;
    private Timer scanTimer = null;
    private TimerTask scanTimerTask = null;

    // 总的操作状态
    private int actionMode = 0;

    private BluetoothDevice bluetoothDevice = null;
    private int retryCount = 0;
    private int scanCount = 0;
    private boolean isScanning = false;
    private List<ScanDeviceInfo> scanDeviceList = new ArrayList<>();
    public String deviceId = "";
    private String uuid = "";
    private String transKey = "";

    // lock usage
    private int usedCount = 0;

    private ArrayList<Integer> lockIdList = new ArrayList<>();
    private ArrayList<OpenDoorHistoryInfo> openDoorHistory = new ArrayList<>();
    private ArrayList<WarnHistoryInfo> warnHistory = new ArrayList<>();
    private List<Integer> passwordIdList = new ArrayList<>();
    private ArrayList<LockPasswordInfo> lockPasswords = new ArrayList<>();
    private ArrayList<LockPasswordInfo> pendingPasswords = new ArrayList<>();
    private List<Integer> nfcIdList = new ArrayList<>();
    private ArrayList<LockNFCInfo> nfcList = new ArrayList<>();
    private List<Integer> fingerprintIdList = new ArrayList<>();
    private ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();
    private LockPasswordInfo currentPassword = null;
    private long historyLatestTime = 0L;
    private boolean isSyncing = false;
    private String bleMacToDelete = "";
    private String bleKeyIdToDelete = "";
    private String firmwareVersion = "";
    private int passwordLength = 6;

    // 指纹模板分包发送
    private int fpSingleLength = 0;
    private int fpSendCount = 0;

    private long lastAckTime = 0L;
    private BluetoothGattCharacteristic writeCharacteristic = null;
    private boolean notificationEnabled = false;
    private boolean gattConnected = false;
    private boolean ackSuccess = false;

    // 用于标示是否是绑定设备
    private BluetoothDevice bondDevice = null;

    private boolean otaStarted = false;

    // 主控升级
    private int masterOtaCount = 0;//要传递的次数mMasterControlOtaSingleCount
    private int masterOtaSingleLength = 0;//单包数据的长度
    private int masterOtaBufferStatus = 0;

    private String deviceModel = "";
    private boolean otaSuccess = false;
    private boolean otaFailed = false;
    private String lockPassword = "";
    private int otaType = 2;
    private int connectMode = 0;
    /**
     * 20 bytes is the BLE payload that fits the default 23-byte ATT MTU.
     */
    private int mtuSize = 20;
    private int cacheBleUsed = 1;
    private int rediscoverDelay = 100;
    private long openStartTime = 0L;

    /**
     * This Handler comes from the no-argument constructor, so it runs on the Looper of the thread
     * that builds BleWriter. That thread must have a Looper.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // 开始搜索
                    startScan();
                    break;
                case 101:
                    // Case 101 ends scanning for good and treats the stop as a connect timeout.
                    // Cases 102 and 109 instead stop the scan and evaluate what was found.
                    stopScan();
                    stopScanTask();
                    BleLogger.with(logTag).d("MSG_STOP_SCAN_BLE_DEVICE走了");
                    handleConnectTimeout();
                    break;
                case 102:
                    BleLogger.with(logTag).d("MSG_SCAN_BLE_TIMEOUT走了");
                    stopScan();
                    checkScanResult2();
                    break;
                case 103:
                    queryDeviceInfo(context, uuid);
                    break;
                case 104:
                    // The connect timeout only acts while mode 1 is still unconnected.
                    // generalCallback is cleared so the failure is reported once.
                    if (!gattConnected && actionMode == 1) {
                        stopConnect();
                        if (generalCallback != null) {
                            generalCallback.onError(
                                    Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED,
                                    "连接设备失败");
                        }
                        generalCallback = null;
                    }
                    // Dropping queued 104 messages stops an earlier timer from firing again after
                    // this one.
                    messageHandler.removeMessages(104);
                    break;
                case 105:
                    tryReconnect();
                    break;
                case 106:
                    fetchSessionKey(1, bleKeyAesSecret);
                    break;
                case 107:
                    // ackSuccess is checked again because it can change between posting and
                    // handling. If it is false here, the command is discarded.
                    if (ackSuccess) {
                        BleLogger.with(logTag).print("send ack success");
                        handleCommand((BleCommand) msg.obj);
                    }
                    break;
                case 108:
                    // 指纹模板分包传递
                    if (fpSendCount > 0) {
                        sendSingleFpTemplateData(fpSingleLength);
                        fpSendCount--;
                    }
                    break;
                case 109:
                    // onLeScan posts this as soon as the target lock is seen, so the result check
                    // runs without waiting for the 102 timeout.
                    stopScan();
                    checkScanResult2();
                    BleLogger.with(logTag).d("MSG_SCAN_BLE_CHECK_RESULT走了");
                    break;
                case 110:
                    // 主控升级分包传递
                    BleLogger.with(logTag).print("需要传递的次数mMasterControlOtaSingleCount：" + masterOtaCount);
                    // This works the same way as 108. One message sends one master OTA chunk, and
                    // nothing here posts the next 110.
                    if (masterOtaCount > 0) {
                        sendSingleMasterOtaData(masterOtaSingleLength);
                        masterOtaCount--;
                    }
                    break;
                case 113:
                    BleLogger.with(logTag).info("MSG_DISCOVER_SERVER-------code: " + msg.what + ", mCurGatt: "
                            + String.valueOf(bluetoothGatt));

                    // Service discovery is skipped when the GATT has been cleared in the meantime.
                    if (bluetoothGatt != null) {
                        bluetoothGatt.discoverServices();
                    }
                    break;
                case 114:
                    // Both flags are set before disconnecting. The reconnect runs 5 seconds later
                    // through case 129.
                    blackSpotReconnect = true;
                    blackSpotRequested = true;
                    stopConnect();
                    messageHandler.sendEmptyMessageDelayed(129, 5000L);
                    break;
                case 129:
                    reconnectAfterBlackSpot();
                    break;
                case 130:
                    // The old GATT is dropped before scanning for the device again.
                    disconnectGatt();
                    startScanTask();
                    break;
                case 140: {
                    // 等待ack成功后发送，否则每200ms重试，arg1为剩余次数
                    int left = msg.arg1;
                    BleLogger.with(logTag).print("send ack count: " + left + ", success: " + ackSuccess);
                    // When the count reaches zero, the command is dropped with no callback. With
                    // arg1 of 10 the wait lasts at most about 10 × 200 ms = 2 s.
                    if (left > 0) {
                        if (ackSuccess) {
                            Message msg2 = new Message();
                            msg2.what = 107;
                            // A new Message is built for 107 because a Message that is being
                            // dispatched must not be posted again.
                            msg2.obj = msg.obj;
                            messageHandler.sendMessage(msg2);
                        } else {
                            Message msg1 = new Message();
                            msg1.what = 140;
                            msg1.arg1 = msg.arg1 - 1;
                            msg1.obj = msg.obj;
                            messageHandler.sendMessageDelayed(msg1, 200L);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private BleWriter() {

    }

    private void handleKeyStateSync(SyncBleKeyStateRequstInfo request) {

    }

    public String getVersion() {
        return "version :3.8.7 code : 8";
    }

    @Override
    public void onLeScan(BluetoothDevice device, final int rssi, byte[] scanRecord) {
        if (null != device) {
            BleLogger.with(logTag).d("进入扫描回掉: "+"mActionMode:"+actionMode+", name:"+device.getName()+", address:"+device.getAddress());
        }

        // 0xFF is the manufacturer-specific data AD type of a BLE advertisement. The result is
        // null when the record has no such field.
        byte[] factoryRaw = findAdvField((byte) 0xFF,scanRecord);
        // 厂商信息
        if (factoryRaw != null){
            String factory = HexUtil.toHexString(factoryRaw);
            BleLogger.with(logTag).d("厂商信息:"+factory+" length:"+factory.length());
        }

        // Mode 16 looks for the device after it restarts in OTA mode, named YD with manufacturer
        // data 15300a. Mode 16 is not listed in the switch below, so these packets also fall
        // through to the default branch.
        if (actionMode == 16) {
            if (factoryRaw != null) {
                String deviceModel = HexUtil.toHexString(factoryRaw);
                BleLogger.with(logTag).d("onLeScan deviceModel:" + deviceModel + ", bluetoothDevice.getName()：" + device.getName());

                if (!TextUtils.isEmpty(device.getName()) && device.getName().equals("YD") && deviceModel.equalsIgnoreCase("15300a")) {
                    BleLogger.with(logTag).d("找到了新的OTA地址：" + device.getAddress());
                    stopScan();
                    stopScanTask();
                    scanDeviceList.clear();
                    // Removing 102 stops the scan timeout from running a result check after OTA
                    // has started.
                    messageHandler.removeMessages(102);
                    startOtaUpdate(device);
                }
            }
        }

        switch (actionMode) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 11:
            case 12:
            case 13:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                isBusy = true;
                BleLogger.with(logTag).d("onLeScan--------mBleMac:" + bleMac);
                // deviceFound lets only the first matching advertisement start the connect. Later
                // ones are ignored while it stays true.
                if (DateUtil.isSameAddress(device.getAddress(), bleMac) && !deviceFound) {
                    // found device, connect it
                    bondDevice = device;
                    deviceFound = true;
                    BleLogger.with(logTag).d("onLeScan--------mBleMac:" + bleMac
                            +", bluetoothDevice.getAddress():" + device.getAddress());
                    messageHandler.sendEmptyMessage(109);
                    // The pending 102 timeout is removed so the result check runs once, through
                    // 109.
                    messageHandler.removeMessages(102);
                }

                break;
            default:
                isBusy = false;

                // add ble device to scan list
                BleLogger.with(logTag).d("rssi is: " + rssi);
                // Outside the targeted modes, only devices named DingDing stronger than -85 dBm
                // are listed. One at -90 dBm is skipped.
                if (!TextUtils.isEmpty(device.getName())) {
                    if ("DingDing".equals(device.getName())) {
                        if (rssi > -85) {
                            addScanResult(device, rssi);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 设置房间信息
     */
    private void setRoomInfo() {
        // onWrong is reported to the caller as onError. roomInfoCallback is optional.
        ApiRequests.setRoomInfo(deviceId, new HttpInterface.NetCallback() {
            @Override
            public void onSuccess(Object data) {
                BleLogger.with(logTag).info("set room info success");
                if (roomInfoCallback != null) {
                    roomInfoCallback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                BleLogger.with(logTag).info("set room info error");
                if (roomInfoCallback != null) {
                    roomInfoCallback.onError(code, msg);
                }
            }

            @Override
            public void onWrong(int code, String msg) {
                BleLogger.with(logTag).info("set room info wrong");
                if (roomInfoCallback != null) {
                    roomInfoCallback.onError(code, msg);
                }
            }
        });
    }

    /**
     * bluetoothAdapter must already be set, since it starts as null.
     */
    private boolean isBluetoothEnabled() {
        return bluetoothAdapter.isEnabled();
    }

    /**
     * This returns null on an empty list. On equal RSSI the earlier entry wins, because the
     * comparison is strict.
     */
    private BluetoothDevice getStrongestDevice() {
        if (scanDeviceList == null || scanDeviceList.size() == 0) {
            BleLogger.with(logTag).d("mScanDeviceList is null");
            return null;
        }

        // selected from scan results
        int maxRssi;
        BluetoothDevice result;

        maxRssi = scanDeviceList.get(0).getRssi();
        result = scanDeviceList.get(0).getBleDevice();
        for (ScanDeviceInfo info : scanDeviceList) {
            if (maxRssi < info.getRssi()) {
                maxRssi = info.getRssi();
                result = info.getBleDevice();
            }
        }
        BleLogger.with(logTag).d("Max rssi device is:" + result);
        return result;
    }

    /**
     * The steps are chained: bind the user, then fetch the server time, then push that time to the
     * lock. A nonzero error code from either call ends the chain without any report.
     * bindLockCallback must be set, because errors call it without a null check.
     */
    private void registerLock() {
        httpClient.bindUserDevice(context, uuid, new HttpInterface.GeneralCallback() {
            @Override
            public void onSuccess(Object... params) {
                // params[0] is the error code. The time call puts the timestamp in params[1] as a
                // Long.
                int errorCode = (Integer) params[0];
                if (errorCode == 0) {
                    httpClient.getServerTimeDirect(context, new HttpInterface.GeneralCallback() {
                        @Override
                        public void onSuccess(Object... params1) {
                            int errorCode1 = (Integer) params1[0];
                            if (errorCode1 != 0) {
                                return;
                            }

                            long timestamp = (Long) params1[1];
                            sendTimeSync(uuid, transKey, timestamp);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            if (errorCode == 4001) {
                                bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, msg);
                            } else {
                                bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, msg);
                            }
                        }

                        @Override
                        public void onWrong(String msg) {

                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (errorCode == 4001) {
                    bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, msg);
                } else {
                    bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, msg);
                }
            }

            @Override
            public void onWrong(String msg) {

            }
        });
    }

    /**
     * historyCallback must be set. The counts reported are the sizes of the in-memory history
     * lists at the moment the server answers.
     */
    private void uploadOpenDoorHistory() {
        BleLogger.with(logTag)
                .d("上传开门历史记录成功,通知服务器上传历史记录结束");
        ApiRequests.syncOpenDoorHistory(deviceId, System.currentTimeMillis(),
                new HttpInterface.NetCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        BleLogger.with(logTag).d("upload history completed");
                        historyCallback.onSuccess(openDoorHistory.size(),
                                warnHistory.size());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        BleLogger.with(logTag).d(
                                "upload history: inform server failed");
                        historyCallback.onError(code, "更新历史失败");
                    }

                    @Override
                    public void onWrong(int code, String msg) {
                        BleLogger.with(logTag).d(
                                "upload history: inform server failed");
                        historyCallback.onError(code, "更新历史失败");
                    }
                });
    }

    /**
     * Every failure, including a null body, is reported as 6051. syncTimeCallback must be set.
     */
    private void syncTimeFromServer() {
        ApiRequests.getServerTime(new HttpInterface.NetCallback() {
            @Override
            public void onSuccess(Object data) {
                SyncOpenDoorHistoryInfo info = (SyncOpenDoorHistoryInfo) data;
                if (info != null) {
                    long serverTime = info.getTime();
                    BleLogger.with(logTag).d("从服务器获取时间成功" + serverTime);
                    sendTimeSync(uuid, transKey, serverTime);
                } else {
                    syncTimeCallback.onError(6051,
                            "没有从服务器获取到时间");
                }
            }

            @Override
            public void onError(int code, String msg) {
                syncTimeCallback.onError(6051, msg);
            }

            @Override
            public void onWrong(int code, String msg) {
                syncTimeCallback.onError(6051, msg);
            }
        });
    }

    /**
     * The token and AES secret arrive encrypted with encryptKey. They are replaced by their
     * decrypted values before the key is cached in memory and in keyStore. If decryption throws,
     * nothing is cached and no callback fires.
     */
    private void fetchBleKey() {
        ApiRequests.getBleKey(deviceId, new HttpInterface.NetCallback() {
            @Override
            public void onSuccess(Object data) {
                BleKeyInfo info = (BleKeyInfo) data;

                if (info != null) {
                    BleLogger.with(logTag).d(info);
                    BleLogger.with(logTag).d("从服务器上获取到蓝牙钥匙成功");
                    try {
                        String enSecret = CryptoUtil.decrypt(info.getToken(), encryptKey);
                        info.setToken(enSecret);
                        String aesSecret = CryptoUtil.decrypt(info.getAesSecret(), encryptKey);
                        info.setAesSecret(aesSecret);

                        // cache it
                        bleKeyInfo = info;
                        usedCount = info.getUsed();
                        BleLogger.with(logTag).d("从服务器上获取到蓝牙钥匙getUsed" + info.getUsed());
                        keyStore.save(info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    BleLogger.with(logTag).d("从服务器上没有获取到蓝牙钥匙，开始reset");
                    resetBleKey();
                }
            }

            @Override
            public void onError(int code, String msg) {
                BleLogger.with(logTag).d(msg);
                resetBleKey();
            }

            // Unlike onError, this path only logs and keeps the current key.
            @Override
            public void onWrong(int code, String msg) {
                BleLogger.with(logTag).d(msg);
            }

            // The key is cleared from memory, keyStore and the per-phone cache before a new one is
            // requested, so a failed reset leaves no key at all. Errors from the reset request are
            // silent.
            private void resetBleKey() {
                bleKeyInfo = null;
                keyStore.remove(uuid);
                BleKeyCache cache = BleKeyCache.getInstance(context, getPhoneNumber());
                if (cache != null && (BleKeyInfo) cache.get(uuid) != null) {
                    cache.remove(uuid);
                }

                ApiRequests.resetBleKey(deviceId, new HttpInterface.NetCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                BleKeyInfo info = (BleKeyInfo) data;
                                BleLogger.with(logTag).d("reset 成功:");

                                // A null reset result throws inside the try and is swallowed,
                                // which leaves bleKeyInfo null.
                                try {
                                    String enSecret = CryptoUtil.decrypt(
                                            info.getToken(), encryptKey);
                                    info.setToken(enSecret);
                                    String aesSecret = CryptoUtil.decrypt(
                                            info.getAesSecret(), encryptKey);
                                    info.setAesSecret(aesSecret);

                                    // cache it
                                    bleKeyInfo = info;
                                    usedCount = info.getUsed();
                                    keyStore.save(info);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            @Override
                            public void onWrong(int code, String msg) {

                            }
                        });
            }
        });
    }

    /**
     * Mode 13 is set first so that any scan started here targets bleMac. Only
     * IllegalArgumentException is caught; any other exception propagates.
     */
    private void updateFirmware() {
        setActionMode(13);
        try {
            // 检测是否已经连接
            if (bluetoothGatt != null && gattConnected) {
                BleLogger.with(logTag).d("entry into updateFirmware, connect device is:" + bleMac
                                    + ", mCurGatt is null");
                // bluetoothDevice must be non-null whenever the GATT is connected.
                if (DateUtil.isSameAddress(bluetoothDevice.getAddress(), bleMac)) {
                    if (newProtocol) {
                        dispatchOperation(13);
                    } else {
                        sendActionCommand();
                    }
                } else {
                    // When connected to another lock, this disconnects and scans for bleMac
                    // instead.
                    BluetoothGatt gatt = bluetoothGatt;
                    if (gatt != null) {
                        gatt.disconnect();
                        connectedMac = null;
                        startScanTask();
                    }
                }
                BleLogger.with(logTag).d("entry into updateFirmware, device is:" + bleMac + ", mCurGatt is null");
            } else {
                BleLogger.with(logTag).d("entry into updateFirmware, not connect device is:" + bleMac
                                    + ", mCurGatt is null");
                connectedMac = null;
                // 未连接
                startScanTask();
            }
        } catch (IllegalArgumentException exception) {
            BleLogger.with(logTag).d("get bluetooth device failed");
        }
    }

    /**
     * Running services are matched by the DfuService class name only.
     */
    private boolean isDfuServiceRunning2() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service: manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DfuService.class.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }
}
