/*
 * Runs a server-driven exchange with a BLE lock. It fetches a command for this mac and challenge
 * code, writes the decoded bytes to the lock, uploads the lock's reply, writes any commands the
 * server returns, and then fetches again. The loop ends when the server answers error 5313, which
 * is treated as success, or when any step fails. For the "fp_temp_meta" op, a fingerprint template
 * file is downloaded first; TemplateSender then streams it in chunks on each handleTemplateRequest
 * call and sends a save command when onAddFpResult reports step 1006. The cancelled flag, set by
 * both finish methods, turns every later async callback into a no-op.
 */
package com.norbetro.ydbleapi.manager;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.GetPassThroughCmdRsp;
import com.norbetro.ydbleapi.bean.UploadPassThroughCmdResult;
import com.norbetro.ydbleapi.bean.UploadPassThroughCmdResultRsp;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.codec.ByteCodec;
import com.norbetro.ydbleapi.command.BleCommand;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DelayUtils;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.ArrayList;
import java.util.List;

class FpPassThroughSender {
    private static final String TAG = "c";

    private BleWriter writer;

    private String mac;
    private String lockId;
    private String challengeCode;
    private YDBleCallback.OperatePassThoughtCmdCallback callback;

    /**
     * Exists only from a successful template download until either finish method clears it.
     */
    private TemplateSender templateSender;
    /**
     * Id of the server command now in progress; it is sent back with the upload so the server can
     * pair the result with that command, and it is reset to 0 when the flow finishes.
     */
    private int serverId;
    /**
     * Counts upload results; the first onProgress call therefore receives 1.
     */
    private int progressCount = 0;
    private boolean cancelled = false;
    /**
     * False from the moment the template bytes are loaded until sendSaveCommand runs; isReady
     * exposes it to the owner.
     */
    private boolean ready = true;

    public FpPassThroughSender(BleWriter writer, String mac, String lockId, String challengeCode, YDBleCallback.OperatePassThoughtCmdCallback callback) {
        this.writer = writer;
        this.mac = mac;
        this.lockId = lockId;
        this.challengeCode = challengeCode;
        this.callback = callback;
    }

    /**
     * 获取透传指令
     */
    private void fetchNextCommand() {
        BleLogger.tag(TAG).d("getNextCommand mChallengeCode: " + challengeCode);
        // Uses the current challengeCode, so an updateChallenge call affects the next request.
        ApiRequests.getPassThroughCmd(mac, challengeCode, new HttpInterface.NetCallback<GetPassThroughCmdRsp>() {
            @Override
            public void onSuccess(GetPassThroughCmdRsp rsp) {
                if (cancelled)
                    return;
                BleLogger.tag(TAG).d("getNextCommand onSuccess:" + rsp);
                // A null response or one with an empty raw string ends the flow with -1.
                if (rsp != null && !TextUtils.isEmpty(rsp.getRaw())) {
                    serverId = rsp.getId();
                    byte[] rawBytes = ByteCodec.decode(rsp.getRaw().getBytes());

                    // For a template op, the raw command is held back until the template file
                    // named by foreign_key is downloaded; a missing key ends the flow.
                    if ("fp_temp_meta".equals(rsp.getOp())) {   //下载指纹模板数据
                        if (rsp.getOp_args() != null && !TextUtils.isEmpty(rsp.getOp_args().foreign_key)) {
                            downloadTemplate(rsp.getOp_args().foreign_key, rawBytes);
                        } else {
                            finishWithError(-1, "服务器数据异常");
                        }
                    } else {
                        BleLogger.tag(TAG).d("getNextCommand rawBytes " + rsp.getRaw());
                        // Other ops are written to the lock at once with no delay; the lock's
                        // reply comes back through handleLockResponse.
                        writer.sendPassThroughCommand(rawBytes, 0L);
                    }
                } else {
                    finishWithError(-1, "服务器数据异常");
                }
            }

            @Override
            public void onWrong(int i, String s) {
                if (cancelled)
                    return;
                BleLogger.tag(TAG).d("getNextCommand onWrong " + s);
                finishWithError(-1, s);
            }

            @Override
            public void onError(int i, String s) {
                if (cancelled)
                    return;
                BleLogger.tag(TAG).d("getNextCommand onError " + s);
                // The server reports the end of the command queue as error 5313, so that code
                // completes the flow as a success, and every other code is a failure.
                if (i == 5313) {
                    finishWithSuccess("下发透传指令成功");
                } else
                    finishWithError(i, s);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Also changes the lockId and challenge code that TemplateSender puts into the chunk and save
     * commands.
     */
    public void updateChallenge(String lockId, String newChallengeCode) {
        this.lockId = lockId;
        this.challengeCode = newChallengeCode;
    }

    public void start() {
        fetchNextCommand();
    }


    /**
     * 下载指纹模板透传指令
     *
     * @param fpTemplateForeignKey 模板文件在服务端的key
     * @param rawBytes             透传指令内容
     */
    private void downloadTemplate(String fpTemplateForeignKey, final byte[] rawBytes) {
        ApiRequests.downloadFingerprintTemplate(writer.context, mac, fpTemplateForeignKey, new HttpInterface.NetCallback<String>() {
            @Override
            public void onSuccess(String filePath) {
                if (cancelled)
                    return;
                BleLogger.tag(TAG).d("downloadFpTemplate onSuccess path: " + filePath);
                // A new sender replaces any earlier one, and its Handler binds to the looper of
                // the thread running this callback.
                templateSender = new TemplateSender();

                templateSender.templateData = FileUtils.readBytes(filePath);
                templateSender.totalLength = templateSender.templateData.length;

                BleLogger.tag(TAG).d("downloadFpTemplate onSuccess templateData length: " + templateSender.totalLength);

                // The held-back raw command goes out only after templateData is loaded, so later
                // handleTemplateRequest calls find the data in memory.
                ready = false;
                writer.sendPassThroughCommand(rawBytes, 0L);
            }

            @Override
            public void onWrong(int i, String s) {
                if (cancelled)
                    return;
                BleLogger.tag(TAG).d("downloadFpTemplate onWrong " + s);
                // Download failures are reported under 6034, with the original code and message
                // joined, e.g. "500-timeout".
                finishWithError(6034, i + "-" + s);
            }

            @Override
            public void onError(int i, String s) {
                if (cancelled)
                    return;
                BleLogger.tag(TAG).d("downloadFpTemplate onError " + s);
                finishWithError(6034, i + "-" + s);
            }
        });
    }


    //外接指纹模块的结果回调
    public void onAddFpResult(BleCommand bleCmd, int errorCode, int stepNum, int totalCount, int currentCount) {
        BleLogger.tag(TAG).d("addFp errorCode:" + errorCode + ", mStepNum:" + stepNum + ", mTotalCount:" + totalCount + ", mCurrentCount:" + currentCount);
        // 1000 means success. Step 1006 (template fully received by the lock) triggers the save
        // command, and step 1007 (template saved) uploads the lock's payload so the loop
        // continues. Other steps with 1000 are ignored. On failure, the payload is still uploaded,
        // but any reply to it that arrives after finishWithError has set cancelled is ignored.
        if (errorCode == 1000) {    //请求成功
            if (stepNum == 1006) {      //下载指纹模板成功
                BleLogger.tag(TAG).info("---下载指纹模板到门锁成功");

                if (templateSender != null) {
                    templateSender.sendSaveCommand();
                }

            } else if (stepNum == 1007) {   //保存指纹模板数据
                handleLockResponse(bleCmd.payload);
                BleLogger.tag(TAG).info("---门锁保存指纹模板成功");
            }
        } else {                    //请求失败
            handleLockResponse(bleCmd.payload);
            finishWithError(6019, "添加指纹失败");
            BleLogger.tag(TAG).info("---发送添加指纹失败" + errorCode);
        }
    }


    //外接指纹流程，把原始指令的数据分包发送给蓝牙锁
    public boolean handleTemplateRequest(int offset, int splitSize, int pendingChunks) {
        BleLogger.tag(TAG).d("handleRequestFpTemplateData");
        // A chunk request with no downloaded template ends the flow with -1.
        if (templateSender == null) {
            finishWithError(-1, "处理指纹下发模板数据有异常");
            return false;
        }

        // The lock supplies the position, chunk size and chunk count, so each request resumes from
        // wherever the lock says it is.
        templateSender.offset = offset;
        templateSender.chunkSize = splitSize;
        templateSender.pendingChunks = pendingChunks;

        final Handler handler = templateSender.handler;

        // Dropping any queued message stops a chain left over from an earlier request, so only one
        // chunk chain runs; the first chunk is then posted with no delay.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 0);

        return true;
    }

    private class TemplateSender {
        //下载下来的指纹模板数据
        private byte[] templateData;
        //下载下来的指纹模板数据总的长度
        private int totalLength;
        //指纹模板数据分包发送时的偏移值
        private int offset;

        private int chunkSize = 0;
        //指纹模板数据分几包发送完成
        private int pendingChunks = 0;


        /**
         * Each message sends one chunk and then decrements pendingChunks. sendNextChunk queues the
         * next message 300 ms later, so the chain stops when pendingChunks reaches 0 or the data
         * runs out. With pendingChunks = 3, three chunks go out, carrying counts 3, 2 and 1.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (cancelled)
                    return;
                if (pendingChunks > 0) {
                    sendNextChunk(chunkSize);
                    pendingChunks--;
                }
            }
        };


        private void sendNextChunk(int splitSize) {
            // Bytes still unsent from the current offset.
            int condition = totalLength - offset;
            BleLogger.tag(TAG).d("sendSingleFPTemplateData mFpTemplateTotalLength:" + totalLength
                    + ", mFpTemplateOffset:" + offset
                    + ", condition:" + condition);
            if (condition > 0) {
                // When less than one full chunk remains, only the remainder is sent: totalLength
                // 250, offset 200 and splitSize 128 give condition 50 and 50 / 128 = 0, so the
                // last 50 bytes go out. A negative quotient sends nothing.
                int chunkFullCount = condition / splitSize;
                // 剩余数据不足一包时，只发送剩余部分
                if (chunkFullCount <= 0) {
                    if (chunkFullCount == 0) {
                        splitSize = condition;
                    } else {
                        return;
                    }
                }

                byte[] chunkData = new byte[splitSize];
                System.arraycopy(templateData, offset, chunkData, 0, splitSize);
                sendChunk(offset, splitSize, chunkData);

                // Moves the field offset, so the next message continues where this chunk ended.
                offset += splitSize;
                // Queued even after the last chunk; that message finds pendingChunks at 0, or no
                // bytes left, and does nothing.
                handler.sendEmptyMessageDelayed(0, 300);
            }
        }

        private void sendChunk(int offset, int splitSize, byte[] fpTemplateOriginal) {
            BleLogger.tag(TAG).d("发送 sendFingerPrintTemplateOriginalToLockCommand");
            // Built from the current lockId and challengeCode, with the chunk's offset, length and
            // the pendingChunks value before this chunk's decrement.
            byte[] tempSendCmd = BleStack.buildOtaDetailCommand(lockId, challengeCode, 50, offset, splitSize, pendingChunks, fpTemplateOriginal);
            writer.sendBytes(tempSendCmd);
        }

        private void sendSaveCommand() {
            BleLogger.tag(TAG).d("发送 sendSaveFingerPrintCommand");
            byte[] tempSendCmd = BleStack.buildSaveFpTemplateCommand(lockId, challengeCode, 31);
            // Ends the not-ready period that began when the template was loaded.
            ready = true;
            writer.sendBytes(tempSendCmd);
        }
    }

    /**
     * 返回请求门锁的命令结果回调
     *
     * @param rawBytes 蓝牙锁返回的透传指令内容
     * @return 是否成功发起上传，出现异常时为false
     */
    public boolean handleLockResponse(byte[] rawBytes) {
        try {
            BleLogger.tag(TAG).d("handleLockRsp 需要给锁回响应" + HexUtil.toHexString(rawBytes));
            BleLogger.tag(TAG).d("handleLockRsp mChallengeCode" + challengeCode);
            // The lock's bytes are encoded to a string and uploaded with serverId, so the server
            // can match them to its command.
            String result = ByteCodec.encode(rawBytes, "utf-8");
            ApiRequests.uploadPassThroughResult(mac, serverId, challengeCode, result, new HttpInterface.NetCallback<UploadPassThroughCmdResultRsp>() {
                @Override
                public void onSuccess(UploadPassThroughCmdResultRsp result) {
                    // The cancelled check is done inside handleUploadResult, not here.
                    handleUploadResult(result);
                }

                @Override
                public void onWrong(int i, String s) {
                    if (cancelled)
                        return;
                    finishWithError(-1, s);
                }

                @Override
                public void onError(int i, String s) {
                    if (cancelled)
                        return;
                    finishWithError(i, s);
                }

                private void handleUploadResult(UploadPassThroughCmdResultRsp result) {
                    if (cancelled)
                        return;
                    // Counted even when there is no callback to report to.
                    progressCount++;
                    if (callback != null) {
                        // A null result is replaced by one with an empty list, so onProgress
                        // always receives JSON instead of null.
                        if (null == result) {
                            result = new UploadPassThroughCmdResultRsp();
                            ArrayList<UploadPassThroughCmdResult> uploadPassThroughCmdResults = new ArrayList<>();
                            result.setResult(uploadPassThroughCmdResults);
                        }
                        BleLogger.tag(TAG).d("handleLockRsp onProgress count: " + progressCount);
                        String decodeResult = new Gson().toJson(result);
                        BleLogger.tag(TAG).d("handleLockRsp onProgress decodeResult:" + decodeResult);

                        callback.onProgress(progressCount, decodeResult);
                    }

                    BleLogger.tag(TAG).d("handleLockRsp result" + result);

                    int delay = 0;
                    // Each non-empty raw command is written to the lock 50 ms after the previous
                    // one: three commands go out at 0, 50 and 100 ms, leaving delay at 150.
                    // Skipped empty entries do not add to the delay.
                    if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                        List<UploadPassThroughCmdResult> listResult = result.getResult();

                        byte[] tempSendCmd;
                        for (UploadPassThroughCmdResult model : listResult) {
                            BleLogger.tag(TAG).d("handleLockRsp 需要给锁回响应 " + model);
                            if (TextUtils.isEmpty(model.getRaw()))
                                continue;
                            tempSendCmd = ByteCodec.decode(model.getRaw().getBytes());

                            //每隔50毫秒发一次给锁
                            writer.sendPassThroughCommand(tempSendCmd, delay);
                            delay += 50;
                        }
                    }

                    BleLogger.tag(TAG).d("handleLockRsp delay: " + delay);

                    // The callback is null once the flow has finished, and then the loop stops
                    // here.
                    if (callback == null) {
                        BleLogger.tag(TAG).d("handleLockRsp actionListener 为空了不用获取下个cmd");
                    } else {
                        // The next fetch waits until every queued command has been written.
                        if (delay > 0) { //有透传指令时，等指令发完再获取下一条
                            DelayUtils.postDelayed(delay, new Runnable() {
                                @Override
                                public void run() {
                                    if (cancelled)
                                        return;
                                    fetchNextCommand();
                                }
                            });
                        } else {
                            fetchNextCommand();
                        }
                    }
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            finishWithError(-1, "处理响应有异常");
            return false;
        }
    }


    /**
     * Setting cancelled first makes pending network and handler callbacks drop out. The callback
     * is cleared after its single onError call, the chunk chain is stopped, and the writer's
     * ackWaiter is released.
     */
    public void finishWithError(int error, String desc) {
        cancelled = true;
        if (callback != null) {
            BleLogger.tag(TAG).d("callback onError " + desc);
            callback.onError(error, desc);
            callback = null;
        }

        serverId = 0;

        if (templateSender != null) {
            templateSender.handler.removeMessages(0);
            templateSender = null;
        }
        writer.ackWaiter = null;
    }

    /**
     * Same teardown as finishWithError, but the caller's onSuccess receives args.
     */
    public void finishWithSuccess(Object... args) {
        cancelled = true;
        if (callback != null) {
            BleLogger.tag(TAG).d("callback onSuccess ");
            callback.onSuccess(args);
            callback = null;
        }

        serverId = 0;

        if (templateSender != null) {
            templateSender.handler.removeMessages(0);
            templateSender = null;
        }
        writer.ackWaiter = null;
    }
}
