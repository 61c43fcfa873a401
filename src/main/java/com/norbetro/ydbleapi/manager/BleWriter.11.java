package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Message;
import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.DeviceInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.codec.ByteCodec;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.httpclient.ApiConfig;
import com.norbetro.ydbleapi.httpclient.BleApi;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleKeyCache;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.CryptoUtil;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.HexUtil;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Scan callback that also drives one lock operation at a time. The target MAC, uuid, key and
 * callbacks are kept in instance fields, so a new call overwrites those of the one before it.
 */
@TargetApi(18)
public class BleWriter implements BluetoothAdapter.LeScanCallback {

    /**
     * These static fields (the key store, the HTTP client and the sequence ids below) are shared
     * by every BleWriter instance.
     */
    private static BleKeyStore keyStore;
    /**
     * Sequence ids stay -1 until sendSeqCommand records one from a built frame.
     */
    private static int addBleKeySeqId = -1;
    private static BleApi httpClient = new BleApi();
    private String sessionKey;
    OperationTracker operationTracker;
    private boolean isBusy;
    private BleKeyCache mBleDbCache;
    ConnectionTracker connectionTracker;
    public String encryptKey;
    private String logTag = "YDBleManager";
    public Context context = null;
    private YDBleCallback.matchLockCallback matchLockCallback = null;
    private YDBleCallback.GeneralCallback commandCallback = null;
    private YDBleCallback.OperateFpCallback fpCallback = null;
    private YDBleCallback.GeneralCallback taskCallback = null;
    private YDBleCallback.OperateNFCCallback nfcCallback = null;
    private YDBleCallback.GeneralCallback roomInfoCallback = null;
    private int operationState = 0;
    private int usedCount = 0;
    private long lastTimestamp = 0L;
    private int ackCount = 0;

    private static int addPwdSeqId = -1;
    private static int deletePwdSeqId = -1;
    private static int dataSeq4SeqId = -1;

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
            dataSeq4SeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
        } else if (dataSeq == 5) {
            deleteFpSeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
        } else if (dataSeq == 6) {
            dataSeq6SeqId = BleByteUtils.bytesToShort(mData[6], mData[7]);
        } else {
            return;
        }
        // The id is stored before the write is queued, so it already holds the new value during
        // the 1000 ms delay.
        writeUartDelayed(mData, 1000);
        BleLogger.of(logTag).log("mData:" + HexUtil.toHexString(mData));
    }

    private static int deleteFpSeqId = -1;
    private static int dataSeq6SeqId = -1;
    private YDBleCallback.GeneralCallback generalCallback = null;
    private String lockPassword;
    private String phoneNumber;
    private int connectState;
    private byte[] ackData;
    private BluetoothGattService gattService;
    private BluetoothGattCharacteristic writeCharacteristic = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    private boolean gatt_connected = false;
    private long openStartTime = 0L;
    private boolean newProtocol;

    private String bleMac;
    public String deviceId = "";
    private String uuid = "";
    private String transKey = "";
    private BleKeyInfo bleKeyInfo;

    private String bleKeyAesSecret;
    private BluetoothDevice bluetoothDevice = null;
    private boolean connectLogSent = false;
    private boolean firstDisconnect;
    private FingerPrintInfo fingerPrintInfo;
    private int fpTemplateOffset;
    private int fpTemplateTotalLength;

    private int cacheBleUsed = 2;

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
        ApiRequests.downloadFpTemplate(this.context, deviceId, fingerPrintInfo.getFp_template_id(), new HttpInterface.NetCallback() {
            public void onSuccess(String data) {
                byte[] fpByteData = FileUtils.toBytes(data);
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
        this.firstDisconnect = true;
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
                            if (bluetoothGatt != null && gatt_connected) {
                                BleLogger.of(logTag).d("start connect Gatt, mCurGatt is connected");
                                if (DateUtil.isSameAddress(bluetoothDevice.getAddress(), BleWriter.this.bleMac)){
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
                    ApiRequests.resetBleKey(deviceId, new HttpInterface.NetCallback() {
                        public void onSuccess(BleKeyInfo data) {
                            BleLogger.of(logTag).d("reset bleKey 成功:");
                            try {
                                String key = encryptKey;
                                data.setToken(CryptoUtil.decrypt(data.getToken(), key));
                                data.setAesSecret(CryptoUtil.decrypt(data.getAesSecret(), key));
                                bleKeyInfo = data;
                                usedCount = data.getUsed();
                                keyStore.saveKey(data);
                                if (bluetoothGatt != null && gatt_connected) {
                                    BleLogger.of(logTag).d("start connect Gatt, mCurGatt is connected");
                                    if (DateUtil.isSameAddress(bluetoothDevice.getAddress(), BleWriter.this.bleMac)){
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
            if (this.bluetoothGatt != null && this.gatt_connected) {
                // With the old protocol, a key already used (usedCount 1) unlocks at once, while
                // an unused key is first written with sendBleKey. The new protocol dispatches
                // operation 1 in both cases.
                if (this.usedCount == 1) {
                    BleLogger.of(logTag).d("本地锁使用过");
                    // An open link to a different device is dropped and the target address is
                    // connected instead. The operation then continues from the connection flow.
                    if (DateUtil.isSameAddress(this.bluetoothDevice.getAddress(), this.bleMac)){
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
                    if (DateUtil.isSameAddress(this.bluetoothDevice.getAddress(), this.bleMac)){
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

    private String deviceModel = "";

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

        ApiRequests.uploadNfcList(deviceId, System.currentTimeMillis(), mNfcInfoList, new HttpInterface.NetCallback(){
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

    public static int defaultTimeout = 40;

    public void getCacheExpireTime(Context context, String[] uuids, YDBleCallback.GeneralCallback generalCallback) {
        if (mBleDbCache == null) {
            mBleDbCache = BleKeyCache.getInstance(context, getPhoneNumber());
        }
        List uuidsList = Arrays.asList(uuids);
        if (uuidsList != null) {
            HashMap result = new HashMap();

            for (int i = 0; i < uuidsList.size(); i++) {
                String curUuid = (String) uuidsList.get(i);
                BleKeyInfo mBleKeyInfo = (BleKeyInfo) mBleDbCache.get(curUuid);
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
        ApiRequests.updateBleState(deviceId, new HttpInterface.NetCallback() {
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

    private String appMark = "";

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
        this.generalCallback = generalCallback;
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

}
