package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;
import java.util.HashMap;

/**
 * BluetoothAdapter.LeScanCallback needs API 18, which is JELLY_BEAN_MR2.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleWriter implements BluetoothAdapter.LeScanCallback {

    private String logTag = "YDBleManager";

    private boolean newProtocol;
    private boolean hasExtendedProtocol;

    private BluetoothManager mBluetoothManager = null;
    private BluetoothAdapter mBluetoothAdapter = null;

    public Context context = null;
    private YDBleCallback.BindLockCallback bindLockCallback = null;
    private YDBleCallback.GeneralCallback generalCallback = null;
    public String deviceId = "";

    private String bleMac;
    private String sessionKey;
    private int cacheBleUsed = 2;
    private String transKey = "";
    private String bleKeyAesSecret;
    private String deviceModel = "";
    private String accessToken;
    private static BleKeyStore keyStore;
    FirmwareUpdateWorker bindNotifier;
    FpPassThroughSender ackWaiter;
    private String uuid = "";
    private boolean isBusy;

    private void sendBatteryCommand(String macAddress, String key) {
        byte[] order = null;
        HashMap<String, Object> kvs = new HashMap<>();
        // The new protocol encrypts with the session key and AES secret, and the old one with the
        // MAC and caller's key. Both builders get the same command code.
        if (newProtocol) {
            order = BleStack.buildNewProtocolCommand(sessionKey, bleKeyAesSecret, 21, kvs);
        } else {
            order = BleStack.buildCommand(macAddress, key, 21, kvs);
        }
        writeUartDelayed(order, 1000L);
        BleLogger.get(logTag).d("sendBatteryCommand data is: " + BleByteUtils.bytesToHex(order));
    }

    /**
     * Fields are assigned before validation, so a failed call still overwrites context, uuid,
     * deviceId, MAC and model. Returns 0 on success; every other exit returns a Constants code.
     */
    public int initialize(Context context, String uuid, String macAddress,
                          String deviceId, String deviceModel, String bleVersion) {
        this.context = context;
        this.uuid = uuid;
        this.deviceId = deviceId;
        bleMac = macAddress;
        this.deviceModel = deviceModel;

        BleLogger.get(logTag).d("initialize uuid is: "+uuid);
        BleLogger.get(logTag).d("initialize phone is: "+getPhoneNumber());
        BleLogger.get(logTag).d("initialize deviceId is: "+this.deviceId);
        BleLogger.get(logTag).log((Object) ("this hash :"+toString()));
        BleLogger.get(logTag).log((Object) ("this bleVersion :"+bleVersion));
        BleLogger.get(logTag).log((Object) ("this bleMac :"+macAddress));
        BleLogger.get(logTag).log((Object) ("this sdk "+getVersion()));

        if (TextUtils.isEmpty(uuid)){
            return Constants.YD_BLE_INITIALIZE_FAILED;
        }
        if (TextUtils.isEmpty(macAddress)){
            return Constants.YD_BLE_INITIALIZE_FAILED;
        }
        if (TextUtils.isEmpty(deviceId)){
            return Constants.YD_BLE_INITIALIZE_FAILED;
        }
        // accessToken is not a parameter here. It must already be set on this instance, or
        // initialize always fails.
        if (TextUtils.isEmpty(accessToken)) {
            return Constants.YD_BLE_INITIALIZE_FAILED;
        }

        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            BleLogger.get(logTag).d("device not support ble.");
            return Constants.YD_BLE_ERROR_CODE_UNSUPPORTED_BLE;
        }

        // These flags depend on both model and firmware version. newProtocol picks which command
        // builder later commands use.
        newProtocol = DateUtil.isNewProtocol(deviceModel,bleVersion);
        hasExtendedProtocol = DateUtil.isExtendedProtocol(deviceModel,bleVersion);

        isBusy = false;

        BleLogger.get(logTag).d("initialize mIsUseNewProtocol is: "+newProtocol);

        // keyStore is static, so every instance shares the last context's store.
        keyStore = BleKeyStore.getInstance(context);
        // Clears any key from a previous device before fetching the one for this uuid.
        transKey = "";
        fetchEncryptKey(context, uuid);
        // The manager and adapter are looked up once and reused on later initialize calls.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                BleLogger.get(logTag).d("initialize BluetoothManager failed.");
                return Constants.YD_BLE_INITIALIZE_FAILED;
            }
        }
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = mBluetoothManager.getAdapter();
            if (mBluetoothAdapter == null) {
                BleLogger.get(logTag).d("get a BluetoothAdapter failed.");
                return Constants.YD_BLE_INITIALIZE_FAILED;
            }
        }
        // When the adapter is off, this blocks the calling thread for about 3 s.
        if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
            // give the adapter time to power on
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        BleLogger.get(logTag).d("initialize scanner successful." + "BleAdapter is empty?" + (mBluetoothAdapter == null));
        return 0;
    }

    public void setNbActive(Context context, String bleMac, String uuid,
                            YDBleCallback.GeneralCallback generalCallback) {
        BleLogger.get(logTag).d("call api setNBActive ------------");

        // Replaces the context, MAC and uuid stored by initialize before starting operation 39.
        this.context = context;
        this.bleMac = bleMac;
        this.uuid = uuid;
        this.generalCallback = generalCallback;

        startOperation(39);
    }
}
