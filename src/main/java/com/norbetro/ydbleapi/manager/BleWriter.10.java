package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleEncryptRet;
import com.norbetro.ydbleapi.command.BleMapRet;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.command.BleUnlockRet;
import com.norbetro.ydbleapi.command.BleUuidRet;
import com.norbetro.ydbleapi.command.L2PacketCodec;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleKeyCache;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.PreferenceStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Drives one lock at a time over BLE: scanning, GATT connection, commands, and dispatch of each
 * result according to actionMode. API 18 is the first level with these BLE APIs.
 */
@TargetApi(18)
public class BleWriter implements BluetoothAdapter.LeScanCallback {
    private String logTag = "YDBleManager";

    private BluetoothManager bluetoothManager = null;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt bluetoothGatt = null;
    private int actionMode       = 0;

    private ArrayList<LockPasswordInfo> pendingPasswords = new ArrayList<>();
    private List<ScanDeviceInfo> scanDeviceList = new ArrayList<>();
    private BluetoothDevice bluetoothDevice = null;

    private boolean gattConnected = false;

    public Context context = null;

    private String accessToken;
    private String bleMac;
    private String uuid = "";
    private String transKey = "";
    public String deviceId = "";
    public String encryptKey;
    private String connectedMac;
    private String bleKeyAesSecret;
    private String sessionKey;
    private BleKeyInfo bleKeyInfo;
    private String deviceModel = "";
    private String phoneNumber;
    private boolean isBusy;
    private boolean newProtocol;
    private static BleKeyStore keyStore;
    private int cacheBleUsed = 2;

    FpPassThroughSender ackWaiter;

    private YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    private YDBleCallback.GeneralCallback generalCallback = null;
    private YDBleCallback.GeneralCallback batteryCallback = null;
    private YDBleCallback.GeneralCallback connectCallback = null;
    private YDBleCallback.matchLockCallback matchLockCallback = null;

    private YDBleCallback.GeneralCallback connectCallback2 = null;
    private YDBleCallback.GeneralCallback syncTimeCallback = null;
    private YDBleCallback.GeneralCallback offlineUnlockCallback = null;
    private YDBleCallback.GeneralCallback cancelOtaCallback = null;
    private YDBleCallback.OtaCallback otaCallback = null;
    private YDBleCallback.OtaCallback masterOtaCallback = null;
    private YDBleCallback.GeneralCallback configCallback = null;
    private YDBleCallback.GeneralCallback roomInfoCallback = null;  // 房间信息

    private int masterOtaCount = 0;
    private int masterOtaSingleLength = 0;
    private int masterOtaStatus = 0;
    // 主控 OTA 偏移量
    private int masterOtaOffset;
    private boolean isOtaSendingData;

    FirmwareUpdateWorker bindNotifier;

    public static int defaultTimeout = 40;

    private int reconnectCount = 0;
    private int connectAttempt = 0;

    // 开锁成功后置为 true
    private boolean lockOpened = false;
    // 调用 getPasswordsFromServer 后置为 true
    private boolean passwordSyncRequested = false;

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
    private void handleMapResult(BleMapRet mapCmd) {
        HashMap<Integer, byte[]> dataMap = mapCmd.dataMap;
        if (dataMap == null) {
            return;
        }
        BleLogger.of(logTag).d("error code  is: " + mapCmd.errorCode);
        if (this.actionMode == 37) {
            // The field is read once so that the null check and the call act on the same object.
            FirmwareUpdateWorker notifier = bindNotifier;
            if (notifier == null) {
                return;
            }
            notifier.handle(dataMap);
        } else if (this.actionMode == 38) {
            if (cancelOtaCallback == null) {
                return;
            }
            // Only responses carrying key 223 with command value 1304 report a cancel result.
            // Others get no callback.
            if (dataMap.containsKey(223)) {
                int errorCodeInt;
                if (dataMap.containsKey(1)) {
                    errorCodeInt = dataMap.get(1)[0] & 0xFF;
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

        BleLogger.of(logTag).d("handleCommand on Uuid Return, errorCode=" + uuidCmd.errorCode + " uuid=" + uuidCmd.uuid);
        BleLogger.of(logTag).d("mActionMode is: " + this.actionMode);

        // A nonzero error code ends here with no callback. Only an empty uuid with error code 0
        // reports "获取uuid失败".
        if (uuidCmd.errorCode == 0) {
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

                        ApiRequests.fetchBleKey(deviceId, new HttpInterface.NetCallback() {
                            public void onKeyInfo(BleKeyInfo retKeyInfo) {
                                if (retKeyInfo != null) {

                                    bleKeyInfo = retKeyInfo;
                                    sendBleKey(bleKeyInfo, uuid, transKey);
                                } else {
                                    bleKeyInfo = null;
                                    keyStore.remove(uuid);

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
                                keyStore.remove(uuid);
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
    private void handleUnlockResult(BleUnlockRet unlockCmd) {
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
            onAccessTokenInvalid();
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
        BleStack.fillTimestamp(timeBytes, time);
        map.put(128, timeBytes);
        sendBytes(newProtocol ? BleStack.buildKeyCommand(sessionKey, bleKeyAesSecret, 34, map) : BleStack.buildTimeCommand(lockUuid, key, 34, map));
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
            this.startFirmwareUpdate(device);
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

}
