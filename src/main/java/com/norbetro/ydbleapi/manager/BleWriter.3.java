package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.ydv3.DarkBindStateResponseInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.CryptoUtil;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// This file is an excerpt of the BleWriter class, showing one section of it. The section handles
// connection timeouts and success, scan start and stop, and the routing of queued operations.
// Members it uses that are declared in the other sections:
//   private Handler messageHandler;
//   private BluetoothDevice getStrongestDevice();
//   private void syncTimeFromServer();
//   private void sendRequestVersionCommand();
//   private void sendLongConnectRequest();
//   private void sendChallengeCodeCommand();
//   private void notifyConnectFailure(int code);
//   private void disconnectGatt();
//   public void sendActionCommand();
//   private void dispatchOperation(int mode);
//   private void sendGetPwdListCommand(String s, String s1);
//   private void sendDarkBindCommand(String time, String token);
//   private boolean isTargetDeviceScanned();
//   private void readLockBattery();
//   private BluetoothGatt connectGatt(BluetoothDevice device);
//   private void startFirmwareUpdate(BluetoothDevice device);
//   private void sendBytes(byte[] data);
//   private void sendBleKey(BleKeyInfo info, String uuid, String transKey);
//   private void sendWritePasswordCommand(LockPasswordInfo info, String uuid, String transKey);
//   private void sendPasswordCommand(String uuid, int pwdId, String transKey);
//   private void fetchTransKey(int type, long time);
//   private void sendDeleteAllPasswordCommand(String uuid, String transKey);
//   private void sendUpdatePasswordCommand(LockPasswordInfo info, int type, String uuid, String transKey);
//   private void writeRawData(BleKeyInfo info);
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleWriter implements BluetoothAdapter.LeScanCallback {
    private String logTag = "YDBleManager";

    public Context context = null;

    private BluetoothManager bluetoothManager = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;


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
    private YDBleCallback.GeneralCallback offlineUnlockCallback = null;
    private YDBleCallback.GeneralCallback configCallback2 = null;
    private YDBleCallback.OperateNFCCallback nfcCallback = null;
    private YDBleCallback.GeneralCallback nbBindCallback = null;
    private YDBleCallback.GeneralCallback roomInfoCallback = null;


    private boolean connectByAddress;

    private Timer scanTimer = null;
    private TimerTask scanTimerTask = null;

    private String connectedMac;
    private String bleMac;
    private int actionMode = 0;
    private int reconnectCount = 0;
    private int connectAttempt = 0;
    private boolean connectLogSent = false;
    private List<ScanDeviceInfo> scanDeviceList = new ArrayList<>();

    private BleKeyInfo bleKeyInfo;

    public String encryptKey;
    public String deviceId = "";
    private String accessToken;
    private String phoneNumber;
    private String uuid = "";
    private String transKey = "";
    private String sessionKey;
    private String bleKeyAesSecret;
    private byte[] sendData;

    private int usedCount = 0;
    private boolean newProtocol;

    private ArrayList<Integer> lockIdList = new ArrayList<>();
    private static int passwordType;
    private static int deletePwdId;
    private ArrayList<LockPasswordInfo> lockPasswords = new ArrayList<>();
    private List<Integer> deletedIdList = new ArrayList<>();
    private List<Integer> deletePwdIds = new ArrayList<>();
    private ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();
    private LockPasswordInfo passwordInfo = null;

    private BleKeyInfo cacheBleKeyInfo;
    private boolean isSessionKey;
    private long historyLatestTime = 0;
    private boolean deleteAll = false;


    private String firmwareVersion = "";
    public static int defaultTimeout = 40;

    private boolean isBusy;
    private String adminKey = "";
    private BluetoothDevice bondDevice = null;


    private boolean deviceFound;
    private String deviceModel = "";
    private int cacheBleUsed = 2;

    FpPassThroughSender ackWaiter;
    FirmwareUpdateWorker bindNotifier;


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
            ackWaiter.onError(5039, "透传指令操作连接超时");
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
        HashMap<String, Object> modelMap = new HashMap<>();
        // Command 64 with an empty parameter map; sessionKey and bleKeyAesSecret must already be
        // set.
        byte[] nfcData = BleStack.buildRemoteCommand(sessionKey, bleKeyAesSecret, 64, modelMap);
        sendBytes(nfcData);

    }


    private void notifyBindStatus() {
        if (bindNotifier != null) {
            // Passes the current session keys; nothing happens if bindNotifier is null.
            bindNotifier.sendChallengeCode(sessionKey, bleKeyAesSecret);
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
                long timestamp = historyLatestTime == 0 ? DateUtil.parseDate("20010101", "yyyymmdd") : historyLatestTime / 1000;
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
                    sendDeleteAllPasswordCommand(uuid, transKey);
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
                    startFirmwareUpdate(bluetoothGatt.getDevice());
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
                // cached raw data. cacheBleKeyInfo must be non-null on both paths.
                if (cacheBleUsed == 1) {
                    if (isSessionKey) {
                        BleLogger.forTag(logTag)
                                .debug("离线开门 mIsSessionKey:" + isSessionKey);
                        // With a session key the challenge code is sent instead of the unlock
                        // command.
                        sendChallengeCodeCommand();
                        return 0;
                    }
                    sendData = BleStack.buildUnlockCommand(cacheBleKeyInfo, -255, 1);
                    if (sendData == null) {
                        BleLogger.forTag(logTag)
                                .warn("sendData data" + sendData);
                    }
                    // Leaves the switch so the unlock command is sent by sendBytes below.
                    break;
                }
                BleLogger.forTag(logTag)
                        .debug("离线开门 mCacheBleKeyInfo:" + cacheBleKeyInfo.getWrite_raw());
                writeRawData(cacheBleKeyInfo);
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
}
