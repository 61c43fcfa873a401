package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

import com.norbetro.ydbleapi.R;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.UuidAndSecretInfo;
import com.norbetro.ydbleapi.bean.ydv3.DarkBindStateResponseInfo;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleEncryptKeyRet;
import com.norbetro.ydbleapi.command.BleMessage;
import com.norbetro.ydbleapi.command.BleRequestConfigRet;
import com.norbetro.ydbleapi.manager.BleResponse;
import com.norbetro.ydbleapi.command.BleSendUuidRet;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.DelayUtils;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.HexUtil;
import com.norbetro.ydbleapi.util.PreferenceStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@TargetApi(18)
public class BleWriter implements BluetoothAdapter.LeScanCallback {
    private static int passwordType;
    private static String fingerprintUserId = "";
    private static int fingerprintId;
    private static int fingerprintOperation = 1;
    private static KeyStorage keyStore;
    private static BleWriter instance;
    private static int deletePwdId;
    public static int defaultLimit = 40;
    private String phoneNumber;
    private int connectState;
    /**
     * Pending outgoing bytes for sendDataChunk. Null means nothing is queued.
     */
    private byte[] ackData;
    private String bleMac;
    private String transSecretKey;
    private BleKeyInfo bleKeyInfo;
    private FingerPrintInfo fingerPrintInfo;
    private int fpTemplateOffset;
    private int fpTemplateTotalLength;
    private String connectedMac;
    private boolean newProtocol;
    private String sessionKey;
    private String bleKeyAesSecret;
    ConnectionHelper connectionHelper;
    private boolean isBusy;
    private OTAInfo otaInfo;
    private int masterOtaTotalLength;
    private int masterOtaOffset;
    private boolean isOtaSendingData;
    FirmwareUpdateWorker otaWorker;
    public String extraInfo;
    private String logTag = "YDBleManager";
    private BluetoothManager bluetoothManager = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    public Context context = null;
    private YDBleCallback.BindLockCallback bindLockCallback = null;
    private YDBleCallback.GeneralCallback generalCallback = null;
    private YDBleCallback.matchLockCallback matchLockCallback = null;
    private YDBleCallback.GeneralCallback batteryCallback = null;
    private YDBleCallback.OtaCallback otaCallback = null;
    private YDBleCallback.GeneralCallback operateCallback = null;
    private YDBleCallback.GeneralCallback connectCallback2 = null;
    private YDBleCallback.OperateFpCallback fpCallback = null;
    private YDBleCallback.OtaCallback masterOtaCallback = null;
    private YDBleCallback.GeneralCallback cancelOtaCallback = null;
    private YDBleCallback.GeneralCallback commonCallback = null;
    private YDBleCallback.GeneralCallback extraCallback = null;
    private YDBleCallback.GeneralCallback versionCallback = null;
    private YDBleCallback.GeneralCallback configCallback2 = null;
    private YDBleCallback.OperateNFCCallback nfcCallback = null;
    private YDBleCallback.GeneralCallback resultCallback = null;
    private int actionMode = 0;
    private BluetoothDevice bluetoothDevice = null;
    private int connectCount = 0;
    private int scanCount = 0;
    public String deviceId = "";
    private String uuid = "";
    private String transKey = "";
    private int operateIndex = 0;
    private ArrayList<LockPasswordInfo> passwordList = new ArrayList<>();
    private List<Integer> idList = new ArrayList<>();
    private ArrayList<LockNFCInfo> nfcList = new ArrayList<>();
    private LockPasswordInfo passwordInfo = null;
    private long historyLatestTime = 0L;
    private boolean isWaiting = false;
    private String savedKey = "";
    private String savedValue = "";
    private BluetoothGattCharacteristic writeCharacteristic = null;
    private boolean mIsConnect = false;
    private int masterOtaCount = 0;
    private String appMark = "";
    private int maxRetryTimes = 2;
    private int masterControlMode = 0;
    /**
     * Slice size used by sendDataChunk. The default of 20 is also the bound setMtu requires before
     * making a request.
     */
    private int mtuSize = 20;

    /**
     * Handles a lock reply in the register flow. Type 2 carries the lock configuration and type 1
     * answers the uuid command. Only action modes 7 and 12 act on them; in other modes the reply
     * is just logged.
     */
    private void handleRegisterResponse(BleResponse response) {
        BleLogger.with(logTag).debug("门锁配置信息:" + response.responseType);
        int type = response.responseType;
        if (type == 2) {
            BleRequestConfigRet configRet = (BleRequestConfigRet) response;
            LockerInfo info = new LockerInfo();
            info.setSn(configRet.sn);
            info.setMac(configRet.mac);
            info.setModelName(configRet.modelName);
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
                ApiRequests.getUuidAndSecret(deviceId, info, new HttpInterface.NetCallback() {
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
                                BleWriter.this.bluetoothGatt.close();
                                BleWriter.this.bluetoothGatt.disconnect();
                            }
                            BleWriter.this.bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_REGIST_FAILED,
                                    BleWriter.this.context.getString(R.string.accessToken_invalid));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (BleWriter.this.bluetoothGatt != null) {
                            BleWriter.this.bluetoothGatt.close();
                            BleWriter.this.bluetoothGatt.disconnect();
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
                            BleWriter.this.bluetoothGatt.close();
                            BleWriter.this.bluetoothGatt.disconnect();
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
                if (((BleSendUuidRet) response).result == 0) {
                    ApiRequests.reportRegisterResult(deviceId, "ok", new HttpInterface.NetCallback() {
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
                            writer.sendSystemTimeCommand(writer.uuid, BleWriter.this.transKey, time);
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
        ApiRequests.saveFingerprintResult(deviceId, fingerprintUserId, fingerPrintInfo, type, new HttpInterface.NetCallback() {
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
        if (bluetoothGatt != null && mIsConnect) {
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
                    time = DateUtil.parse("20010101", "yyyymmdd");
                } else {
                    time = time / 1000L;
                }
                sendTimeSync(uuid, transKey, time);
                break;
            case 11:
                sendBatteryCommand(uuid, transKey);
                break;
            case 13:
                matchLock();
                break;
            // Modes 15 and 31 both sync the lock version.
            case 15:
            case 31:
                syncLockVersionLatest();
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
                sendUpdateBleKeyCommand();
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
                sendNfcCommand();
                break;
            case 32:
                sendRequestConfigCommand();
                break;
            case 33:
                sendLockConfigCommand();
                break;
            case 35:
                sendRoomCommand();
                break;
            case 36:
                notifyBindStatus();
                break;
            case 37:
                notifyPassThroughReady();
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
            if (bluetoothGatt != null && mIsConnect) {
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
            handleCommand(BleStack.buildEncryptedCommand(sessionKey,
                    bleKeyAesSecret, 3, condition));
        } else {
            handleCommand(BleStack.buildCommand(uuid, transKey,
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
            handleCommand(BleStack.buildDeleteFingerprintCommand(fingerPrintId, sessionKey,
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
            BleLogger.with(logTag).debug("entry into syncLockVersionToServer, mCurGatt:" + bluetoothGatt + "， mIsConnect：" + mIsConnect);
            // A link to a different lock is disconnected before scanning, but connectedMac is left
            // as it is.
            if (bluetoothGatt != null && mIsConnect) {
                boolean boo = DateUtil.isSameMac(bluetoothDevice.getAddress(), this.bleMac);
                if (boo) {
                    if (newProtocol) {
                        dispatchOperation(31);
                    } else {
                        syncLockVersionLatest();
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
                sendMasterControlOtaData(masterOtaOffset, singleLength, data);
                masterOtaOffset += singleLength;
            } else if (count == 0) {
                byte[] data = new byte[condition];
                System.arraycopy(otaInfo.getData(), masterOtaOffset, data, 0, condition);
                sendMasterControlOtaData(masterOtaOffset, condition, data);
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
        handleCommand(BleStack.buildPlainCommand(33, uuid, transKey));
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
        handleCommand(BleStack.buildCommand(uuid, transKey,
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
        otaInfo.setData_crc(FileUtils.getCrc(masterControlOtaFileUri));
        masterOtaOffset = 0;
        masterOtaCount = 0;
        isOtaSendingData = false;

        //主控进程升级
        startOperation(26);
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
        final BleMessage message = BleStack.parse(data);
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
            if (bluetoothGatt != null && mIsConnect) {
                BleLogger.with(logTag).debug(
                        "start connect Gatt, mCurGatt has connected");
                // Assumes bluetoothDevice is set whenever bluetoothGatt is non-null and mIsConnect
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
}
