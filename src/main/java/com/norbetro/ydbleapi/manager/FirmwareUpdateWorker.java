/*
 * Runs a device firmware update over BLE, and reports the device's versions to a server. The flow
 * starts when sendChallengeCode stores the session key and challenge code that every later command
 * is built with. Device replies go to handleOtaNewApiCmd, which moves on either to the chunked
 * transfer (sendStartOta, handleStartOtaResponse, sendOtaDataChunk, sendEndOtaMode) or, for type
 * 6, to startDfu. A successful end goes through scheduleOtaEnd, which sets syncVersionAfterOTA, so
 * the next checkVersion call uploads versions instead of starting a new transfer. The result is
 * reported once through otaCallback, and onOtaFailed and onOtaSucceeded then detach the worker
 * from the writer.
 */
package com.norbetro.ydbleapi.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.bean.ydv3.NBInfo;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.httpclient.BleApi;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.HexUtil;

import java.io.File;
import java.util.HashMap;

import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.nrftoolbox.dfu.DfuService;

/**
 * Holds the state of one update run, and keeps no thread synchronisation: the callbacks and the
 * Handler are expected to run on one thread.
 */
class FirmwareUpdateWorker {
    private final String TAG = "FirmwareUpdateNewApiWorker";
    private String deviceName;
    private BleWriter bleManager;
    /**
     * Non-null until a result is reported; clearing it keeps onError and onSuccess from firing
     * more than once.
     */
    private YDBleCallback.OtaCallback otaCallback = null;
    private BleApi httpClient;
    private Context context;
    private String deviceId;
    private String firmwareVersion;
    private int otaType;
    private String otaFilePath;
    private String productId;
    private String moduleId;
    private int otaMode;
    /**
     * Size of the loaded file in bytes, set by prepareOtaData, and the upper bound that otaOffset
     * is checked against.
     */
    private int otaTotalLength;
    private int otaOffset;
    /**
     * Number of chunks the device allows before its next reply, taken from tag 216 and counted
     * down by each chunk sent.
     */
    private int otaCount = 0;
    /**
     * Chunk size the device asks for, taken from tag 57; a value of zero or less fails the
     * transfer.
     */
    private int singleLength = 0;
    private String sessionKey;
    private String challengeCode;
    private boolean otaRunning = false;
    private OTAInfo otaInfo;
    /**
     * Set only by scheduleOtaEnd, so a later checkVersion uploads the versions and reports success
     * code 0 instead of comparing versions.
     */
    private boolean syncVersionAfterOTA = false;
    /**
     * Set when the start command is sent for type 6, and again when the end command is sent;
     * nothing shown here resets it.
     */
    private boolean checkOkBeforeDfu = false;

    public FirmwareUpdateWorker(BleWriter writer,
                                 YDBleCallback.OtaCallback callback,
                                 BleApi httpClient,
                                 Context context,
                                 String deviceName,
                                 String deviceId,
                                 String firmwareVersion,
                                 int otaType,
                                 String otaFilePath,
                                 String productId,
                                 String moduleId,
                                 int otaMode) {
        this.deviceName = deviceName;
        this.bleManager = writer;
        this.otaCallback = callback;
        this.httpClient = httpClient;
        this.context = context;
        this.deviceId = deviceId;
        this.firmwareVersion = firmwareVersion;
        this.otaType = otaType;
        this.otaFilePath = otaFilePath;
        this.productId = productId;
        this.moduleId = moduleId;
        this.otaMode = otaMode;
        this.otaInfo = new OTAInfo();
        BleLogger.tag(TAG).debug("init deviceId:" + deviceId + " otaType: " + otaType + " otaFilePath: " + otaFilePath);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the worker, so the
     * delayed end task in scheduleOtaEnd runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Sends command 1301, whose CRC and length come from otaInfo, so prepareOtaData must have
     * loaded the file first or both values are unset.
     */
    private void sendStartOta() {
        BleLogger.tag(TAG).debug("startSendOtaData");
        HashMap<Integer, byte[]> params = new HashMap<>();
        byte[] bytesOtaType = BleByteUtils.intToByte(otaType);
        params.put(58, bytesOtaType);
        params.put(59, firmwareVersion.getBytes());
        params.put(62, BleByteUtils.shortToBytes(otaInfo.getData_crc()));
        params.put(63, BleByteUtils.intToBytes4(otaInfo.getData_length()));
        byte[] sendBuffer = BleStack.buildRemoteCommandB(sessionKey,
                challengeCode,
                1301,
                params);
        bleManager.sendBytes(sendBuffer);
        // dfu升级
        if (otaType == 6) {
            // For type 6 the flag is raised already at start, because that path ends through DFU
            // and never sends the end command.
            checkOkBeforeDfu = true;
        }
    }

    /**
     * Sends command 1303 with no parameters once every byte has been sent; a reply with 1000 leads
     * to scheduleOtaEnd(true).
     */
    private void sendEndOtaMode() {
        BleLogger.tag(TAG).debug("sendEndOtaMode");
        HashMap<Integer, byte[]> params = new HashMap<>();
        byte[] sendBuffer = BleStack.buildRemoteCommandB(sessionKey,
                challengeCode,
                1303,
                params);
        BleLogger.tag(TAG).debug("sendEndOtaMode, data" + HexUtil.toHexString(sendBuffer));
        bleManager.sendBytes(sendBuffer);
        checkOkBeforeDfu = true;
    }

    /**
     * Loads the whole file into memory, fills otaInfo for the start command and resets the
     * transfer counters, then hands off to the writer through startOperation(37).
     */
    private void prepareOtaData() {
        BleLogger.tag(TAG).debug("进入ota流程");
        byte[] dataBuffer = FileUtils.readBytes(otaFilePath);
        if (dataBuffer == null || dataBuffer.length == 0) {
           // An unreadable or empty file fails the run with code -1, and the writer operation is
           // not started.
           onOtaFailed(-1, "ota文件不存在");
        } else {
            BleLogger.tag(TAG).debug("OTA bin文件信息: " + BleByteUtils.bytesToHex(dataBuffer));
            otaTotalLength = dataBuffer.length;
            otaInfo.setData(dataBuffer);
            otaInfo.setVersion(firmwareVersion);
            otaInfo.setData_length(otaTotalLength);
            // The CRC is computed from the file path again, not from the buffer already read.
            otaInfo.setData_crc(FileUtils.calculateCrc(otaFilePath));

            // Resets from any earlier run, so the device's reply to the start command decides the
            // real starting offset and count.
            otaOffset = 0;
            otaCount = 0;
            otaRunning = false;
            bleManager.startOperation(37);
        }
    }

    /** Whether the result has been reported (the callback is cleared then). */
    public boolean isCompleted() {
        return otaCallback == null;
    }

    public boolean isOtaRunning() {
        return otaRunning;
    }

    /**
     * Sends at most one chunk per call, because each device reply to 1302 calls this again through
     * handleStartOtaResponse with a fresh offset and count.
     */
    public void sendOtaDataChunk() {
        // Guards the array copy: an empty file, or an offset outside 0..otaTotalLength, fails with
        // 6102.
        if (otaTotalLength <= 0 || otaOffset < 0 || otaOffset > otaTotalLength) {
            onOtaFailed(6102, "ota发送数据过程失败");
            return;
        }
        int condition = otaTotalLength - otaOffset;
        // Progress is measured before the chunk is sent: with 1000 bytes at offset 960 it reports
        // 96, and only the call that finds nothing left reports 100.
        int progress = otaOffset * 100 / otaTotalLength; //进度
        BleLogger.tag(TAG).debug("sendSingleMasterControlOtaData mOtaTotalLength:" + otaTotalLength + ", mOtaOffset:" + otaOffset + ", condition:" + condition + ", singleLength = " + singleLength + ", mOtaCount = " + otaCount);
        BleLogger.tag(TAG).debug("sendSingleMasterControlOtaData progress:" + progress);
        if(condition > 0) { //判断是否还有OTA数据需要更新
            // With the count used up, nothing is sent and only progress is reported, until the
            // device's next reply supplies a new count.
            if (otaCount > 0) { //数据计数是否大于0
                if (singleLength <= 0) {
                    onOtaFailed(6102, "ota发送数据过程失败");
                    return;
                }
                int length;
                // Picks a full chunk while at least singleLength bytes remain, or else the tail:
                // 1000 bytes with singleLength 240 give four chunks of 240 and a last one of 40.
                if (condition / singleLength > 0) {
                    length = singleLength;
                } else if(condition / singleLength == 0){
                    length = condition;
                } else {
                    return;
                }
                byte[] dataBuffer = new byte[length];
                // Copies the chunk out of the file buffer that prepareOtaData stored in otaInfo.
                System.arraycopy(otaInfo.getData(), otaOffset, dataBuffer, 0, length);
                byte[] sendBuffer = BleStack.buildOtaDetailCommand(sessionKey,
                        challengeCode,
                        1302,
                        otaOffset,
                        length,
                        otaCount,
                        dataBuffer);
                // Offset and count move before the write, so the next call works from the position
                // after this chunk even before the device replies.
                otaOffset += length;
                otaCount--;
                bleManager.sendBytes(sendBuffer);
                otaRunning = true;
            }
        } else {
            // Once no bytes remain, the transfer ends here: sendEndOtaMode is sent and progress
            // reports 100.
            otaRunning = false;
            sendEndOtaMode();
        }

        // Progress is reported on every call, including calls that send nothing.
        if (otaCallback != null) {
            otaCallback.onProgress(progress);
        }
    }

    /**
     * Handles device replies to both 1301 and 1302, so the device sets the offset, chunk size and
     * count for each round.
     */
    private void handleStartOtaResponse(HashMap<Integer, byte[]> parseDataBeans) {
        BleLogger.tag(TAG).debug("startSendOtaData");
        int offset = 0;
        int length = 0;
        int count = 0;
        // Only types 1 and 7 use the chunked transfer; any other type except 6 does nothing here.
        switch (otaType) {
            case 1:
            case 7:
                if (parseDataBeans.containsKey(56)) {
                    byte[] offsetBytes = parseDataBeans.get(56);
                    offset = BleByteUtils.bytesToInt(offsetBytes);
                    BleLogger.tag(TAG).debug("启动ota offset:" + offset);
                }
                if (parseDataBeans.containsKey(57)) {
                    byte[] lengthBytes = parseDataBeans.get(57);
                    if (lengthBytes != null && lengthBytes.length >= 2) {
                        length = BleByteUtils.bytesToShort(lengthBytes[0], lengthBytes[1]);
                    }
                    BleLogger.tag(TAG).debug("启动ota length:" + length);
                }
                if (parseDataBeans.containsKey(216)) {
                    byte[] countBytes = parseDataBeans.get(216);
                    if (countBytes != null && countBytes.length >= 2) {
                        count = BleByteUtils.bytesToShort(countBytes[0], countBytes[1]);
                    }
                    BleLogger.tag(TAG).debug("启动ota count:" + count);
                }
                // A tag that is missing, or a length or count shorter than two bytes, leaves the
                // value at 0, and a count of 0 makes sendOtaDataChunk send nothing.
                otaOffset = offset;
                singleLength = length;
                otaCount = count;
                otaRunning = false;
                sendOtaDataChunk();
                break;

            // Type 6 hands over to the writer's OTA mode instead of sending chunks; the firmware
            // then goes through startDfu.
            case 6:
                // dfu升级
                bleManager.enterOtaMode();
                break;
        }
    }

    public boolean isCheckOkBeforeDfu() {
        BleLogger.tag(TAG).debug("mIsCheckOKBeforeDfu : " + checkOkBeforeDfu);
        return checkOkBeforeDfu;
    }

    /**
     * Routes a parsed device reply by the command id in tag 223; replies without that tag are
     * ignored.
     */
    public void handleOtaNewApiCmd(HashMap<Integer, byte[]> parseDataBeans) {
        if(parseDataBeans.containsKey(223)) {
            int errorCode = -1;
            // The result code comes from tag 131: one byte is read unsigned (0 to 255), two bytes
            // through bytesToShort, and any other length keeps -1, which falls into the failure
            // branches.
            if (parseDataBeans.containsKey(131)) {
                byte[] errorByte = parseDataBeans.get(131);
                if (errorByte.length == 1) {
                    errorCode = errorByte[0] & 0xff;
                } else if (errorByte.length == 2) {
                    errorCode = BleByteUtils.bytesToShort(errorByte[0], errorByte[1]);
                }
            }
            BleLogger.tag(TAG).debug("handleOTANewApiCmd error code: " + errorCode);
            byte[] cmdBytes = parseDataBeans.get(223);
            // Tag 223 must hold at least two bytes; a shorter value throws here.
            int otaCmdId = BleByteUtils.bytesToShort(cmdBytes[0], cmdBytes[1]);
            BleLogger.tag(TAG).debug("handleOTANewApiCmd otaCmdId: " + otaCmdId);
            // Reply to the 1310 challenge: 1000 starts the transfer, 1306 goes straight to the end
            // with no delay, and anything else fails with 6100.
            if (otaCmdId == 1310) {
                if (errorCode == 1000) {
                    sendStartOta();
                }else if(errorCode == 1306){
                    scheduleOtaEnd(false);
                } else {
                    onOtaFailed(6100,"校验签名失败");
                }
            } else if (otaCmdId == 1301) {
                if (errorCode == 1000) {
                    handleStartOtaResponse(parseDataBeans);
                } else {
                    onOtaFailed(6101,"启动ota失败");
                }
            } else if (otaCmdId == 1302) {
                // During the transfer, 1303 is accepted as well as 1000, and either one sends the
                // next chunk.
                if (errorCode == 1000 || errorCode == 1303) {
                    handleStartOtaResponse(parseDataBeans);
                } else {
                    onOtaFailed(6102,"ota发送数据过程失败");
                }
            } else if (otaCmdId == 1303) {
                // Only a 1000 reply to the end command schedules the delayed finish; the delay
                // depends on otaType.
                if (errorCode == 1000) {
                    scheduleOtaEnd(true);
                } else {
                    onOtaFailed(6103,"结束ota失败");
                }
            }
        }
    }

    /**
     * Uploads the version strings and NB info for deviceId through ApiRequests, and finishes the
     * run from the network callback.
     */
    private void uploadFirmwareInfo(String doorVision,
                                    String doorHardwareVision,
                                    String lockVision,
                                    String lockHardwareVision,
                                    String zwaveDoorVersion,
                                    String zwaveLockVersion,
                                    NBInfo nbInfo) {

        BleLogger.tag(TAG).debug("开始向服务器上传固件版本信息");
        ApiRequests.uploadVersionInfo(deviceId,
                doorVision,
                doorHardwareVision,
                lockVision,
                lockHardwareVision,
                zwaveDoorVersion,
                zwaveLockVersion,
                nbInfo, new HttpInterface.NetCallback<Void>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        BleLogger.tag(TAG).debug("uploadFirmwareInfo2Server: " + message);
                        // Both onError and onWrong end the run as a failure, with the server's
                        // code and message.
                        FirmwareUpdateWorker.this.onOtaFailed(errorCode,
                                message);
                    }

                    @Override
                    public void onSuccess(Void result) {
                        BleLogger.tag(TAG).debug("上传固件信息成功, mIsSyncVersionAfterOTA: " + syncVersionAfterOTA);
                        // Success code 0 marks a finished update; 1 marks that the device already
                        // had the target version and only the upload was needed.
                        if (syncVersionAfterOTA) {
                            onOtaSucceeded(0, "OTA成功");
                        } else {
                            onOtaSucceeded(1, "无需升级，上传固件版本成功");
                        }
                    }

                    @Override
                    public void onWrong(int errorCode, String message) {
                        BleLogger.tag(TAG).debug("uploadFirmwareInfo2Server: " + message);
                        FirmwareUpdateWorker.this.onOtaFailed(errorCode, message);
                    }
                });
    }

    /**
     * Called with the versions the device reports: after an update it uploads them; otherwise it
     * compares the target version with the version that fits otaType.
     */
    public void checkVersion(String doorVision,
                              String doorHardwareVision,
                              String lockVision,
                              String lockHardwareVision,
                              String zwaveDoorVersion,
                              String zwaveLockVersion,
                              NBInfo nbInfo) {
        //判断是否固件升级成功并上传服务器
        BleLogger.tag(TAG).debug("checkVersion mIsSyncVersionAfterOTA " + syncVersionAfterOTA);
        if (syncVersionAfterOTA) {
            uploadFirmwareInfo(doorVision,
                    doorHardwareVision,
                    lockVision,
                    lockHardwareVision,
                    zwaveDoorVersion,
                    zwaveLockVersion,
                    nbInfo);
        } else {
            // Type 1 is compared with doorVision, type 7 with zwaveLockVersion and type 6 with
            // zwaveDoorVersion; for any other type this call does nothing.
            if (otaType == 1) {
                if (firmwareVersion.equals(doorVision)) {
                    uploadFirmwareInfo(doorVision,
                            doorHardwareVision,
                            lockVision,
                            lockHardwareVision,
                            zwaveDoorVersion,
                            zwaveLockVersion,
                            nbInfo);
                } else {
                    // A different version starts the transfer; a matching one only uploads and
                    // reports code 1.
                    prepareOtaData();
                }
            }

            if (otaType == 7) {
                if (firmwareVersion.equals(zwaveLockVersion)) {
                    uploadFirmwareInfo(doorVision,
                            doorHardwareVision,
                            lockVision,
                            lockHardwareVision,
                            zwaveDoorVersion,
                            zwaveLockVersion,
                            nbInfo);
                } else {
                    prepareOtaData();
                }
            } else if (otaType == 6) {
                if (firmwareVersion.equals(zwaveDoorVersion)) {
                    uploadFirmwareInfo(doorVision,
                            doorHardwareVision,
                            lockVision,
                            lockHardwareVision,
                            zwaveDoorVersion,
                            zwaveLockVersion,
                            nbInfo);
                } else {
                    prepareOtaData();
                }
            }
        }
    }

    /**
     * Must be called before any other command, because every command built here is signed with the
     * stored sessionKey and challengeCode.
     */
    public void sendChallengeCode(String sessionKey,
                                  String challengeCode) {
        this.sessionKey = sessionKey;
        this.challengeCode = challengeCode;
        HashMap<Integer, byte[]> parseDataBeans = new HashMap<>();
        byte[] bytesOtaType = BleByteUtils.intToByte(otaType);
        parseDataBeans.put(58, bytesOtaType);
        // The module and product ids go with the challenge, and a null moduleId or productId
        // throws here.
        parseDataBeans.put(189, moduleId.getBytes());
        parseDataBeans.put(188, productId.getBytes());
        byte[] sendBuffer = BleStack.buildRemoteCommandB(sessionKey,
                challengeCode,
                1310,
                parseDataBeans);
        bleManager.sendBytes(sendBuffer);
    }

    /**
     * Static so a reset (command 1304, no parameters) can be sent through any writer without a
     * worker.
     */
    public static void sendOtaReset(BleWriter writer,
                                    String sessionKey,
                                    String challengeCode) {
        HashMap<Integer, byte[]> parseDataBeans = new HashMap<>();
        byte[] sendBuffer = BleStack.buildRemoteCommandB(sessionKey,
                challengeCode,
                1304,
                parseDataBeans);
        writer.sendBytes(sendBuffer);
    }

    /**
     * Starts the DFU library service with the zip at otaFilePath; its listener passes progress on
     * and finishes the run.
     */
    public void startDfu(final BluetoothDevice device) {
        String firmwareFilePath = otaFilePath;
        if (!TextUtils.isEmpty(firmwareFilePath)) {
            // The listener is registered before the service starts so that no early events are
            // missed, and it unregisters itself on error, completion or abort.
            DfuServiceListenerHelper.registerProgressListener(this.context,
                    new DfuProgressListenerAdapter() {
                        @Override
                        public void onDeviceConnecting(String s) {
                            BleLogger.tag(TAG).info("connecting");
                        }

                        @Override
                        public void onDeviceDisconnecting(String s) {
                            BleLogger.tag(TAG).debug("Disconnecting...");
                        }

                        @Override
                        public void onDfuProcessStarting(String s) {
                        }

                        @Override
                        public void onEnablingDfuMode(String s) {
                        }

                        @Override
                        public void onProgressChanged(String s, int i, float v, float v1, int i1, int i2) {
                            BleLogger.tag(TAG).debug("onProgressChanged..." + i);
                            if (otaCallback != null) {
                                otaCallback.onProgress(i);
                            }
                        }

                        @Override
                        public void onFirmwareValidating(String s) {
                        }

                        @Override
                        public void onError(String s, int error, int i1, String s2) {
                            BleLogger.tag(TAG).debug("升级失败了, deviceAddress:" + s + ", error:" + error + ", errorType:" + i1 + ", message:" + s2);
                            // The writer is told of the error before the result is reported,
                            // because onOtaFailed detaches this worker from the writer.
                            bleManager.onDfuError();
                            FirmwareUpdateWorker.this.onOtaFailed(error, s2);
                            DfuServiceListenerHelper.unregisterProgressListener(FirmwareUpdateWorker.this.context, this);
                        }

                        @Override
                        public void onDfuCompleted(String s) {
                            BleLogger.tag(TAG).debug("升级成功啦");
                            DfuServiceListenerHelper.unregisterProgressListener(FirmwareUpdateWorker.this.context, this);
                            // With forceSyncNR true and type 6, the writer's onOtaFinished runs
                            // after 5000 ms.
                            FirmwareUpdateWorker.this.scheduleOtaEnd(true);
                        }

                        @Override
                        public void onDfuAborted(String s) {
                            BleLogger.tag(TAG).debug("升级已取消, deviceAddress:" + s);
                            DfuServiceListenerHelper.unregisterProgressListener(FirmwareUpdateWorker.this.context, this);
                            bleManager.onDfuError();
                            FirmwareUpdateWorker.this.onOtaFailed(-1, "升级已取消");
                        }
                    });
            File file = new File(firmwareFilePath);
            // Turns off the service's own notification and packet receipt notifications.
            final DfuServiceInitiator starter = new DfuServiceInitiator(device.getAddress())
                    .setDeviceName(device.getName())
                    .setDisableNotification(true)
                    .setPacketsReceiptNotificationsEnabled(false);
            // The same file is passed both as a Uri and as an absolute path.
            starter.setZip(Uri.fromFile(file), file.getAbsolutePath());
            starter.start(this.context, DfuService.class);
            BleLogger.tag(TAG).debug("启动DfuService");
        } else {
            onOtaFailed(-1, "ota文件路径为空");
        }
    }

    /**
     * Reports at most once; later calls still reset otaRunning and clear the writer's otaWorker
     * reference.
     */
    public void onOtaFailed(int errorCode, String errorMsg) {
        if(otaCallback != null) {
            otaCallback.onError(errorCode, errorMsg);
            otaCallback = null;
        }
        otaRunning = false;
        bleManager.otaWorker = null;
    }

    private void onOtaSucceeded(Object... args) {
        if(otaCallback != null) {
            otaCallback.onSuccess(args);
            otaCallback = null;
        }
        otaRunning = false;
        bleManager.otaWorker = null;
    }

    /**
     * Sets the flag that sends the next checkVersion to the upload, then calls onOtaFinished after
     * a delay: 20000 ms for type 1, 5000 ms for type 6, 30000 ms for other types, or 0 when
     * forceSyncNR is false.
     */
    private void scheduleOtaEnd(boolean forceSyncNR) {
        int delay = 0;
        if (forceSyncNR) {
            switch (otaType) {
                case 1:
                    delay = 20000;
                    break;
                case 6:
                    delay = 5000;
                    break;
                default:
                    delay = 30000;
                    break;
            }
        }
        syncVersionAfterOTA = true;
        // The task is posted on the Handler of the constructing thread, and nothing shown here
        // cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bleManager.onOtaFinished();
            }
        }, delay);
    }

}
