package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.BatteryInfo;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockEventInfo;
import com.norbetro.ydbleapi.bean.ydv3.NBInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.UploadPwdListInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleBatteryRet;
import com.norbetro.ydbleapi.command.BleCommand;
import com.norbetro.ydbleapi.command.BlePostDeviceRet;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.command.L2PacketCodec;
import com.norbetro.ydbleapi.httpclient.BleApi;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.PreferenceStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * 蓝牙通信功能集合类：通过命令与门锁进行交互，并与服务器通信
 */
@TargetApi(18)
public class BleWriter implements BluetoothAdapter.LeScanCallback {

    private String sessionKey;
    private String bleKeyAesSecret;
    private static int passwordType;

    /**
     * Static, so it is shared by all instances. Value 1 ends an add at stage 1003, and value 2
     * fetches the template first.
     */
    private static int fpOperateMode = 1;
    private int fpTemplateCrc;
    private int fpTemplateOffset;
    private int fingerprintCount;
    private int ackCount = 0;
    private int ackIndex = 0;
    private byte[] ackData;
    /**
     * Static. -1 means no history count has been recorded for the current round.
     */
    private static int historyRecordCount = -1;
    /**
     * handleResponse compares this to the first record count of a history round to decide whether
     * to request another batch.
     */
    public static int defaultTimeout = 40;

    private static BleKeyStore keyStore;
    private static BleApi httpClient = new BleApi();
    private BluetoothManager bluetoothManager = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    private String uuid = "";
    public Context context = null;
    private String transKey = "";
    /**
     * IDs the lock reported for passwords. Their count is the target for lockPasswords.
     */
    private List<Integer> deleteIds = new ArrayList<>();
    private int actionMode = 0;
    private int usedCount = 0;
    private Timer scanTimer = null;
    private ArrayList<OpenDoorHistoryInfo> openDoorHistory = new ArrayList<>();
    private ArrayList<WarnHistoryInfo> warnHistory = new ArrayList<>();
    private String phoneNumber;
    private YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    private YDBleCallback.OperateFpCallback fpCallback = null;
    private YDBleCallback.OperateNFCCallback nfcCallback = null;
    private ArrayList<LockPasswordInfo> lockPasswords = new ArrayList<>();
    /**
     * Server-side entries whose fields are copied onto matching lock passwords.
     */
    private ArrayList<LockPasswordInfo> pendingPasswords = new ArrayList<>();
    private LockPasswordInfo passwordInfo = null;
    /**
     * Static, so it is shared by all instances. It is read when the delayed delete or update runs.
     */
    private static int deletePwdId;
    /**
     * Fingerprint IDs the lock reported. Their count is the target for fingerPrintList.
     */
    private List<Integer> deletedIdList = new ArrayList<>();
    private ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();
    public String encryptKey;
    private String adminKey = "";
    private YDBleCallback.BindLockCallback bindLockCallback = null;
    private YDBleCallback.GeneralCallback generalCallback = null;
    private YDBleCallback.HistoryCallback historyCallback = null;
    private YDBleCallback.matchLockCallback matchLockCallback = null;
    private YDBleCallback.GeneralCallback batteryCallback = null;
    private YDBleCallback.GeneralCallback connectCallback = null;
    private YDBleCallback.OtaCallback otaCallback = null;
    private YDBleCallback.OtaCallback masterOtaCallback = null;
    private YDBleCallback.GeneralCallback adminCallback = null;
    private YDBleCallback.GeneralCallback nbBindCallback = null;
    private String otaVersion = "";
    private ArrayList<LockNFCInfo> nfcList = new ArrayList<>();
    /**
     * NFC IDs the lock reported. Their count is the target for nfcList.
     */
    private List<Integer> deletePwdIds = new ArrayList<>();
    private boolean newProtocol;
    private boolean connected = false;
    private boolean fingerprintReceived = false;
    private String deviceModel = "";
    private int connectMode = 1;
    private String logTag = "YDBleManager";
    public String deviceId = "";
    private YDBleCallback.GeneralCallback configCallback2 = null;
    private String lockPassword;
    private FingerPrintInfo fingerPrintInfo;
    private int cacheBleUsed = 2;
    /**
     * When set in mode 36, it receives all fingerprint-add results and template requests.
     */
    FpPassThroughSender ackWaiter;
    /**
     * When set, it receives firmware versions ahead of any OTA callback.
     */
    FirmwareUpdateWorker bindNotifier;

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
            String secret = BleByteUtils.bytesToString(deviceRet.keyData);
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
                    sendStageCommand(keyStore.getKeyInfo(uuid), -255, 1);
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

        HashMap<Integer, Object> dataMap = null;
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
            BleBatteryRet batteryRet = new BleBatteryRet(command.resultCode, dataMap);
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
                                        localLastTime = DateUtil.parseToSeconds("20010101", "yyyymmdd");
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
                                syncLockPasswords(context, uuid, operatePwdCallback);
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

            HashMap<Integer, Object> originalMap = BleStack.parseOriginalData(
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
                        finishFingerprintAdd();
                    } else if (fpOperateMode == 2) {
                        requestFingerprintTemplate();
                        BleLogger.withTag(logTag).info("---发送从门锁获取指纹模板广播");
                    }

                } else if (BLEStage == 1005) {    //门锁获取指纹模板成功
                    // Most stage actions run only when fpCallback is set. Without it, the template
                    // upload, the finish and the server save are all skipped.
                    if (fpCallback != null) {
                        fpCallback.onProgress(6031, "从门锁获取指纹模板成功");
                        BleLogger.withTag(logTag).info("---从门锁获取指纹模板成功");
                        fingerprintReceived = false;
                        uploadFingerprintTemplate();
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
                        finishFingerprintAdd();
                    }
                } else if (BLEStage == 1007) {    //门锁保存指纹模板成功
                    if (fpCallback != null) {
                        if (fpOperateMode == 1) {  //录入指纹，成功
                            fpCallback.onProgress(6036, "门锁保存指纹模板成功");
                            BleLogger.withTag(logTag).info("---门锁保存指纹模板成功");
                            // A successful save sends 1 to the server. The 1109 failure at 567
                            // sends 2.
                            saveFingerprintToServer(1);
                        } else {
                            BleLogger.withTag(logTag).info("---门锁录入结束，不保存指纹模板");
                        }
                    }
                }
            } else if (errorCode == 1109) {
                if (fpCallback != null) {
                    fpCallback.onProgress(6037, "指纹保存失败");
                    BleLogger.withTag(logTag).info("---指纹保存失败");
                    saveFingerprintToServer(2);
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

            HashMap<Integer, Object> originalMap = BleStack.parseOriginalData(value2);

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
            HashMap<Integer, Object> originalMap = BleStack.parseOriginalData(value2);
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
                            localLastTime = DateUtil.parseToSeconds("20010101", "yyyymmdd");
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

                                        syncOpenDoorHistory(eg.toJson(ti2), eg.toJson(warnHistory), deletedTime);
                                    } else if (warnHistory != null && warnHistory.size() > 0) {
                                        com.google.gson.Gson eg = new com.google.gson.Gson();
                                        syncOpenDoorHistory(eg.toJson(openDoorHistory), eg.toJson(warnHistory), lastUploadTime);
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
                                sendTimeSync(uuid, transKey, serverTime);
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
                HashMap<Integer, Object> fingerMap = L2PacketCodec.parseParams((byte[]) dataMap.get(47));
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

                // Mode 31 only uploads the versions. Otherwise bindNotifier takes precedence over
                // the master OTA callback, which takes precedence over the plain OTA callback.
                if (actionMode == 31) {
                    uploadLockVersion(appVersion, zigbeeVersion, hardwareVersion, protocolVersion, bleVersion, fpVersion, nbInfo);
                    return;
                }
                if (bindNotifier != null) {
                    bindNotifier.checkVersion(appVersion, zigbeeVersion, hardwareVersion, protocolVersion, bleVersion, fpVersion, nbInfo);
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
            FileUtils.writeMap(context, uuid_addrs, phoneNumber + "_uuid_addr");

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

}
