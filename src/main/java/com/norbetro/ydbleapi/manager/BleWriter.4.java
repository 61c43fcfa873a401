package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.FpTemplateResponse;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.ydv3.RoomInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.log.LogFileManager;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.FileUtil;
import com.norbetro.ydbleapi.util.PreferenceStore;
import com.norbetro.ydbleapi.httpclient.HttpInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles one lock operation at a time, and the active operation is held in actionMode. Scan
 * results come back through the LeScanCallback this class implements. Connection failures are
 * routed to the callback that belongs to the current mode.
 */
@TargetApi(18)
public class BleWriter implements BluetoothAdapter.LeScanCallback {

    public static int defaultTimeout = 40;

    /**
     * Static, so every BleWriter instance shares the same key store, as it does deletePasswordId,
     * passwordType, fingerprintId and fingerprintOperation.
     */
    private static BleKeyStore keyStore;
    private static int deletePasswordId;
    FpPassThroughSender ackWaiter;
    FirmwareUpdateWorker bindNotifier;
    public String encryptKey;
    private String logTag = "YDBleManager";
    private BluetoothManager bluetoothManager = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    public Context context = null;
    private YDBleCallback.BindLockCallback bindLockCallback = null;
    private YDBleCallback.GeneralCallback generalCallback = null;
    private YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    private YDBleCallback.HistoryCallback historyCallback = null;
    private YDBleCallback.matchLockCallback mMatchLockCallback = null;
    private YDBleCallback.GeneralCallback batteryCallback = null;
    private YDBleCallback.OtaCallback otaCallback = null;
    private YDBleCallback.GeneralCallback connectCallback = null;
    private YDBleCallback.GeneralCallback syncTimeCallback = null;
    private YDBleCallback.OperateFpCallback fpCallback = null;
    private  YDBleCallback.OtaCallback masterOtaCallback = null;
    private YDBleCallback.GeneralCallback cancelOtaCallback = null;
    private YDBleCallback.GeneralCallback offlineUnlockCallback = null;
    private YDBleCallback.GeneralCallback mAdminCallback = null;
    private YDBleCallback.GeneralCallback versionCallback = null;
    private YDBleCallback.GeneralCallback configCallback2 = null;
    private YDBleCallback.OperateNFCCallback mNfcCallback = null;
    private YDBleCallback.GeneralCallback nbBindCallback = null;
    private YDBleCallback.GeneralCallback mRoomInfoCallback = null;
    private int actionMode = 0;
    private BluetoothDevice bluetoothDevice = null;
    private int reconnectCount = 0;
    private int connectAttempt = 0;
    private boolean connectLogSent = false;
    public String deviceId = "";
    private String uuid = "";
    private String transKey = "";
    private int usedCount = 0;
    private ArrayList<Integer> lockIdList = new ArrayList<>();
    private BleKeyInfo bleKeyInfo;
    private ArrayList<LockNFCInfo> nfcList=new ArrayList<>();
    private LockPasswordInfo passwordInfo = null;
    private static int passwordType;
    private long historyLatestTime = 0L;
    private boolean deleteAll = false;
    private String firmwareVersion = "";
    private String adminKey = "";
    private String otaVersion = "";
    private String otaAddress;
    private String phoneNumber;
    private String deviceName;
    private String bleMac;
    private String sessionKey, bleKeyAesSecret;
    private boolean connected = false;
    private  boolean gattConnected=false;
    private boolean newProtocol;
    private boolean fileLogEnabled;
    // ---------------- start：指纹相关的变量 ---------------------------
    // 是否已经下发模板
    private boolean fingerprintReceived = false;
    private FingerPrintInfo fingerPrintInfo;
    private int fpTemplateCrc;
    // 删除指纹时的指纹的id
    private static int fingerprintId;
    /**
     * Starts at 1 and is static, so a value set by one instance is what the next
     * update-fingerprint send uses.
     */
    private static int fingerprintOperation = 1;
    private String fingerprintTemplatePath;
    // ---------------- end：指纹相关的变量 ---------------------------

    // ---------------- start：固件更新相关的变量 ---------------------
    private boolean firmwareInfoRetried;
    private  int masterOtaStatus = 0;
    private boolean inOtaMode = false;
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
            sendAddPasswordCommand(passwordInfo, uuid, transKey);
        } else if (actionMode == 5) {
            sendPasswordCommand(uuid, deletePasswordId, transKey);
        } else if (actionMode == 3) {
            sendGetPwdListCommand(uuid, transKey);
        } else if (actionMode == 6) { // 获取历史记录
            long timeStamp = historyLatestTime;
            // Zero means no history time has been recorded, so the sync starts from a fixed date
            // parsed by DateUtil.
            if (timeStamp == 0) {
                timeStamp = DateUtil.parseDate("20010101", "yyyymmdd");
            } else {
                // historyLatestTime is in milliseconds and the command takes seconds, so
                // 1500000000000 becomes 1500000000.
                timeStamp = timeStamp / 1000;
            }
            sendTimeSync(uuid, transKey, timeStamp);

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
            sendAddFingerprintCommand();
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
                    mRoomInfoCallback.onError(6130,"room info null");
                }

            }

            @Override
            public void onWrong(int code, String msg) {
                BleLogger.forTag(logTag).info("get room info wrong");

                if(mRoomInfoCallback != null){
                    mRoomInfoCallback.onError(code, msg);
                }
            }
            @Override
            public void onError(int code, String msg) {
                BleLogger.forTag(logTag).info("get room info error");
                if(mRoomInfoCallback != null){
                    mRoomInfoCallback.onError(code, msg);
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
                    getPasswordsFromServer2(context, uuid, operatePwdCallback);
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
            if(bindNotifier != null){
                // A notifier that has already completed gets no error, so it reports only one
                // outcome.
                if(!bindNotifier.isCompleted()){
                    BleLogger.forTag(logTag).debug("新ota失败");
                    bindNotifier.notifyError(errorCode, errorMessage);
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
            if (mAdminCallback != null) {
                mAdminCallback.onError(errorCode, errorMessage);
            }
        } else if (actionMode == 15) {
            BleLogger.forTag(logTag).debug("ota 获取版本号失败"+ firmwareInfoRetried);
            // When the flag is still false, the first failure in this mode is silent and only sets
            // the flag. The next failure then reaches the master OTA callback, the OTA callback
            // and bindNotifier.
            if (firmwareInfoRetried) {
                if (masterOtaCallback != null) {
                    masterOtaCallback.onError(errorCode, errorMessage);
                }
                if (otaCallback != null) {
                    otaCallback.onError(errorCode, errorMessage);
                }
                if (bindNotifier != null) {
                    bindNotifier.notifyError(errorCode, errorMessage);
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
            if (mNfcCallback != null) {
                mNfcCallback.onError(errorCode, errorMessage);
            }
        }else if (actionMode == 34){
            BleLogger.forTag(logTag).debug("下发nfc列表到锁失败");
            if (mNfcCallback != null) {
                mNfcCallback.onError(errorCode, errorMessage);
            }
        }else if (actionMode == 36){
            if(ackWaiter != null) {
                BleLogger.forTag(logTag).debug("透传指令失败");
                ackWaiter.notifyError(errorCode, errorMessage);
            }
        }else if(actionMode == 40){
            BleLogger.forTag(logTag).debug("绑定NB门锁失败");
            if(nbBindCallback != null){
                nbBindCallback.onError(errorCode, errorMessage);
            }
        }else if(actionMode == 41){
            BleLogger.forTag(logTag).debug("发送卡房信息失败");
            if(mRoomInfoCallback != null){
                mRoomInfoCallback.onError(errorCode, errorMessage);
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
        fingerprintTemplatePath = FileUtil.getDirPath(context, "/fingerprint/") + "template.jpeg";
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
                 if (DateUtil.compareMac(bluetoothDevice.getAddress(), bleMac)) {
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
        HashMap<String, ArrayList<Integer>> sendParam = new HashMap<String, ArrayList<Integer>>();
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

}
