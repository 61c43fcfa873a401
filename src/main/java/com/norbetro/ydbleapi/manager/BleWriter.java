package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import com.norbetro.ydbleapi.R;
import com.norbetro.ydbleapi.bean.BatteryInfo;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.BleKeyPermission;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.DeviceInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.FpTemplateResponse;
import com.norbetro.ydbleapi.bean.GetNFCListRsp;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.SessionKeyInfo;
import com.norbetro.ydbleapi.bean.UuidAndSecretInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.CacheLockInfo;
import com.norbetro.ydbleapi.bean.ydv3.DarkBindStateResponseInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockEventInfo;
import com.norbetro.ydbleapi.bean.ydv3.NBInfo;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.bean.ydv3.PwdAndFp;
import com.norbetro.ydbleapi.bean.ydv3.RoomInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncBleKeyStateRequstInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncPwdByIdRequestInfo;
import com.norbetro.ydbleapi.bean.ydv3.TransSecretInfo;
import com.norbetro.ydbleapi.bean.ydv3.UpdateBlekeyInfo;
import com.norbetro.ydbleapi.bean.ydv3.UploadPwdListInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.codec.ByteCodec;
import com.norbetro.ydbleapi.command.BleBatteryRet;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleCommand;
import com.norbetro.ydbleapi.command.BleEncryptKeyRet;
import com.norbetro.ydbleapi.command.BleEncryptRet;
import com.norbetro.ydbleapi.command.BleMessage;
import com.norbetro.ydbleapi.command.BlePostDeviceRawRet;
import com.norbetro.ydbleapi.command.BlePostDeviceRet;
import com.norbetro.ydbleapi.command.BleRequestConfigRet;
import com.norbetro.ydbleapi.command.BleSendUuidRet;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.command.BleStatusRet161;
import com.norbetro.ydbleapi.command.BleStatusRet4;
import com.norbetro.ydbleapi.command.BleUuidRet;
import com.norbetro.ydbleapi.command.L2PacketCodec;
import com.norbetro.ydbleapi.httpclient.ApiConfig;
import com.norbetro.ydbleapi.httpclient.BleApi;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.log.LogFileManager;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleKeyCache;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.CryptoUtil;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.DelayUtils;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.HexUtil;
import com.norbetro.ydbleapi.util.PreferenceStore;
import com.google.gson.Gson;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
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
    private static BleKeyStore keyStore;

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

    private BleKeyInfo pendingKey;
    private boolean isOtaSendingData;
    private UpdateBlekeyInfo updateBleKeyInfo;
    private String otaVersion;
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
    private int bleKeyIdToDelete;
    private String firmwareVersion = "";
    private int passwordLength = 6;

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
    private int otaType = 6;
    private int connectMode = 1;
    /**
     * 20 bytes is the BLE payload that fits the default 23-byte ATT MTU.
     */
    private int mtuSize = 20;
    private int cacheBleUsed = 2;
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
                    // The lock's request (147) set the part length (ackIndex) and count (ackCount).
                    if (ackCount > 0) {
                        sendSingleFpTemplateData(ackIndex);
                        ackCount--;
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
                    connectBondedDevice();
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
    private String fingerprintTemplateCrcBytes;
    private String deviceName;
    private String xtoken;
    FpPassThroughSender ackWaiter;
    private int reconnectCount = 0;
    private List<Integer> deleteIds = new ArrayList<>();

    private List<Integer> deletedIdList = new ArrayList<>();


    private boolean connectByAddress;
    private byte[] sendData;
    private List<Integer> deletePwdIds = new ArrayList<>();
    private LockPasswordInfo passwordInfo = null;
    private boolean deleteAll = false;
    FirmwareUpdateWorker otaWorker;
    private String otaAddress;
    private boolean connected = false;
    private boolean fileLogEnabled;
    private String fingerprintTemplatePath;
    private  int masterOtaStatus = 0;
    private static String fingerprintUserId = "";
    public static int defaultLimit = 40;
    private String transSecretKey;
    private int masterOtaTotalLength;
    private int masterOtaOffset;
    public String extraInfo;
    private YDBleCallback.GeneralCallback operateCallback = null;
    private YDBleCallback.GeneralCallback commonCallback = null;
    private YDBleCallback.GeneralCallback extraCallback = null;
    private YDBleCallback.GeneralCallback resultCallback = null;
    private int connectCount = 0;
    private int operateIndex = 0;
    private ArrayList<LockPasswordInfo> passwordList = new ArrayList<>();
    private List<Integer> idList = new ArrayList<>();
    private boolean isWaiting = false;
    private String savedKey = "";
    private String savedValue = "";
    private String appMark = "";
    private int maxRetryTimes = 2;
    private boolean hasExtendedProtocol;
    private int ackCount = 0;
    private int ackIndex = 0;
    private YDBleCallback.GeneralCallback stateCallback = null;
    private YDBleCallback.GeneralCallback infoCallback = null;
    private YDBleCallback.GeneralCallback settingsCallback = null;

    private String otaFileName = "";
    private static int updatePwdSeqId = -1;
    private static int updateFpSeqId = -1;

    private boolean historyUploaded = false;

    private int otaSendDelay = 0;

    private int syncHistoryType = 1;

    // 开锁成功后置为 true
    private boolean lockOpened = false;
    // 调用 getPasswordsFromServer 后置为 true
    private boolean passwordSyncRequested = false;
    private YDBleCallback.GeneralCallback commandCallback = null;
    private YDBleCallback.GeneralCallback taskCallback = null;
    private int operationState = 0;
    private long lastTimestamp = 0L;


    /**
     * Package-private so classes in this package can use it directly.
     */
    private String tag = "YDBleManager";
    private boolean fpComplete = false;
    private int masterControlOtaSingleCount = 0;

    //指纹同步列表

    private boolean mIsFirstDisconnect;

    private boolean mNotScanConnect;

    private boolean mLogEnabled;


    public String extraData;

    private int defaultMode = 2;

    private int discoverDelay = 100;

    private BleWriter() {

    }

    /** Whether an add-fingerprint run has not finished yet. */
    private boolean isAddingFingerprint() {
        return fpCallback != null && !fpComplete;
    }

    /** After the template upload, the lock is told the add is finished. */
    private void onFingerprintTemplateUploaded() {
        fpComplete = true;
        sendFinishAddFingerPrintCommand();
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
                if (DateUtil.isSameMac(device.getAddress(), bleMac) && !deviceFound) {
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
        ApiRequests.getRoomInfo(deviceId, new HttpInterface.NetCallback() {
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
                            sendTimeCommand(uuid, transKey, timestamp);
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
                String info = (String) data;
                if (info != null) {
                    long serverTime = Long.parseLong(info);
                    BleLogger.with(logTag).d("从服务器获取时间成功" + serverTime);
                    sendTimeCommand(uuid, transKey, serverTime);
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
                        keyStore.saveKey(info);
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
                keyStore.removeKey(uuid);
                BleKeyCache cache = BleKeyCache.getInstance(context, getPhoneNumber());
                if (cache != null && (BleKeyInfo) cache.get(uuid) != null) {
                    cache.remove(uuid);
                }

                ApiRequests.getBindBleKey(deviceId, new HttpInterface.NetCallback() {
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
                                    keyStore.saveKey(info);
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
                if (DateUtil.isSameMac(bluetoothDevice.getAddress(), bleMac)) {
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

    /*
     *说明： 发送请求配置命令
     */
    private void sendRequestConfigCommand() {
        BleLogger.tag(logTag).d("发送 请求配置 命令");
        HashMap<Integer, byte[]> parts = new HashMap<Integer, byte[]>();

        byte[] mData = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 38, parts);
        sendBytes(mData);
    }

    /*
     *说明： 发送门锁配置信息命令
     */
    private void sendLockConfigCommand() {
        BleLogger.tag(logTag).d("发送 请求配置 命令");

        byte[] mData = BleStack.buildLockConfigCommand(lockConfig, sessionKey, bleKeyAesSecret);
        // The lock's ack of this frame (its sequence id, bytes 6 and 7) reports the config set.
        configSeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
        sendBytes(mData);
    }

    /*
     *说明： 发送绑定NB锁命令
     */
    private void sendBindNbLockCommand() {
        BleLogger.tag(logTag).d("发送 绑定NB门锁 命令");
        HashMap<Integer, byte[]> parts = new HashMap<Integer, byte[]>();

        byte[] mData = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 140, parts);
        // Unlike the config request, this code is read from bytes 6 and 7 of the outgoing frame,
        // not from the last ack.
        lastBindCode = BleByteUtils.bytesToShort(mData[6], mData[7]);
        sendBytes(mData);
    }

    /*
     *说明： 发送请求获取门锁版本号命令
     */
    private void sendRequestVersionCommand() {
        BleLogger.tag(logTag).d("发送 请求版本号 命令");
        HashMap<Integer, byte[]> parts = new HashMap<Integer, byte[]>();

        byte[] mData;
        if (newProtocol) {
            mData = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 6, parts);
        } else {
            // The legacy protocol builds the frame from uuid and transKey instead of the session
            // keys, with the same command code 6.
            mData = BleStack.buildMapCommand(uuid, transKey, 6, parts);
        }
        sendBytes(mData);
    }

    /*
     *说明： 发送请求历史记录命令
     */
    private void requestHistoryRecords() {

        // With no server history the start time is parsed from a fixed date; otherwise the stored
        // millisecond time is divided by 1000 to get seconds.
        long firstTime = historyLatestTime == 0 ? DateUtil.parseTime("20010101", "yyyyMMdd") : historyLatestTime / 1000;
        BleLogger.tag(logTag).d("服务器最新历史记录时间 mHistoryLatestTime is: " + historyLatestTime);
        if (newProtocol) {
            // The new protocol ignores firstTime and goes through operation 6; only the legacy
            // path passes the start time.
            dispatchOperation(6);
        } else {
            fetchTransKey(1, firstTime);
        }
    }

    /*
     *说明： 重连门锁，超过次数后停止重连并回调连接失败
     */
    private int tryReconnect() {
        // Returns 0 when already connected, 1 when a new connect attempt was started, and -1 when
        // the mode does not reconnect or the retry limit was reached.
        int result = -1;

        // Reconnecting happens only in these action modes; in any other mode nothing changes and
        // -1 is returned.
        if (actionMode == 1
                || actionMode == 17
                || actionMode == 18
                || actionMode == 21
                || actionMode == 23
                || actionMode == 24
                || actionMode == 25
                || actionMode == 13
                || actionMode == 16) {

            if (bluetoothGatt != null && gattConnected) {// gatt存在都有可能链接了设备
                BleLogger.tag(logTag).d("重连第" + reconnectCount + "次， 已连接上");
                result = 0;
                // connectAttempt keeps the number of tries after reconnectCount is reset, so the
                // connect log can report it.
                connectAttempt = reconnectCount;
                reconnectCount = 0;
                messageHandler.removeMessages(105);
            } else {
                // The counter is raised before the check, so attempts 1 to 4 open a new GATT
                // connection and the fifth call gives up; the count then resets to 0 for the next
                // cycle.
                reconnectCount++;
                connectAttempt = reconnectCount;
                if (reconnectCount < 5) {
                    // The old GATT is dropped before connectGatt so only one connection object is
                    // held in bluetoothGatt at a time.
                    disconnectGatt();
                    BleLogger.tag(logTag).d("重连第" + reconnectCount + "次");
                    result = 1;
                    bluetoothGatt = bluetoothDevice.connectGatt(context, false, new GattCallback());
                    // Re-armed for each attempt, so a try that gets no answer within 8000 ms
                    // produces message 105 again; the other branches remove it once the outcome is
                    // known.
                    messageHandler.sendEmptyMessageDelayed(105, 8000L);
                } else {
                    BleLogger.tag(logTag).d("重连第" + reconnectCount + "次, 停止重连");
                    // Saved before the reset so the failure report below sends the final count,
                    // for example 5.
                    connectAttempt = reconnectCount;
                    reconnectCount = 0;
                    messageHandler.removeMessages(105);

                    if (actionMode == 1) {
                        BleLogger.tag(logTag).d("开锁连接失败");
                        stopConnect();
                        if (generalCallback != null) {
                            generalCallback.onError(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED, "连接设备失败");
                        }
                        // Cleared after reporting so a late event cannot report the same unlock
                        // failure twice.
                        generalCallback = null;
                    } else if(actionMode == 17) {
                        stopConnect();
                        connectCallback.onError(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED, "连接设备失败");
                    }

                    // Only the unlock mode reports the failed connection to the server; the other
                    // modes only stop and call back.
                    if (actionMode == 1) {
                        messageHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                BleLogger.tag(logTag).logObject((Object) "connectionLog - connect fail - actionMode = 1");
                                ApiRequests.uploadConnectionLog(uuid, 3, connectAttempt, 0, "连接门锁失败", new HttpInterface.NetCallback<Void>() {
                                    @Override
                                    public void onWrong(int code, String msg) {
                                        BleLogger.tag(logTag).log("connect fail -- onWrong " + code + " " + msg);
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        BleLogger.tag(logTag).log("connect fail -- onError " + code + " " + msg);
                                    }

                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        BleLogger.tag(logTag).log("connect fail -- onSuccess");
                                        // Counters are cleared here only on a successful report; a
                                        // failed report leaves them as they were.
                                        reconnectCount = 0;
                                        connectAttempt = 0;
                                    }
                                });
                            }
                        });

                    }
                }
            }
        }

        return result;
    }

    // 请求长连接
    private void sendLongConnectRequest() {
        BleLogger.tag(logTag).d("请求长连接");
        HashMap<Integer, byte[]> parts = new HashMap<Integer, byte[]>();
        byte[] mData;
        if (newProtocol) {
            mData = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 2, parts);
        } else {
            mData = BleStack.buildMapCommand(uuid, transKey, 2, parts);
        }
        sendBytes(mData);
    }

    /*
     *说明： 判断扫描列表中的目标设备
     */
    private boolean isTargetDeviceScanned() {
        for (ScanDeviceInfo info : scanDeviceList) {
            // Matches by exact string equality with connectedMac; an empty scan list returns
            // false.
            if (info.getBleDevice().getAddress().equals(connectedMac)) {
                return true;
            }
        }
        return false;
    }

    /*
     *说明： 发送添加指纹请求命令
     */
    @TargetApi(18)
    private void sendAddFingerPrintCommand() {
        BleLogger.tag(logTag).d("发送sendAddFingerPrintCommand------------");
        // Without a GATT connection the caller gets a connect-failed progress event and nothing is
        // sent.
        if (bluetoothGatt == null) {
            if (fpCallback != null) {
                fpCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED, "连接已断开");
            }
            return;
        }

        HashMap<Integer, byte[]> parts = new HashMap<>();
        // The add, save, template and list commands are only sent under the new protocol; under
        // the legacy protocol nothing is sent and no callback fires.
        if (newProtocol) {
            byte[] mData = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 29, parts);
            sendBytes(mData);
        }
    }

    /*
     *说明： 发送保存指纹请求命令
     */
    @TargetApi(18)
    private void sendSaveFingerPrintCommand() {
        BleLogger.tag(logTag).d("发送sendSaveFingerPrintCommand");
        if (newProtocol) {
            byte[] mData = BleStack.buildFingerprintCommand(sessionKey, bleKeyAesSecret, 31, fingerPrintInfo);
            sendBytes(mData);
        }
    }

    /*
     *说明： 发送完成添加指纹请求命令
     */
    @TargetApi(18)
    private void sendFinishAddFingerPrintCommand() {
        BleLogger.tag(logTag).d("发送sendFinishAddFingerPrintCommand");
        HashMap<Integer, byte[]> parts = new HashMap<Integer, byte[]>();
        byte[] mData;

        // Sent under both protocols, unlike the other fingerprint commands.
        mData = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 51, parts);
        sendBytes(mData);
        BleLogger.tag(logTag).d("sendFinishAddFingerPrintCommand mData:" + HexUtil.bytesToHex(mData));
    }

    /*
     *说明： 发送获取指纹模板命令
     */
    @TargetApi(18)
    private void sendGetFingerPrintTemplateCommand() {
        BleLogger.tag(logTag).d("发送sendGetFingerPrintTemplateCommand");
        if (newProtocol) {
            HashMap<Integer, byte[]> parts = new HashMap<>();

            byte[] mData = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 47, parts);
            BleLogger.tag(logTag).d("sendGetFingerPrintTemplateCommand mData:" + HexUtil.bytesToHex(mData));
            sendBytes(mData);
        }
    }

    /*
     *说明： 发送指纹模板到门锁命令
     */
    @TargetApi(18)
    private void sendFingerPrintTemplateToLockCommand() {
        BleLogger.tag(logTag).d("发送sendFingerPrintTemplateToLockCommand");
        if (newProtocol) {
            byte[] mData = BleStack.buildSaveFingerprintCommand(sessionKey, bleKeyAesSecret, 49, fingerPrintInfo);
            sendBytes(mData);
        }
    }

    /*
     *说明： 发送门锁上指纹列表命令
     */
    @TargetApi(18)
    private void sendGetFingerPrintListFromLockCommand() {
        BleLogger.tag(logTag).d("sendGetFingerPrintListFromLockCommand");
        if (newProtocol) {
            HashMap<Integer, byte[]> parts = new HashMap<>();
            byte[] mData = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 32, parts);
            sendBytes(mData);
        }
    }

    /*
     *说明： 发送删除蓝牙钥匙命令
     */
    private void sendDeleteBleKeyCommand() {
        BleLogger.tag(logTag).d("sendDeleteBleKeyCommand");
        if (newProtocol) {
            byte[] mData = BleStack.buildCommand95(bleKeyIdToDelete, sessionKey, bleKeyAesSecret);
            sendBytes(mData);
        }
    }

    /*
     *说明：发送进入主控OTA模式命令
     */
    @TargetApi(18)
    private void sendMasterControlOtaCommand() {
        if (newProtocol) {
            HashMap<Integer, byte[]> parts = new HashMap<>();
            // Part 62 carries the firmware CRC and part 63 its length, both taken from otaInfo,
            // which must be set before this runs.
            parts.put(62, BleByteUtils.shortToBytes(otaInfo.getData_crc()));
            parts.put(63, BleByteUtils.intToBytes4(otaInfo.getData_length()));

            BleLogger.tag(logTag).d("sendMasterControlOtaCommand crc: " + otaInfo.getData_crc() + ", length: " + otaInfo.getData_length());

            BleLogger.tag(logTag).d("向锁发送进入主控OTA模式命令");
            BleLogger.tag(logTag).d("OTAType = " + otaType);
            parts.put(58, BleByteUtils.intToByte(otaType));
            parts.put(59, otaVersion.getBytes());
            byte[] mData = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 24, parts);
            sendBytes(mData);
        }
    }

    /*
     *说明： 判断指纹模板是否接收完整
     */
    private boolean isFingerprintTemplateComplete() {
        BleLogger.tag(logTag).d("checkFingerprintTemplate mFingerprintTemplateTotalLength:" + fingerprintCount + ", mFingerprintTemplateLength:" + fingerprintTemplateLength + ", mFingerprintTemplateCRC:" + fpTemplateCrc + "--" + FileUtils.format(fingerprintTemplateCrcBytes));
        // Only the received count and the expected length are compared; the CRC values appear only
        // in this log line.
        if (fingerprintCount == fingerprintTemplateLength) {
            return true;
        } else {
            return false;
        }
    }

    /*
     *说明： 从服务器获取指纹列表，与门锁上的指纹列表合并后上传
     */
    private void syncFingerprintListFromServer() {
        ApiRequests.getFingerPrints(deviceId, new HttpInterface.NetCallback<List<FingerPrintInfo>>() {

            @Override
            public void onWrong(int i, String s) {
                if(fpCallback != null) {
                    fpCallback.onProgress(6021, "同步指纹列表到服务器失败");
                }
            }

            @Override
            public void onError(int i, String s) {
                if(fpCallback != null) {
                    fpCallback.onProgress(6021, i + "-" + s);
                }
            }

            @Override
            public void onSuccess(List<FingerPrintInfo> fingerPrintInfoList) {
                int i;
                int j;
                if (fingerPrintInfoList != null) {
                    FingerPrintInfo info;
                    FingerPrintInfo fingerprint;
                    boolean finded = false;
                    List<FingerPrintInfo> fingerprintList = new ArrayList<>();
                    // Only fingerprints read from the lock are kept; server entries with no
                    // matching id on the lock are left out of the upload.
                    for (i = 0; i < fingerPrintList.size(); i++) {
                        finded = false;
                        fingerprint = fingerPrintList.get(i);
                        for (j = 0; j < fingerPrintInfoList.size(); j++) {
                            info = fingerPrintInfoList.get(j);
                            if (fingerprint.getId() != info.getId()) {
                                continue;
                            }

                            finded = true;
                            // On a match the server entry is used, but the lock's state and
                            // permission overwrite the server's values.
                            info.setFp_state(fingerprint.getFp_state());
                            info.setPermission(fingerprint.getPermission());
                            fingerprint = info;
                            break;
                        }

                        // A fingerprint the server does not know gets a default name from its id
                        // and is marked as operation 1, stage 3.
                        if (!finded) {
                            fingerprint.setName("指纹" + fingerprint.getId());
                            fingerprint.setOperation(1);
                            fingerprint.setOperation_stage(3);
                        }

                        fingerprintList.add(fingerprint);
                    }

                    uploadFingerprintList(fingerprintList);
                } else {
                    FingerPrintInfo fingerprint;
                    for (i = 0; i < fingerPrintList.size(); i++) {
                        fingerprint = fingerPrintList.get(i);
                        fingerprint.setName("指纹" + fingerprint.getId());
                        fingerprint.setOperation(1);
                        fingerprint.setOperation_stage(3);
                    }
                    uploadFingerprintList(fingerPrintList);
                }
            }
        });
    }

    /*
     *说明： 按当前指纹操作更新指纹状态到服务器
     */
    private void updateFingerprintStateToServer() {
        // fingerprintOperation is static, so the value set by any instance decides the mapping
        // here; values outside 1 to 4 leave state and operation unchanged.
        if (fingerprintOperation == 1) {
            fingerPrintInfo.setFp_state(2);
            fingerPrintInfo.setOperation(5);
            fingerPrintInfo.setOperation_stage(3);
        } else if (fingerprintOperation == 2) {
            fingerPrintInfo.setFp_state(5);
            fingerPrintInfo.setOperation(4);
            fingerPrintInfo.setOperation_stage(3);
        } else if (fingerprintOperation == 3) {
            fingerPrintInfo.setFp_state(2);
            fingerPrintInfo.setOperation(3);
            fingerPrintInfo.setOperation_stage(3);
        } else if (fingerprintOperation == 4) {
            fingerPrintInfo.setFp_state(1);
            fingerPrintInfo.setOperation(2);
            fingerPrintInfo.setOperation_stage(3);
        }
        // The server keys the update by fp_id, so it is copied from the local id before sending.
        fingerPrintInfo.setFp_id(fingerPrintInfo.getId());

        BleLogger.tag(logTag).logObject((Object)("update fp :" + new Gson().toJson(fingerPrintInfo)));
        ApiRequests.updateFingerprint(deviceId, fingerPrintInfo, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onWrong(int i, String s) {
                if(fpCallback != null) {
                    fpCallback.onError(i, s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if(fpCallback != null) {
                    fpCallback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(Void aVoid) {
                if(fpCallback != null) {
                    fpCallback.onProgress(6046, "更新指纹状态到服务器成功");
                }
            }
        });
    }

    /*
     *说明： 从服务器获取NFC列表，与门锁上的NFC列表合并后上传
     */
    private void syncNfcListFromServer() {
        BleLogger.tag(logTag).d("getNFCListFromServer: mActionMode = " + actionMode);
        // Syncing only happens in action mode 35; in any other mode no request is made and no
        // callback fires.
        if(actionMode == 35) {
            ApiRequests.getNfcList(deviceId, new HttpInterface.NetCallback<GetNFCListRsp>() {
                @Override
                public void onWrong(int i, String s) {
                    BleLogger.tag(logTag).d("getNFCListFromServer: onWrong" + s);
                    if(nfcCallback != null) {
                        nfcCallback.onError(6062, "同步NFC列表到服务器失败");
                    }
                }

                @Override
                public void onError(int i, String s) {
                    BleLogger.tag(logTag).d("getNFCListFromServer: onError" + s);
                    if(nfcCallback != null) {
                        nfcCallback.onError(6062, i + "-" + s);
                    }
                }

                @Override
                public void onSuccess(GetNFCListRsp nfcListInfo) {
                    BleLogger.tag(logTag).d("getNFCListFromServer: onSuccess" + nfcListInfo);
                    List<LockNFCInfo> nfcInfoList = nfcListInfo.getCards();
                    int i;
                    int j;
                    if (nfcInfoList != null) {
                        boolean finded = false;
                        LockNFCInfo info ;
                        LockNFCInfo nfc;
                        List<LockNFCInfo> list = new ArrayList<>();
                        for (i = 0; i < nfcList.size(); i++) {
                            finded = false;
                            nfc = nfcList.get(i);
                            for (j = 0; j < nfcInfoList.size(); j++) {
                                info = nfcInfoList.get(j);
                                if (nfc.getId() != info.getId()) {
                                    continue;
                                }

                                finded = true;
                                // As with fingerprints, the lock's status, permission and card
                                // type replace the server's values on a matching id.
                                info.setStatus(nfc.getStatus());
                                info.setPermission(nfc.getPermission());
                                info.setCard_type(nfc.getCard_type());
                                nfc = info;
                                break;
                            }

                            // Cards unknown to the server get a default name and are marked as
                            // operation 1, stage 3; server cards not on the lock are dropped.
                            if (!finded) {
                                nfc.setName("NFC" + nfc.getId());
                                nfc.setOperation(1);
                                nfc.setOperation_stage(3);
                            }

                            list.add(nfc);
                        }

                        uploadNfcList(list);
                    } else {
                        LockNFCInfo nfc;
                        for (i = 0; i < nfcList.size(); i++) {
                            nfc = nfcList.get(i);
                            nfc.setName("NFC" + nfc.getId());
                            nfc.setOperation(1);
                            nfc.setOperation_stage(3);
                        }

                        uploadNfcList(nfcList);
                    }
                }
            });
        }
    }

    /*
     *说明： 发送获取挑战码命令
     */
    private void sendChallengeCodeCommand() {
        BleLogger.tag(logTag).d("sendChallengeCodeCommand------------");
        HashMap<Integer, byte[]> parts = new HashMap<Integer, byte[]>();

        // Built with buildPlainCommand, so this command does not use sessionKey or
        // bleKeyAesSecret.
        byte[] mData = BleStack.buildFromMap(parts, 39);
        sendBytes(mData);
    }

    /*
     *说明： 从服务器获取蓝牙钥匙，解密后保存
     */
    private void fetchBleKeyFromServer() {
        ApiRequests.getBleKey(deviceId, new HttpInterface.NetCallback<BleKeyInfo>() {

            @Override
            public void onWrong(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(BleKeyInfo result) {
                if (result != null) {
                    BleLogger.tag(logTag).d("从服务器上获取到蓝牙钥匙");

                    try {
                        String encryptKey = BleWriter.this.encryptKey;
                        // Token and AES secret arrive encrypted and are decrypted with encryptKey
                        // before the key is kept or stored.
                        result.setToken(CryptoUtil.decrypt(result.getToken(), encryptKey));
                        result.setAesSecret(CryptoUtil.decrypt(result.getAesSecret(), encryptKey));
                        bleKeyInfo = result;

                        // 更新usedCount
                        usedCount = result.getUsed();

                        keyStore.saveKey(result);
                        BleLogger.tag(logTag).d("重置蓝牙钥匙result.getUsed() :" + result.getUsed());
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    /*
     *说明： 获取锁电量
     */
    private void readLockBattery() {
        // These are the standard Bluetooth Battery Service (0x180F) and Battery Level
        // characteristic (0x2A19) UUIDs.
        readCharacteristic("0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb", new YDBleCallback.GeneralCallback() {
            @Override
            public void onSuccess(Object... objs) {
                try {
                    byte[] datas;
                    int battery = 0;

                    datas = (byte[]) objs[0];
                    battery = datas[0];
                    // The byte is signed in Java, so it is masked to 0..255; a raw byte of -56
                    // becomes 200 and is then rejected as above 100.
                    battery = (battery & 0xff);

                    BleLogger.tag(logTag).log("lock battery: " + battery);
                    // A reading of 0 is also treated as an error, so only 1 to 100 reaches
                    // onSuccess.
                    if (battery <= 0 || battery > 100) {
                        batteryCallback.onError(-1, "获取电量异常");
                    } else {
                        batteryCallback.onSuccess(6048, battery + "");
                    }
                } catch (Exception e) {
                    BleLogger.tag(logTag).d("e: " + e);
                    batteryCallback.onError(-1, e.toString());
                }
            }

            @Override
            public void onError(int code, String msg) {
                batteryCallback.onError(code, msg);
            }
        });
    }

    /*
     *说明： 发送更新蓝牙钥匙命令
     */
    private void sendUpdateBleKeyCommand() {
        if (newProtocol) {
            byte[] mData = BleStack.buildUpdateBlekeyIdsCommand(updateBleKeyInfo, sessionKey, bleKeyAesSecret);
            sendBytes(mData);
        }
    }


    //连接超时回调 start
private void handleConnectTimeout() {
// Every non-null general callback gets -1 first, whatever the action mode; the mode-specific
// checks below run only after that.
BleLogger.forTag(logTag)
        .debug("callbackScanTimeout mActionMode="+actionMode);

if (this.generalCallback != null) {
BleLogger.forTag(logTag)
        .debug("开锁连接超时了，开始回调.");
        this.generalCallback.onError(-1, "连接超时");
        }

        if (this.connectCallback2 != null) {
            this.connectCallback2.onError(-1, "连接超时");
        }

        if (this.bindLockCallback != null) {
            this.bindLockCallback.onError(-1, "连接超时");
        }

        if (this.operatePwdCallback != null) {
            this.operatePwdCallback.onError(-1, "连接超时");
        }

        if (this.historyCallback != null) {
            this.historyCallback.onError(-1, "连接超时");
        }

        if (this.batteryCallback != null) {
            this.batteryCallback.onError(-1, "连接超时");
        }

        if (deleteKeyCallback != null) {
            deleteKeyCallback.onError(-1, "连接超时");
        }

        if (this.otaCallback != null) {
            this.otaCallback.onError(-1, "连接超时");
        }

        if (this.connectCallback != null) {
            this.connectCallback.onError(-1, "连接超时");
        }
        if (this.syncTimeCallback != null) {
            this.syncTimeCallback.onError(-1, "连接超时");
        }

        if (this.fpCallback != null) {
            this.fpCallback.onError(-1, "连接超时");
        }

        if (this.masterOtaCallback != null) {
            this.masterOtaCallback.onError(-1, "连接超时");
        }
        if (matchLockCallback != null) {
            BleLogger.forTag(logTag)
                    .debug("配置连接门锁超时了，开始回调");
            matchLockCallback.onError(-1, "连接超时");
        }
        // 离线开门
        if (actionMode == 28 && offlineUnlockCallback != null) {
            // This and the following mode branches report 5039 and return, so at most one of them
            // fires and the connection log at the end is skipped for those modes.
            BleLogger.forTag(logTag)
                    .debug("离线开门连接门锁超时了，开始回调");
            offlineUnlockCallback.onError(5039, "离线开门连接超时");
            return;
        }
        // 离线电量
        if (actionMode == 29 && this.batteryCallback != null) {
            BleLogger.forTag(logTag)
                    .debug("离线获取电量超时了，开始回调");
            this.batteryCallback.onError(5039, "离线获取电量连接超时");
            return;
        }
        //nfc
        if (nfcCallback != null && (actionMode == 35 || actionMode == 34)) {
            BleLogger.forTag(logTag)
                    .debug("nfc操作连接超时.");
            nfcCallback.onError(5039, "nfc操作连接超时");
            return;
        }

        // 配置连接超时

        if (configCallback2 != null && (actionMode == 33 || actionMode == 32)) {
            BleLogger.forTag(logTag)
                    .debug("配置操作连接超时.");
            configCallback2.onError(5039, "配置操作连接超时");
            return;
        }

        // 绑定NB门锁 连接超时

        if (nbBindCallback != null && actionMode == 40) {
            BleLogger.forTag(logTag)
                    .debug("绑定NB门锁连接超时.");
            nbBindCallback.onError(5039, "绑定NB门锁连接超时");
            return;
        }

        // 绑定门锁卡房 连接超时

        if (roomInfoCallback != null && actionMode == 41) {
            BleLogger.forTag(logTag)
                    .debug("绑定NB门锁连接超时.");
            roomInfoCallback.onError(5039, "发送卡房信息连接超时");
            return;
        }

        if (actionMode == 36 && ackWaiter != null) {
            BleLogger.forTag(logTag)
                    .debug("透传指令操作连接超时.");
            ackWaiter.finishWithError(5039, "透传指令操作连接超时");
            return;
        }

        // 配置连接
        if ((actionMode == 1 || actionMode == 17) && !connectLogSent) {
            // Only modes 1 and 17 upload a connection log, and only while connectLogSent is false;
            // the upload is posted to messageHandler rather than run on the caller's thread.
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    BleLogger.forTag(logTag).log("connectionLog - device not find  -  actionMode = 1");
                    // Reports status 3 together with the current connectAttempt count.
                    ApiRequests.uploadConnectionLog(uuid, 3, connectAttempt, 0, "未找到设备", new HttpInterface.NetCallback<Void>() {

                        @Override
                        public void onSuccess(Void data) {
                            BleLogger.forTag(logTag)
                                    .warn("device not find -- onSuccess");
                            // Counters reset only after a successful upload; onError and onWrong
                            // keep them, so a later log still carries the accumulated count.
                            reconnectCount = 0;
                            connectAttempt = 0;
                        }

                        @Override
                        public void onError(int code, String msg) {
                            BleLogger.forTag(logTag)
                                    .warn("device not find -- onError "+code+" "+msg);
                        }

                        @Override
                        public void onWrong(int code, String msg) {
                            BleLogger.forTag(logTag)
                                    .warn("device not find -- onWrong "+code+" "+msg);
                        }
                    });

                }
            });

        }
    }
    //连接超时回调 end

    //连接成功 start
    private void handleConnectSuccess() {
        // Only progress stages are reported here; operatePwdCallback hears of the connection in
        // modes 3, 4, 5 and 20 only.
        if (actionMode == 4 || actionMode == 5 || actionMode == 20 || actionMode == 3) {

            if (this.operatePwdCallback != null) {
                this.operatePwdCallback.onStage(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_SUCCESS, "连接设备成功");
            }
        }
        if (actionMode == 6) {

            if (historyCallback != null) {
                historyCallback.onStage(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_SUCCESS, "连接设备成功");
            }
        }
        if ((actionMode == 1 || actionMode == 18)) {
            // The connection succeeded, so pending messages 104 and 105 are removed before they
            // can fire.
            messageHandler.removeMessages(104);
            messageHandler.removeMessages(105);

        }

        if (actionMode == 17) {
            if (this.connectCallback != null) {
                BleLogger.forTag(logTag)
                        .debug("连接成功！！！");
                this.connectCallback.onSuccess();
            }
            // Only 104 is removed in mode 17; a queued 105 stays.
            messageHandler.removeMessages(104);
        }
    }
    //连接成功 end


    private void connectBondedDevice() {
        // Without a bonded device nothing happens and no failure is reported.
        if (bondDevice != null) {
            // The device is resolved again through the adapter by its address instead of reusing
            // the stored object.
            final BluetoothDevice target = bluetoothAdapter.getRemoteDevice(bondDevice.getAddress());
            // The connect runs 50 ms later on messageHandler, so bluetoothGatt is not yet assigned
            // when this method returns.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bluetoothGatt = connectGatt(target);
                }
            }, 50);
        }
    }

    private void connectTargetAddress() {
        String address = bleMac;
        // getRemoteDevice throws IllegalArgumentException if bleMac is not a valid address.
        BluetoothDevice targetDevice = bluetoothAdapter.getRemoteDevice(address);
        if (targetDevice != null) {

            // Only these models connect straight by address, and they are also recorded as
            // bondDevice and flagged connectByAddress. Every other model, and a null device, sends
            // message 130 instead.
            if (TextUtils.equals(deviceModel, "DSL-PB09")||
                    TextUtils.equals(deviceModel, "DSL-PB10")||
                    TextUtils.equals(deviceModel, "DSL-PB11")||TextUtils.equals(deviceModel, "DSL-PB16")||TextUtils.equals(deviceModel, "DSL-PB15")){
                bondDevice = targetDevice;
                connectByAddress = true;
                mNotScanConnect = true;
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothGatt = connectGatt(targetDevice);
                    }
                }, 50);
            }else{
                messageHandler.sendEmptyMessage(130);
            }
        } else {
            messageHandler.sendEmptyMessage(130);
        }
    }


    private void sendNfcCommand() {
        BleLogger.forTag(logTag)
                .debug("发送 获取NFC 命令");
        HashMap<Integer, byte[]> modelMap = new HashMap<>();
        // Command 64 with an empty parameter map; sessionKey and bleKeyAesSecret must already be
        // set.
        byte[] nfcData = BleStack.buildRemoteCommand(sessionKey, bleKeyAesSecret, 64, modelMap);
        sendBytes(nfcData);

    }


    private void notifyBindStatus() {
        if (otaWorker != null) {
            // Passes the current session keys; nothing happens if otaWorker is null.
            otaWorker.sendChallengeCode(sessionKey, bleKeyAesSecret);
        }
    }

    private void notifyPassThroughReady() {
        if (ackWaiter != null) {
            // The challenge is refreshed before start so the waiter works with the current keys.
            ackWaiter.updateChallenge(sessionKey, bleKeyAesSecret);
            ackWaiter.start();
        }
    }


    private void startScanTask() {
        BleLogger.forTag(logTag)
                .log("-----------------开启扫描任务------------------");
        // Cleared on every start so a new scan never picks a device seen in an earlier one.
        scanDeviceList.clear();
        // In busy mode no timer runs: message 100 is sent once and deviceFound is reset.
        if (isBusy) {
            deviceFound = false;
            messageHandler.sendEmptyMessage(100);
        } else {
            if (scanTimer == null) {
                scanTimer = new Timer();
            }
            // The previous task is cancelled so at most one repeating task posts message 100.
            if (scanTimerTask != null) {
                scanTimerTask.cancel();
                scanTimerTask = null;
            }
            // A TimerTask cannot be scheduled twice, so a new one is built every time.
            scanTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread; the check skips the tick while messageHandler is
                    // unset.
                    if (messageHandler != null) {
                        messageHandler.sendEmptyMessage(100);
                    }
                }
            };
            // First tick at once, then every 3000 ms; against the 30000 ms deadline below that
            // gives about ten ticks.
            scanTimer.scheduleAtFixedRate(scanTimerTask, 0, 3000);
        }

        // Message 101 is posted after 30000 ms in both branches; stopScanTask removes it.
        Message msg = new Message();
        msg.what = 101;
        messageHandler.sendMessageDelayed(msg, 30000);
    }

    private void startScan() {
        BleLogger.forTag(logTag)
                .log("-----------------开启扫描------------------");
        BleLogger.forTag(logTag)
                .log("BleAdapter is empty?" + (bluetoothAdapter == null));
        BleLogger.forTag(logTag)
                .log("this hash :" + toString());
        // bluetoothAdapter must be non-null, since getState is called without a check. When the
        // adapter is not STATE_ON the scan is skipped and no failure is reported.
        if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            try {
                bluetoothAdapter.startLeScan(this);
            } catch (Exception e) {
                BleLogger.forTag(logTag)
                        .debug("ble scan exception");
                notifyConnectFailure(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED);
            }
        }

        BleLogger.forTag(logTag)
                .log("mIsDirectConnect:" + isBusy);
        // Message 102 is queued 1000 ms later only when not busy, even if the scan above was
        // skipped.
        if (!isBusy) {
            Message msg = new Message();
            msg.what = 102;
            messageHandler.sendMessageDelayed(msg, 1000);
        }
    }

    private void stopScan() {
        BleLogger.forTag(logTag)
                .log("-----------------停止扫描------------------");
        // With a null or disabled adapter nothing is stopped; only a log line is written.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            try {
                // Classic discovery is cancelled as well, but only while it is running.
                if (bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }
                // Must pass the same callback object (this) that startScan registered.
                bluetoothAdapter.stopLeScan(this);

                BleLogger.forTag(logTag)
                        .debug("BleTouchService stop ble scan");
            } catch (Exception e) {
                BleLogger.forTag(logTag)
                        .debug("ble cancel discovery exception");
                // A failure to stop scanning is reported as a connect failure.
                notifyConnectFailure(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED);
            }
        } else {
            BleLogger.forTag(logTag)
                    .debug("BluetoothAdapter is disable.");
        }
    }

    private void stopScanTask() {
        BleLogger.forTag(logTag)
                .log("-----------------停止扫描任务------------------");
        if (this.scanTimer != null) {
            // A cancelled Timer accepts no new tasks, so it is purged and dropped here and
            // startScanTask creates a fresh one.
            this.scanTimer.cancel();
            this.scanTimer.purge();
            this.scanTimer = null;
        }
        // Removes ticks already queued and the 30 s deadline so neither fires after scanning
        // stops.
        messageHandler.removeMessages(100);
        messageHandler.removeMessages(101);
    }

    /**
     * 对搜索锁结果进行判断
     */
    private void checkScanResult2() {
        // Three paths: a specific MAC, busy (bond) mode, or the strongest device seen.
        final BluetoothDevice megBluetoothDevice;
        boolean flag;

        BleLogger.forTag(logTag)
                .debug("checkScanResult()---------needDirectConnectAddress:" + connectedMac);
        // With a target MAC nothing else is considered; if it has not been scanned yet, return and
        // wait for the next tick.
        if (connectedMac != null && !connectedMac.isEmpty()) {
            // target mac mode
            flag = isTargetDeviceScanned();
            if (flag) {
                stopScanTask();
                megBluetoothDevice = bluetoothAdapter.getRemoteDevice(connectedMac);
                // Any existing GATT is closed first, and this connect runs at once rather than
                // after 50 ms.
                disconnectGatt();
                bluetoothGatt = connectGatt(megBluetoothDevice);
                BleLogger.forTag(logTag)
                        .log("连接需bond设备");
                // Cleared so later checks fall through to the other paths.
                connectedMac = null;
                return;
            }
            return;
        }

        BleLogger.forTag(logTag)
                .debug("checkScanResult()---------mIsScanBluetoothDevice:" + deviceFound);

        if (isBusy) {
            // only for bond mode
            if (bondDevice != null) {
                // bondDevice is read when the runnable runs, 50 ms later, not when it is posted.
                stopScanTask();
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothGatt = connectGatt(bondDevice);
                    }
                }, 50);
            }
        } else {
            megBluetoothDevice = getStrongestDevice();

            // With no device yet, scanning goes on until message 101 arrives.
            if (megBluetoothDevice != null) {
                stopScanTask();
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothGatt = connectGatt(megBluetoothDevice);
                    }
                }, 50);
            } else {
                BleLogger.forTag(logTag)
                        .debug("not found device");
            }
        }
    }

    /**
     * Always returns 0. Cases that break fall through to sendBytes(sendData) at the end; cases
     * that return send on their own or hand off to dispatchOperation.
     */
    private int sendRequest() {
        BleLogger.forTag(logTag)
                .debug("doSendReq mActionMode:" + actionMode);
        switch (actionMode) {
            case 29: {
                if (batteryCallback != null) {
                    readLockBattery();
                }
            }
            return 0;
            case 1: {

                BleLogger.forTag(logTag).debug("门锁已配置过 mBleKeyUsed:" + usedCount + ", mIsUseNewProtocol:" + newProtocol);
                // On the old protocol, usedCount 1 builds an unlock command for the shared
                // sendBytes below, and usedCount 2 sends the BLE key directly.
                if (usedCount == 1) {
                    if (newProtocol) {
                        dispatchOperation(1);
                        return 0;
                    }
                    sendData = BleStack.buildUnlockCommand(bleKeyInfo, -255, 1);
                    // A null command is only logged; sendBytes still receives it.
                    if (sendData == null) {
                        BleLogger.forTag(logTag)
                                .warn("sendData data" + sendData);
                    }
                } else if (usedCount == 2) {
                    if (newProtocol) {
                        dispatchOperation(1);
                    } else {
                        BleLogger.forTag(logTag).debug("bleKey token present:" + !TextUtils.isEmpty(bleKeyInfo.getToken()));
                        sendBleKey(bleKeyInfo, uuid, transKey);
                    }
                    return 0;
                }

                break;
            }
            case 2: {
                byte[] keyData = BleStack.buildEmptyCommand();
                sendData = keyData;
                break;
            }
            case 3: {
                BleLogger.forTag(logTag)
                        .debug("YD_BLE_MODE_MANAGER_PWD_UPLOAD");
                if (newProtocol) {
                    dispatchOperation(3);
                } else {
                    sendGetPwdListCommand(uuid, transKey);
                }
            }
            return 0;
            case 4:
                if (newProtocol) {
                    dispatchOperation(4);
                } else {
                    sendWritePasswordCommand(passwordInfo, uuid, transKey);
                }
            return 0;
            case 5: {
                if (newProtocol) {
                    dispatchOperation(5);
                } else {
                    sendPasswordCommand(uuid, deletePwdId, transKey);
                }
            }
            return 0;
            case 6: {
                // Milliseconds become seconds, e.g. 1500000000000 gives 1500000000; with no stored
                // time a fixed start date is used. The value is used only on the old protocol.
                long timestamp = historyLatestTime == 0 ? DateUtil.parseTime("20010101", "yyyyMMdd") : historyLatestTime / 1000;
                BleLogger.forTag(logTag)
                        .debug("服务器最新历史记录时间 mHistoryLatestTime is: " + historyLatestTime);

                if (newProtocol) {
                    dispatchOperation(6);
                } else {
                    fetchTransKey(1, timestamp);
                }
            }
            return 0;
            case 7:{
                BleLogger.forTag(logTag).debug("构建配置请求");
                sendData = BleStack.buildIdCommand(1);
                break;
            }
            case 10: {
                // lockIdList, uuid and transKey must be set before this mode runs.
                sendData = BleStack.buildSyncBlekeyIdsCommand(lockIdList, uuid, transKey);
            }
            break;
            case 11: {
                if (newProtocol) {
                    dispatchOperation(11);
                } else {
                    sendBatteryCommand(uuid, transKey);
                }
            }
            return 0;
            case 12: {
                BleLogger.forTag(logTag)
                        .debug("开始暗绑");
                // bindLockCallback must be set in this mode, because the replies call it without a
                // null check. A null info reports nothing.
                ApiRequests.getDarkBindState(deviceId, new HttpInterface.NetCallback<DarkBindStateResponseInfo>() {

                    @Override
                    public void onSuccess(DarkBindStateResponseInfo info) {
                        if (info != null) {
                            // Only an unbound lock proceeds; an already bound lock or an empty
                            // decrypted token ends with CONFIG_FAILED.
                            if (!info.isBind()) {
                                String authToken = info.getAuth_token();
                                String key = encryptKey;
                                String token = null;
                                try {
                                    token = CryptoUtil.decrypt(authToken, key);
                                    if (TextUtils.isEmpty(token)) {
                                        bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_CONFIG_FAILED, "连接门锁失败，请稍候重试");
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                BleLogger.forTag(logTag)
                                        .debug("token present: " + !TextUtils.isEmpty(token));
                                sendDarkBindCommand(info.getTime(), token);
                            } else {
                                bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_CONFIG_FAILED, "连接门锁失败，请稍候重试");
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        bindLockCallback.onError(code, msg);
                    }

                    @Override
                    public void onWrong(int code, String msg) {
                        bindLockCallback.onError(code, msg);
                    }
                });
            }
            return 0;
            case 13: {
                BleLogger.forTag(logTag)
                        .debug("开始发送打开ota模式命令");
                if (newProtocol) {
                    dispatchOperation(13);
                } else {
                    sendActionCommand();
                }
            }
            return 0;
            case 14: {
                try {
                    // Any exception, including one from a null bluetoothGatt, is only printed and
                    // no callback hears of it.
                    startDfu(bluetoothGatt.getDevice());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return 0;
            case 15:
            // Mode 31 is handled as mode 15 on both protocols.
            case 31: {

                if (newProtocol) {
                    dispatchOperation(15);
                } else {
                    sendRequestVersionCommand();
                }


            }
            return 0;
            case 18: {
                if (newProtocol) {
                    dispatchOperation(18);
                } else {
                    sendLongConnectRequest();
                }
            }
            return 0;
            case 19: {
                if (newProtocol) {
                    dispatchOperation(19);
                } else {
                    syncTimeFromServer();
                }
            }
            return 0;
            case 20: {
                if (newProtocol) {
                    dispatchOperation(20);

                } else {
                    sendUpdatePasswordCommand(passwordInfo, passwordType, uuid, transKey);
                }
            }
            return 0;
            case 21: {

                // From here on most modes exist only on the new protocol; with the old one they do
                // nothing and still return 0.
                if (newProtocol) {
                    dispatchOperation(21);
                }

            }
            return 0;
            case 22: {

                if (newProtocol) {
                    dispatchOperation(22);
                }

            }
            return 0;
            case 23: {

                if (newProtocol) {
                    dispatchOperation(23);
                }

            }
            return 0;
            case 24: {

                if (newProtocol) {
                    dispatchOperation(24);
                }

            }
            return 0;
            case 25: {

                if (newProtocol) {
                    dispatchOperation(25);
                }

            }
            return 0;
            case 26: {
                BleLogger.forTag(logTag)
                        .debug("mIsUseNewProtocol" + newProtocol);
                if (newProtocol) {
                    dispatchOperation(26);
                }

            }
            return 0;
            case 27: {

                if (newProtocol) {
                    dispatchOperation(27);
                }

            }
            return 0;
            case 28: {
                BleLogger.forTag(logTag)
                        .debug("离线开门 mCacheBleUsed:" + cacheBleUsed);
                // Only cacheBleUsed 1 challenges or builds a command; any other value writes the
                // cached raw data. pendingKey must be non-null on both paths.
                if (cacheBleUsed == 1) {
                    if (isSessionKey) {
                        BleLogger.forTag(logTag)
                                .debug("离线开门 mIsSessionKey:" + isSessionKey);
                        // With a session key the challenge code is sent instead of the unlock
                        // command.
                        sendChallengeCodeCommand();
                        return 0;
                    }
                    sendData = BleStack.buildUnlockCommand(pendingKey, -255, 1);
                    if (sendData == null) {
                        BleLogger.forTag(logTag)
                                .warn("sendData data" + sendData);
                    }
                    // Leaves the switch so the unlock command is sent by sendBytes below.
                    break;
                }
                BleLogger.forTag(logTag)
                        .debug("离线开门 mCacheBleKeyInfo:" + pendingKey.getWrite_raw());
                writeRawData(pendingKey);
            }
            return 0;
            case 30: {

                if (newProtocol) {
                    dispatchOperation(30);
                }

            }
            return 0;
            case 32: {

                if (newProtocol) {
                    dispatchOperation(32);
                }

            }
            return 0;
            case 33: {

                if (newProtocol) {
                    dispatchOperation(33);
                }

            }
            return 0;
            case 35: {

                if (newProtocol) {
                    dispatchOperation(35);
                }

            }
            return 0;
            case 36: {

                if (newProtocol) {
                    dispatchOperation(36);
                }

            }
            return 0;
            case 37:{
                if (newProtocol) {
                    dispatchOperation(37);
                }

            }
            return 0;
            case 38:{
                if (newProtocol) {
                    dispatchOperation(38);
                }

            }
            return 0;
            case 39:{
                if (newProtocol) {
                    dispatchOperation(39);
                }

            }
            return 0;
            case 40:{
                if (newProtocol) {
                    dispatchOperation(40);
                }

            }
            return 0;
            case 41:{
                if (newProtocol) {
                    dispatchOperation(41);
                }

            }
            return 0;
            default:
                break;
        }


        sendBytes(sendData);
        return 0;
    }
    // ---------------- end：固件更新相关的变量 -----------------------

    void initLogger() {
        // Set before LogFileManager is initialised.
        fileLogEnabled = true;
        // Logs go to a "YDASDKLog" folder at the root of external storage.
        String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "YDASDKLog";
        LogFileManager.getInstance().setLogPath(logPath);
        LogFileManager.getInstance().init(context);
    }

    public void stopConnect() {
        BleLogger.forTag(logTag).verbose("-------------call api stopConnect-------------mCurGatt: " + bluetoothGatt);
        disconnectGatt();
    }

    void disconnectGatt() {
        // Disconnect comes before close because close releases the client. The field is set to
        // null so later null checks see no connection.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        // Cleared even when there was no gatt, so the flag never stays true without a connection.
        gattConnected = false;
    }

    // 按当前操作模式发送对应的指令
    private void dispatchActionMode() {
        BleLogger.forTag(logTag).debug("L2_CMD_ID_BLE_SET_SESSIONKEY-------------mActionMode:" + actionMode);
        if (actionMode == 11) { // 获取电量
            sendBatteryCommand(uuid, transKey);
        } else if (actionMode == 1) { // 开锁
            // A key with used == 1 unlocks with the key stored for uuid. Any other value takes the
            // new-protocol path with the session key and AES secret.
            if (bleKeyInfo.getUsed() == 1) {
                unlockWithKey(keyStore.getKey(uuid), -0x00FF, 1);
            } else {
                sendNewProtocolCommand(bleKeyInfo, sessionKey, bleKeyAesSecret);
            }
        } else if (actionMode == 4) {
            sendWritePasswordCommand(passwordInfo, uuid, transKey);
        } else if (actionMode == 5) {
            sendPasswordCommand(uuid, deletePwdId, transKey);
        } else if (actionMode == 3) {
            sendGetPwdListCommand(uuid, transKey);
        } else if (actionMode == 6) { // 获取历史记录
            long timeStamp = historyLatestTime;
            // Zero means no history time has been recorded, so the sync starts from a fixed date
            // parsed by DateUtil.
            if (timeStamp == 0) {
                timeStamp = DateUtil.parseTime("20010101", "yyyyMMdd");
            } else {
                // historyLatestTime is in milliseconds and the command takes seconds, so
                // 1500000000000 becomes 1500000000.
                timeStamp = timeStamp / 1000;
            }
            sendTimeCommand(uuid, transKey, timeStamp);

        } else if (actionMode == 13) {
            sendActionCommand();
        } else if (actionMode == 15 || actionMode == 31) { // 获取版本号
            sendRequestVersionCommand();
        } else if (actionMode == 19) { // 同步时间
            syncTimeFromServer();
        } else if (actionMode == 18) {
            sendLongConnectRequest();
        } else if (actionMode == 20) {
            sendUpdatePasswordCommand(passwordInfo, passwordType, uuid, transKey);
        } else if (actionMode == 21) { // 添加指纹
            sendAddFingerPrintCommand();
        } else if (actionMode == 22) {
            sendDeleteFingerprint(fingerprintId);
        }  else if (actionMode == 23) {
            sendFingerPrintTemplateToLockCommand();
        } else if (actionMode == 24) { // 更新指纹
            sendUpdateFpCommand(fingerPrintInfo, fingerprintOperation);
        } else if (actionMode == 25) {
            sendGetFingerPrintListFromLockCommand();
        }else if (actionMode == 26) { // 升级主控
            sendMasterControlOtaCommand();
        }else if (actionMode == 27) {
            sendDeleteBleKeyCommand();
        }else if (actionMode == 30) { // 更新蓝牙钥匙
            sendUpdateBleKeyCommand();
        }else if (actionMode == 32) { // 获取配置
            sendRequestConfigCommand();
        } else if (actionMode == 33) { // 下发配置
            sendLockConfigCommand();
        } else if (actionMode == 35) {
            sendNfcCommand();
        }else if (actionMode == 36) { // 透传指令
            notifyPassThroughReady();
        }else if (actionMode == 37) {
            notifyBindStatus();
        }else if (actionMode == 38) {
            FirmwareUpdateWorker.sendOtaReset(this, sessionKey, bleKeyAesSecret);
        }else if (actionMode == 39){
            activateNb();
        }else if (actionMode == 40){
            sendBindNbLockCommand();
        }else if (actionMode == 41){
            fetchRoomInfo();
        }
    }

    private void activateNb(){
        ApiRequests.removeLock(deviceId, new HttpInterface.NetCallback<Void>() {

            @Override
            public void onSuccess(Void data) {
                BleLogger.forTag(logTag).info("发送nb激活指令给服务器成功");
                // The mode is checked again in each branch, so a server reply that arrives after
                // another operation has started does not reach that operation's callback.
                if(actionMode == 39 && generalCallback != null){
                    generalCallback.onSuccess();
                }
            }

            @Override
            public void onWrong(int code, String msg) {
                BleLogger.forTag(logTag).info("发送nb激活指令给服务器失败");
                if(actionMode == 39 && generalCallback != null){
                    generalCallback.onError(code, msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                BleLogger.forTag(logTag).info("发送nb激活指令给服务器失败");
                if(actionMode == 39 && generalCallback != null){
                    generalCallback.onError(code, msg);
                }
            }
        });
    }
    private void fetchRoomInfo(){
        ApiRequests.getRoomInfo(deviceId, new HttpInterface.NetCallback<RoomInfo>() {

            @Override
            public void onSuccess(RoomInfo data) {
                BleLogger.forTag(logTag).info("get room info success"+data);
                if(data != null){
                    sendRoomInfo(data);
                }else{
                    roomInfoCallback.onError(6130,"room info null");
                }

            }

            @Override
            public void onWrong(int code, String msg) {
                BleLogger.forTag(logTag).info("get room info wrong");

                if(roomInfoCallback != null){
                    roomInfoCallback.onError(code, msg);
                }
            }
            @Override
            public void onError(int code, String msg) {
                BleLogger.forTag(logTag).info("get room info error");
                if(roomInfoCallback != null){
                    roomInfoCallback.onError(code, msg);
                }

            }
        });
    }

    // 连接断开或连接失败回调
    private void notifyConnectFailure(final int errorCode) {
        // Picks the message from the error code, then reports only to the callback of the current
        // mode. Modes without a branch, and mode 26 while masterOtaStatus is 3, fall through to
        // generalCallback.
        BleLogger.forTag(logTag).debug("callbackDisconnectOrConnectFail, mActionMode: " + actionMode +
                " errorCode: " + errorCode);

        String msg = "连接设备失败";
        if (errorCode == Constants.YD_BLE_PROGRESS_CODE_DISCONNETCT) {
            msg = "连接已断开";
        } else if(errorCode == 5051) {
            msg = "设备报错";

        }
        final String errorMessage = msg;

        if (actionMode == 7) { // 无网关绑定锁
            BleLogger.forTag(logTag).debug("无网关绑定失败");
            if (bindLockCallback != null) {
                bindLockCallback.onError(errorCode, errorMessage);
            }

        } else if (actionMode == 3) { // 同步密码列表
            BleLogger.forTag(logTag).debug("同步密码失败");
            if (operatePwdCallback != null) {
                operatePwdCallback.onError(errorCode, errorMessage);
                // connected is cleared before the fallback, so the password list is fetched from
                // the server at most once for each successful connection.
                if (connected) {
                    connected = false;
                    getPasswordsFromServerWithoutUpdate(context, uuid, operatePwdCallback);
                }
            }

        } else if (actionMode == 6) { // 同步历史记录
            BleLogger.forTag(logTag).debug("同步历史记录失败");
            if (historyCallback != null) {
                historyCallback.onError(errorCode, errorMessage);
            }

        } else if (actionMode == 12) {
            BleLogger.forTag(logTag).debug("暗绑失败");
            if (bindLockCallback != null) {
                if (errorCode == Constants.YD_BLE_PROGRESS_CODE_DISCONNETCT) {
                    // For a disconnect, the error reaches bindLockCallback 5000 ms later on
                    // messageHandler. Every other error code is reported at once.
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bindLockCallback.onError(errorCode, errorMessage);
                        }
                    }, 5000);
                } else {
                    bindLockCallback.onError(errorCode, errorMessage);
                }
            }

        } else if (actionMode == 13) { // ota
            BleLogger.forTag(logTag).debug("OTA失败");
            if (otaCallback != null) {
                // enterOtaMode sets inOtaMode for 3000 ms. A disconnect inside that window is not
                // reported as an OTA error.
                if (!inOtaMode) {
                    otaCallback.onError(errorCode, errorMessage);
                }
            }

        } else if (actionMode == 1) { // 开锁
            BleLogger.forTag(logTag).debug("开锁失败");
            BleLogger.forTag(logTag).debug("mIsConnect = " + gattConnected + "   mGeneralCallback = " + (generalCallback != null));
            if (generalCallback != null) {
                generalCallback.onError(errorCode, errorMessage);
                // Cleared after the first error, so a second failure during the same unlock is not
                // reported twice.
                generalCallback = null;
            }
            if (errorCode == Constants.YD_BLE_PROGRESS_CODE_DISCONNETCT) {
                // The connection log is uploaded only while connectLogSent is false.
                if (!connectLogSent) {
                    messageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            BleLogger.forTag(logTag).verbose("connectionLog - connect fail  -  actionMode = 1");
                            ApiRequests.uploadConnectionLog(uuid, 3, connectAttempt, 0, "连接门锁失败", new HttpInterface.NetCallback<Void>() {

                                @Override
                                public void onSuccess(Void data) {
                                    BleLogger.forTag(logTag).info("connect fail -- onSuccess");
                                    // The counters are reset only after the log upload succeeds.
                                    // After a failed upload they keep counting toward the next
                                    // report.
                                    reconnectCount = 0;
                                    connectAttempt = 0;
                                }

                                @Override
                                public void onWrong(int code, String msg) {
                                    BleLogger.forTag(logTag).info("connect fail -- onWrong " + code + " " + msg);
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    BleLogger.forTag(logTag).info("connect fail -- onError " + code + " " + msg);
                                }
                            });
                        }
                    });
                }
            }

        } else if (actionMode == 17) {
            BleLogger.forTag(logTag).debug("连接设备失败");
            if (connectCallback != null) {
                connectCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 11) { // 获取电量
            BleLogger.forTag(logTag).debug("获取电量失败");
            if (batteryCallback != null) {
                batteryCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 19) { // 同步时间
            BleLogger.forTag(logTag).debug("同步时间失败");
            if (syncTimeCallback != null) {
                syncTimeCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 21) { // 添加指纹
            // fingerprintReceived tells a failure after the template was delivered apart from an
            // earlier one. It is reset so the next attempt starts clean.
            if (fpCallback != null && fingerprintReceived) {
                BleLogger.forTag(logTag).debug("添加指纹，下发模板失败");
                fpCallback.onError(errorCode, errorMessage);
                fingerprintReceived = false;
            } else if (fpCallback != null) {
                BleLogger.forTag(logTag).debug("添加指纹失败");
                fpCallback.onError(errorCode, errorMessage);
            }
        }else if (actionMode == 26 && masterOtaStatus != 3) { // 升级主控
            BleLogger.forTag(logTag).debug("升级主控失败");
            if (masterOtaCallback != null) {
                masterOtaCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 37) {
            if(otaWorker != null){
                // A notifier that has already completed gets no error, so it reports only one
                // outcome.
                if(!otaWorker.isCompleted()){
                    BleLogger.forTag(logTag).debug("新ota失败");
                    otaWorker.onOtaFailed(errorCode, errorMessage);
                }
            }
        } else if (actionMode == 38) {
            if (cancelOtaCallback != null) {
                cancelOtaCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 5
                || actionMode == 4
                || actionMode == 20) {
            BleLogger.forTag(logTag).debug("密码操作失败");
            if (operatePwdCallback != null) {
                operatePwdCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 24) {
            BleLogger.forTag(logTag).debug("更新指纹失败");
            if (fpCallback != null) {
                fpCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 29) { // 获取电量
            BleLogger.forTag(logTag).debug("获取电量失败");
            if (batteryCallback != null) {
                batteryCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 30) {
            BleLogger.forTag(logTag).debug("更新蓝牙钥匙失败");
            if (adminCallback != null) {
                adminCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 15) {
            BleLogger.forTag(logTag).debug("ota 获取版本号失败"+ firmwareInfoRetried);
            // When the flag is still false, the first failure in this mode is silent and only sets
            // the flag. The next failure then reaches the master OTA callback, the OTA callback
            // and otaWorker.
            if (firmwareInfoRetried) {
                if (masterOtaCallback != null) {
                    masterOtaCallback.onError(errorCode, errorMessage);
                }
                if (otaCallback != null) {
                    otaCallback.onError(errorCode, errorMessage);
                }
                if (otaWorker != null) {
                    otaWorker.onOtaFailed(errorCode, errorMessage);
                }
            }
            firmwareInfoRetried = true;
        }else if (actionMode == 31) { // 同步锁版本号
            BleLogger.forTag(logTag).debug("同步版本号失败");
            if (versionCallback != null) {
                versionCallback.onError(errorCode, errorMessage);
            }
        }else if (actionMode == 28) { // 离线开锁
            BleLogger.forTag(logTag).debug("离线开门失败");
            if (offlineUnlockCallback != null) {
                offlineUnlockCallback.onError(errorCode, errorMessage);
            }
        }else if(actionMode == 32) {
            BleLogger.forTag(logTag).debug("获取配置失败");
            if (configCallback2 != null) {
                configCallback2.onError(errorCode, errorMessage);
            }
        }else if(actionMode == 33) {
            BleLogger.forTag(logTag).debug("下发配置失败");
            if (configCallback2 != null) {
                configCallback2.onError(errorCode, errorMessage);
            }
        }else if (actionMode == 35){
            BleLogger.forTag(logTag).debug("同步nfc列表到服务器失败");
            if (nfcCallback != null) {
                nfcCallback.onError(errorCode, errorMessage);
            }
        }else if (actionMode == 34){
            BleLogger.forTag(logTag).debug("下发nfc列表到锁失败");
            if (nfcCallback != null) {
                nfcCallback.onError(errorCode, errorMessage);
            }
        }else if (actionMode == 36){
            if(ackWaiter != null) {
                BleLogger.forTag(logTag).debug("透传指令失败");
                ackWaiter.finishWithError(errorCode, errorMessage);
            }
        }else if(actionMode == 40){
            BleLogger.forTag(logTag).debug("绑定NB门锁失败");
            if(nbBindCallback != null){
                nbBindCallback.onError(errorCode, errorMessage);
            }
        }else if(actionMode == 41){
            BleLogger.forTag(logTag).debug("发送卡房信息失败");
            if(roomInfoCallback != null){
                roomInfoCallback.onError(errorCode, errorMessage);
            }
        } else {
            if (generalCallback != null) {
                generalCallback.onError(errorCode, errorMessage);
            }
        }
    }

    public void uploadFingerprintTemplateToServer() {
        BleLogger.forTag(logTag).debug("call api uploadFingerprintTemplateToServer----------");
        // The template is always read from template.jpeg in the fingerprint directory.
        fingerprintTemplatePath = FileUtils.getDirPath(context, "/fingerprint/") + "template.jpeg";
        File file = new File(fingerprintTemplatePath);
        // The CRC comes from preferences under "fp_template_crc". When that key is absent, the
        // current fpTemplateCrc field is used.
        fingerPrintInfo.setData_crc((Integer) PreferenceStore.getInstance(context).get("fp_template_crc", Integer.valueOf(fpTemplateCrc)));
        ApiRequests.uploadFingerprintTemplate(deviceId, fingerPrintInfo.getRenter_id(), fingerPrintInfo.getName(),
                fingerPrintInfo.getData_crc(), file, new HttpInterface.NetCallback<FpTemplateResponse>() {

            @Override
            public void onSuccess(FpTemplateResponse response) {
                Log.d("uploadFp", "success");
                // Progress 6043 and the follow-up step run only while an add-fingerprint operation
                // is still active. A late success after the mode has changed is only logged.
                if (isAddingFingerprint()) {
                    if (fpCallback != null) {
                        fpCallback.onProgress(6043, response.getFp_id());
                    }
                    onFingerprintTemplateUploaded();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.d("uploadFp", code + msg);
                if (fpCallback != null) {
                    fpCallback.onProgress(code, msg);
                }
            }

            @Override
            public void onWrong(int code, String msg) {
            }
        });
    }

    /**
     * Switches to mode 15. It reuses the open connection when its device MAC matches bleMac, and
     * scans again when it does not.
     */
    void queryFirmwareInfo() {
        BleLogger.forTag(logTag).debug("开始取设备固件信息");
        setActionMode(15);

        // Set to true so that a failure on this request is reported at once rather than absorbed
        // as a first attempt.
        firmwareInfoRetried = true;
        try {
            if (bluetoothGatt != null && gattConnected) {
                BleLogger.forTag(logTag).debug("getFirmwareInfo start connect Gatt, mCurGatt has connected");
                BleLogger.forTag(logTag).debug("getFirmwareInfo mBleMac" + bleMac);
                BleLogger.forTag(logTag).debug("getFirmwareInfo mBleMac" + bluetoothDevice.getAddress());
                 // The connection is reused only for the same device. Otherwise it is dropped and
                 // a new scan starts.
                 if (DateUtil.isSameMac(bluetoothDevice.getAddress(), bleMac)) {
                    if (newProtocol) {
                        dispatchOperation(15);
                    } else {
                        sendRequestVersionCommand();
                    }
                } else {

                    if (bluetoothGatt != null) {
                        // Cleared before the deliberate disconnect, so the disconnect it causes is
                        // swallowed as a first failure and not sent to the OTA callbacks.
                        firmwareInfoRetried = false;
                        bluetoothGatt.disconnect();
                    }
                    startScanTask();
                }
            } else {
                BleLogger.forTag(logTag).debug("getFirmwareInfo start connect Gatt, mCurGatt is null");
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            BleLogger.forTag(logTag).debug("upgradeMasterControl get bluetoothdevice failed");

        }
    }

    /**
     * Holds inOtaMode for 3000 ms. After that, the mode switches to 16 and scanning starts for the
     * OTA address.
     */
    /** DFU failed: the worker reports the error; the writer notes it and is free again. */
    void onDfuError() {
        otaFailed = true;
        isBusy = false;
    }

    /** After an update the versions are read again, so the worker's checkVersion uploads them. */
    void onOtaFinished() {
        otaSuccess = true;
        queryFirmwareInfo();
    }

    void enterOtaMode() {
        inOtaMode = true;
        messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BleLogger.forTag(logTag).debug("已经进入OTA模式后，开始查找OTA地址");
                inOtaMode = false;
                setActionMode(16);
                // Cleared so the scan records a new OTA address rather than keeping an earlier
                // one.
                otaAddress = null;
                startScanTask();
            }
        }, 3000);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void sendActionCommand() {
        HashMap<Integer, byte[]> sendParam = new HashMap<>();
        byte[] buf;
        // The new protocol builds the frame from the session key, the AES secret and otaVersion.
        // The old protocol uses uuid and transKey. Both send an empty parameter map.
        if (newProtocol) {
            //abandon ota
            buf = BleStack.buildNameCommand(sessionKey, bleKeyAesSecret, 24, 6, otaVersion, sendParam);
        } else {
            buf = BleStack.buildMapCommand(uuid, transKey, 24, sendParam);
        }

        sendBytes(buf);
    }

    /**
     * Every failure route and the dispatch depend on this value. Set it before the connection or
     * command whose result should be routed.
     */
    private void setActionMode(int mode) {
        BleLogger.forTag(logTag).verbose("setActionMode: " + mode);
        actionMode = mode;
    }

    /**
     * Handles a lock reply in the register flow. Type 2 carries the lock configuration and type 1
     * answers the uuid command. Only action modes 7 and 12 act on them; in other modes the reply
     * is just logged.
     */
    private void handleRegisterResponse(BleCommand response) {
        BleLogger.with(logTag).debug("门锁配置信息:" + response.resultType);
        int type = response.resultType;
        if (type == 2) {
            BleRequestConfigRet configRet = (BleRequestConfigRet) response;
            LockerInfo info = new LockerInfo();
            info.setSn(configRet.deviceSn);
            info.setMac(configRet.deviceMac);
            info.setModelName(configRet.deviceModel);
            info.setHardware_version(configRet.hardwareVersion);
            info.setProtocol_version(configRet.protocolVersion);
            info.setHas_super(configRet.hasSuper);
            info.setFactory_state(configRet.factoryState);
            info.setApp_version(configRet.appVersion);
            info.setZigbee_version(configRet.zigbeeVersion);
            BleLogger.with(logTag).info("device_sn:" + info.getSn() + "mac:" + info.getMac() + "modelname:" + info.getModelName()
                    + "factory sn:" + info.getFactory_state() + "zigbee_version:" + info.getZigbee_version());
            BleLogger.with(logTag).info("has_super:" + info.getHas_super() + "hardware_version:" + info.getHardware_version()
                    + "protocol_version:" + info.getProtocol_version() + "app_version:" + info.getApp_version());
            int mode = actionMode;
            // The configuration is sent to the server to get uuid and secrets. Every failure path
            // drops the GATT link and reports YD_BLE_PROGRESS_CODE_REGIST_FAILED through
            // bindLockCallback.
            if (mode == 7 || mode == 12) {
                ApiRequests.registerLock(deviceId, info, new HttpInterface.NetCallback() {
                    public void handleResult(UuidAndSecretInfo secretInfo) {
                        // A null result is reported as an invalid access token, not as a network
                        // error.
                        if (secretInfo != null) {
                            // transKey and transSecretKey are stored before the uuid command,
                            // which is built with transSecretKey.
                            BleWriter.this.transKey = secretInfo.getTrans_secret();
                            BleWriter.this.transSecretKey = secretInfo.getTrans_secret_key();
                            BleWriter.this.sendUuidCommand(secretInfo.getUuid(), BleWriter.this.transSecretKey);
                        } else {
                            if (BleWriter.this.bluetoothGatt != null) {
                                BleWriter.this.disconnectGatt();
                            }
                            BleWriter.this.bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED,
                                    BleWriter.this.context.getString(R.string.accessToken_invalid));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (BleWriter.this.bluetoothGatt != null) {
                            BleWriter.this.disconnectGatt();
                        }
                        BleWriter.this.bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleResult((UuidAndSecretInfo) o);
                    }

                    @Override
                    public void onWrong(int errorCode, String errorMsg) {
                        if (BleWriter.this.bluetoothGatt != null) {
                            BleWriter.this.disconnectGatt();
                        }
                        BleWriter.this.bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, errorMsg);
                    }
                });
            }
        } else if (type == 1) {
            BleLogger.with(logTag).info("发送uuid成功");
            int mode = actionMode;
            if (mode == 7) {
                // Registration is reported to the server only when the lock returns result 0. Any
                // other result ends the flow here with no callback.
                if (((BleSendUuidRet) response).errorCode == 0) {
                    ApiRequests.bindDevice(deviceId, "ok", new HttpInterface.NetCallback() {
                        public void handleResult(Void unused) {
                            BleWriter.this.registerLock();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            BleWriter.this.bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, errorMsg);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleResult((Void) o);
                        }

                        @Override
                        public void onWrong(int errorCode, String errorMsg) {
                            BleWriter.this.bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, errorMsg);
                        }
                    });
                }
            } else if (mode == 12) {
                BleLogger.with(logTag).debug("暗绑进程：开始取系统时间并且发送给设备");
                // Mode 12 sends the server time to the lock. A null response sends nothing and
                // calls no callback.
                ApiRequests.getServerTime(new HttpInterface.NetCallback() {
                    public void handleResult(SyncOpenDoorHistoryInfo historyInfo) {
                        if (historyInfo != null) {
                            long time = historyInfo.getTime();
                            BleWriter writer = BleWriter.this;
                            // Uses the uuid field, not the uuid returned by the server.
                            writer.sendTimeCommand(writer.uuid, BleWriter.this.transKey, time);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        BleWriter.this.bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleResult((SyncOpenDoorHistoryInfo) o);
                    }

                    @Override
                    public void onWrong(int errorCode, String errorMsg) {
                        BleWriter.this.bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, errorMsg);
                    }
                });
            }
        }
    }

    /**
     * Reports the fingerprint save result to the server. Success reports progress 6039 for type 1
     * and 6040 for any other type. Both are progress, not errors, and nothing is reported while
     * fpCallback is null.
     */
    private void saveFingerprintResultToServer(final int type) {
        BleLogger.with(logTag).debug("call api saveFingerprintResultToServer ------type:" + type);
        BleLogger.with(logTag).debug("permission begin:" + fingerPrintInfo.getPermission().getBegin()
                + " end:" + fingerPrintInfo.getPermission().getEnd());
        ApiRequests.addFingerprint(deviceId, fingerprintUserId, fingerPrintInfo, type, new HttpInterface.NetCallback() {
            public void handleResult(Void unused) {
                if (BleWriter.this.fpCallback != null) {
                    if (type == 1) {
                        BleWriter.this.fpCallback.onProgress(6039, "通知服务器门锁保存指纹模板成功");
                    } else {
                        BleWriter.this.fpCallback.onProgress(6040, "通知服务器门锁保存指纹模板失败");
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (BleWriter.this.fpCallback != null) {
                    BleWriter.this.fpCallback.onProgress(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleResult((Void) o);
            }

            @Override
            public void onWrong(int errorCode, String errorMsg) {
                if (BleWriter.this.fpCallback != null) {
                    BleWriter.this.fpCallback.onProgress(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Reuses an existing connection only for the same MAC. The new protocol goes through
     * dispatchOperation so the challenge runs first if keys are missing. The old protocol sends
     * the long-connect request directly.
     */
    public void connectLock(final Context context, final String bleMAC,
                            final String deviceId, YDBleCallback.GeneralCallback connectCallback2) {
        this.context = context;
        this.bleMac = bleMAC;
        this.isBusy = true;
        this.connectCallback2 = connectCallback2;
        setActionMode(18);
        if (bluetoothGatt != null && gattConnected) {
            boolean boo = DateUtil.isSameMac(bluetoothDevice.getAddress(), bleMac);
            if (boo) {
                if (newProtocol) {
                    dispatchOperation(18);
                } else {
                    sendLongConnectRequest();
                }
            } else {
                // Starts a new scan without disconnecting the current GATT.
                if (bluetoothGatt != null) {
                    connectedMac = null;
                    startScanTask();
                }
            }
        } else {
            connectedMac = null;
            startScanTask();
        }
    }


    /**
     * Runs the command for the given action mode on the current connection. With no AES secret or
     * session key yet, only the challenge code command is sent and the requested mode is not run
     * here.
     */
    private void dispatchOperation(int actionMode) {
        if (TextUtils.isEmpty(bleKeyAesSecret) || TextUtils.isEmpty(sessionKey)) {
            sendChallengeCodeCommand();
            return;
        }
        switch (actionMode) {
            case 1:
                // A key marked used (1) unlocks with the key stored under uuid in keyStore. Any
                // other value sends a new-protocol command built from bleKeyInfo and the session
                // keys.
                if (bleKeyInfo.getUsed() == 1) {
                    unlockWithKey(keyStore.getKey(uuid), -255, 1);
                } else {
                    sendNewProtocolCommand(bleKeyInfo, sessionKey, bleKeyAesSecret);
                }
                break;
            case 3:
                sendGetPwdListCommand(uuid, transKey);
                break;
            case 4:
                sendWritePasswordCommand(passwordInfo, uuid, transKey);
                break;
            case 5:
                sendPasswordCommand(uuid, deletePwdId, transKey);
                break;
            case 6:
                // historyLatestTime is kept in milliseconds and sent in seconds, so 1700000000000
                // becomes 1700000000. Zero falls back to the fixed start value from
                // DateUtil.parse.
                long time = historyLatestTime;
                if (time == 0L) {
                    time = DateUtil.parseTime("20010101", "yyyyMMdd");
                } else {
                    time = time / 1000L;
                }
                sendTimeCommand(uuid, transKey, time);
                break;
            case 11:
                sendBatteryCommand(uuid, transKey);
                break;
            case 13:
                sendActionCommand();
                break;
            // Modes 15 and 31 both sync the lock version.
            case 15:
            case 31:
                sendRequestVersionCommand();
                break;
            case 18:
                sendLongConnectRequest();
                break;
            case 19:
                syncTimeFromServer();
                break;
            case 20:
                sendUpdatePasswordCommand(passwordInfo, passwordType, uuid,
                        transKey);
                break;
            case 21:
                sendAddFingerPrintCommand();
                break;
            case 22:
                sendDeleteFingerprint(fingerprintId);
                break;
            case 23:
                sendFingerPrintTemplateToLockCommand();
                break;
            case 24:
                sendUpdateFpCommand(fingerPrintInfo, fingerprintOperation);
                break;
            case 25:
                sendGetFingerPrintListFromLockCommand();
                break;
            case 26:
                sendMasterControlOtaCommand();
                break;
            case 27:
                sendDeleteBleKeyCommand();
                break;
            case 30:
                sendUpdateBleKeyCommand();
                break;
            case 32:
                sendRequestConfigCommand();
                break;
            case 33:
                sendLockConfigCommand();
                break;
            case 35:
                sendNfcCommand();
                break;
            case 36:
                notifyPassThroughReady();
                break;
            case 37:
                notifyBindStatus();
                break;
            case 38:
                FirmwareUpdateWorker.sendOtaReset(this, sessionKey, bleKeyAesSecret);
                break;
            case 39:
                activateNb();
                break;
            case 40:
                sendBindNbLockCommand();
                break;
            case 41:
                fetchRoomInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Cached only once non-empty. An empty stored value is read from PreferenceStore again on
     * every call.
     */
    public String getAppMark() {
        if (TextUtils.isEmpty(appMark)) {
            //从sp取出
            appMark = (String) PreferenceStore.getInstance(context).get("app_mark", "");
        }
        return appMark;
    }

    /**
     * Only sizes above 20 are requested, and this needs API 21. The result is only whether the
     * request started; the granted size arrives later through the GATT callback.
     */
    @TargetApi(21)
    public boolean setMtu(int mtu) {
        boolean ret = false;
        BleLogger.with(logTag).debug("setMTU " + mtu);
        if (mtu > 20 && bluetoothGatt != null) {
            ret = bluetoothGatt.requestMtu(mtu);
            BleLogger.with(logTag).debug("requestMTU " + mtu + " ret=" + ret);
        }
        return ret;
    }

    public void cancelMasterControlOta(final Context context,
                                       final String bleMac, String uuid, final YDBleCallback.GeneralCallback cancelOtaCallback) {
        BleLogger.with(logTag).debug("call api cancelMasterControlFirmwareUpgradeNewApi------------");
        BleLogger.with(logTag).debug("取消主控ota------------");
        this.context = context;
        this.uuid = uuid;
        this.isBusy = true;
        this.bleMac = bleMac;
        this.cancelOtaCallback = cancelOtaCallback;
        this.startOperation(38);
    }

    /**
     * When a link is up the battery is read from the connected lock and bleMAC is not compared.
     * Otherwise any GATT is dropped and a scan is started.
     */
    public void getBatteryOffline(final Context context, final String bleMAC, String uuid,
                                  YDBleCallback.GeneralCallback batteryCallback) {
        BleLogger.with(logTag).debug("call api getBatteryOffline----------");
        this.context = context;
        this.bleMac = bleMAC;
        this.uuid = uuid;
        this.isBusy = true;
        this.batteryCallback = batteryCallback;
        setActionMode(29);
        try {
            if (bluetoothGatt != null && gattConnected) {
                readLockBattery();
            } else {
                BleLogger.with(logTag).debug(
                        "entry into getBatteryInfo, bleMAC is:" + bleMAC
                                + "mCurGatt is null");
                disconnectGatt();
                connectedMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException exception) {
            BleLogger.with(logTag).debug("get bluetooth device failed");
        }
    }

    /**
     * The condition map is empty. The new protocol encrypts with the session key and AES secret;
     * the old one uses uuid and transKey.
     */
    private void sendGetPwdListCommand(String uuid, String transKey) {
        HashMap<Integer, byte[]> condition = new HashMap<>();
        BleLogger.with(logTag).debug("sendGetPwdListCommand\n uuid=" + uuid);
        if (newProtocol) {
            sendBytes(BleStack.buildRemoteCommandB(sessionKey,
                    bleKeyAesSecret, 3, condition));
        } else {
            sendBytes(BleStack.buildMapCommand(uuid, transKey,
                    3, condition));
        }
    }


    /**
     * Sends the next slice of ackData and returns 0, or -1 on failure. connectState serves as the
     * offset into ackData. With 45 bytes and mtuSize 20 the slices are 20, 20 and 5 bytes. After
     * the last slice ackData is null and the offset is 0, so a further call returns -1 until new
     * data is set.
     */
    private int sendDataChunk(BluetoothGatt gatt) {
        int ret = 0;

        if (this.ackData == null) {
            BleLogger.with(logTag).verbose("data null return");
            return -1;
        }

        BleLogger.with(logTag).verbose("sendData mData:" + HexUtil.toHexString(this.ackData));

        //剩余长度
        int restDataLen = this.ackData.length - this.connectState;
        BleLogger.with(logTag).verbose("sendData mOffset = " + this.connectState);
        BleLogger.with(logTag).verbose("rest length = " + restDataLen);

        byte data[] = null;

        // Strictly greater, so exactly mtuSize bytes left goes to the final-slice branch and ends
        // the transfer rather than leaving an empty slice.
        if (restDataLen - this.mtuSize > 0) {
            BleLogger.with(logTag).verbose("data rest length > " + this.mtuSize);
            data = new byte[this.mtuSize];
            System.arraycopy(this.ackData, this.connectState, data, 0, this.mtuSize);

            // The offset moves forward before the write is attempted, so a failed write is not
            // resent from this offset on the next call.
            this.connectState += this.mtuSize;
        } else {
            BleLogger.with(logTag).verbose("data rest length <= " + this.mtuSize);
            data = new byte[restDataLen];
            System.arraycopy(this.ackData, this.connectState, data, 0, restDataLen);

            this.ackData = null;

            this.connectState = 0;
        }


        BleLogger.with(logTag).debug("send data every is: " + BleByteUtils.bytesToHex(data));

        ret = writeCharacteristic.setValue(data) ? 0 : -1;

        if (ret != 0) {
            BleLogger.with(logTag).debug("uart WR charactoristic setValue error");
            return -1;
        }

        if (gatt != null) {
            boolean boo = gatt.writeCharacteristic(writeCharacteristic);
            ret = boo ? 0 : -1;
        }


        // On a failed write, the value already set on writeCharacteristic is written once more 200
        // ms later. If that also fails, stopConnect is called. This call still returns -1 right
        // away.
        if (ret != 0) {
            BleLogger.with(logTag).debug("uart WR charactoristic write error");
            messageHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    BleLogger.with(logTag).debug("send data postDelayed");
                    if (bluetoothGatt != null && !bluetoothGatt.writeCharacteristic(writeCharacteristic)) {
                        stopConnect();
                    }
                }
            }, 200L);
            return -1;
        }
        return 0;
    }


    /**
     * Asks the server for the bind state of deviceId before a dark bind. Only whether the token is
     * empty is logged. A null response calls no callback.
     */
    private void darkBindCheckToken(final Context context, final String bleMAC, final YDBleCallback.GeneralCallback generalCallback) {
        BleLogger.with(logTag).debug("调用dark_bind时的toekn：" + (TextUtils.isEmpty(getAccessToken()) ? "empty" : "***"));
        //需先访问服务器检查token是否有效
        ApiRequests.getDarkBindState(deviceId, new HttpInterface.NetCallback() {
            public void handleResult(DarkBindStateResponseInfo responseInfo) {
                if (responseInfo != null) {
                    boolean bind = responseInfo.isBind();
                    BleLogger.with(logTag).debug("检查token成功， bind is：" + bind);
                    // When not bound, the auth token and time are passed on. The time string must
                    // parse as a long or Long.parseLong throws. When bound, only the flag is
                    // passed.
                    if (!bind) {
                        String authToken = responseInfo.getAuth_token();
                        long time = Long.parseLong(responseInfo.getTime());
                        generalCallback.onSuccess(bind, authToken, time);
                    } else {
                        generalCallback.onSuccess(bind);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                generalCallback.onError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(Object o) {
                handleResult((DarkBindStateResponseInfo) o);
            }

            @Override
            public void onWrong(int errorCode, String errorMsg) {
                generalCallback.onError(errorCode, errorMsg);
            }
        });
    }

    @TargetApi(18)
    private void sendDeleteFingerprint(int fingerPrintId) {
        BleLogger.with(logTag).debug("发送sendDeleteFingerPrintCommand");
        if (newProtocol) {
            sendBytes(BleStack.buildDeleteFingerprintCommand(fingerPrintId, sessionKey,
                    bleKeyAesSecret));
        }
    }

    public void syncLockVersion(final Context context,
                                final String bleMac, String uuid, YDBleCallback.GeneralCallback versionCallback) {
        BleLogger.with(logTag).debug(
                "call api syncLockVersionToServer------------");
        BleLogger.with(logTag).debug("同步版本号开始获取设备固件信息");
        this.context = context;
        this.bleMac = bleMac;
        this.isBusy = true;
        this.uuid = uuid;
        this.versionCallback = versionCallback;
        setActionMode(31);
        try {
            BleLogger.with(logTag).debug("entry into syncLockVersionToServer, mCurGatt:" + bluetoothGatt + "， gattConnected：" + gattConnected);
            // A link to a different lock is disconnected before scanning, but connectedMac is left
            // as it is.
            if (bluetoothGatt != null && gattConnected) {
                boolean boo = DateUtil.isSameMac(bluetoothDevice.getAddress(), this.bleMac);
                if (boo) {
                    if (newProtocol) {
                        dispatchOperation(31);
                    } else {
                        sendRequestVersionCommand();
                    }
                } else {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                    }
                    startScanTask();
                }
            } else {
                startScanTask();
            }
        } catch (IllegalArgumentException exception) {
            BleLogger.with(logTag).debug("get bluetooth device failed");
        }
    }


    /**
     * Sends one OTA slice of at most singleLength bytes from otaInfo data and advances
     * masterOtaOffset. Progress is reported before the send and from the offset before it. Total
     * 1000 at offset 250 reports 25. With total 50 and singleLength 20, the slices are 20, 20 and
     * 10. Once the offset reaches the total, only the progress is reported.
     */
    private void sendSingleMasterOtaData(int singleLength) {

        int condition = masterOtaTotalLength - masterOtaOffset;
        String percent = (masterOtaOffset * 100 / masterOtaTotalLength) + "";
        this.masterOtaCallback.onProgress(Integer.parseInt(percent));
        BleLogger.with(logTag).debug("sendSingleMasterControlOtaData mMasterControlOtaTotalLength:" + masterOtaTotalLength + ", mMasterControlOtaOffset:" + masterOtaOffset + ", condition:" + condition + ", singleLength = " + singleLength);
        if (condition > 0) {
            int count = condition / singleLength;
            if (count > 0) {
                byte[] data = new byte[singleLength];
                System.arraycopy(otaInfo.getData(), masterOtaOffset, data, 0, singleLength);
                sendMasterControlOtaCommand(masterOtaOffset, singleLength, data);
                masterOtaOffset += singleLength;
            } else if (count == 0) {
                byte[] data = new byte[condition];
                System.arraycopy(otaInfo.getData(), masterOtaOffset, data, 0, condition);
                sendMasterControlOtaCommand(masterOtaOffset, condition, data);
                masterOtaOffset += condition;
            }
        }
    }

    /**
     * Built with buildPlainCommand, so it does not depend on newProtocol or the session keys.
     */
    private void sendDarkBindCommand(String uuid, String transKey) {
        //发送暗绑命令
        BleLogger.with(logTag).debug("发送 暗绑 命令");
        sendBytes(BleStack.buildIdCommand81(33, uuid, transKey));
    }

    //发送指纹模板给门锁
    private void sendSingleFpTemplateData(int length) {
        int condition = fpTemplateTotalLength - fpTemplateOffset;
        BleLogger.with(logTag).debug("sendSingleFPTemplateData mFpTemplateTotalLength:" + fpTemplateTotalLength + ", mFpTemplateOffset:" + fpTemplateOffset + ", condition:" + condition);
        if (condition > 0) {
            int count = condition / length;
            if (count > 0) {
                byte[] data = new byte[length];
                System.arraycopy(fingerPrintInfo.getTemplate_data(), fpTemplateOffset, data, 0, length);
                sendFingerprintOriginal(fpTemplateOffset, length, data);
                fpTemplateOffset += length;
            } else if (count == 0) {
                byte[] data = new byte[condition];
                System.arraycopy(fingerPrintInfo.getTemplate_data(), fpTemplateOffset, data, 0, condition);
                sendFingerprintOriginal(fpTemplateOffset, condition, data);
                fpTemplateOffset += condition;
            }
            messageHandler.sendEmptyMessageDelayed(108, 300L);
        }
    }

    /**
     * Always uses the old-protocol builder, whatever newProtocol is.
     */
    @TargetApi(18)
    private void sendBindQuery(String uuid, String transKey) {
        sendBytes(BleStack.buildMapCommand(uuid, transKey,
                22,
                new HashMap<Integer, byte[]>()));
    }

    /**
     * Loads the whole firmware file into otaInfo. masterOtaOffset, masterOtaCount and
     * isOtaSendingData must be reset before mode 26 starts, or slicing would resume from a
     * previous run. otaInfo must already be non-null.
     */
    private void upgradeMasterControl(String masterControlOtaVersion, String masterControlOtaFileUri) {
        BleLogger.with(logTag).debug("升级门锁主控 realUpgradeMasterControl");
        byte[] data = FileUtils.readBytes(masterControlOtaFileUri);
        BleLogger.with(logTag).debug("主控.bin文件信息: " + BleByteUtils.bytesToHex(data));
        masterOtaTotalLength = data.length;
        otaInfo.setData(data);
        otaInfo.setVersion(masterControlOtaVersion);
        otaInfo.setData_length(masterOtaTotalLength);
        otaInfo.setData_crc(FileUtils.calculateCrc(masterControlOtaFileUri));
        masterOtaOffset = 0;
        masterOtaCount = 0;
        isOtaSendingData = false;

        //主控进程升级
        startOperation(26);
    }

    /** The pause between OTA packets in mode 26, in milliseconds. */
    public void setOtaSendTimes(int sendTime) {
        otaSendDelay = sendTime;
    }

    public void setMasterControlMode(int masterControlMode) {
        this.masterControlMode = masterControlMode;
    }

    /**
     * Same caching as getAppMark, under the key phone_number.
     */
    public String getPhoneNumber() {
        if (TextUtils.isEmpty(phoneNumber)) {
            //从sp取出
            this.phoneNumber = (String) PreferenceStore.getInstance(context).get("phone_number", "");
        }
        return phoneNumber;
    }

    /**
     * Lazily creates the one shared writer. The static fields above are shared by every caller as
     * well.
     */
    public static BleWriter getInstance() {
        if (instance == null) {
            synchronized (BleWriter.class) {
                if (instance == null) {
                    instance = new BleWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Old-protocol locks are refused before context, MAC, uuid or callback are stored, and nothing
     * is sent.
     */
    public void getConfigFromLock(final Context context,
                                  final String bleMac, String uuid, YDBleCallback.GeneralCallback configCallback2) {
        BleLogger.with(logTag).debug(
                "call api getConfigFromLock ------------");
        if (!newProtocol) {
            configCallback2
                    .onError(-1, "该锁不支持获取配置");
            return;
        }
        this.context = context;
        this.bleMac = bleMac;
        this.uuid = uuid;
        this.configCallback2 = configCallback2;
        startOperation(32);
    }


    /**
     * Returns -1 only when parsing fails. Otherwise it returns 0 before the message is handled. A
     * challenge reply is decrypted here, on the calling thread, with the current session key and
     * AES secret. All further handling runs later through DelayUtils.
     */
    private int handleReceivedData(final byte[] data) {
        int ret = 0;
        final BleMessage message = BleStack.parseStackFrame(data);
        if (message == null) {
            ret = -1;
        } else {
            if (message instanceof BleEncryptKeyRet) {
                BleEncryptKeyRet retChallenge = (BleEncryptKeyRet) message;
                retChallenge.decrypt(sessionKey, bleKeyAesSecret);
            }
            DelayUtils.execute(new Runnable() {
                @Override
                public void run() {
                    handleReceivedMessage(message, data);
                }
            });
        }
        return ret;
    }

    /**
     * @param newActionMode 操作指令
     */
    void startOperation(int newActionMode) {
        this.isBusy = true;
        this.setActionMode(newActionMode);
        try {
            if (bluetoothGatt != null && gattConnected) {
                BleLogger.with(logTag).debug(
                        "start connect Gatt, mCurGatt has connected");
                // Assumes bluetoothDevice is set whenever bluetoothGatt is non-null and gattConnected
                // is true.
                boolean boo = DateUtil.isSameMac(bluetoothDevice.getAddress(), bleMac);
                if (boo) {
                    dispatchOperation(newActionMode);
                } else {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        connectedMac = null;
                        startScanTask();
                    }
                }
            } else {
                BleLogger.with(logTag).debug(
                        "start connect Gatt, mCurGatt is null");
                connectedMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
            BleLogger.with(logTag).debug("get bluetoothdevice failed");
        }
    }

    private void sendBatteryCommand(String macAddress, String key) {
        byte[] order = null;
        HashMap<Integer, byte[]> kvs = new HashMap<>();
        // The new protocol encrypts with the session key and AES secret, and the old one with the
        // MAC and caller's key. Both builders get the same command code.
        if (newProtocol) {
            order = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 21, kvs);
        } else {
            order = BleStack.buildMapCommand(macAddress, key, 21, kvs);
        }
        writeUartDelayed(order, 1000L);
        BleLogger.get(logTag).d("sendBatteryCommand data is: " + BleByteUtils.bytesToHex(order));
    }

    /**
     * Fields are assigned before validation, so a failed call still overwrites context, uuid,
     * deviceId, MAC and model. Returns 0 on success; every other exit returns a Constants code.
     */
    public int initialize(Context context, String uuid, String macAddress,
                          String deviceId, String deviceModel, String bleVersion) {
        this.context = context;
        this.uuid = uuid;
        this.deviceId = deviceId;
        bleMac = macAddress;
        this.deviceModel = deviceModel;

        BleLogger.get(logTag).d("initialize uuid is: "+uuid);
        BleLogger.get(logTag).d("initialize phone is: "+getPhoneNumber());
        BleLogger.get(logTag).d("initialize deviceId is: "+this.deviceId);
        BleLogger.get(logTag).log((Object) ("this hash :"+toString()));
        BleLogger.get(logTag).log((Object) ("this bleVersion :"+bleVersion));
        BleLogger.get(logTag).log((Object) ("this bleMac :"+macAddress));
        BleLogger.get(logTag).log((Object) ("this sdk "+getVersion()));

        if (TextUtils.isEmpty(uuid)){
            return Constants.YD_BLE_INITIALIZE_FAILED;
        }
        if (TextUtils.isEmpty(macAddress)){
            return Constants.YD_BLE_INITIALIZE_FAILED;
        }
        if (TextUtils.isEmpty(deviceId)){
            return Constants.YD_BLE_INITIALIZE_FAILED;
        }
        // accessToken is not a parameter here. It must already be set on this instance, or
        // initialize always fails.
        if (TextUtils.isEmpty(accessToken)) {
            return Constants.YD_BLE_INITIALIZE_FAILED;
        }

        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            BleLogger.get(logTag).d("device not support ble.");
            return Constants.YD_BLE_ERROR_CODE_UNSUPPORTED_BLE;
        }

        // These flags depend on both model and firmware version. newProtocol picks which command
        // builder later commands use.
        newProtocol = DateUtil.isNewProtocol(deviceModel,bleVersion);
        hasExtendedProtocol = DateUtil.isExtendedProtocol(deviceModel,bleVersion);

        isBusy = false;

        BleLogger.get(logTag).d("initialize mIsUseNewProtocol is: "+newProtocol);

        // keyStore is static, so every instance shares the last context's store.
        keyStore = BleKeyStore.getInstance(context);
        // Clears any key from a previous device before fetching the one for this uuid.
        transKey = "";
        fetchEncryptKey(context, uuid);
        // The manager and adapter are looked up once and reused on later initialize calls.
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                BleLogger.get(logTag).d("initialize BluetoothManager failed.");
                return Constants.YD_BLE_INITIALIZE_FAILED;
            }
        }
        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                BleLogger.get(logTag).d("get a BluetoothAdapter failed.");
                return Constants.YD_BLE_INITIALIZE_FAILED;
            }
        }
        // When the adapter is off, this blocks the calling thread for about 3 s.
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
            // give the adapter time to power on
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        BleLogger.get(logTag).d("initialize scanner successful." + "BleAdapter is empty?" + (bluetoothAdapter == null));
        return 0;
    }

    public void setNbActive(Context context, String bleMac, String uuid,
                            YDBleCallback.GeneralCallback generalCallback) {
        BleLogger.get(logTag).d("call api setNBActive ------------");

        // Replaces the context, MAC and uuid stored by initialize before starting operation 39.
        this.context = context;
        this.bleMac = bleMac;
        this.uuid = uuid;
        this.generalCallback = generalCallback;

        startOperation(39);
    }

    /**
     * Handles one post_device_data reply. The command must be a BlePostDeviceRet or the cast
     * throws. After decryption, exactly one branch runs, picked by the first matching key in the
     * order written here. A payload that carries several keys is handled only by the earliest
     * branch. A payload with none of the listed keys falls through to the registration-finish
     * branch at the end.
     */
    private void handleResponse(BleCommand command) {
        BlePostDeviceRet deviceRet = (BlePostDeviceRet) command;
        // In the new protocol, a non-empty key in the reply replaces bleKeyAesSecret before
        // decryption at 155, so this same packet is decrypted with the fresh secret. An empty key
        // keeps the previous secret and posts nothing.
        if (newProtocol) {
            String secret = BleByteUtils.bytesToString(deviceRet.extraPayload);
            if (!TextUtils.isEmpty(secret)) {
                bleKeyAesSecret = secret;
                if (actionMode == 1) {
                    if (usedCount == 1) {
                        messageHandler.sendEmptyMessage(106);
                    } else {
                        messageHandler.sendEmptyMessage(106);
                    }

                } else if (actionMode == 28) {
                    // Mode 28 continues with a stage command for the stored key info instead of
                    // posting 106.
                    unlockWithKey(keyStore.getKey(uuid), -255, 1);
                } else if (actionMode == 11 || actionMode == 4 || actionMode == 5 || actionMode == 3
                        || actionMode == 6 || actionMode == 13 || actionMode == 15 || actionMode == 31
                        || actionMode == 19 || actionMode == 18 || actionMode == 20 || actionMode == 21
                        || actionMode == 22 || actionMode == 23 || actionMode == 24 || actionMode == 25
                        || actionMode == 26 || actionMode == 27 || actionMode == 30 || actionMode == 32
                        || actionMode == 33 || actionMode == 37 || actionMode == 38 || actionMode == 35
                        || actionMode == 36 || actionMode == 39 || actionMode == 40 || actionMode == 41) {
                    // The listed modes post message 106 once the new secret is stored. Modes not
                    // listed, such as 7 and 12, post nothing here and go on with the decrypted
                    // payload below.
                    messageHandler.sendEmptyMessage(106);
                }
            }
        }

        // The packet timestamp is used only for old-protocol decryption. In the new protocol it is
        // replaced by the phone clock in seconds.
        long value = deviceRet.timeStamp;

        if (newProtocol) {
            value = System.currentTimeMillis() / 1000;
        }

        // The uuid must have at least ten characters, or substring throws before any decryption.
        // This runs for both protocols, although only the old-protocol decryption at 157 reads the
        // result.
        String secret = uuid.substring(10);
        BleLogger.withTag(logTag).debug("接收到post_device_data 数据" + deviceRet.toString());

        HashMap<Integer, byte[]> dataMap = null;
        if (deviceRet.encryptData != null) {
            if (newProtocol) {
                dataMap = L2PacketCodec.decryptDataByKey(deviceRet.encryptData, sessionKey, bleKeyAesSecret);
            } else {
                dataMap = L2PacketCodec.decryptDataByTime(deviceRet.encryptData, secret, value, transKey);
            }
        }

        // A null encryptData or a failed decryption ends handling silently. No callback fires.
        if (dataMap == null) {
            return;
        }
        if (dataMap.containsKey(16)) {  //电量信息
            BleBatteryRet batteryRet = new BleBatteryRet(command.seqId, dataMap);
            if (actionMode == 7) {
                BleLogger.withTag(logTag).debug("向服务器上传电量" + batteryRet.batteryLevel);
                BatteryInfo info = new BatteryInfo();
                info.setBatt(batteryRet.batteryLevel);

                ApiRequests.uploadBatteryInfo(deviceId, info, new HttpInterface.NetCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // actionMode is read again when the key arrives, so a mode change during
                        // the request changes which path runs.
                        ApiRequests.getBindBleKey(deviceId, new HttpInterface.NetCallback<BleKeyInfo>() {
                            @Override
                            public void onSuccess(BleKeyInfo data) {
                                if (actionMode == 7 || actionMode == 12) {
                                    BleLogger.withTag(logTag).debug("bleKeyInfo is: " + data.toString());

                                    data.setUuid(uuid);
                                    // The key arrives with its token and AES secret encrypted, as every
                                    // key from the server; decrypted, it is written to the lock and kept.
                                    try {
                                        data.setToken(CryptoUtil.decrypt(data.getToken(), encryptKey));
                                        data.setAesSecret(CryptoUtil.decrypt(data.getAesSecret(), encryptKey));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, e.toString());
                                        return;
                                    }
                                    keyStore.saveKey(data);
                                    // bluetoothGatt must be non-null when this response arrives.
                                    data.setAddress(bluetoothGatt.getDevice().getAddress());
                                    data.setTransKey(transKey);
                                    // Inside this branch the mode is 7 or 12, so is_default is
                                    // always 1 here.
                                    if (actionMode == 7 || actionMode == 12)
                                        data.setIs_default(1);
                                    else
                                        data.setIs_default(0);

                                    BleLogger.withTag(logTag).debug("向门锁下发牙钥匙, mCurGatt is: " + bluetoothGatt);
                                    sendBleKey(data, uuid, transKey);

                                } else if (actionMode == 1) {
                                    // Record 0 gives the last local time, converted from
                                    // milliseconds to seconds. With no records, a fixed start date
                                    // is used.
                                    ArrayList<OpenDoorHistoryInfo> localHistories = BleKeyStore.getInstance(context).getOpenDoorHistory(uuid);
                                    long localLastTime;
                                    if (localHistories != null && localHistories.size() != 0)
                                        localLastTime = localHistories.get(0).getTime() / 1000;
                                    else
                                        localLastTime = DateUtil.parseTime("20010101", "yyyymmdd");
                                    // Both lists are cleared before the request because the
                                    // history branch appends to them.
                                    openDoorHistory.clear();
                                    warnHistory.clear();
                                    sendTimedCommand(uuid, transKey, localLastTime);
                                }
                            }

                            @Override
                            public void onWrong(int code, String message) {
                                // bindLockCallback is not null-checked in these handlers, so it
                                // must be set in modes 7 and 12.
                                bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, message);
                            }

                            @Override
                            public void onError(int statusCode, String response) {
                                bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, response);
                            }
                        });
                    }

                    @Override
                    public void onWrong(int code, String message) {
                        bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, message);
                    }

                    @Override
                    public void onError(int statusCode, String response) {
                        if (statusCode == 4001) {
                            bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, response);
                        } else {
                            bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, response);
                        }
                    }
                });
            } else if (actionMode == 12) {
                BleLogger.withTag(logTag).debug("暗绑过程中向服务器上传电量" + batteryRet.batteryLevel);
                BatteryInfo info = new BatteryInfo();
                info.setBatt(batteryRet.batteryLevel);

                ApiRequests.uploadBatteryInfo(deviceId, info, new HttpInterface.NetCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        BleLogger.withTag(logTag).debug("暗绑过程中向服务器上传电量结束");
                        BleLogger.withTag(logTag).debug("向锁发送注册完成命令");
                        // Mode 12 goes straight to the bind query after the upload and does not
                        // fetch a key.
                        sendBindQuery(uuid, transKey);
                    }

                    @Override
                    public void onWrong(int code, String message) {
                        bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, message);
                    }

                    @Override
                    public void onError(int statusCode, String response) {
                        if (statusCode == 4001) {
                            bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, response);
                        } else {
                            bindLockCallback.onProgress(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, response);
                        }
                    }
                });


            } else if (actionMode == 11) {
                BatteryInfo info = new BatteryInfo();
                info.setBatt(batteryRet.batteryLevel);

                ApiRequests.uploadBatteryInfo(deviceId, info, new HttpInterface.NetCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        BleLogger.withTag(logTag).debug("uploadBattery-----onSuccess");
                        // batteryCallback must be set in mode 11. The level is reported as a
                        // string.
                        batteryCallback.onSuccess(6048, "" + batteryRet.batteryLevel);
                    }

                    @Override
                    public void onWrong(int code, String message) {
                        batteryCallback.onError(6049, message);
                    }

                    @Override
                    public void onError(int statusCode, String response) {
                        BleLogger.withTag(logTag).debug("uploadBattery-----error");
                        batteryCallback.onError(6049, response);
                    }
                });
            }
        } else if (dataMap.containsKey(164)) {
            // 蓝牙钥匙id列表

            List<Integer> pwdIdList = L2PacketCodec.parsePwdIdList((byte[]) dataMap.get(164));
            BleLogger.withTag(logTag).info("蓝牙钥匙ID列表返回结果");
            // Key 164 IDs are handed to the server sync. generalCallback is optional.
            httpClient.synchronizeBleIds(context, uuid, pwdIdList, new YDBleCallback.GeneralCallback() {
                @Override
                public void onSuccess(Object... params) {
                    if (generalCallback != null) {
                        generalCallback.onSuccess();
                    }
                }

                @Override
                public void onError(int failedType, String msg) {
                    if (generalCallback != null) {
                        generalCallback.onError(failedType, msg);
                    }
                }
            });

        } else if (dataMap.containsKey(68)) {
            // 密码id列表返回
            List<Integer> pwdIdList = L2PacketCodec.parsePwdIdList((byte[]) dataMap.get(68));

            // A null ID list reports an error and leaves deleteIds unchanged.
            if (pwdIdList == null) {
                if (operatePwdCallback != null)
                    operatePwdCallback.onError(Constants.YD_BLE_ERROR_CODE_SYN_PWD_LIST_FAILED, "嵌入式返回密码id列表错误");
                return;
            }
            // deleteIds holds the IDs the lock reported. Its size is the target count for the
            // password list at 354.
            deleteIds.clear();
            deleteIds.addAll(pwdIdList);

            BleLogger.withTag(logTag).debug("获取密码id列表成功 mPwdIdList size:" + deleteIds.size());

            // With zero IDs there are no entries to wait for, so the current lockPasswords list is
            // uploaded right away.
            if (deleteIds.size() == 0) {
                if (operatePwdCallback != null) {
                    UploadPwdListInfo uploadPwdListInfo = new UploadPwdListInfo();
                    uploadPwdListInfo.setPasswords(lockPasswords);
                    uploadPwdListInfo.setTime(System.currentTimeMillis());
                    ApiRequests.uploadPwdList(deviceId, uploadPwdListInfo, new HttpInterface.NetCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            if (operatePwdCallback != null) {
                                operatePwdCallback.onSuccess(0, "密码列表已经更新");
                            }
                        }

                        @Override
                        public void onWrong(int code, String message) {
                            if (operatePwdCallback != null)
                                operatePwdCallback.onError(Constants.YD_BLE_ERROR_CODE_SYN_PWD_LIST_FAILED, "更新密码列表失败");
                        }

                        @Override
                        public void onError(int statusCode, String response) {
                            if (operatePwdCallback != null)
                                operatePwdCallback.onError(Constants.YD_BLE_ERROR_CODE_SYN_PWD_LIST_FAILED, "更新密码列表失败");
                        }
                    });
                }
            }
        } else if (dataMap.containsKey(71)) {
            BleLogger.withTag(logTag).debug("密码列表返回结果:");
            ArrayList<LockPasswordInfo> pwdList = L2PacketCodec.parsePwdList((byte[]) dataMap.get(71));
            if (pwdList != null) {
                BleLogger.withTag(logTag).debug("pwdList size:" + pwdList.size());
                // Entries are appended across packets and not cleared here. The list must be
                // emptied before a new sync, or the count check at 354 includes old entries.
                lockPasswords.addAll(pwdList);
            }

            BleLogger.withTag(logTag).debug("mLockPasswords size:" + lockPasswords.size() + " mPwdIdList size is: " + deleteIds.size());

            // A password sync is complete only when the accumulated list matches the ID count from
            // the key 68 reply. For example, 5 IDs answered in packets of 3 and 2 match on the
            // second packet. A repeated packet overshoots the count, and the equality never holds.
            if (lockPasswords.size() == deleteIds.size()) {
                if (actionMode == 3 || actionMode == 5) {
                    BleLogger.withTag(logTag).debug("mServerPasswordList size:" + pendingPasswords.size());
                    if (lockPasswords.size() > 0 && pendingPasswords.size() > 0) {
                        // Server fields are copied onto the lock entry with the same id. Lock
                        // entries with no server match get operation 1 and stage 3.
                        for (LockPasswordInfo localPass : lockPasswords) {
                            boolean ifFind = false;

                            BleLogger.withTag(logTag).debug("local info:" + localPass.toString());

                            for (LockPasswordInfo serverPass : pendingPasswords) {

                                BleLogger.withTag(logTag).debug("server info:" + serverPass.toString());

                                if (serverPass.getId() == localPass.getId()) {
                                    ifFind = true;
                                    localPass.setName(serverPass.getName());
                                    localPass.setOperation(serverPass.getOperation());
                                    localPass.setOperation_stage(serverPass.getOperation_stage());
                                    localPass.setNotify(serverPass.getNotify());
                                    localPass.setTime(serverPass.getTime());
                                    break;
                                }
                            }

                            if (!ifFind) {
                                localPass.setOperation(1);
                                localPass.setOperation_stage(3);
                            }

                            // State 2 becomes 5. Otherwise, permission status 1 gives 2. Any other
                            // status is checked against the phone clock in seconds: after end
                            // gives 4, before begin gives 3, and in between gives 2. For example,
                            // begin 1000, end 2000 and now 2500 give 4.
                            if (localPass.getPwd_state() == 2)
                                localPass.setPwd_state(5);
                            else {
                                if (localPass.getPermission().getStatus() == 1) {
                                    localPass.setPwd_state(2);
                                } else {
                                    if (System.currentTimeMillis() / 1000 > localPass.getPermission().getEnd()) {  //已经过期
                                        localPass.setPwd_state(4);
                                    } else if (System.currentTimeMillis() / 1000 < localPass.getPermission().getBegin()) {
                                        localPass.setPwd_state(3);
                                    } else
                                        localPass.setPwd_state(2);
                                }
                            }
                        }
                    }
                }

                if (actionMode == 3) {
                    UploadPwdListInfo uploadPwdListInfo = new UploadPwdListInfo();
                    uploadPwdListInfo.setPasswords(lockPasswords);
                    uploadPwdListInfo.setTime(System.currentTimeMillis());
                    ApiRequests.uploadPwdList(deviceId, uploadPwdListInfo, new HttpInterface.NetCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            if (operatePwdCallback != null) {
                                operatePwdCallback.onSuccess(0, "密码列表已经更新");
                            }
                            // The flag is cleared before the resync, so the nested sync's own
                            // upload does not start another resync.
                            if (connected) {
                                connected = false;
                                syncPasswordsFromServer(context, uuid, operatePwdCallback);
                            }
                        }

                        @Override
                        public void onWrong(int code, String message) {
                            if (operatePwdCallback != null)
                                operatePwdCallback.onError(Constants.YD_BLE_ERROR_CODE_SYN_PWD_LIST_FAILED, "更新密码列表失败");
                        }

                        @Override
                        public void onError(int statusCode, String response) {
                            if (operatePwdCallback != null)
                                operatePwdCallback.onError(Constants.YD_BLE_ERROR_CODE_SYN_PWD_LIST_FAILED, "更新密码列表失败");
                        }
                    });

                } else if (actionMode == 5) {
                    BleLogger.withTag(logTag).debug("取得锁里的密码列表，开始删除指定密码， pwdid is：" + deletePwdId);
                    // Deletion waits 500 ms after the list is complete. It uses the static
                    // deletePwdId, which is shared by all instances.
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendPasswordCommand(uuid, deletePwdId, transKey);
                        }
                    }, 500);
                } else if (actionMode == 20) {
                    BleLogger.withTag(logTag).debug("取得锁里的密码列表，开始更新指定密码， pwdid is：" + deletePwdId);
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendUpdatePasswordCommand(passwordInfo, passwordType, uuid, transKey);
                        }
                    }, 500);

                } else if (actionMode == 4) {
                    BleLogger.withTag(logTag).debug("添加密码");

                    // In mode 4, every entry is marked stage 3 before the list is uploaded.
                    for (LockPasswordInfo pwd : lockPasswords) {
                        pwd.setOperation_stage(3);
                    }

                    UploadPwdListInfo uploadPwdListInfo = new UploadPwdListInfo();
                    uploadPwdListInfo.setPasswords(lockPasswords);
                    uploadPwdListInfo.setTime(System.currentTimeMillis());
                    ApiRequests.uploadPwdList(deviceId, uploadPwdListInfo, new HttpInterface.NetCallback<Void>() {

                        @Override
                        public void onSuccess(Void data) {
                            if (operatePwdCallback != null) {
                                operatePwdCallback.onSuccess("添加密码成功，上传密码列表到服务器成功");
                            }
                        }

                        @Override
                        public void onWrong(int code, String message) {
                            if (operatePwdCallback != null) {
                                operatePwdCallback.onError(code, "添加密码失败, 上传密码列表到服务器失败");
                            }
                        }

                        @Override
                        public void onError(int statusCode, String response) {
                            if (operatePwdCallback != null) {
                                operatePwdCallback.onError(statusCode, "添加密码失败, 上传密码列表到服务器失败");
                            }
                        }

                    });
                }
            }
        } else if (dataMap.containsKey(84)) {

            HashMap<Integer, byte[]> originalMap = BleStack.parseOriginalData(
                    (byte[]) dataMap.get(84));

            // BLEStage, the two counts and errorCode stay -1 when their keys are absent. Key 143
            // must carry at least four bytes: the total count is in the first two and the current
            // count in the next two.
            int BLEStage = -1;
            if (originalMap.containsKey(142)) {  //蓝牙状态
                byte[] stageBytes = (byte[]) originalMap.get(142);
                BLEStage = BleByteUtils.bytesToShort(stageBytes[0], stageBytes[1]);
            }

            int fpTotalCount = -1;
            int fpCurrentCount = -1;
            if (originalMap.containsKey(143)) {   //指纹阶段
                byte[] stageBytes = (byte[]) originalMap.get(143);
                fpTotalCount = BleByteUtils.bytesToShort(stageBytes[0], stageBytes[1]);
                fpCurrentCount = BleByteUtils.bytesToShort(stageBytes[2], stageBytes[3]);
            }

            int errorCode = -1;
            if (originalMap.containsKey(131)) {  //指纹错误码
                byte[] errorCodeBytes = (byte[]) originalMap.get(131);
                errorCode = BleByteUtils.bytesToShort(errorCodeBytes[0], errorCodeBytes[1]);
            }

            if (originalMap.containsKey(73)) {
                byte[] errorCodeBytes = (byte[]) originalMap.get(73);
                BleByteUtils.bytesToShort(errorCodeBytes[0], errorCodeBytes[1]);
            }

            // In mode 36 with an ackWaiter, the parsed result goes only to the waiter. The
            // fpCallback handling below is skipped.
            if (actionMode == 36 && ackWaiter != null) {
                ackWaiter.onAddFpResult(deviceRet, errorCode, BLEStage, fpTotalCount, fpCurrentCount);
                return;
            }

            BleLogger.withTag(logTag).debug("addFp errorCode:" + errorCode + ", mStepNum:" + BLEStage + ", mTotalCount:" + fpTotalCount + ", mCurrentCount:" + fpCurrentCount);

            // Only errorCode 1000 moves through the stages. Other codes map to a single progress
            // report.
            if (errorCode == 1000) {
                if (BLEStage == 1001 || BLEStage == 1000) {
                    if (fpCallback != null) {
                        fpCallback.onStage(6017, fpTotalCount, fpCurrentCount);
                        BleLogger.withTag(logTag).info("---添加指纹进度回调");
                    }
                } else if (BLEStage == 1003) {
                    // Stage 1003 ends a normal add in mode 1. In mode 2 it asks the lock for the
                    // template instead.
                    if (fpOperateMode == 1) {
                        if (fpCallback != null) {
                            fpCallback.onProgress(6018, "录入指纹成功");
                        }
                        sendFinishAddFingerPrintCommand();
                    } else if (fpOperateMode == 2) {
                        sendGetFingerPrintTemplateCommand();
                        BleLogger.withTag(logTag).info("---发送从门锁获取指纹模板广播");
                    }

                } else if (BLEStage == 1005) {    //门锁获取指纹模板成功
                    // Most stage actions run only when fpCallback is set. Without it, the template
                    // upload, the finish and the server save are all skipped.
                    if (fpCallback != null) {
                        fpCallback.onProgress(6031, "从门锁获取指纹模板成功");
                        BleLogger.withTag(logTag).info("---从门锁获取指纹模板成功");
                        fingerprintReceived = false;
                        uploadFingerprintTemplateToServer();
                    }
                } else if (BLEStage == 1006) {    //下载指纹模板到门锁成功
                    if (fpCallback != null) {
                        fpCallback.onProgress(6033, "下载指纹模板到门锁成功");
                        BleLogger.withTag(logTag).info("---下载指纹模板到门锁成功");
                        // fpOperateMode is static, so it is reset to 1 here for later adds to take
                        // the normal path. fingerPrintInfo must be non-null because its foreign
                        // key is set from the template id before finishing.
                        fpOperateMode = 1;
                        fingerPrintInfo.setForeign_key(fingerPrintInfo.getFp_template_id());
                        sendFinishAddFingerPrintCommand();
                    }
                } else if (BLEStage == 1007) {    //门锁保存指纹模板成功
                    if (fpCallback != null) {
                        if (fpOperateMode == 1) {  //录入指纹，成功
                            fpCallback.onProgress(6036, "门锁保存指纹模板成功");
                            BleLogger.withTag(logTag).info("---门锁保存指纹模板成功");
                            // A successful save sends 1 to the server. The 1109 failure at 567
                            // sends 2.
                            saveFingerprintResultToServer(1);
                        } else {
                            BleLogger.withTag(logTag).info("---门锁录入结束，不保存指纹模板");
                        }
                    }
                }
            } else if (errorCode == 1109) {
                if (fpCallback != null) {
                    fpCallback.onProgress(6037, "指纹保存失败");
                    BleLogger.withTag(logTag).info("---指纹保存失败");
                    saveFingerprintResultToServer(2);
                }
            } else if (errorCode == 1110) {
                if (fpCallback != null) {
                    fpCallback.onProgress(6035, "指纹模板获取失败");
                    BleLogger.withTag(logTag).info("---指纹模板获取失败");
                }
            } else if (errorCode == 1111) {
                if (fpCallback != null) {
                    fpCallback.onProgress(6038, "指纹模板校验失败");
                    BleLogger.withTag(logTag).info("---指纹模板校验失败");
                }

            } else {
                if (fpCallback != null) {
                    fpCallback.onProgress(6019, "添加指纹失败");
                    BleLogger.withTag(logTag).info("---发送添加指纹失败广播" + errorCode);
                }

            }
        } else if (dataMap.containsKey(146)) {   //指纹上传偏移，长度
            byte[] value2 = (byte[]) dataMap.get(146);
            BleLogger.withTag(logTag).info("---mFingerPrintTemplateTotal:" + BleByteUtils.bytesToSpacedHex(value2));

            HashMap<Integer, byte[]> originalMap = BleStack.parseOriginalData(value2);

            if (originalMap.containsKey(73)) {
                byte[] fpIdBytes = (byte[]) originalMap.get(73);
                int fpId = BleByteUtils.bytesToShort(fpIdBytes[0], fpIdBytes[1]);
                BleLogger.withTag(logTag).debug("mFingerPrintTemplateTotal FpId:" + fpId);
            }

            if (originalMap.containsKey(62)) {  //指纹模板CRC
                byte[] crcByte = (byte[]) originalMap.get(62);

                fpTemplateCrc = BleByteUtils.bytesToShort(crcByte[0], crcByte[1]);
                BleLogger.withTag(logTag).debug("mFingerPrintTemplateTotal mFingerprintTemplateCRC:" + fpTemplateCrc);

                // The template CRC is also kept in preferences under "fp_template_crc", so it
                // outlives this instance.
                PreferenceStore.getInstance(context).put("fp_template_crc", fpTemplateCrc);
            }

            if (originalMap.containsKey(63)) {
                byte[] totalBytes = (byte[]) originalMap.get(63);
                fingerprintCount = BleByteUtils.bytesToInt(totalBytes);
                BleLogger.withTag(logTag).debug("mFingerPrintTemplateTotal mFingerprintTemplateTotalLength:" + fingerprintCount);
            }
        } else if (dataMap.containsKey(147)) {// 指纹上传请求：偏移、单包长度、包数
            byte[] value2 = (byte[]) dataMap.get(147);
            BleLogger.withTag(logTag).info("---mFingerPrintTemplateSendTotal:" + BleByteUtils.bytesToSpacedHex(value2));
            HashMap<Integer, byte[]> originalMap = BleStack.parseOriginalData(value2);
            if (originalMap.containsKey(73)) {
                byte[] fpIdBytes = (byte[]) originalMap.get(73);
                int fpId = BleByteUtils.bytesToShort(fpIdBytes[0], fpIdBytes[1]);
                BleLogger.withTag(logTag).debug("mFingerPrintTemplateSendTotal FpId:" + fpId);
            }
            if (originalMap.containsKey(56)) {
                byte[] offsetByte = (byte[]) originalMap.get(56);

                fpTemplateOffset = BleByteUtils.bytesToInt(offsetByte);
                BleLogger.withTag(logTag).debug("mFingerPrintTemplateSendTotal mFpTemplateOffset:" + fpTemplateOffset);
            }
            if (originalMap.containsKey(57)) {
                byte[] lengthBytes = (byte[]) originalMap.get(57);
                // Despite its name, ackIndex holds the per-packet length from key 57. ackCount
                // holds the packet count from key 216.
                ackIndex = BleByteUtils.bytesToShort(lengthBytes[0], lengthBytes[1]);
                BleLogger.withTag(logTag).debug("mFingerPrintTemplateSendTotal mFingerprintTemplateSingleLength:" + ackIndex);
            }

            if (originalMap.containsKey(216)) {
                byte[] countBytes = (byte[]) originalMap.get(216);
                ackCount = BleByteUtils.bytesToShort(countBytes[0], countBytes[1]);
                BleLogger.withTag(logTag).debug("mFingerPrintTemplateSendTotal mFingerprintTemplateSinglemCount:" + ackCount);
            }

            // In mode 36, the waiter gets the offset, length and count and runs the transfer
            // itself.
            if (actionMode == 36 && ackWaiter != null) {
                ackWaiter.handleTemplateRequest(fpTemplateOffset, ackIndex, ackCount);
                return;
            }

            // Any queued 108 is removed before a new one is posted, so only one send is pending. A
            // delay of 0 still runs it later on the handler.
            messageHandler.removeMessages(108);
            messageHandler.sendEmptyMessageDelayed(108, 0);
        } else if (dataMap.containsKey(83)) {
            // 指纹id列表返回
            List<Integer> pwdIdList = L2PacketCodec.parsePwdIdList((byte[]) dataMap.get(83));

            if (pwdIdList == null) {
                if (fpCallback != null) {
                    fpCallback.onProgress(6021, "嵌入式返回的职位id列表错误");
                }
                return;
            }
            // deletedIdList holds the fingerprint IDs. Its size is the target for the entries
            // collected at 674.
            deletedIdList.clear();
            deletedIdList.addAll(pwdIdList);

            int pwdIdListSize = deletedIdList.size();

            BleLogger.withTag(logTag).info("fingerPrintIdList size:" + pwdIdListSize);

            if (pwdIdListSize == 0) {
                if (fpCallback != null) {
                    fpCallback.onProgress(6020, "同步指纹列表到服务器成功");
                }
            }
        } else if (dataMap.containsKey(176)) {
            BleLogger.withTag(logTag).debug("指纹列表返回结果:");
            ArrayList<FingerPrintInfo> fpList = L2PacketCodec.parseFingerPrintList((byte[]) dataMap.get(176));
            if (fpList != null) {
                BleLogger.withTag(logTag).debug("指纹列表返回结果 fpList size:" + fpList.size());
                fingerPrintList.addAll(fpList);
                BleLogger.withTag(logTag).debug("指纹列表返回结果 mFingerPrintList size:" + fingerPrintList.size());
                for (int i = 0; i < fingerPrintList.size(); i++) {
                    BleLogger.withTag(logTag).debug("指纹列表返回结果 mFingerPrintList item:" + fingerPrintList.get(i).toString());
                }
            }

            // Like the password list, fingerPrintList is appended per packet and not cleared here.
            // The sync starts when the counts match.
            if (deletedIdList.size() == fingerPrintList.size()) {
                syncFingerprintListFromServer();
            }
        } else if (dataMap.containsKey(113)) {     //历史记录列表
            byte[] historyData = (byte[]) dataMap.get(113);

            BleLogger.withTag(logTag).debug("历史记录列表返回结果: " + BleByteUtils.bytesToSpacedHex(historyData));

            // A history reply must also carry key 241, or reading its first two bytes throws.
            byte[] value1 = (byte[]) dataMap.get(241);
            int eachHistoryCount = BleByteUtils.bytesToShort(value1[0], value1[1]);
            BleLogger.withTag(logTag).debug("本次返回记录条数：" + eachHistoryCount);

            // 记录本轮第一次返回的条数
            if (historyRecordCount == -1)
                historyRecordCount = eachHistoryCount;

            // 解析历史
            ArrayList<OpenDoorHistoryInfo> historyList = L2PacketCodec.parseOpenDoorHistory(historyData);
            if (historyList != null) {
                BleLogger.withTag(logTag).debug("historyList.size:" + historyList.size());
                openDoorHistory.addAll(historyList);
            }

            // 解析告警
            ArrayList<WarnHistoryInfo> warnHistoryList = L2PacketCodec.parseWarnHistory(historyData);
            if (warnHistoryList != null) {
                BleLogger.withTag(logTag).debug("warnhistoryList.size:" + warnHistoryList.size());
                warnHistory.addAll(warnHistoryList);
            }

            // 解析完后判断是否得到了全部历史
            int localSize = openDoorHistory.size();
            // A count of 0 ends the current batch. The list is then reversed, so index 0 holds the
            // record that arrived last.
            if (eachHistoryCount == 0) {
                // 历史反转
                Collections.reverse(openDoorHistory);
                if (actionMode == 6) {
                    // When the first count of this round equals defaultTimeout (40), another batch
                    // is requested from the time of record 0 instead of finishing.
                    if (historyRecordCount == defaultTimeout) {
                        BleLogger.withTag(logTag).debug("本次大包同步完成，再请求下个大包");
                        long localLastTime;
                        final ArrayList<OpenDoorHistoryInfo> localHistories = openDoorHistory;
                        if (localHistories == null || localHistories.size() == 0) {
                            localLastTime = DateUtil.parseTime("20010101", "yyyyMMdd");
                        } else {
                            localLastTime = localHistories.get(0).getTime() / 1000;
                        }

                        BleLogger.withTag(logTag).debug("本次大包同步完成，再请求下个大包,localLastTime is: " + localLastTime);

                        final long lastTime = localLastTime;
                        messageHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendTimedCommand(uuid, transKey, lastTime);
                            }
                        }, 500);
                        // The reset runs before the delayed request fires 500 ms later, so the
                        // next batch starts a new round.
                        historyRecordCount = -1;
                    } else {
                        // Pending stack data is dropped, and success is reported before the server
                        // upload starts. A later upload failure reaches historyCallback through
                        // onError.
                        BleStack.pendingData = null;
                        if (actionMode == 6 && historyCallback != null) {
                            historyCallback.onStage(Constants.YD_BLE_ERROR_CODE_SUCCESS, "同步历史记录成功");
                        }
                        BleLogger.withTag(logTag).debug("所有历史记录同步完成，开始上传服务器");
                        ApiRequests.getOpenDoorHistoryPage(deviceId, connectMode, new HttpInterface.NetCallback<SyncOpenDoorHistoryInfo>() {

                            @Override
                            public void onSuccess(SyncOpenDoorHistoryInfo info) {
                                // If the server time is 0, nothing is uploaded and no callback
                                // fires.
                                if (info.getTime() != 0) {
                                    // The server time is in seconds and record times are in
                                    // milliseconds. For example, 1600000000 becomes 1600000000000.
                                    long lastUploadTime = info.getTime() * 1000;
                                    BleLogger.withTag(logTag).debug("把新的历史记录上传到服务器" + openDoorHistory.size());
                                    int count = -1;
                                    if (openDoorHistory != null && openDoorHistory.size() > 0) {
                                        // The loop finds the first record newer than the last
                                        // upload. If the times are 100, 200 and 300 and the last
                                        // upload is 200, then count is 2 and only the record at
                                        // 300 is sent. If no record is newer, count falls back to
                                        // 0 and the whole list is sent.
                                        for (int i = 0; i < openDoorHistory.size(); i++) {
                                            long temp = openDoorHistory.get(i).getTime();
                                            if (temp <= lastUploadTime) {   //已上传到服务器的记录

                                            } else {
                                                count = i;
                                                break;
                                            }
                                        }

                                        if (count == -1)
                                            count = 0;
                                        List<OpenDoorHistoryInfo> ti2 = openDoorHistory.subList(count, openDoorHistory.size());
                                        com.google.gson.Gson eg = new com.google.gson.Gson();
                                        BleLogger.withTag(logTag).debug("上传的历史记录数据：" + eg.toJson(ti2));

                                        // The lock is told to delete up to the first uploaded
                                        // record's time. If nothing was selected, it is told to
                                        // delete up to the server's last upload time.
                                        long deletedTime = lastUploadTime;
                                        if (ti2 != null && ti2.size() > 0)
                                            deletedTime = ti2.get(0).getTime();

                                        BleLogger.withTag(logTag).debug("删除锁xx时间之前的记录：" + deletedTime);

                                        uploadHistoryToServer(eg.toJson(ti2), eg.toJson(warnHistory), deletedTime);
                                    } else if (warnHistory != null && warnHistory.size() > 0) {
                                        com.google.gson.Gson eg = new com.google.gson.Gson();
                                        uploadHistoryToServer(eg.toJson(openDoorHistory), eg.toJson(warnHistory), lastUploadTime);
                                    } else {
                                        BleLogger.withTag(logTag).debug("没有要上传的历史记录数据");
                                        uploadOpenDoorHistory();
                                        if (actionMode == 2 && generalCallback != null)
                                            generalCallback.onSuccess();
                                    }
                                }
                            }

                            @Override
                            public void onWrong(int code, String message) {
                                // historyCallback is not null-checked here, so it must be set in
                                // mode 6.
                                historyCallback.onError(code, "上传开门历史记录失败");
                            }

                            @Override
                            public void onError(int statusCode, String response) {
                                historyCallback.onError(statusCode, "上传开门历史记录失败");
                            }
                        });

                    }
                } else if (actionMode == 1) {
                    // In mode 1, the end of the history triggers a time sync. It runs only when
                    // params[0] is 0, and params[1] must be a numeric string or parsing throws.
                    httpClient.getServerTime(context, new HttpInterface.GeneralCallback() {
                        @Override
                        public void onSuccess(Object... params) {
                            if ((int) params[0] == 0) {
                                Long serverTime = Long.parseLong((String) params[1]);
                                sendTimeCommand(uuid, transKey, serverTime);
                            }
                        }

                        @Override
                        public void onError(int failedType, String msg) {
                            if (generalCallback != null) {
                                generalCallback.onError(failedType, "get server time failed");
                            }
                        }

                        @Override
                        public void onWrong(String message) {

                        }
                    });
                }
            }
        } else if (dataMap.containsKey(47)
                || dataMap.containsKey(156)
                || dataMap.containsKey(155)) {        //NB 相关
            NBInfo nbInfo = null;  //NB 信息
            // NB info is parsed when either key 156 or key 155 is present. A missing key is passed
            // as null.
            if (dataMap.containsKey(156) || dataMap.containsKey(155)) {
                BleLogger.withTag(logTag).debug("取得了NB版本信息，开始解析数据");
                nbInfo = L2PacketCodec.parseNbInfo((byte[]) dataMap.get(156), (byte[]) dataMap.get(155));
                BleLogger.withTag(logTag).debug("取得了NB版本信息，nbInfo:" + nbInfo);
            } else {
                BleLogger.withTag(logTag).debug("没有 L2_KEY_NB_INFO 或 L2_KEY_NB_RSSI");
            }

            if (dataMap.containsKey(47)) {
                BleLogger.withTag(logTag).debug("取得了固件版本信息，开始解析数据");
                HashMap<Integer, byte[]> fingerMap = L2PacketCodec.parseParams((byte[]) dataMap.get(47));
                String appVersion = "";
                String zigbeeVersion = "";
                String hardwareVersion = "";
                String protocolVersion = "";
                String bleVersion = "";
                String fpVersion = "";
                byte[] sbyte;

                // Each version stays "" when its key is absent or empty. The bytes are decoded
                // with the platform default charset.
                if (fingerMap.containsKey(46)) {  //协议版本号
                    sbyte = (byte[]) fingerMap.get(46);
                    if (sbyte != null && sbyte.length > 0) {
                        protocolVersion = new String(sbyte);
                        BleLogger.withTag(logTag).info("protocolVersion:" + protocolVersion);
                    }
                }

                if (fingerMap.containsKey(51)) { //硬件版本号
                    sbyte = (byte[]) fingerMap.get(51);
                    if (sbyte != null && sbyte.length > 0) {
                        hardwareVersion = new String(sbyte);
                        BleLogger.withTag(logTag).info("hardwareVersion:" + hardwareVersion);
                    }
                }

                if (fingerMap.containsKey(52)) {   //APP版本号
                    sbyte = (byte[]) fingerMap.get(52);
                    if (sbyte != null && sbyte.length > 0) {
                        appVersion = new String(sbyte);
                        BleLogger.withTag(logTag).info("appVersion:" + appVersion);
                    }
                }

                if (fingerMap.containsKey(53)) {   //ZIGBEE版本号
                    sbyte = (byte[]) fingerMap.get(53);
                    if (sbyte != null && sbyte.length > 0) {
                        zigbeeVersion = new String(sbyte);
                        BleLogger.withTag(logTag).info("zigbeeVersion:" + zigbeeVersion);
                    }
                }

                if (fingerMap.containsKey(40)) {     //BLE版本号
                    sbyte = (byte[]) fingerMap.get(40);
                    if (sbyte != null && sbyte.length > 0) {
                        bleVersion = new String(sbyte);
                        BleLogger.withTag(logTag).info("bleVersion:" + bleVersion);
                    }
                }

                if (fingerMap.containsKey(41)) {   //指纹版本号
                    sbyte = (byte[]) fingerMap.get(41);
                    if (sbyte != null && sbyte.length > 0) {
                        fpVersion = new String(sbyte);
                        BleLogger.withTag(logTag).info("fpVersion:" + fpVersion);
                    }
                }

                // Mode 31 only uploads the versions. Otherwise otaWorker takes precedence over
                // the master OTA callback, which takes precedence over the plain OTA callback.
                if (actionMode == 31) {
                    uploadLockVersion(appVersion, zigbeeVersion, hardwareVersion, protocolVersion, bleVersion, fpVersion, nbInfo);
                    return;
                }
                if (otaWorker != null) {
                    otaWorker.checkVersion(appVersion, zigbeeVersion, hardwareVersion, protocolVersion, bleVersion, fpVersion, nbInfo);
                } else if (masterOtaCallback != null) {
                    BleLogger.withTag(logTag).info("mOTAVersion = " + otaVersion + " ----- appVersion = " + appVersion);
                    // A matching version means the master update is already in place, so only the
                    // info is uploaded.
                    if (otaVersion.equals(appVersion)) {
                        uploadFirmwareInfo(appVersion, zigbeeVersion, hardwareVersion, protocolVersion, bleVersion, fpVersion);
                    } else {
                        upgradeMasterControl(otaVersion, adminKey);
                    }
                } else if (otaCallback != null) {
                    // D2F locks are compared on bleVersion and other models on appVersion. A match
                    // uploads the firmware info, and a mismatch starts the update.
                    if (Constants.D2F_MODEL_ARR[0].equals(deviceModel)) {   //d2f 门锁
                            BleLogger.withTag(logTag).debug("这是d2f的锁  mOTAVersion = " + otaVersion + "-----bleVersion = " + bleVersion +
                                    "------fpVersion" + fpVersion);
                        if (otaVersion.equals(bleVersion)) {
                            uploadFirmwareInfo(appVersion, zigbeeVersion, hardwareVersion, protocolVersion, bleVersion, fpVersion);
                        } else {
                            updateFirmware();
                        }
                    } else {
                            BleLogger.withTag(logTag).debug("这是其他的锁  mOTAVersion = " + otaVersion + "-----appVersion = " + appVersion +
                                    "------bleVersion" + bleVersion + "------fpVersion" + fpVersion);
                        if (otaVersion.equals(appVersion)) {
                            uploadFirmwareInfo(appVersion, zigbeeVersion, hardwareVersion, protocolVersion, bleVersion, fpVersion);
                        } else {
                            updateFirmware();
                        }
                    }
                }
            }
        } else if (dataMap.containsKey(112)) {
            BleLogger.withTag(logTag).verbose("lock report event");
            byte[] eventBytes = (byte[]) dataMap.get(112);
            String voltageStr = "";   //电压信息
            // Voltage is sent as a JSON array with one value. For example, 5200 becomes "[5200]".
            if (dataMap.containsKey(186)) {   //电压信息
                byte[] batteryBytes = (byte[]) dataMap.get(186);
                int[] battery = {
                        BleByteUtils.bytesToShort(batteryBytes[0], batteryBytes[1])
                };
                voltageStr = new com.google.gson.Gson().toJson(battery);
            }

            LockEventInfo lockEventInfo = L2PacketCodec.parseLockEvent(eventBytes);

            BleLogger.withTag(logTag).info("lockEventBytes: " + BleByteUtils.bytesToSpacedHex(eventBytes) + ", "
                    + "battery_voltage: " + voltageStr
                    + ", lockEventInfo:" + lockEventInfo);
            if (lockEventInfo != null) {
                lockEventInfo.setVoltage(voltageStr);
                // The event takes its source name from the lockPassword field.
                lockEventInfo.setSource_name(lockPassword);
                uploadLockEvent(lockEventInfo);
            }
        } else if (dataMap.containsKey(150)) {  //锁的配置信息
            BleLogger.withTag(logTag).verbose("获取到锁config");
            LockConfigInfo configInfo = L2PacketCodec.parseLockConfig((byte[]) dataMap.get(150));
            BleLogger.withTag(logTag).verbose("获取到锁config：" + configInfo);


            if (configCallback2 != null) {
                configCallback2.onSuccess(configInfo);
            }
        } else if (dataMap.containsKey(203)) {
            //获取nfc id列表

            List<Integer> pwdIdList = L2PacketCodec.parseNfcIdList((byte[]) dataMap.get(203));
            if (pwdIdList == null) {
                if (nfcCallback != null) {
                    nfcCallback.onError(6062, "嵌入式返回NFC id列表到错误");
                }
                return;
            }

            // deletePwdIds holds the NFC IDs. With zero IDs, an empty list is uploaded at once.
            deletePwdIds.clear();
            deletePwdIds.addAll(pwdIdList);

            int pwdIdListSize = deletePwdIds.size();

            BleLogger.withTag(logTag).info("mNFCIdList size:" + pwdIdListSize);

            if (pwdIdListSize == 0) {
                uploadNfcList(new ArrayList<LockNFCInfo>());
            }
        } else if (dataMap.containsKey(133)) {
            BleLogger.withTag(logTag).debug("NFC内容列表返回结果:");
            ArrayList<LockNFCInfo> nfcList = L2PacketCodec.parseNfcList((byte[]) dataMap.get(133));
            if (nfcList != null) {
                BleLogger.withTag(logTag).debug("nfc列表返回结果 nfcList size:" + nfcList.size());
                this.nfcList.addAll(nfcList);
                for (int i = 0; i < nfcList.size(); i++) {
                    BleLogger.withTag(logTag).debug("nfc列表返回结果 mNFCList item:" + nfcList.get(i).toString());
                }
            }

            BleLogger.withTag(logTag).debug("判断 mNFCIdList size:" + deletePwdIds.size());
            BleLogger.withTag(logTag).debug("判断 mNFCList size:" + this.nfcList.size());

            // The NFC entries accumulate across packets in the field, not the local list. The
            // server sync starts when the counts match.
            if (deletePwdIds.size() == this.nfcList.size()) {
                syncNfcListFromServer();
            }
        } else if (dataMap.containsKey(165)) {
            BleLogger.withTag(logTag).debug("绑定NB门锁返回信息:");
            // dataMap is replaced by the inner map of key 165. The NB info and the bind data are
            // read from that inner map.
            dataMap = BleStack.parseOriginalData((byte[]) dataMap.get(165));
            NBInfo nbInfo = L2PacketCodec.parseNbInfo((byte[]) dataMap.get(156), null);
            BleLogger.withTag(logTag).debug("取得了NB版本信息，nbInfo:" + nbInfo);
            sendNbBindInfo((byte[]) dataMap.get(35), nbInfo);

        } else {
            // Any unrecognized payload counts as registration finished. The uuid-to-address map is
            // stored per phone number, and readMap must not return null.
            HashMap<String, String> uuid_addrs = FileUtils.readMap(context, phoneNumber + "_uuid_addr");
            if (uuid_addrs.containsValue(uuid))
                uuid_addrs.remove(uuid);
            // 本次绑定设备的ble的uuid和address
            uuid_addrs.put(uuid, bluetoothGatt.getDevice().getAddress());
            FileUtils.saveMap(context, uuid_addrs, phoneNumber + "_uuid_addr");

            BleLogger.withTag(logTag).debug("registerFinish");

            // Mode 12 confirms the binding with the server, and mode 7 reports the used state.
            // Other modes only store the address map.
            if (actionMode == 12) {
                ApiRequests.bindDevice(deviceId, "ok", new HttpInterface.NetCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        BleLogger.withTag(logTag).debug("registFinish ok");
                        bindLockCallback.onSuccess(Constants.YD_BLE_PROGRESS_CODE_BIND_SUCCESS, "设备绑定成功");
                    }

                    @Override
                    public void onWrong(int code, String message) {
                        bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, message);
                    }

                    @Override
                    public void onError(int statusCode, String response) {
                        bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED, response);
                    }
                });
            } else if (actionMode == 7) {
                httpClient.reportUsedState(context, uuid, new HttpInterface.GeneralCallback() {
                    @Override
                    public void onSuccess(Object... params) {
                        bindLockCallback.onSuccess();
                    }

                    @Override
                    public void onError(int failedType, String msg) {
                        bindLockCallback.onError(failedType, msg);
                    }

                    @Override
                    public void onWrong(String message) {

                    }
                });
            }
        }
    }

    public void getPasswordsFromServerWithoutUpdate(Context context, String uuid,
            final YDBleCallback.OperatePwdCallback callback) {
        BleLogger.getLogger(logTag).d("call api getPasswordsFromServerWithoutUpdate----------");
        BleLogger.getLogger(logTag).d("开始从服务器读取密码列表");
        ApiRequests.getPwdAndFp(deviceId, new HttpInterface.NetCallback<PwdAndFp>() {
            @Override
            public void onSuccess(PwdAndFp pwdfps) {
                // When the response or its password list is null, the caller gets neither
                // onSuccess nor onError.
                if (pwdfps != null && pwdfps.getInfo() != null
                        && pwdfps.getInfo().getPasswords() != null) {
                    if (callback != null) {
                        callback.onSuccess(pwdfps.getInfo().getPasswords());
                    }
                }
            }

            @Override
            public void onWrong(int code, String msg) {
                if (callback != null) {
                    // onWrong reports -1 rather than the server's code.
                    callback.onError(-1, msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });

    }

    /**
     * Uploads history, then either asks the lock to delete its stored records when syncHistoryType
     * is 1, or goes straight to uploadOpenDoorHistory.
     */
    private void uploadHistoryToServer(String lockid, String sessionKey, final long time) {
        BleLogger.getLogger(logTag).d("开始向服务器上传历史记录");
        ApiRequests.updateLockSettings(deviceId, lockid, sessionKey,
                new HttpInterface.NetCallback<Void>() {
                    @Override
                    public void onWrong(int code, String msg) {
                        BleLogger.getLogger(logTag).d(
                                "upload history: inform server failed");
                        historyCallback.onError(code, "更新历史失败");
                    }

                    @Override
                    public void onSuccess(Void v) {
                        historyCallback
                                .onStage(
                                        Constants.YD_BLE_ERROR_CODE_SYN_HISTORY_SUCCESS,
                                        "上传开门历史记录成功");
                        // Set before the delete command goes out, so its ack in mode 6 is
                        // recognised as following an upload.
                        historyUploaded = true;
                        BleLogger.getLogger(logTag).d(
                                "向锁发送删除锁里的旧的记录的命令 mSyncHistoryType: "
                                        + syncHistoryType);
                        if (syncHistoryType == 1) {
                            // time is in milliseconds and the lock gets seconds. For example, 5500
                            // becomes 5.
                            sendTimeSync(bluetoothGatt, uuid, transKey,
                                    time / 1000L);
                        } else {
                            uploadOpenDoorHistory();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        historyCallback.onError(code, msg);
                    }
                });
    }

    public void syncServerTimeToLock(Context context, String mac, String uuid,
            final YDBleCallback.GeneralCallback callback) {
        BleLogger.getLogger(logTag).d("call syncServerTimeToLock matchLock------------uuid is:" + uuid);
        this.context = context;
        this.bleMac = mac;
        this.isBusy = true;
        this.uuid = uuid;
        this.syncTimeCallback = callback;
        setActionMode(19);
        try {
            BleLogger.getLogger(logTag).d(
                    "syncServerTimeToLock, mCurGatt:" + bluetoothGatt + "，" +
                            " mIsConnect：" + gattConnected);
            // A live connection is reused only when its address matches the requested MAC. A
            // different lock is disconnected and rescanned for. With no connection, a scan starts
            // directly.
            if (bluetoothGatt != null && gattConnected) {
                if (DateUtil.isSameMac(bluetoothDevice.getAddress(),
                        this.bleMac)) {
                    // newProtocol decides between the operation dispatcher and the older
                    // server-time path.
                    if (newProtocol) {
                        dispatchOperation(19);
                    } else {
                        syncTimeFromServer();
                    }
                } else {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        connectedMac = null;
                        startScanTask();
                    }
                }
            } else {
                connectedMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException exception) {
            BleLogger.getLogger(logTag).d("get bluetooth device failed");
        }
    }

    private void startDfu(BluetoothDevice device) {
        BleLogger.getLogger(logTag).d("isDfuServiceRunning2():" + isDfuServiceRunning2());
        isDfuServiceRunning2();
        BleLogger.getLogger(logTag).d("设备地址："
                + device.getAddress() + "  名称是：" + device.getName());
        BleLogger.getLogger(logTag).d("mOtaFileName:" + otaFileName);
        // When the firmware worker exists it owns the update, and no listener is registered here.
        if (otaWorker != null) {
            otaWorker.startDfu(device);
        } else {
            DfuServiceListenerHelper.registerProgressListener(context,
                    new DfuProgressListenerAdapter() {

                        @Override
                        public void onDfuProcessStarting(
                                String deviceAddress) {
                        }

                        @Override
                        public void onDfuCompleted(String deviceAddress) {
                            BleLogger.getLogger(logTag).d("升级成功啦");
                            otaCallback.onSuccess(
                                    0,
                                    "升级成功啦");
                            // The listener unregisters itself on completion and on error.
                            DfuServiceListenerHelper
                                    .unregisterProgressListener(
                                            context,
                                            this);
                            // Firmware info is re-read 5000 ms after completion, on the message
                            // handler, not inside this callback.
                            messageHandler
                                    .postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    queryFirmwareInfo();
                                                }
                                            },
                                            5000L);
                        }

                        @Override
                        public void onDfuAborted(String deviceAddress) {
                            DfuServiceListenerHelper
                                    .unregisterProgressListener(
                                            context,
                                            this);
                        }

                        @Override
                        public void onProgressChanged(
                                String deviceAddress,
                                int percent,
                                float speed,
                                float avgSpeed,
                                int currentPart,
                                int partsTotal) {
                            otaCallback.onProgress(percent);
                        }

                        @Override
                        public void onError(String deviceAddress,
                                int error, int errorType,
                                String message) {
                            BleLogger.getLogger(logTag).d("升级失败了, deviceAddress:"
                                    + deviceAddress + ", error:" + error
                                    + ", errorType:" + errorType
                                    + ", message:" + message);
                            // On error the GATT link is dropped before the caller is told.
                            disconnectGatt();
                            otaCallback.onError(error, message);
                            DfuServiceListenerHelper
                                    .unregisterProgressListener(
                                            context,
                                            this);
                        }

                        @Override
                        public void onDeviceDisconnecting(
                                String deviceAddress) {
                            BleLogger.getLogger(logTag).d("Disconnecting...");
                        }

                        @Override
                        public void onDeviceConnecting(
                                String deviceAddress) {
                            BleLogger.getLogger(logTag).info("connecting");
                        }

                        @Override
                        public void onFirmwareValidating(
                                String deviceAddress) {
                        }

                        @Override
                        public void onEnablingDfuMode(
                                String deviceAddress) {
                        }
                    });
            // With an empty otaFileName the listener stays registered but no service starts, and
            // the caller gets no callback.
            if (!TextUtils.isEmpty(otaFileName)) {
                File otaFile = new File(otaFileName);
                final DfuServiceInitiator starter = new DfuServiceInitiator(device.getAddress())
                        .setDeviceName(
                                device.getName())
                        .setDisableNotification(true).setPacketsReceiptNotificationsEnabled(false);
                starter.setZip(
                        Uri.fromFile(otaFile),
                        otaFile.getAbsolutePath());
                starter.start(context, DfuService.class);
                BleLogger.getLogger(logTag).d("启动DfuService");
            }
        }
    }

    /**
     * Public bind: mode 7, scanning with no target MAC and without setting isBusy.
     */
    public void bindLock(Context context, String uuid, YDBleCallback.BindLockCallback callback) {
        this.context = context;
        this.uuid = uuid;
        this.bindLockCallback = callback;
        connectedMac = null;
        setActionMode(7);
        startScanTask();
    }

    /**
     * Bind to a known address: mode 12, marks the writer busy.
     */
    private void bindLock(Context context, String bleAddr, String uuid,
            YDBleCallback.BindLockCallback actionlistener) {
        this.context = context;
        this.bleMac = bleAddr;
        this.isBusy = true;
        this.uuid = uuid;
        this.bindLockCallback = actionlistener;
        connectedMac = null;
        setActionMode(12);
        startScanTask();
    }

    /**
     * Answers per uuid whether its cached key is still valid. This is true only while the current
     * Unix seconds are below valid_duration.
     */
    public void queryValidCache(Context context, String[] uuids,
            YDBleCallback.GeneralCallback actionListener) {
        if (bleDbCache == null) {
            bleDbCache = BleKeyCache.getInstance(
                    context, getPhoneNumber());
        }
        final List<String> uuidsList = uuids != null ? Arrays.asList(uuids) : null;
        if (uuidsList != null && uuidsList.size() > 0) {
            HashMap<String, Boolean> data = new HashMap<String, Boolean>();
            for (int index = 0; index < uuidsList.size(); index++) {
                String uuid = uuidsList.get(index);
                BleKeyInfo bleKeyInfo = (BleKeyInfo) bleDbCache.get(uuid);
                long valid_duration = 0;
                if (bleKeyInfo != null) {
                    valid_duration = bleKeyInfo.getValid_duration();
                }
                long curSeconds = System.currentTimeMillis() / 1000;
                // valid_duration is an absolute expiry in seconds, not a length. With 1000 stored,
                // now 999 gives true and now 1000 gives false. A missing cache entry counts as 0,
                // so false.
                if (curSeconds < valid_duration) {
                    data.put(uuid, true);
                } else {
                    data.put(uuid, false);
                }
            }
            actionListener.onSuccess(data);
        } else {
            // 5045 is reported when the uuid array is empty.
            actionListener.onError(
                    5045,
                    "查询有效缓存失败：传入uuids为空");
        }
    }

    public void sendBleKey2User(Context context, String uuid, String phoneNumber, String userName,
            YDPermission permission, final YDBleCallback.GeneralCallback actionlistener) {
        BleLogger.getLogger(logTag).d("call api sendBleKey2User-------------");
        this.context = context;
        this.uuid = uuid;
        this.phoneNumber = phoneNumber;
        Gson gson = new Gson();
        // Permission is sent to the server as Gson JSON.
        String permission1 = gson.toJson(permission);
        httpClient.bindSlaveUser(this.context, uuid, phoneNumber, userName, permission1, new HttpInterface.GeneralCallback() {
            @Override
            public void onSuccess(Object... objects) {
                actionlistener.onSuccess();
            }

            @Override
            public void onWrong(String msg) {
            }

            @Override
            public void onError(int code, String msg) {
                actionlistener.onError(code, msg);
            }
        });
    }

    /**
     * 方法名：connectGatt 功 能：蓝牙锁连接
     *
     * @param device 蓝牙设备
     * @return 当前的 BluetoothGatt，蓝牙不可用或设备为空时返回 null
     */
    private BluetoothGatt connectGatt(BluetoothDevice device) {
        BleLogger.getLogger(logTag).d("-------------开始连接--------------");
        if (!isBluetoothEnabled()) {
            BleLogger.getLogger(logTag).d("connectGatt ble is disable");
            return null;
        }
        if (device == null) {
            BleLogger.getLogger(logTag).d("connectGatt device is null");
            return null;
        }

        bluetoothDevice = device;

        try {
            // From API 23 the connection is forced onto the LE transport. autoConnect false makes
            // this a direct, one-off attempt.
            if (Build.VERSION.SDK_INT >= 23) {
                bluetoothGatt = device.connectGatt(context, false,
                        new GattCallback(), BluetoothDevice.TRANSPORT_LE);
            } else {
                bluetoothGatt = device.connectGatt(context, false,
                        new GattCallback());
            }
        } catch (Exception e) {
            BleLogger.getLogger(logTag).d("ble connect exception: " + e);
            // On exception, the failure is reported and whatever bluetoothGatt already held is
            // returned.
            notifyConnectFailure(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED);
        }
        return bluetoothGatt;
    }

    public void openLockOffline(Context context, String uuid,
            YDBleCallback.GeneralCallback actionListener) {
        BleLogger.getLogger(logTag).d(
                "call api openLockOffline-------------actionListener:"
                        + actionListener);
        // Clears data left in the stack before a new offline unlock starts.
        BleStack.pendingData = null;
        this.context = context;
        this.uuid = uuid;
        setActionMode(28);
        this.isBusy = true;
        this.offlineUnlockCallback = actionListener;
        // Every initialisation failure is reported to the caller as 5035.
        int initCode = initializeBle(context, uuid);
        if (initCode != 0) {
            this.offlineUnlockCallback.onError(
                    5035,
                    "离线开门失败：手机蓝牙没打开或不支持蓝牙开锁");
            return;
        }

        // bleDbCache is non-null here, because initializeBle creates it before any return of 0.
        BleKeyInfo info = (BleKeyInfo) bleDbCache.get(uuid);
        // pendingKey is set before the checks, so it holds the entry even when it is missing or
        // expired.
        pendingKey = info;
        BleLogger.getLogger(logTag).d(
                "openLockOffline-------------bleKeyInfo:" + info);
        if (info == null) {
            this.offlineUnlockCallback.onError(
                    5036,
                    "离线开门失败：无此门锁缓存，请先去缓存离线信息");
            return;
        }

        long valid_duration = info.getValid_duration();
        long curSeconds = System.currentTimeMillis() / 1000;
        // Same expiry rule as queryValidCache: a cache that expires exactly now is rejected.
        if (curSeconds >= valid_duration) {
            this.offlineUnlockCallback.onError(
                    5036,
                    "离线开门失败：缓存已过期，请先去更新缓存");
            return;
        }

        bleMac = DateUtil.formatMac(info.getMac());
        isSessionKey = info.isIs_session_key();
        // Offline unlock requires either a session key or a dark bind in the cache.
        if (!isSessionKey && !info.isDark_bind()) {
            this.offlineUnlockCallback.onError(
                    5037,
                    "离线开门失败：此门锁还未进行绑定，请先去有网环境下绑定");
            return;
        }

        cacheBleUsed = info.getUsed();
        BleLogger.getLogger(logTag).d(
                "openLockOffline-------------mBleMac:" + bleMac
                        + ", mCacheBleUsed:" + cacheBleUsed);
        // An existing connection is closed, not reused. Both branches clear connectedMac and
        // rescan for the cached MAC.
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt != null && gattConnected) {
            if (gatt != null) {
                gatt.close();
                connectedMac = null;
                startScanTask();
            }
        } else {
            BleLogger.getLogger(logTag).d(
                    "offline open start connect Gatt, mCurGatt is null");
            disconnectGatt();
            connectedMac = null;
            startScanTask();
        }
    }

    public List<File> getLogFiles() {
        return BleLogger.getInstance().getLogFiles();
    }

    private int handleReceivedMessage(BleMessage message,
            byte[] payload) {

        BleLogger.getLogger(logTag)
                .d("msg type:"
                        + message.msgType
                        + ", cmd.seqId:"
                        + message.seqId
                        + ", mActionMode:"
                        + actionMode
                        + ", mSeqIdAddPwd:"
                        + addPwdSeqId
                        + ", mSeqIdAddBlekey:"
                        + addBleKeySeqId
                        + ", mSeqIdDeletePwd:"
                        + deletePwdSeqId
                        + ", mSeqIdUpdateFp:"
                        + updateFpSeqId
                        + ", mSeqIdDeleteFp:"
                        + deleteFpSeqId);

        // Responses in mode 36 go to the waiter, except cmd 8 and cmd 134 with extra data or an unready waiter
        if (message.msgType == 2 && actionMode == 36) {
            FpPassThroughSender waiter = ackWaiter;
            if (waiter != null && message instanceof BleCommand) {
                BleCommand cmd = (BleCommand) message;
                boolean completed = cmd.cmdId != 8;
                if (cmd.cmdId == 134) {
                    // Assumes every cmdId 134 response is a BlePostDeviceRet. Any other class here
                    // would throw ClassCastException.
                    if (((BlePostDeviceRet) message).extraPayload != null) {
                        completed = false;
                    }
                    if (!waiter.isReady()) {
                        completed = false;
                    }
                }
                // A completed response goes to the waiter, which uploads it, and returns at once. It
                // is neither acked nor forwarded to the handler.
                if (completed) {
                    ackWaiter.handleLockResponse(cmd.payload);
                    return 0;
                }
            }
        }

        // msgType 1 is an ack for something this side sent, matched by seqId against the stored
        // per-operation ids. Those ids are static, so every BleWriter instance shares them.
        if (message.msgType == 1) {
            int seqId = message.seqId;
            // An ack matching addPwdSeqId is consumed in every mode. Only mode 4 reports success.
            // Modes 3 and others return without a callback.
            if (seqId == addPwdSeqId) {
                if (actionMode == 3 || actionMode == 4) {
                    if (actionMode == 4) {
                        if (this.operatePwdCallback != null) {
                            operatePwdCallback.onSuccess("添加密码成功");
                        }
                    }
                    return 0;
                }
            } else {
                // In bind modes 7 and 12 this continues with the bind query. Mode 2 updates key
                // state and mode 1 unlocks. In all of these the key-state sync below still runs,
                // with operation 1.
                if (seqId == addBleKeySeqId) {
                    if (actionMode != 7 && actionMode != 12) {
                        if (actionMode == 2) {
                            updateBleState(uuid);
                        } else if (actionMode == 1) {
                            BleLogger.getLogger(logTag).d("SENDUNLOCK");
                            unlockWithKey(bleKeyInfo, -255, 1);
                        }
                    } else {
                        sendBindQuery(uuid, transKey);
                    }
                    SyncBleKeyStateRequstInfo info = new SyncBleKeyStateRequstInfo();
                    info.setOperation(1);
                    info.setUserid(getPhoneNumber());
                    BleKeyPermission permission = bleKeyInfo
                            .getPermission();
                    // When the key has no permission, the sync request goes out without one.
                    if (permission != null) {
                        YDPermission ydPermission = new YDPermission();
                        ydPermission.setStatus(permission
                                .getStatus());
                        ydPermission.setBegin(permission
                                .getBegin());
                        ydPermission.setEnd(permission.getEnd());
                        info.setPermission(ydPermission);
                    }
                    handleKeyStateSync(info);
                    return 0;
                }
                if (seqId == deletePwdSeqId) {
                    if (actionMode == 5) {
                        BleLogger.getLogger(logTag).d(
                                "删除密码过程中mLockPasswords.size() = "
                                        + lockPasswords.size());
                        if (operatePwdCallback != null) {
                            operatePwdCallback.onSuccess("密码已删除");
                        }
                    }
                    return 0;
                }
                if (seqId == updatePwdSeqId) {
                    BleLogger.getLogger(logTag).d("更新密码..........");
                    if (actionMode == 20) {
                        if (operatePwdCallback != null) {
                            operatePwdCallback.onSuccess("更新密码成功，上传密码到服务器成功");
                        }
                    }
                } else if (seqId == deleteFpSeqId) {
                    BleLogger.getLogger(logTag).d("删除指纹后更新指纹状态到服务器..........");
                    updateFingerprintStateToServer();
                } else if (seqId == updateFpSeqId) {
                    BleLogger.getLogger(logTag).d("更新指纹后更新指纹状态到服务器..........");
                    updateFingerprintStateToServer();
                } else if (seqId == configSeqId) {
                    BleLogger.getLogger(logTag).d("下发配置成功..........");
                    if (actionMode == 33) {
                        if (configCallback2 != null) {
                            configCallback2.onSuccess("下发配置到锁成功");
                        }
                    }
                } else if (actionMode == 37) {
                    if (otaWorker != null && otaWorker.isOtaRunning()) {
                        BleLogger.getLogger(logTag).d("ack receiveData mFirmwareUpdateNewApiWorker mIsOTASendingData true");
                        otaWorker.sendOtaDataChunk();
                    }
                } else if (actionMode == 26) {
                    BleLogger.getLogger(logTag).d("ack receiveData中控信息 mIsOTASendingData = " + isOtaSendingData);
                    // Mode 26 paces packets through handler message 110, delayed otaSendDelay ms.
                    // The default 0 means the next handler turn.
                    if (isOtaSendingData) {
                        messageHandler.sendEmptyMessageDelayed(
                                110, otaSendDelay);
                    }
                } else if (actionMode == 6) {
                    // historyUploaded is set only by a successful history upload. The first ack
                    // after that starts the next upload and clears the flag, so each upload
                    // consumes one ack. Earlier acks are ignored.
                    if (historyUploaded) {
                        historyUploaded = false;
                        BleLogger.getLogger(logTag).d(
                                "上传门锁记录，删除历史记录成功");
                        uploadOpenDoorHistory();
                    } else {
                        BleLogger.getLogger(logTag).d("上传门锁记录，不用接收这个ack");
                    }
                }
            }
            return 0;
        }

        // Any other message type is a request from the lock. It is acked with its own seqId before
        // it reaches the handler as message 140 with arg1 10. The cast below assumes it is a
        // BleCommand.
        BleLogger.getLogger(logTag).d("发送确认ack------------");
        sendAck(message.seqId, true);
        BleCommand cmd = (BleCommand) message;
        Message msg = new Message();
        msg.what = 140;
        msg.arg1 = 10;
        msg.obj = cmd;
        messageHandler.sendMessage(msg);
        return 0;
    }

    /**
     * Returns 0 when BLE is ready, otherwise an error code. The manager and adapter are looked up
     * once and kept for later calls.
     */
    private int initializeBle(Context context, String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return Constants.YD_BLE_INITIALIZE_FAILED;
        }
        if (!context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            BleLogger.getLogger(logTag).d("device not support ble.");
            return Constants.YD_BLE_ERROR_CODE_UNSUPPORTED_BLE;
        }

        if (bleDbCache == null) {
            bleDbCache = BleKeyCache.getInstance(
                    context, getPhoneNumber());
        }

        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                BleLogger.getLogger(logTag).d("initialize BluetoothManager failed.");
                return Constants.YD_BLE_INITIALIZE_FAILED;
            }
        }

        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                BleLogger.getLogger(logTag).d("get a BluetoothAdapter failed.");
                return Constants.YD_BLE_INITIALIZE_FAILED;
            }
        }

        // A disabled adapter is switched on, and the calling thread is blocked for 3 s. The
        // adapter state is not checked again, and 0 is returned even if the sleep is interrupted.
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
            try {
                Thread.sleep(3 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    private int sendAck(int cmdId, boolean enable) {
        int result = 0;

        byte[] sendbuffer = BleStack.buildFlagCommand(cmdId, enable);
        BleLogger.of(logTag).debug("sendAck len=" + sendbuffer.length);

        // Any stale buffered data is dropped before this flag command goes out, so nothing left
        // over is treated as part of this exchange.
        BleStack.pendingData = null;

        BleLogger.of(logTag).debug("send data every is: " + BleByteUtils.bytesToHex(sendbuffer));
        boolean ret = writeCharacteristic.setValue(sendbuffer);
        if (!ret) {
            BleLogger.of(logTag).debug("uart WR charactoristic setValue error");
            result = -1;
        } else {
            // The ack flag is cleared just before the write, so only a reply arriving after this
            // point can set it again.
            ackSuccess = false;
            if (null != bluetoothGatt) {
                ret = bluetoothGatt.writeCharacteristic(writeCharacteristic);
            }
            if (!ret) {
                BleLogger.of(logTag).debug("uart WR charactoristic write error");
                // 写入失败时延迟 200ms 重试一次，仍失败则断开
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BleLogger.of(logTag).debug("send data postDelayed");
                        if (null != bluetoothGatt) {
                            boolean sendRet = bluetoothGatt.writeCharacteristic(writeCharacteristic);

                            if (!sendRet) {
                                stopConnect();
                            }
                        }
                    }
                }, 200);
                // This still returns -1 when the delayed retry is pending, so a caller sees
                // failure even if the retry then succeeds.
                result = -1;
            } else {
                result = 0;
            }
        }

        return result;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void sendUuidCommand(String uuid, String authorCode) {
        BleLogger.of(logTag).debug("发送 uuid 命令");
        // Kept for the reply handlers. handleRemoteServiceRsp calls substring(10) on it, so it
        // must be at least 10 characters long.
        this.uuid = uuid;
        byte[] cmd = BleStack.buildKeyCommand(uuid, authorCode);
        sendBytes(cmd);
    }

    private void sendTimedCommand(String transKey, String seqid, long nowTimeStr) {

        byte[] data = null;
        // The new protocol signs with the session key and AES secret. transKey and seqid are
        // ignored on that path.
        if (newProtocol) {
            data = BleStack.buildTimeCommandB(sessionKey, bleKeyAesSecret, nowTimeStr);
        } else {
            data = BleStack.buildTimeCommand(transKey, seqid, nowTimeStr);
        }

        writeUartDelayed(data, 1000);
    }

    /**
     * 处理锁返回数据
     */
    private void handleCommand(BleCommand cmd) {
        BleLogger.of(logTag).debug("start handleCommand cmd.cmdid is: " + cmd.cmdId);
        // Each case casts to the reply class for that id, so the parser must create the matching
        // subclass. Ids not listed here are ignored.
        switch (cmd.cmdId) {
            case 4:
                BleStatusRet4 bleStatusRet4 = (BleStatusRet4) cmd;
                handleUnlockResult(bleStatusRet4);
                break;

            case 5:
                handleUuidResult((BleUuidRet) cmd);
                break;

            case 8:
                dispatchActionMode();
                break;

            // L2_CMD_ID_OFFLINE_UNLOCK
            case 32:
                // This acts only for an offline unlock (mode 28) over a session key. The pending
                // key is marked used and cached before the challenge is sent.
                if (actionMode == 28 && isSessionKey) {
                    pendingKey.setUsed(1);
                    bleDbCache.put(uuid, pendingKey);
                    BleLogger.of("").debug("L2_CMD_ID_OFFLINE_UNLOCK onffline open trans_key is null");
                    sendChallengeCodeCommand();
                }
                break;

            case 84:
                handleMapResult((BleEncryptKeyRet) cmd);
                break;

            case 129:
                handleRegisterResponse(cmd);
                break;

            case 134:
                handleResponse(cmd);
                break;

            case 136:
                handleFingerprintTemplate((BlePostDeviceRawRet) cmd);
                break;

            // L2_CMD_POST_REMOTE_SERVICE_RSP
            case 139:
                handleRemoteServiceRsp((BleEncryptRet) cmd);
                break;

            case 145:
                handleCmdResult((BleEncryptRet) cmd);
                break;

            case 161:
                int error = ((BleStatusRet161) cmd).errorCode;
                if (error == 50) {
                    BleLogger.of(logTag).debug("签名错误");
                } else if (error == 2) {
                    BleLogger.of(logTag).debug("锁时间错误");
                } else if (error == 6) {
                    BleLogger.of(logTag).debug("锁已经被重置");
                } else if (error == 52) {
                    BleLogger.of(logTag).debug("权限错误");
                }

                // Every 161 status ends in connection failure 5051. Codes other than the four
                // above are simply not logged.
                notifyConnectFailure(5051);
                break;
        }
    }

    /**
     * 将nb绑定的信息发送给服务器
     *
     * @param bindInfo NB绑定信息
     */
    private void sendNbBindInfo(byte[] bindData, NBInfo bindInfo) {

        // If decoding fails, content stays at its initial value and the bind request is still
        // sent.
        String content = "";
        try {
            content = ByteCodec.decode(bindData, "utf-8");
        } catch (UnsupportedEncodingException e) {
            BleLogger.of(logTag).debug("nb bind e:" + e);
        }

        ApiRequests.bindNbDevice(deviceId, content, bindInfo, new HttpInterface.NetCallback() {
            public void handleNbBindSuccess(Void v) {
                BleLogger.of(logTag).info("发送nb绑定信息给服务器成功");

                // 回调NB绑定成功
                if (nbBindCallback != null) {
                    nbBindCallback.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                BleLogger.of(logTag).info("发送nb绑定信息给服务器失败");

                // 回调NB绑定失败
                if (nbBindCallback != null) {
                    nbBindCallback.onError(errorCode, errMsg);
                }
            }

            @Override
            public void onSuccess(Object o) {
                // onSuccess goes through to the local success handler. The result is cast to Void,
                // so the server is expected to return no body.
                handleNbBindSuccess((Void) o);
            }

            @Override
            public void onWrong(int errorCode, String errMsg) {
                // onWrong is reported to the caller exactly like onError.
                BleLogger.of(logTag).info("发送nb绑定信息给服务器失败");

                // 回调NB绑定失败
                if (nbBindCallback != null) {
                    nbBindCallback.onError(errorCode, errMsg);
                }
            }
        });
    }

    private void handleFingerprintTemplate(BlePostDeviceRawRet cmd) {
        HashMap<Integer, byte[]> params = null;

        // 解密并获取指纹模板信息
        if (cmd.encryptData != null && newProtocol) {
            params = L2PacketCodec.decryptDataByKey(cmd.encryptData, sessionKey, bleKeyAesSecret);
        }

        if (params == null) {
            return;
        }

        if (params.containsKey(148)) {

            byte[] origData = (byte[]) params.get(148);

            BleLogger.of(logTag).info("---mFingerPrintTemplate length:" + origData.length);

            HashMap<Integer, byte[]> fpParams = BleStack.parseOriginalData(origData);

            // 获取到指纹模板信息
            fingerprintReceived = true;

            if (fpParams.containsKey(57)) {
                // 指纹模板长度
                byte[] fpTemplateLenBytes = (byte[]) fpParams.get(57);

                int fpTemplateLength = BleByteUtils.bytesToShort(fpTemplateLenBytes[0], fpTemplateLenBytes[1]);
                // The length adds up across packets and is never reset here. For example, packets
                // declaring 200 and then 300 leave 500.
                fingerprintTemplateLength += fpTemplateLength;

                BleLogger.of(logTag).info("---mFingerPrintTemplate fpTemplateLength:" + fpTemplateLength
                        + ", mFingerprintTemplateLength:" + fingerprintTemplateLength);
            }

            if (fpParams.containsKey(65)) {
                // 指纹模板
                byte[] fpData = (byte[]) fpParams.get(65);

                BleLogger.of(logTag).info("---mFingerPrintTemplate fpTemplateData length:" + fpData.length);

                FileUtils.saveBytes(fpData, context);
            }

            if (fpCallback != null) {
                // This reports the running total after every packet, not only after the last one.
                fpCallback.onStage(6042, fingerprintCount, fingerprintTemplateLength);
            }
        }
    }

    /**
     * 处理 L2_CMD_POST_REMOTE_SERVICE_RSP 返回的数据，键 130 为该响应的 cmdId
     */
    private void handleRemoteServiceRsp(BleEncryptRet bleCommand) {
        // The result tags below are tested in a fixed order and only the first one present is
        // handled. Tag 130 carries the command id that is echoed back in the sequence ack.
        BleLogger.of(logTag).debug("进入BleProtocol.L2_CMD_POST_REMOTE_SERVICE_RSP");

        // 28: 离线开门
        if (actionMode == 28
                && (TextUtils.isEmpty(transKey) || isSessionKey)) {
            pendingKey.setUsed(1);
            bleDbCache.put(uuid, pendingKey);
            BleLogger.of("").debug("onffline open trans_key is null");
            if (isSessionKey) {
                sendChallengeCodeCommand();
            } else {
                unlockWithKey(pendingKey, -255, 1);
            }
            return;
        }
        this.lastAckTime = bleCommand.timeStamp;

        // The new protocol replaces the lock's timestamp with the phone clock in seconds.
        if (newProtocol) {
            lastAckTime = System.currentTimeMillis() / 1000;
        }

        BleLogger.of(logTag).debug("进入BleProtocol.L2_CMD_POST_REMOTE_SERVICE_RSP " +
                "同步密码的时间：" + lastAckTime);
        // This throws if uuid is shorter than 10 characters. It runs on both protocols even though
        // only the old-protocol decrypt uses it.
        String tempUuid = uuid.substring(10);

        // 解密返回数据锁时间戳
        HashMap<Integer, byte[]> params = null;
        if (newProtocol) {
            params = L2PacketCodec.decryptDataByKey(bleCommand.encryptData, sessionKey, bleKeyAesSecret);
        } else {
            params = L2PacketCodec.decryptDataByTime(bleCommand.encryptData, tempUuid, bleCommand.timeStamp, transKey);
        }

        if (params == null) {
            return;
        }

        if (params.containsKey(96)) {
            byte[] sequenceByte = (byte[]) params.get(130);
            byte[] deleteDataBytes = (byte[]) params.get(96);

            // The first two bytes hold the result code, and 1000 means success.
            int blekeyError = BleByteUtils.bytesToShort(deleteDataBytes[0], deleteDataBytes[1]);

            BleLogger.of(logTag).debug("删除蓝牙钥匙 blekeyError = " + blekeyError);

            if (blekeyError == 1000) {

                BleLogger.of(logTag).debug("删除蓝牙钥匙成功");
                // The caller is told of success before the key is removed from the store and the
                // per-phone cache.
                if (deleteKeyCallback != null) {
                    //回调给调用端
                    deleteKeyCallback.onSuccess(0, "删除蓝牙钥匙成功");
                }
                bleKeyInfo = null;
                keyStore.removeKey(uuid);

                BleKeyCache cache = BleKeyCache.getInstance(context, getPhoneNumber());
                if (cache != null) {
                    BleKeyInfo keeyInfo = (BleKeyInfo) cache.get(uuid);

                    if (keeyInfo != null) {
                        cache.remove(uuid);
                    }
                }
            } else {
                BleLogger.of(logTag).debug("蓝牙钥匙删除失败");

                if (deleteKeyCallback != null) {
                    //回调给调用端
                    deleteKeyCallback.onError(-1, "删除蓝牙钥匙失败");
                }
            }
        } else if (params.containsKey(94)) {
            int cmdId = BleByteUtils.bytesToInt((byte[]) params.get(130));

            // 添加BK的操作
            byte[] addDataBytes = (byte[]) params.get(94);
            int blekeyError = BleByteUtils.bytesToShort(addDataBytes[0], addDataBytes[1]);

            int readerIndex = BleByteUtils.bytesToShort(addDataBytes[2], addDataBytes[3]);
            BleLogger.of("111").debug("blekeyError:" + blekeyError);
            // 1101 is accepted the same as 1000 here.
            if ((blekeyError == 1000)
                    || (blekeyError == 1101)) {
                BleLogger.of(logTag).debug("添加完蓝牙钥匙后，更新钥匙状态");
                BleLogger.of(logTag).debug("下发蓝牙钥匙后，updateBleState deviceId= " + deviceId);

                // The status update is not awaited. The unlock or ack below proceeds before the
                // server answers.
                ApiRequests.fetchString(deviceId, new HttpInterface.NetCallback() {
                    public void handleStatusUpdate(String v) {
                        BleLogger.of(logTag).info("开门更新蓝牙钥匙状态成功");
                    }

                    @Override
                    public void onError(int errorCode, String errMsg) {

                        BleLogger.of(logTag).info("开门更新蓝牙钥匙状态失败");

                        // A server failure reaches the caller only outside offline-unlock mode.
                        // onWrong only logs.
                        if (actionMode != 28) {
                            BleLogger.of(logTag).info("离线开门     更新蓝牙钥匙状态失败");
                            if (null != generalCallback) {
                                generalCallback.onError(errorCode, errMsg);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleStatusUpdate((String) o);
                    }

                    @Override
                    public void onWrong(int errorCode, String errMsg) {
                        BleLogger.of(logTag).info("开门更新蓝牙钥匙状态失败");
                    }
                });

                if (actionMode == 28) {
                    pendingKey.setUsed(1);
                    bleDbCache.put(uuid, pendingKey);
                    BleLogger.of(logTag).debug("onffline open trans_key is not null ");
                    if (isSessionKey) {
                        sendChallengeCodeCommand();
                    } else {
                        unlockWithKey(pendingKey, -255, 1);
                    }
                } else {
                    // This acks the lock with the echoed command id. The key for uuid must already
                    // exist in keyStore, or the next lines fail.
                    sendSeqCommand(uuid, transKey, cmdId
                            , 0, 1);
                    bleKeyInfo = keyStore.getKey(uuid);
                    bleKeyInfo.setUsed(1);
                    usedCount = 1;

                    keyStore.saveKey(bleKeyInfo);

                    BleKeyInfo cacheKeyInfo = (BleKeyInfo) BleKeyCache.getInstance(context, getPhoneNumber()).get(uuid);

                    // The cached copy takes the stored token and secret, so both copies stay in
                    // step.
                    if (cacheKeyInfo != null) {
                        cacheKeyInfo.setUsed(1);
                        cacheKeyInfo.setToken(bleKeyInfo.getToken());
                        cacheKeyInfo.setAesSecret(bleKeyInfo.getAesSecret());

                        BleKeyCache.getInstance(context, getPhoneNumber()).put(uuid, cacheKeyInfo);
                    }
                }

            }
        } else if (params.containsKey(154)) {
            BleLogger.of(logTag).debug("修改蓝牙钥匙的返回结果");
            int seqNumber = BleByteUtils.bytesToInt((byte[]) params.get(130));

            byte[] updateDataBytes = (byte[]) params.get(154);
            int blekeyError = BleByteUtils.bytesToShort(updateDataBytes[0], updateDataBytes[1]);

            if (blekeyError == 1000) {
                if (updateBleKeyInfo != null) {
                    BleLogger.of(logTag).debug("更新蓝牙钥匙成功");

                    int operate = updateBleKeyInfo.getOperation();

                    BleLogger.of(logTag).debug("更新蓝牙钥匙成功 operation = " + operate);

                    SyncBleKeyStateRequstInfo stateInfo = new SyncBleKeyStateRequstInfo();
                    // Maps the update operation to the sync operation: 1→2, 2→4, 3→5, 4→3. Any
                    // other value leaves the sync operation unset.
                    if (operate == 1) {
                        stateInfo.setOperation(2);
                    } else if (operate == 2) {
                        stateInfo.setOperation(4);
                    } else if (operate == 3) {
                        stateInfo.setOperation(5);
                    } else if (operate == 4) {
                        stateInfo.setOperation(3);
                    }

                    stateInfo.setUserid(getPhoneNumber());
                    stateInfo.setPermission(updateBleKeyInfo.getPermission());

                    handleKeyStateSync(stateInfo);
                }

                // Success is reported even when updateBleKeyInfo is null and no state sync was
                // sent.
                if (null != adminCallback) {
                    adminCallback.onSuccess("更新蓝牙钥匙成功");
                }
            } else {
                //回调给调用端
                if (null != adminCallback) {
                    adminCallback.onError(blekeyError, "更新蓝牙钥匙失败");
                }
            }
        } else if (params.containsKey(163)) {
            byte[] deleteDataBytes = (byte[]) params.get(163);
            int deleteDefaultError = BleByteUtils.bytesToShort(deleteDataBytes[0], deleteDataBytes[1]);

        } else if (params.containsKey(87)) {
            // 添加密码返回结果
            BleLogger.of(logTag).debug("添加密码返回结果");

            int cmdId = BleByteUtils.bytesToInt((byte[]) params.get(130));

            BleLogger.of(logTag).debug("mPwdId:" + deletePwdId);

            byte[] dataBytes = (byte[]) params.get(87);
            int pwdError = BleByteUtils.bytesToShort(dataBytes[0], dataBytes[1]);
            // The id is taken before the error check, so passwordInfo gets this id and stage 3
            // even when the add failed.
            deletePwdId = BleByteUtils.bytesToShort(dataBytes[2], dataBytes[3]);

            BleLogger.of(logTag).debug("添加密码返回结果 mPwdId:" + deletePwdId + ", pwdError:" + pwdError);

            if (passwordInfo != null) {
                passwordInfo.setId(deletePwdId);
                passwordInfo.setOperation_stage(3);
            }

            if (pwdError == 1000
                    || pwdError == 1101) {
                BleLogger.of(logTag).debug("添加密码返回，开始sendRemoteRspCommand");

                SyncPwdByIdRequestInfo requestInfo = new SyncPwdByIdRequestInfo();
                // deviceId must be a decimal integer string, or parseInt throws. passwordInfo
                // must be non-null on this path.
                requestInfo.setDeviceId(Integer.parseInt(deviceId));
                requestInfo.setName(passwordInfo.getName());
                requestInfo.setOperation(1);
                requestInfo.setPasswordId(deletePwdId);
                requestInfo.setPermission(passwordInfo.getPermission());

                requestInfo.setBack_rent_remind(passwordInfo.getBack_rent_remind());
                requestInfo.setPeriodLimit(passwordInfo.getPeriodLimit());

                syncPwdById(requestInfo, cmdId, 2);
            } else {
                if (operatePwdCallback != null) {
                    operatePwdCallback.onError(pwdError, "添加密码失败");
                }
            }
        } else if (params.containsKey(88)) {
            // 删除密码返回结果
            BleLogger.of(logTag).debug("删除密码返回结果");

            int cmdId = BleByteUtils.bytesToInt((byte[]) params.get(130));

            BleLogger.of(logTag).debug(" deletepwdId:" + deletePwdId);

            byte[] deletePasswordBytes = (byte[]) params.get(88);
            int deletepwdError = BleByteUtils.bytesToShort(deletePasswordBytes[0], deletePasswordBytes[1]);
            deletePwdId = BleByteUtils.bytesToShort(deletePasswordBytes[2], deletePasswordBytes[3]);

            BleLogger.of(logTag).debug("deletepwdError:" + deletepwdError + " deletepwdId:" + deletePwdId);

            if (deletepwdError == 1000) {
                SyncPwdByIdRequestInfo requestInfo = new SyncPwdByIdRequestInfo();
                requestInfo.setDeviceId(Integer.parseInt(deviceId));
                requestInfo.setOperation(2);
                requestInfo.setPasswordId(deletePwdId);

                syncPwdById(requestInfo, cmdId, 3);
            } else {
                if (operatePwdCallback != null) {
                    operatePwdCallback.onError(deletepwdError, "删除密码失败");
                }
            }
        } else if (params.containsKey(161)) {
            // 修改密码返回结果
            BleLogger.of(logTag).debug("更新密码返回结果");

            int cmdId = BleByteUtils.bytesToInt((byte[]) params.get(130));

            BleLogger.of(logTag).debug("pwdId:" + deletePwdId);
            byte[] dataBytes = (byte[]) params.get(161);
            int pwdError = BleByteUtils.bytesToShort(dataBytes[0], dataBytes[1]);
            deletePwdId = BleByteUtils.bytesToShort(dataBytes[2], dataBytes[3]);

            BleLogger.of(logTag).debug("更新密码返回结果 mPwdId:" + deletePwdId + ", pwdError:" + pwdError);

            if (pwdError == 1000) {
                BleLogger.of(logTag).debug("更新密码返回结果，开始sendRemoteRspCommand");

                SyncPwdByIdRequestInfo requestInfo = new SyncPwdByIdRequestInfo();
                requestInfo.setDeviceId(Integer.parseInt(deviceId));
                requestInfo.setName(passwordInfo.getName());

                // Maps the password type to the sync operation: 1→5, 2→4, 3 to 5→3. Any other type
                // leaves the operation unset.
                if (passwordType == 1) {
                    requestInfo.setOperation(5);
                } else if (passwordType == 2) {
                    requestInfo.setOperation(4);
                } else if (passwordType == 3
                        || passwordType == 4
                        || passwordType == 5
                ) {
                    requestInfo.setOperation(3);
                }

                requestInfo.setPasswordId(deletePwdId);
                requestInfo.setPermission(passwordInfo.getPermission());
                requestInfo.setBack_rent_remind(passwordInfo.getBack_rent_remind());
                requestInfo.setPeriodLimit(passwordInfo.getPeriodLimit());

                syncPwdById(requestInfo, cmdId, 4);
            } else {
                if (operatePwdCallback != null) {
                    operatePwdCallback.onError(pwdError, "更新密码失败");
                }
            }
        } else if (params.containsKey(82)) {
            byte[] cmdIdByteString = (byte[]) params.get(130);
            BleLogger.of(logTag).debug("cmdIdByteString:" + HexUtil.toHex(cmdIdByteString));
            int cmdId = BleByteUtils.bytesToInt(cmdIdByteString);
            BleLogger.of(logTag).debug("deleteFingerprint cmdId:" + cmdId);
            byte[] deleteResultByte = (byte[]) params.get(82);
            BleLogger.of(logTag).debug("mDeleteResultByte:"
                    + HexUtil.toHex((byte[]) params.get(82)));
            int deleteFingerPrintResult = BleByteUtils.bytesToShort(deleteResultByte[0], deleteResultByte[1]);
            int deleteFingerPrintId = BleByteUtils.bytesToShort(deleteResultByte[2], deleteResultByte[3]);

            BleLogger.of(logTag).debug("deleteId:" + deleteFingerPrintId + " deleteError:" + deleteFingerPrintResult);

            // The ack is sent before the result is checked, so the lock is acknowledged whether or
            // not the delete succeeded.
            sendSeqCommand(uuid, transKey, cmdId
                    , 0
                    , 5);
            if (deleteFingerPrintResult == 1000) {
                keyStore.removeFingerprint(uuid, deleteFingerPrintId);
                keyStore.saveFingerprints(uuid);

                if (fpCallback != null) {
                    // Both outcomes report progress code 6026 and differ only in the message.
                    fpCallback.onProgress(6026, "删除指纹成功");
                }
            } else {
                if (fpCallback != null) {
                    fpCallback.onProgress(6026, "删除指纹失败");
                }
            }
        } else if (params.containsKey(145)) {
            // 修改指纹返回结果
            BleLogger.of(logTag).debug("更新指纹返回结果");

            int cmdId = BleByteUtils.bytesToInt((byte[]) params.get(130));

            byte[] dataBytes = (byte[]) params.get(145);
            int fingerPrintError = BleByteUtils.bytesToShort(dataBytes[0], dataBytes[1]);

            BleLogger.of(logTag).debug("更新指纹返回结果 mPwdId:" + deletePwdId + ", fpError:" + fingerPrintError);

            if (fingerPrintError == 1000) {
                BleLogger.of(logTag).debug("更新指纹返回结果，开始sendRemoteRspCommand");
                // Unlike fingerprint delete, the ack is sent only when the update succeeded.
                sendSeqCommand(uuid, transKey, cmdId
                        , 0
                        , 6);

                if (fpCallback != null) {
                    fpCallback.onProgress(6045, "更新指纹成功");
                }
            } else {
                if (fpCallback != null) {
                    fpCallback.onError(fingerPrintError, "更新指纹返回结果失败");
                }
            }
        }
    }

    /** 处理加密命令的返回结果，按当前操作模式分发 */
    private void handleCmdResult(BleEncryptRet bleCmdRet) {

    	long timeSeconds = bleCmdRet.timeStamp;
        // Requires this.uuid to be at least 10 characters, since shorter strings throw here before
        // any mode is dispatched. The part after the first 10 characters is what the time-based
        // decryption expects.
        String uuidString = this.uuid.substring(10);

    	BleLogger.of(logTag).d("error code  is: " + bleCmdRet.errorCode);

        if (this.actionMode == 7) {
            sendBatteryCommand(this.uuid, this.transKey);

        } else if (this.actionMode == 12) {
            BleLogger.of(logTag).d("向锁发送电量请求");
            try {
                // 延时后再发送获取电量指令
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            sendBatteryCommand(this.uuid, this.transKey);

        } else if (this.actionMode == 13) {
            // Without encrypted data, mode 13 only logs, and no callback is told.
            if (bleCmdRet.encryptData != null) {
                BleLogger.of(logTag).d("进入OTA模式返回结果");
                enterOtaMode();
            } else {
                BleLogger.of(logTag).log("bleCmdRet.encryptData is null");
            }

        } else if (this.actionMode == 19) {

            BleLogger.of(logTag).log("同步服务器时间到锁成功");
            // There is no null check here, so syncTimeCallback must be set before a mode-19 result
            // arrives.
            this.syncTimeCallback.onSuccess("同步服务器时间到锁成功");

        } else if (this.actionMode == 18) {

            BleLogger.of(logTag).log("set long link");
            HashMap<Integer, byte[]> map = null;
        	if (bleCmdRet.encryptData != null) {
                // Session-key decryption is used when newProtocol is set. Otherwise decryption
                // uses the uuid suffix, the response timestamp and transKey.
                if (newProtocol) {
                    map = L2PacketCodec.decryptDataByKey(bleCmdRet.encryptData, sessionKey, bleKeyAesSecret);
                } else {
                    map = L2PacketCodec.decryptDataByTime(bleCmdRet.encryptData, uuidString, bleCmdRet.timeStamp, transKey);
                }
        	}
        	// No data or a failed decryption returns without calling connectCallback2.
        	if(map == null){
        		return;
        	}
        	
        	byte[] errorCode = null;
        	int errorCodeInt = -1;
        	// The error code is the first byte of key 1, read unsigned (0..255). If key 1 is
        	// missing, the value stays -1 and counts as a failure.
        	if (map.containsKey(1)) {
        		errorCode = map.get(1);
        		errorCodeInt = errorCode[0] & 0xFF;
        	}
        	BleLogger.of(logTag).d("long link error code: " + errorCodeInt);

        	if (errorCodeInt == 0x00) {
        		BleLogger.of(logTag).d("设置长连接成功");
                connectCallback2.onSuccess();
        	} else {
        		BleLogger.of(logTag).d("设置长连接失败");
                connectCallback2.onError(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED, "设置长连接失败");
        	}

        } else if (this.actionMode == 26) {
            BleLogger.of(logTag).log("主控OTA");
            HashMap<Integer, byte[]> map = null;
            if (bleCmdRet.encryptData != null) {
                if (newProtocol) {
                    map = L2PacketCodec.decryptDataByKey(bleCmdRet.encryptData, sessionKey, bleKeyAesSecret);
                } else {
                    // Unlike mode 18, the time-based key here comes from the phone's clock instead
                    // of the timestamp in the lock's response.
                    map = L2PacketCodec.decryptDataByTime(bleCmdRet.encryptData, uuidString, System.currentTimeMillis() / 1000, transKey);
                }
            }
            if (map == null) {
                return;
            }

            if (map.containsKey(56)) {
                byte[] value = map.get(56);
                masterOtaOffset = BleByteUtils.bytesToInt(value);
                BleLogger.of(logTag).d("masterControlTotalMap mMasterControlOtaOffset:" + masterOtaOffset);
            }

            if (map.containsKey(57)) {
                byte[] value = map.get(57);
                // Keys 57 and 216 must carry at least two bytes. Keys that are absent leave the
                // values from an earlier response in place.
                masterOtaSingleLength = BleByteUtils.bytesToShort(value[0], value[1]);
                BleLogger.of(logTag).d("masterControlTotalMap mMasterControlOtaSingleLength:" + masterOtaSingleLength);
            }

            if (map.containsKey(216)) {
                byte[] value = map.get(216);
                masterOtaCount = BleByteUtils.bytesToShort(value[0],value[1]);
                BleLogger.of(logTag).d("masterControlTotalMap mMasterControlOtaSingleCount:" + masterOtaCount);
            }

            if (map.containsKey(91)) {
                byte[] value = map.get(91);
                masterOtaStatus = value[0] & 0xFF;
                BleLogger.of(logTag).d("masterControlTotalMap mMasterControlOtaStatus:" + masterOtaStatus);
            }
            // Every mode-26 response posts message 110 with no delay, including the final one that
            // reports status 3.
            isOtaSendingData = true;
            messageHandler.sendEmptyMessageDelayed(110, 0);
            BleLogger.of(logTag).d("receiveData   handler 中控信息 mMasterControlOtaStatus = " + masterOtaStatus);
            // Status 3 is the only value treated as completion. It reports success, disconnects,
            // and queries firmware info again 20 seconds later.
            if (masterOtaStatus == 3) {
                masterOtaCallback.onSuccess(0, "升级成功啦");
                stopConnect();
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryFirmwareInfo();
                    }
                }, 20000);
            }

        } else if (this.actionMode == 41) {
            byte[] decDataParsed = bleCmdRet.encryptData;

            // Mode 41 always uses session-key decryption, whatever newProtocol is, and the
            // response must carry encryptData.
            HashMap<Integer, byte[]> map = L2PacketCodec.decryptDataByKey(decDataParsed, sessionKey, bleKeyAesSecret);
            if (map == null) {
                return;
            }

            byte[] errorCode = null;
            int errorCodeInt = -1;
            if (map.containsKey(1)) {
                errorCode = map.get(1);
                errorCodeInt = errorCode[0] & 0xFF;
            }
            BleLogger.of(logTag).d("room info error code: " + errorCodeInt);

            if (errorCodeInt == 0x00) {
                // Only error code 0 goes on to setRoomInfo. Any other code, or a missing key 1,
                // reports 6130.
                setRoomInfo();
            } else {
                if (roomInfoCallback != null) {
                    roomInfoCallback.onError(6130, "send room info fail");
                }
            }
        }
    }

    /** 处理以键值表返回的命令结果 */
    private void handleMapResult(BleEncryptKeyRet mapCmd) {
        HashMap<Integer, byte[]> dataMap = mapCmd.decryptedFields;
        if (dataMap == null) {
            return;
        }
        BleLogger.of(logTag).d("error code  is: " + mapCmd.errorCode);
        if (this.actionMode == 37) {
            // The field is read once so that the null check and the call act on the same object.
            FirmwareUpdateWorker notifier = otaWorker;
            if (notifier == null) {
                return;
            }
            notifier.handleOtaNewApiCmd(dataMap);
        } else if (this.actionMode == 38) {
            if (cancelOtaCallback == null) {
                return;
            }
            // Only responses carrying key 223 with command value 1304 report a cancel result.
            // Others get no callback.
            if (dataMap.containsKey(223)) {
                int errorCodeInt;
                if (dataMap.containsKey(1)) {
                    // the result is two bytes, as the lock's other OTA results (1000 is done)
                    errorCodeInt = BleByteUtils.bytesToShort(dataMap.get(1)[0], dataMap.get(1)[1]);
                } else {
                    errorCodeInt = -1;
                }
                BleLogger.of(logTag).d("handleOTANewApiCmd error code: " + errorCodeInt);
                byte[] cmd = dataMap.get(223);
                if (BleByteUtils.bytesToShort(cmd[0], cmd[1]) == 1304) {
                    if (errorCodeInt == 1000) {
                        cancelOtaCallback.onSuccess("取消ota成功");
                    } else {
                        cancelOtaCallback.onError(6104, "取消ota失败");
                    }
                }
            }
        }
    }

    /** 处理读取 uuid 的返回结果 */
    private void handleUuidResult(BleUuidRet uuidCmd) {

        BleLogger.of(logTag).d("handleCommand on Uuid Return, errorCode=" + uuidCmd.status + " uuid=" + uuidCmd.uuid);
        BleLogger.of(logTag).d("mActionMode is: " + this.actionMode);

        // A nonzero error code ends here with no callback. Only an empty uuid with error code 0
        // reports "获取uuid失败".
        if (uuidCmd.status == 0) {
            if (TextUtils.isEmpty(uuidCmd.uuid) == false) {

            	if (this.actionMode == 1) {

                	BleLogger.of(logTag).d("开锁配置过程中，比较uuid， mCurUuid is: " + this.uuid 
    						+ "  获得的uuid is: " + uuidCmd.uuid);
                	
                	// Configuration continues only if the lock reports the uuid this call was made
                	// for.
                	if(this.uuid.equals(uuidCmd.uuid)){
						// 保存 uuid 与 MAC 地址的对应关系
                		HashMap<String,Object> uuid_addr_map = FileUtils.readMap(this.context, this.phoneNumber + "_uuid_addr");
                		if(uuid_addr_map.containsValue(this.uuid)){
                			uuid_addr_map.remove(this.uuid);
                		}
            			// Requires a live bluetoothGatt. The current device address replaces any
            			// address already stored for this uuid.
            			uuid_addr_map.put(this.uuid, this.bluetoothGatt.getDevice().getAddress());
            			FileUtils.saveMap(this.context,uuid_addr_map, this.phoneNumber + "_uuid_addr");

                        ApiRequests.getBleKey(deviceId, new HttpInterface.NetCallback() {
                            public void onKeyInfo(BleKeyInfo retKeyInfo) {
                                if (retKeyInfo != null) {

                                    bleKeyInfo = retKeyInfo;
                                    sendBleKey(bleKeyInfo, uuid, transKey);
                                } else {
                                    bleKeyInfo = null;
                                    keyStore.removeKey(uuid);

                                    BleKeyCache bleKeyCache = BleKeyCache.getInstance(context, getPhoneNumber());
                                    if (bleKeyCache != null) {
                                        BleKeyInfo retKeyInfo2 = (BleKeyInfo) bleKeyCache.get(uuid);
                                        if (retKeyInfo2 != null) {
                                            bleKeyCache.remove(uuid);
                                        }
                                    }
                                    if (generalCallback != null) {
                                        generalCallback.onError(Constants.YD_BLE_ERROR_CONFIG_FAILED, "没有蓝牙钥匙");
                                    }
                                }
                            }

                            @Override
                            public void onError(int errCode, String msg) {
                                bleKeyInfo = null;
                                keyStore.removeKey(uuid);
                                BleKeyCache bleKeyCache = BleKeyCache.getInstance(context, getPhoneNumber());
                                if (bleKeyCache != null) {
                                    BleKeyInfo retKeyInfo2 = (BleKeyInfo) bleKeyCache.get(uuid);
                                    if (retKeyInfo2 != null) {
                                        bleKeyCache.remove(uuid);
                                    }
                                }
                                if (generalCallback != null) {
                                    generalCallback.onError(Constants.YD_BLE_ERROR_CONFIG_FAILED, "配置设备失败");
                                }
                            }

                            @Override
                            public void onSuccess(Object result) {
                                onKeyInfo((BleKeyInfo) result);
                            }

                            // onWrong does nothing, so generalCallback gets no result on that
                            // path.
                            @Override
                            public void onWrong(int retCode, String msg) {
                            }
                        });
                    }else{
                		if(this.generalCallback != null){
                			this.generalCallback.onError(Constants.YD_BLE_ERROR_CONFIG_FAILED, "门锁匹配错误");
                		}
                	}
            	} else if (this.actionMode == 2) {

            		BleLogger.of(logTag).d("mCurUuid is:" + this.uuid);
            		BleLogger.of(logTag).d("uuidCmd.uuid is:" + uuidCmd.uuid);
                	if(this.uuid.equals(uuidCmd.uuid)){
                		HashMap<String,Object> uuid_addr_map = FileUtils.readMap(this.context, this.phoneNumber + "_uuid_addr");
                		if(uuid_addr_map.containsValue(this.uuid)){
                			uuid_addr_map.remove(this.uuid);
                		}
                		uuid_addr_map.put(this.uuid, this.bluetoothGatt.getDevice().getAddress());
                		FileUtils.saveMap(this.context,uuid_addr_map, this.phoneNumber + "_uuid_addr"); 
                    	
                		if(this.generalCallback != null){
                			this.generalCallback.onSuccess("恭喜您，配置成功啦");
                		}
                	}else{
                		if(this.generalCallback != null){
                			this.generalCallback.onError(Constants.YD_BLE_ERROR_CONFIG_FAILED, "配置设备失败");
                		}
                        // 上报连接日志
                        messageHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                BleLogger.of(logTag).log("connectionLog - config fail");
                                ApiRequests.uploadConnectionLog(uuid, 2, connectAttempt, 0, "配置门锁不对", new HttpInterface.NetCallback() {
                                    public void handleSuccess(Void retVal) {
                                        BleLogger.of(logTag).print("config fail -- onSuccess");
                                        // Both counters reset only when the log upload succeeds.
                                        // On error or onWrong they keep counting.
                                        reconnectCount = 0;
                                        connectAttempt = 0;
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        BleLogger.of(logTag).print("config fail -- onError " + i + " " + s);
                                    }

                                    @Override
                                    public void onSuccess(Object result) {
                                        handleSuccess((Void) result);
                                    }

                                    @Override
                                    public void onWrong(int i, String s) {
                                        BleLogger.of(logTag).print("config fail -- onWrong " + i + " " + s);
                                    }
                                });
                            }
                        });
                	}
            	} else {
            		BleLogger.of(logTag).d("no branch:");
            	}
            } else {
            	if(this.generalCallback != null){
        			this.generalCallback.onError(Constants.YD_BLE_ERROR_CONFIG_FAILED, "获取uuid失败");
        		}
            }
        }
    }

    /** 处理开锁结果，回调并上报连接日志 */
    private void handleUnlockResult(BleStatusRet4 unlockCmd) {
        int errorCode = unlockCmd.errorCode;
        BleLogger.of(logTag).d("handleCommand onUnlockResult errorcode=" + errorCode);
        int resultCode = 1;
        if (errorCode == 0) {
            if (this.actionMode == 28) {
                YDBleCallback.GeneralCallback callback = this.offlineUnlockCallback;
                if (callback != null) {
                    callback.onSuccess("离线开门成功");
                    // The offline callback is cleared after success, so a repeated result cannot
                    // fire it twice.
                    this.offlineUnlockCallback = null;
                }
            } else {
                YDBleCallback.GeneralCallback callback = this.generalCallback;
                if (callback != null) {
                    callback.onSuccess(Constants.YD_BLE_ERROR_CODE_OPEN_LOCK_SUCCESS, "开锁成功");
                }
                // Cleared whether or not it was set, so only the first unlock result after a
                // request reaches the caller.
                this.generalCallback = null;
            }
            lockOpened = true;
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    BleLogger.of(logTag).log("connectionLog - open lock success");
                    ApiRequests.uploadConnectionLog(uuid, 1, connectAttempt, 0, "开锁成功", new HttpInterface.NetCallback() {
                        public void handleSuccess(Void retVal) {
                            BleLogger.of(logTag).print("open lock success -- onSuccess");
                            reconnectCount = 0;
                            connectAttempt = 0;
                        }

                        @Override
                        public void onError(int i, String s) {
                            BleLogger.of(logTag).print("open lock success -- onError " + i + " " + s);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            handleSuccess((Void) result);
                        }

                        @Override
                        public void onWrong(int i, String s) {
                            BleLogger.of(logTag).print("open lock success -- onWrong " + i + " " + s);
                        }
                    });
                }
            });
            return;
        }
        // 锁返回的错误码转换为回调错误码
        if (errorCode == 4) {
            resultCode = Constants.YD_BLE_ERROR_CODE_ACCESS_TOKEN_INVALID;
            clearAccessToken(context);
        } else if (errorCode != 2 && errorCode != 3) {
            if (errorCode == 6) {
                resultCode = Constants.YD_BLE_ERROR_LOCK_RESETED;
            } else if (errorCode == 5) {
                resultCode = Constants.YD_BLE_ERROR_CODE_BLE_UUID_MATCH_FAILED;
            } else if (errorCode == 1) {
                resultCode = Constants.YD_BLE_ERROR_UNKNOW;
            }
        } else {
            resultCode = Constants.YD_BLE_ERROR_CODE_TIMESTAMP_ERROR;
        }
        // A final copy is needed so the posted Runnable can capture the mapped code.
        final int reportCode = resultCode;
        messageHandler.post(new Runnable() {
            @Override
            public void run() {
                BleLogger.of(logTag).log("connectionLog - connect success, open lock fail");
                ApiRequests.uploadConnectionLog(uuid, 2, connectAttempt, 0, "errCode:" + reportCode, new HttpInterface.NetCallback() {
                    public void handleSuccess(Void retVal) {
                        BleLogger.of(logTag).print("connect success, open lock fail -- onSuccess");
                        reconnectCount = 0;
                        connectAttempt = 0;
                    }

                    @Override
                    public void onError(int i, String s) {
                        BleLogger.of(logTag).print("connect success, open lock fail -- onError " + i + " " + s);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((Void) result);
                    }

                    @Override
                    public void onWrong(int i, String s) {
                        BleLogger.of(logTag).print("connect success, open lock fail -- onWrong " + i + " " + s);
                    }
                });
            }
        });
        if (this.actionMode == 28) {
            // In mode 28 the failure goes to offlineUnlockCallback without a null check, and that
            // callback is not cleared afterwards.
            this.offlineUnlockCallback.onError(5034, "离线开门失败：" + resultCode);
        } else if (this.generalCallback != null) {
            BleLogger.of(logTag).d("开锁失败，开始回调");
            this.generalCallback.onError(resultCode, "开锁失败");
            this.generalCallback = null;
        }
    }

    /** 发送携带时间戳（键 128）的 34 号命令 */
    private void sendTimeCommand(String lockUuid, String key, long time) {
        HashMap<Integer, byte[]> map = new HashMap<>();
        // The timestamp is filled into a 6-byte field under key 128 of command 34. It is built
        // with the session key when newProtocol is set, otherwise with the uuid and key.
        byte[] timeBytes = new byte[6];
        BleStack.encodeTimeBytes(timeBytes, time);
        map.put(128, timeBytes);
        sendBytes(newProtocol ? BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 34, map) : BleStack.buildMapCommand(lockUuid, key, 34, map));
    }

    /** get access_token       */
    public String getAccessToken() {
        // Only a non-empty token is kept. An empty stored value is read again from preferences on
        // the next call.
        if (TextUtils.isEmpty(this.accessToken)) {
            this.accessToken = (String) PreferenceStore.getInstance(this.context).get("access_token", "");
        }
        return this.accessToken;
    }

    /** 从服务器同步密码 */
    public void getPasswordsFromServer(Context context, String uuid, YDBleCallback.OperatePwdCallback callback) {
        BleLogger.of(logTag).d("call api getPasswordsFromServer----------");
        this.context = context;
        this.uuid = uuid;
        this.operatePwdCallback = callback;
        // The flag is set before the sync starts, so it is already true if the sync reports back
        // synchronously.
        this.passwordSyncRequested = true;
        syncPasswordsFromServer(context, uuid, callback);
    }

    /** 查询锁电量；未连接或已连接的不是目标设备时重新扫描连接 */
    public void getBatteryInfo(Context context, String bleMAC, String uuid, YDBleCallback.GeneralCallback callback) {
        BleLogger.of(logTag).d("call api getBatteryInfo----------");

        this.context      = context;
        this.bleMac   = bleMAC;
        this.isBusy       = true;
        this.uuid = uuid;
        this.batteryCallback = callback;

        setActionMode(11);

        try {
        	// With no connected GATT, connectedMac is cleared and a fresh scan starts. The battery
        	// request is then sent after the connection comes up.
        	if (this.bluetoothGatt == null || this.gattConnected == false) {
        		BleLogger.of(logTag).d("getBatteryInfo, bleMAC is:" + bleMAC + "mCurGatt is null");
        		this.connectedMac = null;
                this.startScanTask();
        	} else {

        		BleLogger.of(logTag).d("getBatteryInfo, device is:" + this.bluetoothDevice.toString() + "mCurGatt has connected");
        		// If the connected device is a different lock, it is disconnected and a scan
        		// starts for bleMAC.
        		if (DateUtil.isSameMac(this.bluetoothDevice.getAddress(), this.bleMac)) {
        			if(newProtocol){
                        dispatchOperation(11);
                    }else {
                        sendBatteryCommand(this.uuid, this.transKey);
                    }
        		} else {
        			if(this.bluetoothGatt != null){
        				this.bluetoothGatt.disconnect();
        				this.connectedMac = null;
        				this.startScanTask();
        			}
        		}
        	}
        } catch (IllegalArgumentException e) {
            BleLogger.of(logTag).d("get bluetooth device failed");
        }
    }

    /** 开启特征值通知 */
    private boolean enableCharacteristicNotification(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, boolean enabled) {
     
    	if (bluetoothGatt == null) {
        	return false;
        }
    	
    	// This is the standard Client Characteristic Configuration descriptor (0x2902).
    	// Characteristics without it cannot be subscribed to.
    	UUID uuidCHAR_CFG_DESC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"); 
    	BluetoothGattDescriptor descriptor = characteristic.getDescriptor(uuidCHAR_CFG_DESC);
    	if(descriptor == null) {
    		return false;
    	}

    	// 设置 ENABLE_NOTIFICATION_VALUE
    	boolean isSetDescriptorValue = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    	if (isSetDescriptorValue == false) {
    		return false;
    	}
    	
    	// writeDescriptor only starts an asynchronous write, so true means the request was queued,
    	// not that it completed.
    	boolean isWriteDescriptor = bluetoothGatt.writeDescriptor(descriptor);
    	if(isWriteDescriptor == false) {
    		return false;
    	}
    	
    	boolean isSetCharNotification = bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
    	if (isSetCharNotification == false) {
    		return false;
    	}
    	
    	BleLogger.of(logTag).d("set Characteristic Notification successful");
        return true;
    }

    /**
     * 解析广播包数据，取出指定类型的字段
     */
    private byte[] findAdvField(byte type, byte[] bytes) {
        try {
            int length = bytes.length;
            int index = 0;
            // Each advertising field is a length byte, then a type byte, then len - 1 data bytes.
            // For bytes 03 FF AA BB, len is 3 and type is 0xFF, so the data is AA BB and the next
            // field starts at index 4.
            while (index < length - 1) {
                int len = bytes[index] & 0xFF;
                // A zero length marks the padding after the last field, so parsing stops there.
                if (len == 0) {
                    break;
                }
                // 字段类型
                int fieldType = bytes[index + 1];
                if (fieldType == type) {
                    byte[] res = new byte[len - 1];
                    for (int i = 0; i < len - 1; ++i) {
                        res[i] = bytes[index + 2 + i];
                    }
                    return res;
                } else {
                    index += (len + 1);
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            BleLogger.of(logTag).d("adv_report_parse e:" + e);
            return null;
        }

        return null;
    }

    /** 将扫描到的设备加入到列表中，信号低于 -95 的忽略      */
    private void addScanResult(BluetoothDevice device, int rssi) {
        if (this.scanDeviceList == null) {
            this.scanDeviceList = new ArrayList<>();
        }
        // Duplicates are checked by MAC before the RSSI filter, so the first accepted report for a
        // device is kept and later RSSI values are ignored.
        for (ScanDeviceInfo info : this.scanDeviceList) {
            if (DateUtil.isSameMac(info.getBleDevice().getAddress(), device.getAddress())) {
                return;
            }
        }
        // RSSI of exactly -95 is still accepted. Anything weaker is dropped.
        if(rssi < -95){
            return;
        }

        ScanDeviceInfo newDevice = new ScanDeviceInfo();
        newDevice.setBleDevice(device);
        newDevice.setRssi(rssi);
        this.scanDeviceList.add(newDevice);
    }

    /** 已进入 OTA 模式，开始传输固件 */
    private void startOtaUpdate(BluetoothDevice device) {
        BleLogger.of(logTag).d("已经进入OTA模式，开始传输");
        // The mode is switched to 14 before the transfer starts, so responses during the transfer
        // are routed as OTA data.
        this.setActionMode(14);
        try {
            BleLogger.of(logTag).d("entry into updateOtaFile, device is:" + device.toString());
            this.startDfu(device);
        } catch (IllegalArgumentException e) {
            BleLogger.of(logTag).d("get bluetooth device failed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 向锁发送蓝牙钥匙 */
    @TargetApi(18)
    private void sendBleKey(BleKeyInfo bleKeyInfo, String uuid, String transKey) {
        BleLogger.of(logTag).d("发送 蓝牙钥匙 命令");
        // The model must be applied to the key info before the write command is built from it.
        bleKeyInfo.judgeSupportBackRent(this.deviceModel);
        this.sendBytes(BleStack.buildWriteBlekeyCommand(bleKeyInfo, uuid, transKey));
    }

    /** 扫描并连接指定 MAC 的锁 */
    public void connectLock(Context context, String bleMAC, YDBleCallback.GeneralCallback callback) {
        BleLogger.of(logTag).d("call api connectLock------------");
        this.context = context;
        this.bleMac = bleMAC;
        this.isBusy = true;
        this.connectCallback = callback;
        this.setActionMode(17);
        // connectedMac is cleared before scanning, as in getBatteryInfo, so a scan always starts
        // with no connected MAC recorded.
        this.connectedMac = null;
        this.startScanTask();
    }

    @TargetApi(18)
    private void sendSeqCommand(String lock_uuid, String sessionkeyms, int func, int data, int dataSeq) {
        byte[] mData;
        if (newProtocol) {
            mData = BleStack.buildNewProtocolRemoteRsp(sessionKey, bleKeyAesSecret, func, data);
        } else {
            mData = BleStack.buildFinRemoteServiceRsp(lock_uuid, sessionkeyms, func, data);
        }
        // dataSeq picks which static slot gets the sequence id from bytes 6 and 7 of the built
        // frame. Any value outside 1 to 6 returns before anything is queued.
        if (dataSeq == 1) {
            addBleKeySeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
        } else if (dataSeq == 2) {
            addPwdSeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
            BleLogger.of(logTag).d("sendRemoteRspCommand mSeqIdAddPwd is: " + addPwdSeqId);
        } else if (dataSeq == 3) {
            deletePwdSeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
        } else if (dataSeq == 4) {
            updatePwdSeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
        } else if (dataSeq == 5) {
            deleteFpSeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
        } else if (dataSeq == 6) {
            updateFpSeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
        } else {
            return;
        }
        // The id is stored before the write is queued, so it already holds the new value during
        // the 1000 ms delay.
        writeUartDelayed(mData, 1000);
        BleLogger.of(logTag).log("mData:" + HexUtil.toHexString(mData));
    }

    public void downloadFingerprintTemplate(Context context, String bleMac, String uuid, String phoneNumber, FingerPrintInfo fpInfo, YDBleCallback.OperateFpCallback fpCallback) {
        BleLogger.of(logTag).d("call api downloadFingerprintTemplateToLock------------");
        // Clears leftover outgoing data from an earlier operation before this one begins.
        BleStack.pendingData = null;
        this.context = context;
        this.bleMac = bleMac;
        this.isBusy = true;
        this.uuid = uuid;
        this.phoneNumber = phoneNumber;
        this.fingerPrintInfo = fpInfo;
        BleLogger.of(logTag).dump((Object) ("downloadFp :" + new Gson().toJson(fingerPrintInfo)));
        this.fpCallback = fpCallback;
        // The mode is set before the download. startOperation(23) runs only in the success
        // callback.
        setActionMode(23);
        // 先下载指纹模板。
        ApiRequests.downloadFingerprintTemplate(this.context, deviceId, fingerPrintInfo.getFp_template_id(), new HttpInterface.NetCallback() {
            public void onSuccess(String data) {
                byte[] fpByteData = FileUtils.readBytes(data);
                // 开始从头往尾写入模板
                fpTemplateOffset = 0;
                fpTemplateTotalLength = fpByteData.length;

                fingerPrintInfo.setTemplate_length(fpTemplateTotalLength);
                fingerPrintInfo.setTemplate_data(fpByteData);
                fingerPrintInfo.setData_crc(fingerPrintInfo.getData_crc());
                // The lock operation starts only after the template has downloaded. Download
                // failures reach fpCallback as progress code 6034 with "errno-message".
                startOperation(23);
            }

            @Override
            public void onError(int errorno, String message) {
                if (BleWriter.this.fpCallback != null) {
                    BleWriter.this.fpCallback.onProgress(6034, errorno + "-" + message);
                }
            }

            @Override
            public void onSuccess(Object o) {
                onSuccess((String) o);
            }

            @Override
            public void onWrong(int errorno, String message) {
                if (BleWriter.this.fpCallback != null) {
                    BleWriter.this.fpCallback.onProgress(6034, errorno + "-" + message);
                }
            }
        });
    }

    public void openLock(Context context, String bleMac, String uuid, String lockPassword, YDBleCallback.GeneralCallback generalCallback) {
        BleLogger.of(this.logTag).d("call api openLock-------------");
        this.context = context;
        this.bleMac = bleMac;
        this.isBusy = true;
        this.uuid = uuid;
        this.lockPassword = lockPassword;
        this.generalCallback = generalCallback;
        this.mIsFirstDisconnect = true;
        connectLogSent = false;
        openStartTime = System.currentTimeMillis();
        BleLogger.of(this.logTag).d("start open lock, uuid is: " + uuid);
        setActionMode(1);

        // 本地没有则从服务器取，取到后保存，取不到则重置
        BleKeyInfo  mBleKeyInfo = keyStore.getKey(this.uuid);

        // No local key: fetch one from the server. A null key or an error leads to resetBleKey.
        // onWrong only reports the error to generalCallback and does not reset.
        if (mBleKeyInfo == null) {
            BleLogger.of(logTag).d("本地没有蓝牙钥匙，开始从服务器上取钥匙");
            ApiRequests.getBleKey(this.deviceId, new HttpInterface.NetCallback(){
                public void onSuccess(BleKeyInfo data) {
                    if (data != null){
                        BleLogger.of(logTag).d(data);
                        BleLogger.of(logTag).d("从服务器上获取到蓝牙钥匙");
                        try {
                            // Token and AES secret arrive encrypted and are decrypted with
                            // encryptKey. fetchEncryptKey sets that field, so it must have
                            // finished before this point.
                            String key = encryptKey;
                            data.setToken(CryptoUtil.decrypt(data.getToken(), key));
                            data.setAesSecret(CryptoUtil.decrypt(data.getAesSecret(), key));
                            bleKeyInfo = data;
                            usedCount = data.getUsed();
                            keyStore.saveKey(data);
                            // Same decision as for a local key, except an old-protocol link always
                            // sends the key, whatever usedCount is.
                            if (bluetoothGatt != null && gattConnected) {
                                BleLogger.of(logTag).d("start connect Gatt, mCurGatt is connected");
                                if (DateUtil.isSameMac(bluetoothDevice.getAddress(), BleWriter.this.bleMac)){
                                    if (newProtocol){
                                        dispatchOperation(1);
                                    }else {
                                        sendBleKey(bleKeyInfo, BleWriter.this.uuid, transKey);
                                    }
                                } else {
                                    if (bluetoothGatt != null) {
                                        bluetoothGatt.disconnect();
                                    }
                                    connectTargetAddress();
                                }
                            } else {
                                BleLogger.of(logTag).d("start connect Gatt, mCurGatt is null");
                                connectTargetAddress();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (BleWriter.this.generalCallback != null) {
                                BleWriter.this.generalCallback.onError(-1, e.toString());
                            }
                        }
                    } else {
                        resetBleKey();
                    }
                }

                @Override
                public void onError(int errorno, String message) {
                    BleLogger.of(logTag).d(message);
                    resetBleKey();
                }

                @Override
                public void onSuccess(Object o) {
                    onSuccess((BleKeyInfo) o);
                }

                @Override
                public void onWrong(int errorno, String message) {
                    if(BleWriter.this.generalCallback != null){
                        BleWriter.this.generalCallback.onError(errorno, message);
                    }
                    BleLogger.of(logTag).d(message);
                }

                // Drops the key from both the key store and the per-phone cache before asking the
                // server for a fresh key. A failed reset is reported to generalCallback.
                private void resetBleKey() {
                    bleKeyInfo = null;
                    keyStore.removeKey(BleWriter.this.uuid);
                    BleKeyCache keyCache = BleKeyCache.getInstance(BleWriter.this.context, getPhoneNumber());
                    if (keyCache != null && (BleKeyInfo) keyCache.get(BleWriter.this.uuid) != null) {
                        keyCache.remove(BleWriter.this.uuid);
                    }
                    BleLogger.of(logTag).d("从服务器上没有获取到蓝牙钥匙，开始reset");
                    ApiRequests.getBindBleKey(deviceId, new HttpInterface.NetCallback() {
                        public void onSuccess(BleKeyInfo data) {
                            BleLogger.of(logTag).d("reset bleKey 成功:");
                            try {
                                String key = encryptKey;
                                data.setToken(CryptoUtil.decrypt(data.getToken(), key));
                                data.setAesSecret(CryptoUtil.decrypt(data.getAesSecret(), key));
                                bleKeyInfo = data;
                                usedCount = data.getUsed();
                                keyStore.saveKey(data);
                                if (bluetoothGatt != null && gattConnected) {
                                    BleLogger.of(logTag).d("start connect Gatt, mCurGatt is connected");
                                    if (DateUtil.isSameMac(bluetoothDevice.getAddress(), BleWriter.this.bleMac)){
                                        if (newProtocol){
                                            dispatchOperation(1);
                                        }else {
                                            sendBleKey(bleKeyInfo, BleWriter.this.uuid, transKey);
                                        }
                                    } else {
                                        if (bluetoothGatt != null) {
                                            bluetoothGatt.disconnect();
                                        }
                                        connectTargetAddress();
                                    }
                                } else {
                                    BleLogger.of(logTag).d("start connect Gatt, mCurGatt is null");
                                    connectTargetAddress();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (BleWriter.this.generalCallback != null) {
                                    BleWriter.this.generalCallback.onError(-1, e.toString());
                                }
                            }
                        }

                        @Override
                        public void onError(int errorno, String message) {
                            if(BleWriter.this.generalCallback != null){
                                BleWriter.this.generalCallback.onError(errorno, message);
                            }
                            BleLogger.of(logTag).d(message);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            onSuccess((BleKeyInfo) o);
                        }

                        @Override
                        public void onWrong(int errorno, String message) {
                            if(BleWriter.this.generalCallback != null){
                                BleWriter.this.generalCallback.onError(errorno, message);
                            }
                            BleLogger.of(logTag).d(message);
                        }
                    });
                }
            });
        } else {

            BleLogger.of(logTag).d("获取蓝牙钥匙id = " + mBleKeyInfo.getId());
            BleLogger.of(logTag).d("本地有蓝牙钥匙，开始开锁 protocol: " + this.newProtocol);
            this.bleKeyInfo = mBleKeyInfo;
            this.usedCount = mBleKeyInfo.getUsed();
            BleLogger.of(logTag).d("ble token is set");
            if (this.bluetoothGatt != null && this.gattConnected) {
                // With the old protocol, a key already used (usedCount 1) unlocks at once, while
                // an unused key is first written with sendBleKey. The new protocol dispatches
                // operation 1 in both cases.
                if (this.usedCount == 1) {
                    BleLogger.of(logTag).d("本地锁使用过");
                    // An open link to a different device is dropped and the target address is
                    // connected instead. The operation then continues from the connection flow.
                    if (DateUtil.isSameMac(this.bluetoothDevice.getAddress(), this.bleMac)){
                        if (newProtocol){
                            dispatchOperation(1);
                        }else {
                            unlockWithKey(bleKeyInfo, -255,1);
                        }
                    } else {
                        if (this.bluetoothGatt != null) {
                            this.bluetoothGatt.disconnect();
                        }
                        connectTargetAddress();
                    }
                } else {
                    BleLogger.of(logTag).d("本地锁没有使用过");
                    if (DateUtil.isSameMac(this.bluetoothDevice.getAddress(), this.bleMac)){
                        if (newProtocol){
                            dispatchOperation(1);
                        }else {
                            sendBleKey(this.bleKeyInfo, this.uuid, this.transKey);
                        }
                    } else {
                        if (this.bluetoothGatt != null) {
                            this.bluetoothGatt.disconnect();
                        }
                        connectTargetAddress();
                    }
                }
            } else {
                // 未连接时先断开旧连接，再重新连接
                disconnectGatt();
                BleLogger.of(logTag).d("start connect Gatt, mCurGatt is null");
                connectTargetAddress();
            }
        }
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the catch below is never reached for
     * this name.
     */
    private void sendSessionKey(String sessionKey) {
        try {
            BleLogger.of(logTag).d("sendSessionKeyCommand----sessionkey_raw");
            byte[] dd = ByteCodec.encode(sessionKey.getBytes("UTF-8"));
            BleLogger.of(logTag).d("sendSessionKeyCommand----" + BleByteUtils.bytesToHex(dd));
            sendBytes(dd);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @TargetApi(18)
    private void sendNewProtocolCommand(BleKeyInfo mBleKeyInfo, String uuid, String askKey) {
        BleLogger.of(logTag).d("sendBleKeyNewProtocolCommand------------");
        // Support is judged from deviceModel before the frame is built, because the builder reads
        // the same key info.
        mBleKeyInfo.judgeSupportBackRent(this.deviceModel);
        sendBytes(BleStack.buildWriteBlekeyWithRemind(mBleKeyInfo, uuid, askKey));
    }

    @TargetApi(18)
    private void sendFingerprintOriginal(int currentPackageId, int pkgTotalSize, byte[] value) {
        BleLogger.of(logTag).d("发送sendFingerPrintTemplateOriginalToLockCommand");
        // Only the new protocol sends template packages. Under the old one this call sends
        // nothing.
        if (newProtocol) {
            sendBytes(BleStack.buildOtaDetailCommand(sessionKey, bleKeyAesSecret, 50, currentPackageId, pkgTotalSize, ackCount, value));
        }
    }

    private void uploadNfcList(List<LockNFCInfo> nfclist) {
        BleLogger.of(logTag).dump((Object) ("in door nfclist:" + new Gson().toJson(nfclist)));
        List<LockNFCInfo> mNfcInfoList = new ArrayList<>();
        for (LockNFCInfo lockNFCInfo : nfclist) {

            YDPermission permission = lockNFCInfo.getPermission();

            if (permission.getStatus() == 1) {
                mNfcInfoList.add(lockNFCInfo);
            }else {
                // Status 1 is always kept. Status 2 is kept only when begin and end both lie
                // strictly between the two bounds. Any other status is dropped. An empty input
                // still uploads an empty list.
                boolean timeIsNormal = (permission.getBegin() < 2114352000000L) && (permission.getBegin() > 946656000000L) &&
                        (permission.getEnd() < 2114352000000L) && (permission.getEnd() > 946656000000L);

                if (timeIsNormal && permission.getStatus() == 2) {
                    mNfcInfoList.add(lockNFCInfo);

                    BleLogger.of(logTag).dump((Object) ("uploadNFCListToServer filter:" + lockNFCInfo));
                }
            }
        }

        ApiRequests.syncNfcList(deviceId, System.currentTimeMillis(), mNfcInfoList, new HttpInterface.NetCallback(){
            public void onSuccess(Void data) {
                BleLogger.of(logTag).d("uploadNFCListToServer ------");
                if (nfcCallback != null) {
                    nfcCallback.onSuccess(6061, "同步NFC列表到服务器成功");
                }
            }

            @Override
            public void onError(int errorno, String message) {
                if (nfcCallback != null) {
                    nfcCallback.onError(6062, errorno + "-" + message);
                }
            }

            @Override
            public void onSuccess(Object o) {
                onSuccess((Void) o);
            }

            @Override
            public void onWrong(int errorno, String message) {
                if (nfcCallback != null) {
                    nfcCallback.onError(6062, "同步NFC列表到服务器失败");
                }
            }
        });
    }

    private void fetchEncryptKey(Context context, final String mac) {
        ApiRequests.getEncryptKey(new HttpInterface.NetCallback() {
            public void onSuccess(String result) {
                BleLogger.of(logTag).dump((Object) "get encryptKey success");
                // encryptKey must be set before fetchBleKey, because server keys are decrypted
                // with it. Only the old protocol also fetches the trans key.
                encryptKey = result;
                fetchBleKey();
                if (!newProtocol) {
                    fetchTransKeyFromServer(context, mac, 0, 0L);
                }
            }

            @Override
            public void onError(int errorno, String message) {
                BleLogger.of(logTag).d("获取encryptkey失败" + errorno + " - " + message);
            }

            @Override
            public void onSuccess(Object o) {
                onSuccess((String) o);
            }

            @Override
            public void onWrong(int errorno, String message) {
                BleLogger.of(logTag).d("获取encryptkey失败");
            }
        });
    }

    public void getCacheExpireTime(Context context, String[] uuids, YDBleCallback.GeneralCallback generalCallback) {
        if (bleDbCache == null) {
            bleDbCache = BleKeyCache.getInstance(context, getPhoneNumber());
        }
        List uuidsList = uuids != null ? Arrays.asList(uuids) : null;
        if (uuidsList != null) {
            HashMap result = new HashMap();

            for (int i = 0; i < uuidsList.size(); i++) {
                String curUuid = (String) uuidsList.get(i);
                BleKeyInfo mBleKeyInfo = (BleKeyInfo) bleDbCache.get(curUuid);
                long expireTime = 0L;
                if (mBleKeyInfo != null) {
                    // The valid duration is multiplied by a long, so the result is a long in
                    // milliseconds: 3600 becomes 3600000. A uuid with no cached key maps to 0.
                    expireTime = mBleKeyInfo.getValid_duration() * 1000L;
                }
                BleLogger.of(logTag).d("getCacheExpireTime:" + expireTime);
                result.put(curUuid, expireTime);
            }
            generalCallback.onSuccess(result);
        } else {
            generalCallback.onError(5032, "获取指定缓存有效期失败：传入uuids为空");
        }
    }

    private void updateBleState(final String uuid) {
        BleLogger.of(logTag).d("设置config后，updateBleState mDeviceId=" + " " + this.deviceId);
        ApiRequests.fetchString(deviceId, new HttpInterface.NetCallback() {
            public void onSuccess(String data) {
                BleLogger.of(logTag).log("更新蓝牙钥匙状态成功");
                // After the server accepts the state update, the key stored for this uuid is used
                // to unlock, with the same arguments as the direct unlock in openLock.
                unlockWithKey(keyStore.getKey(uuid), -255,1);
            }

            @Override
            public void onError(int errorno, String message) {
                BleLogger.of(logTag).log("更新蓝牙钥匙状态失败");
                if (generalCallback != null) {
                    generalCallback.onError(1002, message);
                }
            }

            @Override
            public void onSuccess(Object o) {
                onSuccess((String) o);
            }

            @Override
            public void onWrong(int errorno, String message) {
                BleLogger.of(logTag).log("更新蓝牙钥匙状态失败");
                if (generalCallback != null) {
                    generalCallback.onError(1002, message);
                }
            }
        });
    }

    public void setLogEnabled2(boolean enable) {
        BleLogger.of(logTag).setEnabled(enable);
    }


    private void unlockWithKey(BleKeyInfo blekeyInfo, int timeStamp, int operation ) {
        byte[] mData = null;
        BleLogger.of(logTag).d("unlock blekey");
        if (newProtocol) {
            mData = BleStack.buildUnlockCommandV2(blekeyInfo, bleKeyAesSecret, timeStamp, operation);
        } else {
            mData = BleStack.buildUnlockCommand(blekeyInfo, timeStamp, operation);
        }
        // A builder may return null, and then nothing is written.
        if (mData == null) return;
        sendBytes(mData);
    }

    public void fetchRoomCardInfo(YDBleCallback.GeneralCallback callback) {
        BleLogger.of(logTag).d("call api send room card info ------------");
        // Room card info exists only under the new protocol. Otherwise the callback gets -1 and no
        // operation starts.
        if (!newProtocol){
            callback.onError(-1,"该锁不支持获取配置");
            return;
        }
        this.roomInfoCallback = callback;
        startOperation(41);
    }



    /**
     * Runs on messageHandler after delayMillis. pendingData is cleared and ackData replaced before
     * the null checks, so an early return still leaves ackData set to this frame but sends
     * nothing.
     */
    private void writeUartDelayed(final byte[] data, long delayMillis) {
        messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BleStack.pendingData = null;
                ackData = data;
                if (bluetoothGatt == null) {
                    BleLogger.of(logTag).d("mCurGatt null return");
                    return;
                }

                String UART_SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
                // The service and characteristic are looked up again on every write rather than
                // reused from a previous connection.
                gattService = bluetoothGatt.getService(UUID.fromString(UART_SERVICE_UUID));
                if (gattService == null) {
                    BleLogger.of(logTag).d("get mUartService null");
                    return;
                }

                String RO_CHARACTERISTIC_UUID = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";
                writeCharacteristic = gattService.getCharacteristic(UUID.fromString(RO_CHARACTERISTIC_UUID));
                if (writeCharacteristic == null) {
                    BleLogger.of(logTag).d("get mUartROCharatoristic null");
                    return;
                }

                // Writes use no-response mode, and connectState goes back to 0 before the first
                // chunk is sent.
                writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                connectState = 0;
                sendDataChunk(bluetoothGatt);
            }
        }, delayMillis);
    }

    /**
     * 删除服务器上的蓝牙钥匙。该方法调用需要联网
     *
     * @param context
     * @param uuid 锁uuid
     * @param phoneNumber 手机号
     * @param generalCallback
     */
    public void deleteBleKey(Context context, String uuid, String phoneNumber,
                             final YDBleCallback.GeneralCallback generalCallback) {
        BleLogger.of(logTag).d("call api delBleKeyOfServer----------");
        this.context = context;
        this.uuid = uuid;
        this.phoneNumber = phoneNumber;
        this.deleteKeyCallback = generalCallback;
        httpClient.unbindSlave(context, uuid, phoneNumber, new HttpInterface.GeneralCallback() {
            @Override
            public void onError(int errorno, String message) {
                generalCallback.onError(errorno, message);
            }

            @Override
            public void onSuccess(Object... objs) {
                generalCallback.onSuccess();
            }

            @Override
            public void onWrong(String reason) {
            }
        });
    }

    private void queryDeviceInfo(Context context, String mac) {
        httpClient.getDeviceInfo(context, mac, new HttpInterface.GeneralCallback() {
            @Override
            public void onError(int errorno, String message) {
                if (generalCallback != null) {
                    generalCallback.onError(errorno, message);
                }
            }

            @Override
            public void onSuccess(Object... objs) {
                // objs[0] is the network status. Only 0 carries a DeviceInfo in objs[1]. Any other
                // status ends in onSuccess with no arguments.
                int networkStatus = (Integer) objs[0];
                if (networkStatus == 0) {
                    DeviceInfo deviceInfo = (DeviceInfo) objs[1];
                    if (generalCallback != null) {
                        generalCallback.onSuccess(deviceInfo);
                    }
                } else {
                    if (generalCallback != null) {
                        generalCallback.onSuccess();
                    }
                }
            }

            @Override
            public void onWrong(String reason) {
                // onWrong gives no callback and instead posts message 103 to messageHandler after
                // 3000 ms.
                Message msgg = new Message();
                msgg.what = 103;
                messageHandler.sendMessageDelayed(msgg, 3000L);
            }
        });
    }

    public void setAppMark(String appMark, String uri, String verifyuri) {
        BleLogger.of(logTag).d("call api setYDAppMark----------appMark " + appMark);
        this.appMark = appMark;
        // Besides the mark, this replaces the base URLs that ApiConfig uses for later requests.
        ApiConfig.setBaseUrls(uri, verifyuri);
    }

	public void setAccessToken(Context context, final String token, final YDBleCallback.GeneralCallback callback) {
		BleLogger.getLogger(logTag).debug("call api setAccessToken----------");
		accessToken = token;
		this.context = context;
		this.generalCallback = callback;
		BleLogger.getInstance().flush();
		// 日志已打开且尚未设置日志参数时，设置日志参数
		boolean needSetLogParam = false;
		// The log file is set up once, when logging was switched on (setLog) and it is not set up yet.
		if(mLogEnabled && !fileLogEnabled) {
			needSetLogParam = true;
		}
		if(needSetLogParam){
			initLogger();
		}
		ApiRequests.checkOpenApiToken(token, new HttpInterface.NetCallback() {
			@Override
			public void onSuccess(Object data) {
				String userId = (String) data;
				// token is checked only after the server call has returned, so a null token still
				// causes one request.
				if (token != null) {
					accessToken = token;
					phoneNumber = userId;
					BleKeyStore.getInstance(BleWriter.this.context).setAccessToken(phoneNumber);
					PreferenceStore.getInstance(BleWriter.this.context).put("access_token", token);
					PreferenceStore.getInstance(BleWriter.this.context).put("phone_number", userId);
					PreferenceStore.getInstance(BleWriter.this.context).put("app_mark", appMark);

					// The caller is told of success before the encrypt key request has finished.
					// encryptKey may still be null or hold an earlier value when this callback
					// runs.
					callback.onSuccess(phoneNumber, phoneNumber);

					ApiRequests.getEncryptKey(new HttpInterface.NetCallback() {
						@Override
						public void onSuccess(Object data) {
							String result = (String) data;
							BleLogger.getLogger(logTag).info("get encryptKey success");
							encryptKey = result;
						}

						// Key request failures are ignored. encryptKey keeps whatever value it had
						// before.
						@Override
						public void onWrong(int code, String error) {

						}

						@Override
						public void onError(int code, String error) {

						}
					});
				} else {
					callback.onError(-1, "token is null");
				}
			}

			@Override
			public void onWrong(int code, String error) {
				callback.onError(code, error);
			}

			@Override
			public void onError(int code, String error) {
				callback.onError(code, error);
			}
		});
	}

	/**
	 * 清除存储的accessToken
	 */
	public void clearAccessToken(Context context) {
		BleLogger.getLogger(logTag).debug("call api delAccessToken----------");
		// Only the stored token is removed. The phone_number and app_mark entries written by
		// setAccessToken stay in the preference store.
		accessToken = null;
		PreferenceStore.getInstance(context).remove("access_token");
	}

	/**
	 * 向门锁添加密码
	 *
	 * @param addr         门锁蓝牙MAC地址
	 * @param uuid         门锁uuid
	 * @param pwdInfo      密码实体对象
	 * @param callback     密码操作回调函数
	 */
	public void writePassword(Context context, final String addr, String uuid, final LockPasswordInfo pwdInfo,
							  YDBleCallback.OperatePwdCallback callback) {

		BleLogger.getLogger(logTag).debug("call api writePassword2Lock----------");
		this.context = context;
		this.bleMac = addr;
		this.isBusy = true;
		this.uuid = uuid;
		this.passwordInfo = pwdInfo;
		this.operatePwdCallback = callback;
		if (this.lockPasswords != null) {
			this.lockPasswords.clear();
		}
		this.setActionMode(4);

		// Status 5 needs the extended protocol. The check runs after the action mode and callback
		// are already set, so those fields are changed even when it returns early.
		if (pwdInfo.getPermission().getStatus() == 5 && !hasExtendedProtocol) {
			if (operatePwdCallback != null) {
				operatePwdCallback.onError(-1, "该门锁不支持添加次数密码");
			}
			return;
		}

		try {
			// An existing link is reused only when it is connected and its device has the same MAC
			// as bleMac. Any other case leads to a fresh scan.
			if (bluetoothGatt != null
					&& gattConnected) {
				BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt has connected");
				// This assumes bluetoothDevice is set whenever gattConnected is true. Otherwise
				// getAddress would throw a NullPointerException that the catch below does not
				// handle.
				if (DateUtil.isSameMac(bluetoothDevice.getAddress(), this.bleMac)) {
					if (newProtocol) {
						// With the new protocol, the command goes through dispatchOperation using
						// the same mode code set above. The old protocol sends it directly,
						// encrypted with transKey.
						this.dispatchOperation(4);
					} else {
						this.sendWritePasswordCommand(pwdInfo, this.uuid, transKey);
					}
				} else {
					// A different lock is connected, so that link is dropped. connectedMac is
					// cleared before the scan for bleMac starts.
					if (bluetoothGatt != null) {
						bluetoothGatt.disconnect();
						connectedMac = null;
						startScanTask();
					}
				}
			} else {
				BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt is null");
				connectedMac = null;
				startScanTask();
			}
		} catch (IllegalArgumentException ex) {
			BleLogger.getLogger(logTag).debug("get bluetoothdevice failed");
		}
	}


	/**
	 * 删除指定密码ID的密码
	 *
	 * @param uuid         门锁uuid
	 * @param pwdId        密码ID
	 * @param deleteAll    是否是清空所有密码
	 * @param callback     密码操作回调函数
	 */
	public void deletePassword(Context context, final String uuid, final int pwdId, final boolean deleteAll,
							   YDBleCallback.OperatePwdCallback callback) {
		BleLogger.getLogger(logTag).debug("call api delPasswordOfLock----------");
		this.context = context;
		this.uuid = uuid;
		// deletePwdId is static, so every BleWriter instance shares it. A later call on any
		// instance overwrites it.
		deletePwdId = pwdId;
		BleLogger.getLogger(logTag).debug("pwdId:" + deletePwdId);
		this.deleteAll = deleteAll;
		this.operatePwdCallback = callback;
		if (this.lockPasswords != null) {
			this.lockPasswords.clear();
		}
		this.setActionMode(5);
		try {
			if (bluetoothGatt != null
					&& gattConnected) {
				BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt has connected");
				// This method takes no address. The match is checked against bleMac as left by an
				// earlier call.
				if (DateUtil.isSameMac(bluetoothDevice.getAddress(), this.bleMac)) {
					if (newProtocol) {
						this.dispatchOperation(5);
					} else {
						this.sendPasswordCommand(this.uuid, deletePwdId, transKey);
					}
				} else {
					// Unlike the other operations, this branch also closes the old GATT before
					// rescanning.
					if (bluetoothGatt != null) {
						bluetoothGatt.disconnect();
						bluetoothGatt.close();
						connectedMac = null;
						startScanTask();
					}
				}
			} else {
				BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt is null");
				connectedMac = null;
				startScanTask();
			}
		} catch (IllegalArgumentException ex) {
			BleLogger.getLogger(logTag).debug("get bluetoothdevice failed");
		}
	}


	/**
	 * 修改门锁中的密码
	 *
	 * @param uuid         门锁uuid
	 * @param pwdInfo      密码实体对象
	 * @param pwdType      密码修改类型，5代表修改限次密码次数
	 * @param callback     密码操作回调函数
	 */
	public void updatePassword(Context context, String uuid, LockPasswordInfo pwdInfo, int pwdType,
							   YDBleCallback.OperatePwdCallback callback) {
		BleLogger.getLogger(logTag).debug("call api updatePassword2Lock----------");
		this.context = context;
		this.uuid = uuid;
		this.passwordInfo = pwdInfo;
		deletePwdId = pwdInfo.getId();
		BleLogger.getLogger(logTag).debug("pwdId:" + deletePwdId);
		passwordType = pwdType;
		this.operatePwdCallback = callback;
		if (this.lockPasswords != null) {
			this.lockPasswords.clear();
		}
		BleLogger.getLogger(logTag).debug("updatePassword2Lock type is: " + pwdType);
		BleLogger.getLogger(logTag).debug("updatePassword2Lock pwdInfo is: " + pwdInfo);
		setActionMode(20);
		// Password updates need the new protocol. Old-protocol locks are rejected before any
		// connection work.
		if (!newProtocol) {
			if (operatePwdCallback != null) {
				operatePwdCallback.onError(-1, "该锁不支持修改密码");
			}
			return;
		}

		// pwdType 5 changes a password's use count, which needs the extended protocol.
		if (pwdType == 5 && !hasExtendedProtocol) {
			if (operatePwdCallback != null) {
				operatePwdCallback.onError(-1, "该门锁不支持修改密码次数");
			}
			return;
		}

		try {
			if (bluetoothGatt != null
					&& gattConnected) {
				if (DateUtil.isSameMac(bluetoothDevice.getAddress(), this.bleMac)) {
					BleLogger.getLogger(logTag).debug("updatePassword2Lock start connect Gatt, mCurGatt has connected");
					if (newProtocol) {
						this.dispatchOperation(20);
					} else {
						this.sendUpdatePasswordCommand(this.passwordInfo, passwordType, this.uuid, transKey);
					}
				} else {
					if (bluetoothGatt != null) {
						bluetoothGatt.disconnect();
						connectedMac = null;
						startScanTask();
					}
				}
			} else {
				BleLogger.getLogger(logTag).debug("updatePassword2Lock start connect Gatt, mCurGatt is null");
				connectedMac = null;
				startScanTask();
			}
		} catch (IllegalArgumentException ex) {
			BleLogger.getLogger(logTag).debug("updatePassword2Lock get bluetoothdevice failed");
		}
	}

	/**
	 * 从服务器获取密码后与门锁同步
	 *
	 * @param uuid         门锁uuid
	 * @param callback     密码操作回调函数
	 */
	public void syncPasswordsFromServer(Context context, final String uuid,
										YDBleCallback.OperatePwdCallback callback) {
		BleLogger.getLogger(logTag).debug("call api updatePasswords2Server----------");
		this.context = context;
		this.uuid = uuid;
		this.operatePwdCallback = callback;
		if (this.lockPasswords != null) {
			this.lockPasswords.clear();
		}
		this.setActionMode(3);

		//调取密码接口
		ApiRequests.getPwdAndFp(deviceId, new HttpInterface.NetCallback() {
			@Override
			public void onSuccess(Object data) {
				PwdAndFp pwdAndFp = (PwdAndFp) data;
				// pendingPasswords is replaced only after a successful response. On failure it
				// keeps its previous contents.
				pendingPasswords.clear();
				pendingPasswords.addAll(pwdAndFp.getInfo().getPasswords());
				try {
					if (bluetoothGatt != null
							&& gattConnected) {
						if (DateUtil.isSameMac(bluetoothDevice.getAddress(), bleMac)) {
							BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt has connected");
							if (newProtocol) {
								dispatchOperation(3);
							} else {
								sendGetPwdListCommand(BleWriter.this.uuid, transKey);
							}
						} else {
							if (bluetoothGatt != null) {
								bluetoothGatt.disconnect();
								connectedMac = null;
								startScanTask();
							}
						}
					} else {
						BleLogger.getLogger(logTag).debug("updatePasswords2Server start connect Gatt, mCurGatt is null");
						connectedMac = null;
						startScanTask();
					}
				} catch (IllegalArgumentException ex) {
					BleLogger.getLogger(logTag).debug("get bluetoothdevice failed");
				}
			}

			@Override
			public void onWrong(int code, String error) {
				// Every server failure is reported as 5050, and the server's own code is dropped.
				if (operatePwdCallback != null) {
					operatePwdCallback.onError(5050, error);
				}
			}

			@Override
			public void onError(int code, String error) {
				if (operatePwdCallback != null) {
					operatePwdCallback.onError(5050, error);
				}
			}
		});
	}

	/**
	 * 获取开门历史记录
	 *
	 * @param addr         门锁蓝牙MAC地址
	 * @param uuid         门锁uuid
	 * @param historyCallback 历史记录操作回调函数
	 */
	@Deprecated
	public void getOpenDoorHistory(Context context, final String addr, String uuid, long modifyTime, int lastId, int hasNextPage,
								   final YDBleCallback.HistoryCallback historyCallback) {
		BleLogger.getLogger(logTag).debug("call api getOpenDoorHistoryFromServer----------");
		this.context = context;
		this.bleMac = addr;
		this.isBusy = true;
		this.uuid = uuid;
		this.connectMode = 1;
		this.openDoorHistory.clear();
		this.warnHistory.clear();
		this.historyCallback = historyCallback;
		this.setActionMode(6);

		ApiRequests.getOpenDoorHistory(deviceId, new HttpInterface.NetCallback() {
			public void onSuccess(Object data) {
				SyncOpenDoorHistoryInfo syncOpenDoorHistoryInfo = (SyncOpenDoorHistoryInfo) data;
				// The server time is in seconds; historyLatestTime is kept in milliseconds.
				historyLatestTime = syncOpenDoorHistoryInfo.getTime() * 1000;
				BleLogger.getLogger(logTag).debug("从服务器上取得的历史记录时间戳是："
						+ syncOpenDoorHistoryInfo.getTime());
				try {
					if (bluetoothGatt != null
							&& gattConnected) {
						BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt has connected");
						if (DateUtil.isSameMac(bluetoothDevice.getAddress(), bleMac)) {
							if (newProtocol) {
								dispatchOperation(6);
							} else {
								fetchTransKey(2, historyLatestTime / 1000);
							}
						} else {
							if (bluetoothGatt != null) {
								bluetoothGatt.disconnect();
								connectedMac = null;
								startScanTask();
							}
						}
					} else {
						BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt is null");
						connectedMac = null;
						startScanTask();
					}
				} catch (IllegalArgumentException ex) {
					BleLogger.getLogger(logTag).debug("get bluetoothdevice failed");
				}
			}

			// A wrong response is swallowed, so historyCallback is never called on this path.
			@Override
			public void onWrong(int code, String error) {
			}

			@Override
			public void onError(int code, String error) {
				historyCallback.onStage(code, error);
			}
		});
	}


	/**
	 * 上传开门历史记录到服务器
	 *
	 * @param addr           门锁蓝牙MAC地址
	 * @param uuid           门锁uuid
	 * @param mConnectMode   连接模式
	 * @param historyCallback 上传历史失败的回调
	 */
	public void uploadOpenDoorHistory(Context context, final String addr, String uuid, final int mConnectMode,
									  final YDBleCallback.HistoryCallback historyCallback) {

		BleLogger.getLogger(logTag).debug("call api uploadOpenDoorHistory2Server----------");
		this.context = context;
		this.isBusy = true;
		this.historyUploaded = false;
		this.bleMac = addr;
		this.uuid = uuid;
		this.connectMode = mConnectMode;
		this.historyCallback = historyCallback;
		this.openDoorHistory.clear();
		this.warnHistory.clear();
		this.setActionMode(6);

		ApiRequests.getOpenDoorHistoryPage(deviceId, mConnectMode, new HttpInterface.NetCallback() {
			@Override
			public void onSuccess(Object data) {
				// 获取开门记录时间戳
				SyncOpenDoorHistoryInfo syncOpenDoorHistoryInfo = (SyncOpenDoorHistoryInfo) data;
				// The server time is in seconds; historyLatestTime is kept in milliseconds. For
				// example, 1600000000 becomes 1600000000000.
				historyLatestTime = syncOpenDoorHistoryInfo.getTime() * 1000;
				BleLogger.getLogger(logTag).debug("uploadOpenDoorHistory2Server 从服务器上取得的历史记录时间戳是 * 1000："
						+ historyLatestTime);
				try {
					if (bluetoothGatt != null
							&& gattConnected) {
						if (DateUtil.isSameMac(bluetoothDevice.getAddress(), bleMac)) {
							requestHistoryRecords();
						} else {
							if (bluetoothGatt != null) {
								bluetoothGatt.disconnect();
								connectedMac = null;
								startScanTask();
							}
						}
					} else {
						connectedMac = null;
						startScanTask();
					}

				} catch (IllegalArgumentException ex) {
					// A device lookup failure is reported as 6053, with the same message used for
					// server errors.
					BleWriter.this.historyCallback.onError(6053, "上传开门历史记录失败");
					BleLogger.getLogger(logTag).debug("uploadOpenDoorHistory2Server get bluetooth device failed");
				}
			}

			@Override
			public void onWrong(int code, String error) {
				BleWriter.this.historyCallback.onError(code, "上传开门历史记录失败");
				BleLogger.getLogger(logTag).debug("uploadOpenDoorHistory2Server onWrong error:" + error);

			}

			@Override
			public void onError(int code, String error) {
				BleWriter.this.historyCallback.onError(code, "上传开门历史记录失败");
				BleLogger.getLogger(logTag).debug("uploadOpenDoorHistory2Server onError code:" + code + ", error:" + error);
			}
		});
	}

	/**
	 * 同步系统时间函数
	 *
	 * @param bluetoothGatt
	 * @param lockTransKey  门锁转换码
	 */
	private void sendTimeSync(BluetoothGatt bluetoothGatt, String addr, String lockTransKey, long timeStamp) {
		// -1 is the field's starting value. It is reset before each time sync.
		historyRecordCount = -1;
		HashMap<Integer, byte[]> dataMap = new HashMap<>();
		// encodeTimeBytes fills exactly these six bytes.
		byte[] timeBytes = new byte[6];
		BleStack.encodeTimeBytes(timeBytes, timeStamp);
		dataMap.put(0x80, timeBytes);
		// 指令加密
		byte[] bytes;
		if (newProtocol) {
			// With the new protocol the command is encrypted with the session key and AES secret.
			// Otherwise it is built from the address and the lock's trans key.
			bytes = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 0x17, dataMap);
		} else {
			bytes = BleStack.buildMapCommand(addr, lockTransKey, 0x17, dataMap);
		}
		sendBytes(bytes);
	}

	/**
	 * 检查门锁是否已绑定，未绑定时进行绑定
	 *
	 * @param addr         门锁蓝牙MAC地址
	 * @param uuid         门锁uuid
	 * @param callback     匹配门锁的回调
	 */
	public void matchLock(Context context, final String addr, String uuid, final YDBleCallback.matchLockCallback callback) {
		BleLogger.getLogger(logTag).debug("call api matchLock------------uuid is:" + uuid);
		this.context = context;
		this.uuid = uuid;
		this.matchLockCallback = callback;
		// With the new protocol, this reports the lock as already bound without contacting it or
		// the server.
		if (newProtocol) {
			callback.onSuccess("门锁已绑定");
		} else {
			darkBindCheckToken(context, uuid, new YDBleCallback.GeneralCallback() {
				@Override
				public void onError(int code, String error) {
					callback.onError(code, error);
				}

				@Override
				public void onSuccess(Object... data) {
					// data[0] must be a Boolean. A missing or other-typed value throws here.
					if ((Boolean) data[0]) {
						callback.onSuccess("门锁已绑定");
					} else {
						// The lock is bound only after the check reports it unbound. Progress is
						// forwarded as onStage.
						bindLock(BleWriter.this.context, addr, BleWriter.this.uuid, new YDBleCallback.BindLockCallback() {
							@Override
							public void onError(int code, String error) {
								callback.onError(code, error);
							}

							@Override
							public void onProgress(int code, String message) {
								callback.onStage(code, message);
							}

							@Override
							public void onSuccess(Object... result) {
								callback.onSuccess("门锁绑定成功");
							}
						});
					}
				}
			});
		}
	}

	/**
	 * 发送删除指定密码ID的指令
	 *
	 * @param addr
	 * @param pwdId  密码ID
	 * @param key
	 */
	private void sendPasswordCommand(String addr, int pwdId, String key) {
		byte[] bytes;
		if (newProtocol) {
			bytes = BleStack.buildDeletePwdCommandV2(pwdId, sessionKey, bleKeyAesSecret);
		} else {
			bytes = BleStack.buildDeletePwdCommand(pwdId, addr, key);
		}
		sendBytes(bytes);
	}

	/**
	 * 发送写密码指令
	 *
	 * @param pwdInfo
	 * @param lockUuid
	 * @param lockTransferKey
	 */
	private void sendWritePasswordCommand(LockPasswordInfo pwdInfo, String lockUuid, String lockTransferKey) {
		BleLogger.getLogger(logTag).debug("pwd info: pwd status is: " + pwdInfo.getPermission().getStatus()
				+ " start is:" + pwdInfo.getPermission().getBegin() + " end:" + pwdInfo.getPermission().getEnd());
		// This runs against deviceModel before the bytes are built, so any change it makes to
		// pwdInfo ends up in the command.
		pwdInfo.judgeSupportBackRent(deviceModel);
		byte[] bytes;
		if (newProtocol) {
			bytes = BleStack.buildAddPwdCommand(pwdInfo, sessionKey, bleKeyAesSecret);
		} else {
			bytes = BleStack.buildOwnerPwdCommand(pwdInfo, lockUuid, lockTransferKey);
		}
		sendBytes(bytes);
	}

	/**
	 * 发送更新密码指令
	 *
	 * @param pwdInfo
	 * @param pwdType
	 * @param uuid
	 * @param transKey
	 */
	private void sendUpdatePasswordCommand(LockPasswordInfo pwdInfo, int pwdType, String uuid, String transKey) {
		BleLogger.getLogger(logTag).debug("sendUpdatePwdCommand pwdId: " + pwdInfo.getId()
				+ " type:" + pwdType);
		byte[] bytes;
		// With the old protocol nothing is built or sent, and no callback is invoked.
		if (newProtocol) {
			bytes = BleStack.buildUpdatePwdCommand(pwdInfo, pwdType, sessionKey, bleKeyAesSecret);
			sendBytes(bytes);
		}
	}


	public void updateFirmware(Context context, String bleMac, String uuid, String firmVersion, String firmwareMark,
							   YDBleCallback.OtaCallback otaCallback) {
		BleLogger.getLogger(logTag).debug("call api updateFirmware----------" + "bleMac:" + bleMac);
		// pendingData is static in BleStack and is cleared for all users before the firmware query
		// starts.
		BleStack.pendingData = null;
		this.context = context;
		this.bleMac = bleMac;
		isBusy = true;
		this.uuid = uuid;
		otaVersion = firmVersion;
		otaFileName = firmwareMark;
		this.otaCallback = otaCallback;
		// With masterOtaCallback null, uploadFirmwareInfo reports only to otaCallback.
		this.masterOtaCallback = null;

		this.queryFirmwareInfo();
	}

	/**
	 * 上传门锁版本号到服务器
	 */
	private void uploadLockVersion(String hardwareVersion, String softwareVersion,
								   String lpVersion, String protocalVersion, String kernelversion,
								   String rom, NBInfo nbInfo) {

		BleLogger.getLogger(logTag).debug("同步版本号开始向服务器上传固件版本信息");
		BleLogger.getLogger(logTag).debug("同步版本号开始向服务器上传固件版本信息 protocalVersion: " + protocalVersion);

		ApiRequests.uploadVersionInfo(deviceId, hardwareVersion, softwareVersion, lpVersion, protocalVersion, kernelversion, rom, nbInfo, new HttpInterface.NetCallback() {
			@Override
			public void onSuccess(Object data) {
				BleLogger.getLogger(logTag).debug("同步版本号成功: ");
				if (null != versionCallback) {
					versionCallback.onSuccess(1, "同步版本号成功");
				}
			}

			@Override
			public void onWrong(int code, String error) {
				BleLogger.getLogger(logTag).debug("uploadLockVersionToServer: " + error);
				if (null != versionCallback) {
					// A wrong response is reported as -1, while onError passes the server code
					// through.
					versionCallback.onError(-1, error);
				}
			}

			@Override
			public void onError(int code, String error) {
				BleLogger.getLogger(logTag).debug("uploadLockVersionToServer: " + error);
				if (null != versionCallback) {
					versionCallback.onError(code, error);
				}
			}
		});
	}

	/**
	 * 发送卡房信息
	 *
	 * @param info
	 */
	private void sendRoomInfo(RoomInfo info) {
		BleLogger.getLogger(logTag).debug("发送 卡房信息 命令");
		// The new-protocol builder is always used, whatever newProtocol holds.
		byte[] commands = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 0x8D, BleStack.buildRoomInfoMap(info));
		sendBytes(commands);
	}


	/**
	 * 将固件版本信息向服务器进行上传
	 *
	 * @param topVersion
	 * @param bottomVersion
	 * @param bleVersion
	 * @param nbVersion
	 * @param lpVersion
	 * @param kernelVersion
	 */
	private void uploadFirmwareInfo(String topVersion, String bottomVersion, String bleVersion, String nbVersion, String lpVersion,
									String kernelVersion) {
		BleLogger.getLogger(logTag).debug("开始向服务器上传固件版本信息");
		ApiRequests.uploadVersionInfo(deviceId, topVersion, bottomVersion, bleVersion, nbVersion, lpVersion, kernelVersion, null,
				new HttpInterface.NetCallback() {
					@Override
					public void onSuccess(Object data) {
						BleLogger.getLogger(logTag).debug("上传固件信息成功: ");
						// Only one listener is notified. otaCallback takes precedence over
						// masterOtaCallback.
						if (null != otaCallback) {
							otaCallback.onSuccess(1, "上传固件信息成功");
						} else if (null != masterOtaCallback) {
							masterOtaCallback.onSuccess(1, "上传固件信息成功");
						}
					}

					@Override
					public void onWrong(int code, String error) {
						BleLogger.getLogger(logTag).debug("uploadFirmwareInfo2Server: " + error);
						if (null != otaCallback) {
							// A wrong response is always reported with code -1.
							otaCallback.onError(-1, error);
						} else if (null != masterOtaCallback) {
							masterOtaCallback.onError(-1, error);
						}
					}

					@Override
					public void onError(int code, String error) {
						BleLogger.getLogger(logTag).debug("uploadFirmwareInfo2Server: " + error);
						if (null != otaCallback) {
							otaCallback.onError(code, error);
						} else if (null != masterOtaCallback) {
							masterOtaCallback.onError(code, error);
						}
					}
				});
	}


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
        startOperation(21);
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
        fingerPrintList.clear();
        startOperation(22);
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
        this.fingerPrintList.clear();
        startOperation(24);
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
        this.fingerPrintList.clear();
        startOperation(25);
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
        this.otaType = otaType;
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
        otaWorker = new FirmwareUpdateWorker(BleWriter.this, callback, httpClient, context, uuid, deviceId,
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
        BleLogger.getLogger(tag).log("in door fplist:" + new Gson().toJson(lst));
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
        BleLogger.getLogger(tag).log("sync fplist:" + new Gson().toJson(lst));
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
        // A cached transKey is used directly. The server is asked only when it is null or empty.
        if (!TextUtils.isEmpty(transKey)) {
            sendTimeCommand(uuid, transKey, clientTime);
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
                        sendTimeCommand(uuid, transKey, clientTime);
                    } else if (dealType == 2) {
                        // Type 2 decrypts twice with the same encryptKey. Types 1 and 2 go on to
                        // the time sync, while type 0 only stores the key. Any other type does
                        // nothing.
                        transKey = CryptoUtil.decrypt(secret, encryptKey);
                        sendTimeCommand(uuid, transKey, clientTime);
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
                                    bleKeyInfo.setValid_duration(System.currentTimeMillis() / 1000 + delay);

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

    public void uploadLogFiles(Context context, String macAddr, String uuid, final YDBleCallback.ProgressCallback callback) {
        BleLogger.get(logTag).debug("call api uploadLogFiles ------------");
        this.context = context;
        List<File> logFiles = getLogFiles();
        if (logFiles.size() > 0) {
            ApiRequests.uploadLogFile(deviceId, macAddr, uuid, BleLogger.getInstance().getLogPath(),
                    new HttpInterface.ProgressCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String error) {
                            BleLogger.get(logTag).log("日志错误 code：" + code + "，error：" + error);
                            callback.onError(code, error);
                        }

                        @Override
                        public void onProgress(int progress) {
                            BleLogger.get(logTag).log("日志进度 ：" + progress);
                            callback.onProgress(progress);
                        }

                        @Override
                        public void onWrong(int code, String error) {
                            BleLogger.get(logTag).log("日志错误 code：" + code + "，error：" + error);
                            callback.onError(code, error);
                        }
                    });
        } else {
            BleLogger.get(logTag).log("没有日志文件");
            // 5046 is reported when no local log file exists, and no upload is attempted.
            callback.onError(5046, "本地没有日志文件");
        }
    }

    /**
     * 打印ble日志
     */
    public void setLogEnabled(boolean flag) {
        mLogEnabled = flag;
        BleLogger.get(logTag).setEnabled(flag);
    }

    /**
     * 下发配置
     */
    public void setConfig2Lock(Context context, String macAddr, String uuid, LockConfigInfo config, YDBleCallback.GeneralCallback callback) {
        BleLogger.get(logTag).debug("call api setConfig2Lock ------------");
        // Every operation gated by this flag fails at once with -1 and never touches the
        // connection.
        if (!hasExtendedProtocol) {
            callback.onError(-1, "该锁不支持下发配置");
            return;
        }

        this.context = context;
        this.bleMac = macAddr;
        this.uuid = uuid;
        this.configCallback2 = callback;
        this.lockConfig = config;
        startOperation(33);
    }

    public void updateNFCs2Server(Context context, String macAddr, String uuid, YDBleCallback.OperateNFCCallback callback) {
        BleLogger.get(logTag).debug("call api updateNFCs2Server ------------");
        if (!hasExtendedProtocol) {
            if (callback != null) {
                callback.onError(-1, "该锁不支持NFC");
            }
            return;
        }

        this.context = context;
        this.bleMac = macAddr;
        this.uuid = uuid;
        nfcCallback = callback;
        // The NFC lists are cleared before the operation starts, so results from a previous run
        // cannot mix with this one.
        deletedIdList.clear();
        nfcList.clear();
        startOperation(35);
    }

    /**
     * 下发透传指令
     */
    public void downloadPassThroughCommand2Lock(Context context, String macAddr, String uuid, YDBleCallback.OperatePassThoughtCmdCallback callback) {
        BleLogger.get(logTag).debug("call api downloadPassThroughCommand2Lock ------------");
        if (!hasExtendedProtocol) {
            if (callback != null) {
                callback.onError(-1, "该锁不支持透传指令");
            }
            return;
        }

        this.context = context;
        this.bleMac = macAddr;
        this.uuid = uuid;
        // A new sender is built per call. It takes deviceId and both keys as they are now, and
        // these keys are nulled on every connection state change.
        ackWaiter = new FpPassThroughSender(this, deviceId, bleKeyAesSecret, sessionKey, callback);

        startOperation(36);
    }

    /**
     * ble绑锁（配网锁）获取配置信息
     */
    public void getLockConfig(YDBleCallback.GeneralCallback callback) {
        BleLogger.get(logTag).debug("call api ble bind nb lock ------------");
        if (!hasExtendedProtocol) {
            callback.onError(-1, "该锁不支持获取配置");
            return;
        }

        // This operation reuses the current context, address and uuid, because it sets none of
        // them.
        this.nbBindCallback = callback;
        startOperation(40);
    }

    /**
     * 发送透传指令
     */
    protected void sendPassThroughCommand(byte[] cmd, long delay) {
        // The command is logged as hex before it is queued with the given delay.
        BleLogger.get(logTag).debug("发送 透传命令" + HexUtil.toHex(cmd));
        writeUartDelayed(cmd, delay);
    }

    /**
     * 立即发送数据
     */
    void sendBytes(byte[] data) {
        // A zero delay queues the data for immediate sending through the same path as pass-through
        // commands.
        writeUartDelayed(data, 0L);
    }

    /**
     * Handles GATT events for one connection. Setup runs connect, then discovery, then notify
     * descriptor write, then request, and each step is started only from the previous step's
     * callback.
     */
    private class GattCallback extends BluetoothGattCallback {
        private int count = 0;

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            // count only numbers these log lines and grows by one on every state change.
            BleLogger.get(logTag).debug("onConnectionStateChanged status: " + status + " newState: " + newState
                    + " addr:" + gatt.getDevice().getAddress() + ", count:" + (count++) + " actionMode:" + actionMode);
            // Keys are dropped on every state change, connect or disconnect, so anything that
            // needs them must run after this connection has set them again.
            bleKeyAesSecret = null;
            sessionKey = null;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // retryCount is 1 after a connect event and 2 after a disconnect event.
                retryCount = 1;
                mIsFirstDisconnect = false;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    // Failures from a connect made without scanning are handed to message 130 and
                    // return early, skipping the teardown done on the other paths.
                    if (mNotScanConnect) {
                        mNotScanConnect = false;
                        messageHandler.sendEmptyMessage(130);
                    } else {
                        notifyConnectFailure(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED);
                        BleLogger.get(logTag).debug("connection is wrong, status is: " + status);
                        gatt.disconnect();
                        gatt.close();
                        stopConnect();
                        gattConnected = false;
                        bleKeyAesSecret = null;
                        sessionKey = null;
                    }
                    return;
                }

                bluetoothGatt = gatt;
                gattConnected = true;
                mNotScanConnect = false;
                handleConnectSuccess();
                try {
                    // This sleep blocks the GATT callback thread for 300 ms, so other callbacks
                    // wait until discoverServices is called.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gatt.discoverServices();
                // Message 113 is a 3000 ms watchdog for service discovery. onServicesDiscovered
                // removes it first, whatever the status.
                messageHandler.sendEmptyMessageDelayed(113, 3000);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                retryCount = 2;
                BleLogger.get(logTag).debug("BluetoothProfile.STATE_DISCONNECTED " + gatt + ", mNotScanConnect: " + mNotScanConnect + ", mIsFirstDisconnect: " + mIsFirstDisconnect);
                if (mNotScanConnect) {
                    mNotScanConnect = false;
                    messageHandler.sendEmptyMessage(130);
                    return;
                }
                // A 133 status on the first disconnect gets one delayed retry through message 129
                // after 5000 ms. The flag is cleared here and on every connect, so the retry
                // happens at most once.
                if (mIsFirstDisconnect && status == 133) {
                    mIsFirstDisconnect = false;
                    messageHandler.sendEmptyMessageDelayed(129, 5000);
                } else {
                    notifyConnectFailure(Constants.YD_BLE_PROGRESS_CODE_DISCONNETCT);
                }
                gatt.disconnect();
                gatt.close();
                stopConnect();
                // The cache is refreshed after close, so the next connection on this instance
                // starts with a new discovery.
                refreshGatt(gatt);
                gattConnected = false;
                bleKeyAesSecret = null;
                sessionKey = null;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BleLogger.get(logTag).debug("onServiceDiscovered status: " + status);
            messageHandler.removeMessages(113);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Only these models ask for a larger MTU. discoverDelay is never set back, so
                // after one of them connects, every later discovery on this instance waits 200 ms.
                if (TextUtils.equals(deviceModel, "DSL-PB09")
                        || TextUtils.equals(deviceModel, "DSL-PB10")
                        || TextUtils.equals(deviceModel, "DSL-PB11")
                        || TextUtils.equals(deviceModel, "DSL-PB16")
                        || TextUtils.equals(deviceModel, "DSL-PB15")

                        ) {
                    setMtu(183);
                    discoverDelay = 200;
                }
                try {
                    Thread.sleep(discoverDelay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The code looks up this service and, inside it, characteristic 0003 for
                // notifications. Writes are accepted only on 0002 in onCharacteristicWrite.
                // Without the service, nothing is sent and the 113 watchdog has already been
                // removed.
                BluetoothGattService mService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
                if (mService == null) {
                    for (int i = 0; i < gatt.getServices().size(); i++) {
                        BleLogger.get(logTag).trace("service:" + gatt.getServices().get(i).getUuid());
                    }
                    BleLogger.get(logTag).debug("not get dingding service");
                    return;
                }

                BluetoothGattCharacteristic mCharacteristic = mService.getCharacteristic(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"));
                // The request is not sent here. It is sent from onDescriptorWrite once the notify
                // descriptor write succeeds, so replies cannot arrive before notifications are on.
                boolean ret = enableCharacteristicNotification(gatt, mCharacteristic, true);
                if (!ret) {
                    BleLogger.get(logTag).debug("setCharacteristicNotification error");
                    return;
                }
            } else if (status != BluetoothGatt.GATT_SUCCESS) {
                notifyConnectFailure(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED);
                bluetoothGatt.disconnect();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BleLogger.get(logTag).debug("onDescriptorWrite descriptor:" + descriptor.getUuid().toString() + " in charatoristic:"
                    + descriptor.getCharacteristic().getUuid().toString());
            String charactoristicUuid = descriptor.getCharacteristic().getUuid().toString();
            if ("6e400003-b5a3-f393-e0a9-e50e24dcca9e".equals(charactoristicUuid)) {
                BleLogger.get(logTag).debug("write uart rx charactor notify status:" + status);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // This is the only place the request starts, which ties the first write to
                    // notifications being enabled on 0003.
                    sendRequest();
                } else {
                    bluetoothGatt.disconnect();
                    if (bindLockCallback != null) {
                        bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED, "连接设备失败");
                    }
                    if (generalCallback != null) {
                        generalCallback.onError(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED, "连接设备失败");
                    }
                }
            } else {
                BleLogger.get(logTag).debug("should not write to this charactoristic: " + charactoristicUuid);
            }
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
            final String charactoristicUuid = characteristic.getUuid().toString();

            if ("6e400002-b5a3-f393-e0a9-e50e24dcca9e".equals(charactoristicUuid)) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    ackSuccess = true;
                    // Each confirmed write to 0002 posts the next chunk to the handler. Chunks go
                    // out one at a time, and a failed write stops the chain without any callback.
                    messageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendDataChunk(gatt);
                            BleLogger.get(logTag).debug("onCharacteristicWrite write data");
                        }
                    });
                } else {
                    BleLogger.get(logTag).debug("onCharacteristicWrite write failed");
                }
            } else {
                BleLogger.get(logTag).debug(" onCharacteristicWrite not support characteristic: " + charactoristicUuid);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BleLogger.get(logTag).trace("onCharacteristicChanged: " + HexUtil.toHex(characteristic.getValue()));
            String uuid = characteristic.getUuid().toString();
            if ("6e400003-b5a3-f393-e0a9-e50e24dcca9e".equals(uuid)) {

                // Only notifications from 0003 reach the receive logic. Values from other
                // characteristics are logged and dropped.
                handleReceivedData(characteristic.getValue());
            } else {
                BleLogger.get(logTag).debug(" onCharacteristicChanged not support charactoristic: " + uuid);
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            BleLogger.get(logTag).debug("onReadRemoteRssi rssi=" + rssi + " status=" + status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            BleLogger.get(logTag).debug("onMtuChanged " + mtu);
            // ATT reserves 3 bytes of every packet, so the usable payload is the MTU minus 3. For
            // example, the 183 requested below leaves 180 bytes per write, and the default 23-byte
            // MTU leaves the 20 set in mtuSize.
            mtuSize = mtu - 3;
            // A high connection priority is requested only after the MTU has changed.
            bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            BleLogger.get(logTag).trace("onCharacteristicRead serviceUuid: " + characteristic.getService().getUuid().toString() + ", characteristicUuid: " + characteristic.getUuid().toString() + ", status: " + status);

            // Every characteristic read, whatever its UUID, is passed to configCallback when one
            // is set.
            if (null != configCallback) {
                configCallback.onSuccess(characteristic.getValue(), characteristic.getUuid().toString());
            }
        }
    }
}
