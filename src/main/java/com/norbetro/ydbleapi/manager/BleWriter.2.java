package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.GetNFCListRsp;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.bean.ydv3.UpdateBlekeyInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.CryptoUtil;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.HexUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Requires API 18, the level where Bluetooth LE scanning and GATT were added to Android.
 */
@TargetApi(18)
public class BleWriter implements BluetoothAdapter.LeScanCallback {
    private String logTag = "YDBleManager";
    /**
     * keyStore, configSeqId, lastBindCode and fingerprintOperation are static, so every instance
     * shares them.
     */
    private static BleKeyStore keyStore;
    private static int configSeqId = -1;
    private static int lastBindCode = -1;
    public static int defaultTimeout = 40;
    private LockConfigInfo lockConfig;
    private OTAInfo otaInfo;
    private UpdateBlekeyInfo updateBleKeyInfo;
    private int bleKeyIdToDelete;
    private int fpTemplateCrc;
    private int fingerprintCount;
    private int fingerprintTemplateLength;
    private String fingerprintTemplateCrcBytes;
    private int cacheBleUsed = 2;
    private static int fingerprintOperation = 1;

    private YDBleCallback.GeneralCallback generalCallback = null;
    private YDBleCallback.matchLockCallback matchLockCallback = null;
    private YDBleCallback.GeneralCallback connectCallback = null;
    private YDBleCallback.OperateFpCallback fpCallback = null;
    private YDBleCallback.OperateNFCCallback nfcCallback = null;
    private YDBleCallback.GeneralCallback adminCallback = null;
    private YDBleCallback.GeneralCallback batteryCallback = null;

    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    public Context context = null;
    private int actionMode = 0;
    private String deviceName;
    private String accessToken;
    private boolean newProtocol;
    private byte[] ackData;
    private String sessionKey;
    private String xtoken;
    private String bleMac;
    private String connectedMac;
    FpPassThroughSender ackWaiter;
    BleTaskRunner taskRunner;
    private FingerPrintInfo fingerPrintInfo;
    private String bleKeyAesSecret;
    private BluetoothDevice bluetoothDevice = null;
    private boolean gattConnected = false;
    private int reconnectCount = 0;
    private int connectAttempt = 0;
    private boolean connectLogSent = false;

    private List<ScanDeviceInfo> scanDeviceList = new ArrayList<ScanDeviceInfo>();
    public String deviceId = "";
    private String uuid = "";
    private String transKey = "";
    private int usedCount = 0;
    private ArrayList<Integer> lockIdList = new ArrayList<>();
    private ArrayList<OpenDoorHistoryInfo> openDoorHistory = new ArrayList<>();
    private ArrayList<WarnHistoryInfo> warnHistory = new ArrayList<>();
    private List<Integer> deleteIds = new ArrayList<>();
    private ArrayList<LockPasswordInfo> lockPasswords = new ArrayList<>();
    private ArrayList<LockPasswordInfo> pendingPasswords = new ArrayList<>();

    private List<Integer> deletedIdList = new ArrayList<>();
    private ArrayList<LockNFCInfo> nfcList = new ArrayList<>();
    private ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();
    private BleKeyInfo bleKeyInfo;
    private long historyLatestTime;
    public String encryptKey;
    private String otaVersion = "";
    private int otaType = 6;

    /*
     *说明： 发送请求配置命令
     */
    private void sendRequestConfigCommand() {
        BleLogger.tag(logTag).d("发送 请求配置 命令");
        HashMap<Integer, byte[]> parts = new HashMap<Integer, byte[]>();

        byte[] mData = BleStack.buildCommand(sessionKey, bleKeyAesSecret, 38, parts);
        // The sequence id is read from bytes 6 and 7 of the last received ackData, so ackData must
        // hold at least 8 bytes when this runs.
        configSeqId = BleByteUtils.bytesToInt(ackData[6], ackData[7]);
        sendBytes(mData);
    }

    /*
     *说明： 发送门锁配置信息命令
     */
    private void sendLockConfigCommand() {
        BleLogger.tag(logTag).d("发送 请求配置 命令");

        byte[] mData = BleStack.buildLockConfigCommand(lockConfig, sessionKey, bleKeyAesSecret);
        sendBytes(mData);
    }

    /*
     *说明： 发送绑定NB锁命令
     */
    private void sendBindNbLockCommand() {
        BleLogger.tag(logTag).d("发送 绑定NB门锁 命令");
        HashMap<Integer, byte[]> parts = new HashMap<Integer, byte[]>();

        byte[] mData = BleStack.buildCommand(sessionKey, bleKeyAesSecret, 140, parts);
        // Unlike the config request, this code is read from bytes 6 and 7 of the outgoing frame,
        // not from the last ack.
        lastBindCode = BleByteUtils.bytesToInt(mData[6], mData[7]);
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
            mData = BleStack.buildCommand(sessionKey, bleKeyAesSecret, 6, parts);
        } else {
            // The legacy protocol builds the frame from uuid and transKey instead of the session
            // keys, with the same command code 6.
            mData = BleStack.buildLegacyCommand(uuid, transKey, 6, parts);
        }
        sendBytes(mData);
    }

    /*
     *说明： 发送请求历史记录命令
     */
    private void requestHistoryRecords() {

        // With no server history the start time is parsed from a fixed date; otherwise the stored
        // millisecond time is divided by 1000 to get seconds.
        long firstTime = historyLatestTime == 0 ? DateUtil.parseDate("20010101", "yyyymmdd") : historyLatestTime / 1000;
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
                                ApiRequests.reportConnectLog(uuid, 3, connectAttempt, 0, "连接门锁失败", new HttpInterface.NetCallback<Void>() {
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
            mData = BleStack.buildCommand(sessionKey, bleKeyAesSecret, 2, parts);
        } else {
            mData = BleStack.buildLegacyCommand(uuid, transKey, 2, parts);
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
            byte[] mData = BleStack.buildCommand(sessionKey, bleKeyAesSecret, 29, parts);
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
            byte[] mData = BleStack.buildFingerPrintCommand(sessionKey, bleKeyAesSecret, 31, fingerPrintInfo);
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
        mData = BleStack.buildCommand(sessionKey, bleKeyAesSecret, 51, parts);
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

            byte[] mData = BleStack.buildCommand(sessionKey, bleKeyAesSecret, 47, parts);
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
            byte[] mData = BleStack.buildFingerPrintTemplateCommand(sessionKey, bleKeyAesSecret, 49, fingerPrintInfo);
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
            byte[] mData = BleStack.buildCommand(sessionKey, bleKeyAesSecret, 32, parts);
            sendBytes(mData);
        }
    }

    /*
     *说明： 发送删除蓝牙钥匙命令
     */
    private void sendDeleteBleKeyCommand() {
        BleLogger.tag(logTag).d("sendDeleteBleKeyCommand");
        if (newProtocol) {
            byte[] mData = BleStack.buildDeleteBleKeyCommand(bleKeyIdToDelete, sessionKey, bleKeyAesSecret);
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
            parts.put(62, BleByteUtils.encodeCrc(otaInfo.getData_crc()));
            parts.put(63, BleByteUtils.encodeLength(otaInfo.getData_length()));

            BleLogger.tag(logTag).d("sendMasterControlOtaCommand crc: " + otaInfo.getData_crc() + ", length: " + otaInfo.getData_length());

            BleLogger.tag(logTag).d("向锁发送进入主控OTA模式命令");
            BleLogger.tag(logTag).d("OTAType = " + otaType);
            byte[] mData = BleStack.buildOtaCommand(sessionKey, bleKeyAesSecret, 24, otaType, otaVersion, parts);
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
        ApiRequests.getFingerPrintList(deviceId, new HttpInterface.NetCallback<List<FingerPrintInfo>>() {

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
        ApiRequests.updateFingerPrint(deviceId, fingerPrintInfo, new HttpInterface.NetCallback<Void>() {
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
            ApiRequests.getNFCList(deviceId, new HttpInterface.NetCallback<GetNFCListRsp>() {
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
        byte[] mData = BleStack.buildPlainCommand(parts, 39);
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

                        keyStore.save(result);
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
            byte[] mData = BleStack.buildUpdateBleKeyCommand(updateBleKeyInfo, sessionKey, bleKeyAesSecret);
            sendBytes(mData);
        }
    }
}
