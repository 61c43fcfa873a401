/*
 * Base class for decoded device replies and the factory that picks a reply class from a command
 * ID. parseCommand takes the ID, the field map keyed by field number and the sequence ID. It
 * returns the matching subclass with its fields filled, or null when it doesn't know the ID.
 */
package com.norbetro.ydbleapi.command;

import com.norbetro.ydbleapi.util.BleLogger;

import java.util.HashMap;

/**
 * BLE 命令基类，从 BleMessage 继承
 */
public class BleCommand extends BleMessage {

    /**
     * 命令 ID
     */
    public int cmdId;

    /**
     * 结果类型 1:sendUuid, 2:requestConfig
     */
    public int resultType;

    public byte[] payload;

    public byte[] extraData;

    public BleCommand() {
        // msgType 2 marks a command reply, while BleRequest uses 1.
        msgType = 2;
    }

    public BleCommand(int seqId) {
        super(seqId);
        msgType = 2;
    }

    public static BleCommand parseCommand(int cmdId, HashMap<Integer, byte[]> data, int seqId) {
        BleCommand cmd;

        BleLogger.getLogger("BleCommand").log("parseCommand: cmdid=" + cmdId + " seqId=" + seqId);

        if (4 == cmdId) {
            cmd = new BleStatusRet4(seqId, data);
        } else if (8 == cmdId) {
            cmd = new BleStatusRet8(seqId, data);
        } else if (129 == cmdId) {
            // 同一命令 ID：带错误码字段的是发送 uuid 的返回，否则是配置请求
            if (data.containsKey(1)) {
                // The map is dereferenced directly here, so a null map throws only for ID 129;
                // resultType records which of the two branches ran, so callers don't need
                // instanceof.
                cmd = new BleSendUuidRet(seqId, data);
                cmd.resultType = 1;
                BleLogger.getLogger("BleCommand").log("发送uuid返回");
            } else {
                cmd = new BleRequestConfigRet(seqId, data);
                cmd.resultType = 2;
                BleRequestConfigRet reqCfgRet = (BleRequestConfigRet) cmd;
                BleLogger.getLogger("BleCommand").log("requestConfigCmd device_sn:" + reqCfgRet.deviceSn);
            }
        } else if (5 == cmdId) {
            cmd = new BleUuidRet(seqId, data);
        } else if (134 == cmdId) {
            cmd = new BlePostDeviceRet(seqId, data);
        } else if (136 == cmdId) {
            cmd = new BlePostDeviceRawRet(seqId, data);
        } else if (139 == cmdId) {
            // IDs 139 and 145 both build BleEncryptRet and pass the ID on, so cmdId keeps the ID
            // that was actually received.
            cmd = new BleEncryptRet(139, seqId, data);
        } else if (84 == cmdId) {
            cmd = new BleEncryptKeyRet(84, seqId, data);
        } else if (144 == cmdId) {
            cmd = new BlePostSnRet(seqId, data);
        } else if (145 == cmdId) {
            cmd = new BleEncryptRet(145, seqId, data);
        } else if (160 == cmdId) {
            cmd = new BlePostBindStepRet(seqId, data);
        } else if (32 == cmdId) {
            cmd = new BleStatusRet32(seqId, data);
        } else if (161 == cmdId) {
            cmd = new BleStatusRet161(seqId, data);
        } else {
            // An unknown ID returns null, so callers must check the result before use.
            cmd = null;
        }

        return cmd;
    }

}
