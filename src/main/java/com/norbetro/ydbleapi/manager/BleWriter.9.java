package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.ydv3.NBInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncBleKeyStateRequstInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncPwdByIdRequestInfo;
import com.norbetro.ydbleapi.bean.ydv3.UpdateBlekeyInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.c.ByteCodec;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleCommand;
import com.norbetro.ydbleapi.command.BleEncryptKeyRet;
import com.norbetro.ydbleapi.command.BleEncryptRet;
import com.norbetro.ydbleapi.command.BlePostDeviceRawRet;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.command.BleStatusRet161;
import com.norbetro.ydbleapi.command.BleStatusRet4;
import com.norbetro.ydbleapi.command.BleUuidRet;
import com.norbetro.ydbleapi.command.L2PacketCodec;
import com.norbetro.ydbleapi.util.BleKeyCache;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.HexUtil;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Writes commands to the lock over GATT and handles the decoded replies. Per-operation state
 * (action mode, pending key, keys, callbacks) lives in instance fields that the reply handlers
 * read.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleWriter implements BluetoothAdapter.LeScanCallback {

    /**
     * Static, so it is shared by every instance. The update-password reply reads it to choose the
     * server operation code.
     */
    private static int passwordType;

    private static BleKeyStore keyStore;

    /**
     * Static. It holds the password id from the last add, delete or update password reply, read
     * from bytes 2 and 3 of that reply, and later replies overwrite it.
     */
    private static int deletePwdId;

    public static int defaultTimeout = 40;

    private BleKeyInfo bleKeyInfo;

    private int fingerprintCount;

    private int fingerprintTemplateLength;

    private boolean newProtocol;

    private String sessionKey;
    private String bleKeyAesSecret;

    FpPassThroughSender ackWaiter;

    private BleKeyCache bleDbCache;

    private BleKeyInfo pendingKey;

    private boolean isSessionKey;

    private UpdateBlekeyInfo updateBleKeyInfo;

    FirmwareUpdateWorker bindNotifier;

    public String encryptKey;

    private String logTag = "YDBleManager";
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    public Context context = null;
    private YDBleCallback.GeneralCallback generalCallback = null;
    private YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    private YDBleCallback.matchLockCallback matchLockCallback = null;
    private YDBleCallback.GeneralCallback deleteKeyCallback = null;
    private YDBleCallback.OperateFpCallback fpCallback = null;
    private YDBleCallback.GeneralCallback resultCallback = null;
    private YDBleCallback.GeneralCallback adminCallback = null;
    private YDBleCallback.GeneralCallback mNbBindCallback = null;
    private int actionMode = 0;
    public String mDeviceId = "";
    private String uuid = "";
    private String transKey = "";
    private int usedCount = 0;
    private ArrayList<LockPasswordInfo> passwordList = new ArrayList<>();
    private LockPasswordInfo passwordInfo = null;
    private long lastAckTime = 0L;
    private BluetoothGattCharacteristic writeCharacteristic = null;
    private boolean ackSuccess = false;
    private boolean fingerprintReceived = false;
    private int retryCount = 2;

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
                handleEncryptKeyRet((BleEncryptKeyRet) cmd);
                break;

            case 129:
                handleResponse(cmd);
                break;

            case 134:
                handleLockResponse(cmd);
                break;

            case 136:
                handleFingerprintTemplate((BlePostDeviceRawRet) cmd);
                break;

            // L2_CMD_POST_REMOTE_SERVICE_RSP
            case 139:
                handleRemoteServiceRsp((BleEncryptRet) cmd);
                break;

            case 145:
                handleEncryptRet((BleEncryptRet) cmd);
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

        ApiRequests.bindNbDevice(mDeviceId, content, bindInfo, new HttpInterface.NetCallback() {
            public void handleNbBindSuccess(Void v) {
                BleLogger.of(logTag).info("发送nb绑定信息给服务器成功");

                // 回调NB绑定成功
                if (mNbBindCallback != null) {
                    mNbBindCallback.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                BleLogger.of(logTag).info("发送nb绑定信息给服务器失败");

                // 回调NB绑定失败
                if (mNbBindCallback != null) {
                    mNbBindCallback.onError(errorCode, errMsg);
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
                if (mNbBindCallback != null) {
                    mNbBindCallback.onError(errorCode, errMsg);
                }
            }
        });
    }

    private void handleFingerprintTemplate(BlePostDeviceRawRet cmd) {
        HashMap<Integer, Object> params = null;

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

            HashMap<Integer, Object> fpParams = BleStack.parseOriginalData(origData);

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
        HashMap<Integer, Object> params = null;
        if (newProtocol) {
            params = L2PacketCodec.decryptDataByKey(bleCommand.encryptData, sessionKey, bleKeyAesSecret);
        } else {
            params = L2PacketCodec.decryptDataByTime(bleCommand.encryptData, tempUuid, bleCommand.timeStamp, transKey);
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
                BleLogger.of(logTag).debug("下发蓝牙钥匙后，updateBleState mDeviceId= " + mDeviceId);

                // The status update is not awaited. The unlock or ack below proceeds before the
                // server answers.
                ApiRequests.fetchString(mDeviceId, new HttpInterface.NetCallback() {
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
                // mDeviceId must be a decimal integer string, or parseInt throws. passwordInfo
                // must be non-null on this path.
                requestInfo.setDeviceId(Integer.parseInt(mDeviceId));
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
                requestInfo.setDeviceId(Integer.parseInt(mDeviceId));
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
                requestInfo.setDeviceId(Integer.parseInt(mDeviceId));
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
}
