package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.HexUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleWriter implements BluetoothAdapter.LeScanCallback {

    public static int defaultTimeout = 40;

    private String bleMac;

    private boolean mUseOriginalBytes;

    private String sessionKey;

    private String bleKeyAesSecret;

    FpPassThroughSender ackWaiter;

    private boolean mIsFirstDisconnect;

    private boolean mNotScanConnect;

    private LockConfigInfo mConfigInfo;

    private boolean mLogEnabled;

    ManagerTask managerTask;

    public String extraData;

    private String logTag = "YDBleManager";

    private BluetoothAdapter bluetoothAdapter = null;

    private BluetoothGatt bluetoothGatt = null;

    public Context context = null;

    private YDBleCallback.BindLockCallback bindLockCallback = null;

    private YDBleCallback.GeneralCallback generalCallback = null;

    private YDBleCallback.matchLockCallback matchLockCallback = null;

    private YDBleCallback.GeneralCallback commonCallback = null;

    private YDBleCallback.OtaCallback otaCallback = null;

    private YDBleCallback.GeneralCallback configCallback = null;

    private YDBleCallback.GeneralCallback configCallback2 = null;

    private YDBleCallback.OperateNFCCallback nfcCallback = null;

    private YDBleCallback.GeneralCallback nbBindCallback = null;

    private int retryCount = 0;

    private int mActionMode = 0;

    public String deviceId = "";

    private String uuid = "";

    private List<Integer> deletedIdList = new ArrayList<>();

    private ArrayList<LockNFCInfo> nfcList = new ArrayList<>();

    private ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();

    private boolean gattConnected = false;

    private boolean ackSuccess = false;

    private String deviceModel = "";

    private int defaultMode = 2;

    /**
     * Payload bytes per write before any MTU change: the default 23-byte ATT MTU minus the 3-byte
     * header. onMtuChanged replaces it.
     */
    private int mtuSize = 20;

    private int discoverDelay = 100;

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
        if (!mUseOriginalBytes) {
            callback.onError(-1, "该锁不支持下发配置");
            return;
        }

        this.context = context;
        this.bleMac = macAddr;
        this.uuid = uuid;
        this.configCallback2 = callback;
        this.mConfigInfo = config;
        startOperation(33);
    }

    public void updateNFCs2Server(Context context, String macAddr, String uuid, YDBleCallback.OperateNFCCallback callback) {
        BleLogger.get(logTag).debug("call api updateNFCs2Server ------------");
        if (!mUseOriginalBytes) {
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
        if (!mUseOriginalBytes) {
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
        if (!mUseOriginalBytes) {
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
                    + " addr:" + gatt.getDevice().getAddress() + ", count:" + (count++) + " mActionMode:" + mActionMode);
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
                bindLockCallback.onError(Constants.YD_BLE_PROGRESS_CODE_CONNETCT_FAILED, "连接设备失败");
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
