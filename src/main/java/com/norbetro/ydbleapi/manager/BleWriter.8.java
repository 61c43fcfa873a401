package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.BleKeyPermission;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.PwdAndFp;
import com.norbetro.ydbleapi.bean.ydv3.SyncBleKeyStateRequstInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleCommand;
import com.norbetro.ydbleapi.command.BleMessage;
import com.norbetro.ydbleapi.command.BlePostDeviceRet;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.httpclient.BleApi;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleKeyCache;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
import no.nordicsemi.android.nrftoolbox.dfu.DfuService;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleWriter implements BluetoothAdapter.LeScanCallback {
    private String logTag = "YDBleManager";
    public static int defaultTimeout = 40;

    private BluetoothManager bluetoothManager = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    public Context context = null;

    private YDBleCallback.BindLockCallback bindLockCallback = null;
    private YDBleCallback.GeneralCallback generalCallback = null;
    private YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    private YDBleCallback.HistoryCallback historyCallback = null;
    private YDBleCallback.matchLockCallback matchLockCallback = null;
    private YDBleCallback.GeneralCallback batteryCallback = null;
    private YDBleCallback.OtaCallback otaCallback = null;
    private YDBleCallback.GeneralCallback resultCallback = null;
    private YDBleCallback.GeneralCallback syncTimeCallback = null;
    private YDBleCallback.GeneralCallback offlineUnlockCallback = null;
    private YDBleCallback.GeneralCallback stateCallback = null;

    private YDBleCallback.GeneralCallback configCallback2 = null;
    private YDBleCallback.GeneralCallback infoCallback = null;
    private YDBleCallback.GeneralCallback settingsCallback = null;

    private TimerTask scanTimerTask = null;

    private int actionMode = 0;

    private BluetoothDevice bluetoothDevice = null;

    private String bleMac;
    public String deviceId = "";
    private String uuid = "";
    private String transKey = "";
    private ArrayList<WarnHistoryInfo> warnHistory = new ArrayList<WarnHistoryInfo>();
    private ArrayList<LockPasswordInfo> lockPasswords = new ArrayList<LockPasswordInfo>();

    private String otaFileName = "";
    private String phoneNumber;
    private String connectedMac;
    private boolean gattConnected = false;

    private boolean newProtocol;

    private BleKeyCache bleDbCache;

    public String encryptKey;

    private static BleApi httpClient = new BleApi();
    private static int addPwdSeqId = -1;

    private static int deletePwdSeqId = -1;
    private static int updatePwdSeqId = -1;
    private static int addBleKeySeqId = -1;
    private static int deleteFpSeqId = -1;
    private static int updateFpSeqId = -1;
    private static int configSeqId = -1;

    private BleKeyInfo bleKeyInfo;
    private BleKeyInfo pendingKey;
    private boolean isBusy;
    private boolean isOtaSendingData;

    private boolean isSessionKey;

    private boolean historyUploaded = false;

    private int cacheBleUsed = 2;

    private int otaSendDelay = 0;

    private int syncHistoryType = 1;

    AckWaiter ackWaiter;

    FirmwareUpdateWorker bindNotifier;

    public void getPasswordsFromServerWithoutUpdate(Context context, String uuid,
            final YDBleCallback.OperatePwdCallback callback) {
        BleLogger.getLogger(logTag).d("call api getPasswordsFromServerWithoutUpdate----------");
        BleLogger.getLogger(logTag).d("开始从服务器读取密码列表");
        ApiRequests.getPasswords(deviceId, new HttpInterface.NetCallback<PwdAndFp>() {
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
        ApiRequests.uploadHistory(deviceId, lockid, sessionKey,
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
                            sendDeleteHistory(bluetoothGatt, uuid, transKey,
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
        BleLogger.getLogger(logTag).d("isDfuServiceRunning():" + isDfuServiceRunning());
        isDfuServiceRunning();
        BleLogger.getLogger(logTag).d("设备地址："
                + device.getAddress() + "  名称是：" + device.getName());
        BleLogger.getLogger(logTag).d("mOtaFileName:" + otaFileName);
        // When the firmware worker exists it owns the update, and no listener is registered here.
        if (bindNotifier != null) {
            bindNotifier.startUpdate(device);
        } else {
            DfuServiceListenerHelper.registerProgressListener(context,
                    new DfuProgressListener() {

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
                        .g(
                                device.getName())
                        .h(true).m(false);
                starter.p(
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
        final List<String> uuidsList = Arrays.asList(uuids);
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
        httpClient.sendBleKey(this.context, uuid, phoneNumber, userName, permission1, new HttpInterface.GeneralCallback() {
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
            AckWaiter waiter = ackWaiter;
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
                // A completed response goes to the waiter and returns at once. It is neither acked
                // nor forwarded to the handler.
                if (completed) {
                    ackWaiter.finishWithSuccess(cmd.payload);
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
                    if (bindNotifier != null && bindNotifier.isSendingData()) {
                        BleLogger.getLogger(logTag).d("ack receiveData mFirmwareUpdateNewApiWorker mIsOTASendingData true");
                        bindNotifier.sendNextPacket();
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

}
