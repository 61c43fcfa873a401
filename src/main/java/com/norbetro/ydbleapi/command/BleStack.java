/*
 * Builds the byte frames sent to a device over BLE and turns received bytes back into messages and
 * tag maps. Most builders follow one path. Fields go into a tag-to-bytes map, and
 * constructOriginalData2 or buildMapCommandDefault lays them out as tag/length/value records
 * closed by a CRC signature record keyed with a challenge string. encryptBlock16 or encryptBlock32
 * then XORs that payload with AesCipher output, an L2PacketCodec builder adds the packet header,
 * and FrameWrapper.wrap makes the outer frame. Those builders read the clock once and pass that
 * second count to both the XOR step and the header. Incoming bytes go through parseStackFrame,
 * which gathers chunks in the static pendingData buffer until a frame parses, and
 * parseOriginalData splits a payload back into a tag map.
 */
package com.norbetro.ydbleapi.command;

import android.text.TextUtils;

import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.bean.ydv3.RoomInfo;
import com.norbetro.ydbleapi.bean.ydv3.UpdateBlekeyInfo;
import com.norbetro.ydbleapi.crypto.AesCipher;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 构造蓝牙命令帧，并解析收到的数据
 */
public class BleStack {
    /**
     * Receive buffer shared by every call to parseStackFrame: chunks are appended here until
     * FrameWrapper.parse yields a message, and it is reset to null once an ACK or command is
     * returned. Being static, one buffer serves all callers, so chunks must be fed in arrival
     * order from a single link and not interleaved with another's.
     */
    public static byte[] pendingData;
    /**
     * 用Blekey, aesSecret构造originalData
     */
    public static byte[] buildUnlockCommand(BleKeyInfo blekey, int authorContent, int
            authorIndex) {
        // Returns null when the key, its token or its uuid is missing. The uuid must also have at
        // least 10 characters, since only the part from index 10 on is used as the challenge and
        // substring(10) throws on a shorter string.
        if (blekey == null) {
            return null;
        }
        if (TextUtils.isEmpty(blekey.getToken())) {
            return null;
        }
        if (TextUtils.isEmpty(blekey.getUuid())) {
            return null;
        }
        BleLogger.getLogger("BleStack").info("key.getAesSecret():"
                + (blekey.getAesSecret() == null ? "null" : "***"));
        // Seconds since the epoch, read once; this same value feeds decryptBlekey and the unlock
        // packet, so both come from a single clock reading.
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        // The token's bytes must be exactly 32 long; otherwise decryptBlekey returns null and that
        // null is what goes into buildUnlockPacket.
        byte[] blekeyData = decryptBlekey(blekey.getToken().getBytes(), blekey.getAesSecret(),
                blekey.getUuid().substring(10), timeStamp);
        // authorContent is offset by 0xff before encoding; for example an authorContent of 1 is
        // passed on as 256.
        byte[] commond = L2PacketCodec.buildUnlockPacket(blekey.getId(), blekeyData,
                authorContent + 0xff, authorIndex, timeStamp);
        byte[] unlockCommand = FrameWrapper.wrap(commond);
        BleLogger.getLogger("BleStack").debug("unlock blekeydata:" + HexUtil.toHexString
                (unlockCommand));
        return unlockCommand;
    }

    /**
     * 删除指定的密码
     */
    public static byte[] buildDeletePwdCommand(int id, String uuid, String secret) {
        // The payload is a single tag 0x56 record holding the 2-byte id, so constructOriginalData2
        // yields 5 + 7 = 12 bytes. The same secret string both signs the payload and is handed to
        // AesCipher as the key, while uuid.substring(10) is the challenge for encryptBlock32.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] idLength = new byte[2];
        byte[] idByte = BleByteUtils.shortToBytes(id);
        BleLogger.getLogger("BleStack").debug("deletepwd.id:" + id);
        System.arraycopy(idByte, 0, idLength, 0, 2);
        map.put(0x56, idLength);
        BleLogger.getLogger("BleStack").debug("" + idLength.length);
        // 发送命令
        byte[] dataUnsign = constructOriginalData2(map, secret);
        byte[] data = null;
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        // Uses the 32-byte keystream variant. Because the 12-byte payload is shorter than 32, it
        // is zero-padded and XORed into the AesCipher output itself, and that output array is what
        // comes back.
        data = encryptBlock32(dataUnsign, secret, uuid.substring(10), timeStamp);
        byte[] forwardData = L2PacketCodec.buildBleAddService(data, timeStamp);
        byte[] savePwdFrameCommand = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").debug("");
        return savePwdFrameCommand;
    }

    /**
     * Splits a payload into a tag-to-value map by walking records of 1 tag byte, 2 length bytes
     * and that many value bytes. It stops at tag 0x09, the signature record written by
     * constructOriginalData2 and buildMapCommandDefault, so the CRC trailer is never returned. A
     * repeated tag keeps only its last value, and empty input yields an empty map.
     */
    public static HashMap<Integer, byte[]> parseOriginalData(byte[] value) {
        BleLogger.getLogger("BleStack").debug("originalDataToMap original:" + HexUtil.toHexString(value));
        HashMap<Integer, byte[]> value_map = new HashMap<>();
        // 解析originalData
        int offset = 0;
        try {
            while ((value.length - offset) > 0) {
                byte[] key = new byte[1];
                byte[] keyLength = new byte[2];
                System.arraycopy(value, offset, key, 0, 1);
                // The tag is read unsigned, so 0xa2 becomes 162 rather than -94, matching the int
                // keys the builders put into their maps.
                int resultKey = key[0] & 0xff;
                offset += 1;
                if (resultKey == 0x9) {
                    BleLogger.getLogger("BleStack").debug("key:" + resultKey);
                    break;
                }
                System.arraycopy(value, offset, keyLength, 0, 2);
                offset += 2;

                // Example: a record written by wrapTlv for tag 0x56 with a 2-byte id advances
                // offset by 1 + 2 + 2 = 5.
                int length = BleByteUtils.bytesToShort(keyLength[0], keyLength[1]);

                byte[] data = new byte[length];
                System.arraycopy(value, offset, data, 0, length);
                offset += length;

                BleLogger.getLogger("BleStack").debug("key=" + resultKey + " length=" + length +
                        " value=" + HexUtil.toHexString(data));
                value_map.put(resultKey, data);
            }
        } catch (Exception e) {
            BleLogger.getLogger("BleStack").debug("originalDataToMap e: " + e.toString());
        }
        return value_map;
    }

    /**
     * Clears the first six bytes of a time field. The builders call it when permission status is
     * 1, where begin and end go out as all zeros instead of an encoded date. The array must hold
     * at least six bytes.
     */
    private static void zeroSixBytes(byte[] bytes) {
        bytes[0] = 0x00;
        bytes[1] = 0x00;
        bytes[2] = 0x00;
        bytes[3] = 0x00;
        bytes[4] = 0x00;
        bytes[5] = 0x00;
    }

    /**
     * Sends a 2-byte id under tag 0x51. resultUuid is both the CRC challenge string and the
     * AesCipher key, and id is the input whose AesCipher output becomes the 16-byte XOR keystream.
     */
    public static byte[] buildIdCommand81(int resultId, String resultUuid, String id) {
        HashMap<Integer, byte[]> idmap = new HashMap<>();
        byte[] id_length = new byte[2];
        byte[] id_bytes = BleByteUtils.shortToBytes(resultId);
        System.arraycopy(id_bytes, 0, id_length, 0, 2);
        idmap.put(0x51, id_length);
        byte[] dataUnsign = constructOriginalData2(idmap, resultUuid);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;

        byte[] data = encryptBlock16(dataUnsign, resultUuid, id, timeStamp);
        byte[] commond = L2PacketCodec.buildNewProtocolAddService(data, timeStamp);

        // 构造L1
        byte[] idCommand = FrameWrapper.wrap(commond);
        BleLogger.getLogger("BleStack").info("");
        return idCommand;
    }

    /**
     * 删除指定的密码
     */
    public static byte[] buildDeletePwdCommandV2(int id, String token, String challengecode) {
        // Same tag 0x56 payload as buildDeletePwdCommand, but token signs and keys it and
        // challengecode is the AesCipher input. It uses the 16-byte keystream variant and goes
        // through buildNewProtocolAddService instead of buildBleAddService.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] idLength = new byte[2];
        byte[] idByte = BleByteUtils.shortToBytes(id);
        BleLogger.getLogger("BleStack").debug("deletepwd.id:" + id);
        System.arraycopy(idByte, 0, idLength, 0, 2);
        map.put(0x56, idLength);
        BleLogger.getLogger("BleStack").debug("" + idLength.length);
        byte[] dataUnsign = constructOriginalData2(map, token);
        byte[] data = null;
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        data = encryptBlock16(dataUnsign, token, challengecode, timeStamp);
        byte[] commond = L2PacketCodec.buildNewProtocolAddService(data, timeStamp);
        byte[] forwardData = FrameWrapper.wrap(commond);
        BleLogger.getLogger("BleStack").debug("");
        return forwardData;
    }

    /**
     * Builds a ping with no map, signature or XOR step; only the packet codec and the frame
     * wrapper are involved.
     */
    public static byte[] buildEmptyCommand() {
        byte[] commondData = L2PacketCodec.buildPingPacket();
        byte[] pingData = FrameWrapper.wrap(commondData);
        return pingData;
    }

    /**
     * 生成设置时间的指令
     */
    public static byte[] buildTimeSetCommand(int id, String currentTime, String challengecode) {

        // 毫秒转换成秒
        long utcTimeStamp = Long.parseLong(currentTime) / 1000;
        // 生成map
        HashMap<Integer, byte[]> map = new HashMap<>();
        // 时间
        byte[] time = new byte[6];
        // 编码时间
        encodeTimeBytes(time, utcTimeStamp);
        // 0x80        设置时间         长度 6 字节
        map.put(0x80, time);
        // 发送随机数 0x6e
        // 发送随机数本身是一串hex，不能当按ascii进行转换
        byte[] challenge = BleByteUtils.parseHexBytes(challengecode);
        // The challenge is decoded from hex here, so its bytes rather than its characters go under
        // tag 0x6e, unlike the builders that call getBytes on the challenge. currentTime must be a
        // decimal millisecond string, since Long.parseLong throws on anything else.
        map.put(0x6e, challenge);
        // 构造L2
        byte[] l2 = L2PacketCodec.buildSetDeviceStatus(id, map);
        // 构造L1
        byte[] commond = FrameWrapper.wrap(l2);
        // This map is neither signed with a CRC record nor XORed; buildSetDeviceStatus receives
        // the raw tag map together with id.
        return commond;
    }


    /**
     * Size of one record as wrapTlv lays it out: 1 tag byte + 2 length bytes + the value, for
     * example 9 for a 6-byte time value.
     */
    public static int getFrameLength(byte[] value) {
        return value.length + 3;
    }


    /**
     * Passes blekey and challengecode's bytes to AesCipher.encrypt and XORs the first 16 bytes of
     * that output, repeated, over originalData. Inputs of 16 bytes or more come back at their own
     * length. Shorter inputs are zero-padded to 16 and XORed into the cipher output itself, which
     * is then returned. Null input returns null.
     */
    public static byte[] encryptBlock16(byte[] originalData, String blekey,
                                        String challengecode, long timeStamp) {
        if (originalData == null) {
            BleLogger.getLogger("BleStack").debug("originalData is null");
            return null;
        }
        // 出错时返回已分配的结果
        byte[] encryptData = new byte[0];
        byte[] out;
        try {
            out = AesCipher.encrypt(blekey, challengecode.getBytes());
            BleLogger.getLogger("BleStack").debug("out: " + HexUtil.toHexString(out) + out.length);
            if (originalData.length >= 16) {
                if (originalData.length % 16 != 0) {
                    encryptData = new byte[originalData.length];
                    // The zero pad exists only so the XOR loop can run over whole 16-byte blocks;
                    // the copy below drops it again. For example, 20 input bytes are padded to 32,
                    // XORed with out[0..15] twice, and cut back to 20, which equals a direct XOR.
                    byte[] originalData1 = new byte[(originalData.length / 16 + 1) * 16];
                    System.arraycopy(originalData, 0, originalData1, 0, originalData.length);
                    // 补0
                    for (int n = originalData.length; n < originalData1.length; n++) {
                        originalData1[n] = 0;
                    }

                    byte[] xorResult = new byte[originalData1.length];
                    // xor 运算
                    for (int i = 0; i < xorResult.length; i++) {
                        xorResult[i] = (byte) (originalData1[i] ^ out[i % 16]);
                    }
                    System.arraycopy(xorResult, 0, encryptData, 0, originalData.length);
                    BleLogger.getLogger("BleStack").debug(
                            "" + HexUtil.toHexString(encryptData) + encryptData.length);
                    return encryptData;
                } else {
                    encryptData = new byte[originalData.length];
                    byte[] xorResult = new byte[originalData.length];
                    // xor 运算
                    for (int i = 0; i < originalData.length; i++) {
                        xorResult[i] = (byte) (originalData[i] ^ out[i % 16]);
                    }
                    System.arraycopy(xorResult, 0, encryptData, 0, originalData.length);
                    return encryptData;
                }
            } else {
                // Below 16 bytes, encryptData is replaced by out, so the returned array is the
                // cipher output with the padded input XORed in. With a 16-byte output, a 12-byte
                // payload comes back as 16 bytes whose last 4 are plain keystream.
                encryptData = new byte[16];
                byte[] originalData1 = new byte[16];
                System.arraycopy(originalData, 0, originalData1, 0, originalData.length);
                // 补0
                for (int n = originalData.length; n < 16; n++) {
                    originalData1[n] = 0;
                }
                // xor 运算
                for (int i = 0; i < 16; i++) {
                    out[i] = (byte) (out[i] ^ originalData1[i]);
                }
                encryptData = out;
                BleLogger.getLogger("BleStack").debug(
                        "" + HexUtil.toHexString(encryptData) + encryptData.length);
                return encryptData;
            }
        } catch (Exception e) {
            BleLogger.getLogger("BleStack").info("encryptEbc error: " + e);
            e.printStackTrace();
        }

        return encryptData;
    }



    /**
     * 用blekey、挑战码和时间戳生成的数据与originalData异或
     */
    public static byte[] encryptBlock32(byte[] originalData, String blekey,
                                        String challengecode, long timeStamp) {
        if (originalData == null) {
            BleLogger.getLogger("BleStack").debug("originalData is null");
            return null;
        }
        // 出错时返回已分配的结果
        byte[] encryptData = new byte[0];
        byte[] out;
        try {
            String keyStr = challengecode + timeStamp;
            out = AesCipher.encrypt(blekey, keyStr.getBytes());
            BleLogger.getLogger("BleStack").debug("out: " + HexUtil.toHexString(out) + out.length);
            // At 32 bytes or more the result keeps the input length: 40 bytes are padded to 64,
            // XORed with out[i % 32], and the first 40 are kept.
            if (originalData.length >= 32) {
                if (originalData.length % 32 != 0) {
                    encryptData = new byte[originalData.length];
                    byte[] originalData1 = new byte[(originalData.length / 32 + 1) * 32];
                    System.arraycopy(originalData, 0, originalData1, 0, originalData.length);
                    // 补0
                    for (int n = originalData.length; n < originalData1.length; n++) {
                        originalData1[n] = 0;
                    }

                    byte[] xorResult = new byte[originalData1.length];
                    // xor 运算
                    for (int i = 0; i < xorResult.length; i++) {
                        xorResult[i] = (byte) (originalData1[i] ^ out[i % 32]);
                    }
                    System.arraycopy(xorResult, 0, encryptData, 0, originalData.length);
                    BleLogger.getLogger("BleStack").debug(
                            "" + HexUtil.toHexString(encryptData) + encryptData.length);
                    return encryptData;
                } else {
                    encryptData = new byte[originalData.length];
                    byte[] xorResult = new byte[originalData.length];
                    // xor 运算
                    for (int i = 0; i < originalData.length; i++) {
                        xorResult[i] = (byte) (originalData[i] ^ out[i % 32]);
                    }
                    System.arraycopy(xorResult, 0, encryptData, 0, originalData.length);
                    return encryptData;
                }
            } else {
                // Under 32 bytes the cipher output array carries the result, so a 20-byte payload
                // is returned with the length of that output rather than 20.
                encryptData = new byte[32];
                byte[] originalData1 = new byte[32];
                System.arraycopy(originalData, 0, originalData1, 0, originalData.length);
                // 补0
                for (int n = originalData.length; n < 32; n++) {
                    originalData1[n] = 0;
                }
                // xor 运算
                for (int i = 0; i < 32; i++) {
                    out[i] = (byte) (out[i] ^ originalData1[i]);
                }
                encryptData = out;
                BleLogger.getLogger("BleStack").debug(
                        "" + HexUtil.toHexString(encryptData) + encryptData.length);
                return encryptData;
            }
        } catch (Exception e) {
            BleLogger.getLogger("BleStack").info("encryptEbc error: " + e);
            e.printStackTrace();
        }

        return encryptData;
    }


    /**
     * A plain query for resultId: no map, signature or XOR step, just the codec's query packet
     * inside a frame.
     */
    public static byte[] buildIdCommand(int resultId) {
        byte[] commond = L2PacketCodec.buildQuery(resultId);
        byte[] data = FrameWrapper.wrap(commond);
        return data;
    }

    /**
     * Both strings are handed to the codec as they are; no signing or XOR happens in this class
     * for this command.
     */
    public static byte[] buildKeyCommand(String resultUuid, String uuid) {
        byte[] commond = L2PacketCodec.buildSendUuid(resultUuid, uuid);
        byte[] data = FrameWrapper.wrap(commond);
        return data;
    }

    public static byte[] buildTimeCommand(String resultUuid, String uuid,
                                          long currentTime) {
        // Sends the time under tag 0x80 with service type 0x14. currentTime is in milliseconds and
        // is cut to seconds before encoding. With a uuid the payload is signed with uuid, XORed by
        // encryptBlock32 keyed with uuid over resultUuid.substring(10), and sent as encrypted
        // command 0x91. Without one, the unsigned records are framed with no L2 header at all.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] time = new byte[6];
        encodeTimeBytes(time, currentTime / 1000);
        map.put(0x80, time);
        byte[] data;
        if (uuid != null) {
            // Example: the 9-byte time record plus the 11-byte trailer gives a 20-byte payload,
            // which is shorter than 32 and so comes back from encryptBlock32 at the cipher
            // output's length.
            byte[] dataUnsign = buildMapCommandDefault(map, uuid, 0x14);
            long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
            BleLogger.getLogger("BleStack").debug("timeStamp:" + timeStamp);
            BleLogger.getLogger("BleStack").debug(
                    "utctime originalData:"
                            + BleByteUtils
                            .bytesToSpacedHex(dataUnsign));
            byte[] dataBlock32 = encryptBlock32(dataUnsign, uuid,
                    resultUuid.substring(10), timeStamp);
            byte[] commond = L2PacketCodec.buildEncryptData(0x91, dataBlock32,
                    timeStamp);
            data = FrameWrapper.wrap(commond);
        } else {
            // Unsigned form: the 9-byte time record plus 4 bytes of type, length and service gives
            // 13 bytes.
            byte[] originalData = constructUnsignOriginalData(map,
                    0x14);
            data = FrameWrapper.wrap(originalData);
        }
        return data;
    }

    public static byte[] buildMapCommand(String resultUuid, String uuid,
                                         int serviceType, HashMap<Integer, byte[]> hashMap) {
        // Generic encrypted command: the caller's records plus a 0x0a/serviceType trailer are
        // signed with uuid. They are XORed by encryptBlock32 using uuid as key and
        // resultUuid.substring(10) as challenge, then sent as encrypted command 0x91. resultUuid
        // needs at least 10 characters.
        byte[] dataUnsign = buildMapCommandDefault(hashMap, uuid,
                serviceType);
        long timeStamp = Calendar.getInstance()
                .getTimeInMillis() / 1000;
        byte[] dataBlock32 = encryptBlock32(dataUnsign, uuid,
                resultUuid.substring(10), timeStamp);
        byte[] commond = L2PacketCodec.buildEncryptData(0x91, dataBlock32,
                timeStamp);
        byte[] data = FrameWrapper.wrap(commond);
        return data;
    }

    /**
     * 同步蓝牙钥匙
     */
    public static byte[] buildWriteBlekeyCommand(BleKeyInfo keyInfo, String resultUuid,
                                                 String uuid) {
        // Lays out a fixed 64-byte key record under tag 0x5d. Bytes 0-1 hold the id, 2-33 the
        // first 32 token bytes, 34-49 the first 16 aesSecret bytes, 50 the permission status, 51
        // the default flag, 52-57 the begin time and 58-63 the end time. The token must supply at
        // least 32 bytes and the secret at least 16, or arraycopy throws.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] key_param_length = new byte[64];
        byte[] id = BleByteUtils.shortToBytes(keyInfo.getId());
        BleLogger.getLogger("BleStack").debug("" + keyInfo.getId());
        System.arraycopy(id, 0, key_param_length, 0, 2);
        System.arraycopy(keyInfo.getToken().getBytes(), 0, key_param_length, 2, 32);
        System.arraycopy(keyInfo.getAesSecret().getBytes(), 0, key_param_length, 34, 16);

        // Only the first byte of intToByte's result is copied into offset 50, and the same holds
        // for the default flag at offset 51.
        byte[] keyStatus = BleByteUtils.intToByte(keyInfo.getPermission_status());
        BleLogger.getLogger("BleStack").debug("ble key status:" + keyInfo.getPermission_status());

        System.arraycopy(keyStatus, 0, key_param_length, 50, 1);

        byte[] isDefault = BleByteUtils.intToByte(keyInfo.getIs_default());
        System.arraycopy(isDefault, 0, key_param_length, 51, 1);

        // Begin and end go to encodeTimeBytes without dividing by 1000, so this builder expects
        // them already in seconds. The password, fingerprint and partial-sync builders divide
        // millisecond values first.
        long beginTime = keyInfo.getPermission().getBegin();
        byte[] beginTimeBytes = new byte[6];
        // Status 1 sends both times as six zero bytes instead of a date; every other status
        // encodes the stored value.
        if (1 == keyInfo.getPermission_status()) {
            zeroSixBytes(beginTimeBytes);
            BleLogger.getLogger("BleStack").log("beginTimeBytes:000000");
        } else {
            encodeTimeBytes(beginTimeBytes, beginTime);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 6; i++) {
                sb.append(beginTimeBytes[i]);
            }
            BleLogger.getLogger("BleStack").log("beginTimeBytes:" + sb.toString());
        }
        System.arraycopy(beginTimeBytes, 0, key_param_length, 52, 6);
        long endTime = keyInfo.getPermission().getEnd();
        byte[] endTimeBytes = new byte[6];
        if (1 == keyInfo.getPermission_status()) {
            zeroSixBytes(endTimeBytes);
            BleLogger.getLogger("BleStack").log("endTimeBytes:000000");
        } else {
            encodeTimeBytes(endTimeBytes, endTime);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 6; i++) {
                sb.append(endTimeBytes[i]);
            }
            BleLogger.getLogger("BleStack").log("endTimeBytes:" + sb.toString());
        }
        System.arraycopy(endTimeBytes, 0, key_param_length, 58, 6);
        map.put(0x5d, key_param_length);
        BleLogger.getLogger("BleStack").debug("" + key_param_length.length);
        // Signed with uuid and XORed with the 32-byte keystream from uuid over
        // resultUuid.substring(10). The 67-byte record plus the 7-byte signature gives 74 bytes,
        // which keep that length after encryption.
        byte[] originalData = constructOriginalData2(map, uuid);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock32(originalData, uuid, resultUuid.substring(10),
                timeStamp);
        byte[] forwardData = L2PacketCodec.buildBleAddService(data, timeStamp);
        byte[] writeKeyFrameCommand = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").debug("");
        BleLogger.getLogger("BleStack").debug("write blekeydata:" + HexUtil.toHexString
                (writeKeyFrameCommand));
        return writeKeyFrameCommand;
    }

    /**
     * 删除指定的指纹
     */
    public static byte[] buildDeleteFingerprintCommand(int fingerprintId, String resultUuid, String uuid) {
        HashMap<Integer, byte[]> map = new HashMap<>();
        map.put(0x3a, BleByteUtils.shortToBytes(fingerprintId));
        byte[] dataUnsign = constructOriginalData2(map, resultUuid);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        return FrameWrapper.wrap(L2PacketCodec.buildNewProtocolAddService(data, timeStamp));
    }

    public static byte[] buildCommand95(int idValue, String resultUuid, String uuid) {
        // Sends a 2-byte id under tag 0x5f, signed with resultUuid and XORed by encryptBlock16
        // keyed with resultUuid over uuid. The 12-byte payload is shorter than 16, so the cipher
        // output array comes back in its place.
        HashMap<Integer, byte[]> map95 = new HashMap<>();

        byte[] map95_value = new byte[2];
        byte[] map95_id = BleByteUtils.shortToBytes(idValue);
        BleLogger.getLogger("BleStack").debug("" + idValue);
        System.arraycopy(map95_id, 0, map95_value, 0, 2);
        map95.put(0x5f, map95_value);
        BleLogger.getLogger("BleStack").debug("" + map95_value.length);

        // 发送命令
        byte[] dataUnsign = constructOriginalData2(map95, resultUuid);
        byte[] commond = null;
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        commond = L2PacketCodec.buildNewProtocolAddService(data, timeStamp);

        // 构造L1
        byte[] data_all = FrameWrapper.wrap(commond);
        BleLogger.getLogger("BleStack").debug("");
        BleLogger.getLogger("BleStack").debug(
                "write blekeydata:" + HexUtil.toHexString(data_all));
        return data_all;
    }

    public static byte[] encryptNewProtocolBlekey(String blekey,
                                                  String challengecode) {
        // Passes a key string of exactly 16 characters and challengecode's bytes to
        // AesCipher.encrypt. A null key, a key of any other length or a cipher exception returns
        // null.
        if (blekey == null) {
            BleLogger.getLogger("BleStack").info("blekey is null");
            return null;
        }
        if (blekey.length() != 16) {
            BleLogger.getLogger("BleStack").info(
                    "blekey is invalide, length=" + blekey.length());
            return null;
        }
        byte[] out;
        try {
            out = AesCipher.encrypt(blekey, challengecode.getBytes());
        } catch (Exception e) {
            BleLogger.getLogger("BleStack").info("encryptEbc error: " + e);
            return null;
        }

        byte[] keyParam = BleByteUtils.spacedHexToBytes("");
        // an empty key parameter comes back as null: nothing to mix in then
        for (int i = 0; keyParam != null && i < keyParam.length; i++) {
            out[i] = (byte) (out[i] ^ keyParam[i]);
        }
        BleLogger.getLogger("BleStack").info(
                "encryptNewProtocolBlekey :" + HexUtil.toHexString(out));
        return out;
    }

    /**
     * 同步蓝牙钥匙 带提醒字节
     */
    public static byte[] buildWriteBlekeyWithRemind(BleKeyInfo keyInfo, String resultUuid,
                                                 String uuid) {
        // Same 64-byte layout as buildWriteBlekeyCommand; a non-null rent reminder adds byte 64,
        // making the record 65 bytes. Unlike that builder, this one signs with resultUuid, uses
        // encryptBlock16 with uuid as the AesCipher input, and sends the new-protocol add-service
        // packet.
        HashMap<Integer, byte[]> map93 = new HashMap<>();
        byte[] key_param_length;
        if (keyInfo.getBack_rent_remind() == null) {
            key_param_length = new byte[64];
        } else {
            key_param_length = new byte[65];
        }

        byte[] id = BleByteUtils.shortToBytes(keyInfo.getId());
        BleLogger.getLogger("BleStack").debug("" + keyInfo.getId());
        System.arraycopy(id, 0, key_param_length, 0, 2);
        System.arraycopy(keyInfo.getToken().getBytes(), 0, key_param_length, 2, 32);
        System.arraycopy(keyInfo.getAesSecret().getBytes(), 0, key_param_length, 34, 16);

        byte[] keyStatus = BleByteUtils.intToByte(keyInfo.getPermission_status());
        BleLogger.getLogger("BleStack").debug("ble key status:" + keyInfo.getPermission_status());

        System.arraycopy(keyStatus, 0, key_param_length, 50, 1);

        byte[] isDefault = BleByteUtils.intToByte(keyInfo.getIs_default());
        System.arraycopy(isDefault, 0, key_param_length, 51, 1);

        long beginTime = keyInfo.getPermission().getBegin();
        byte[] beginTimeBytes = new byte[6];
        if (1 == keyInfo.getPermission_status()) {
            zeroSixBytes(beginTimeBytes);
            BleLogger.getLogger("BleStack").log("beginTimeBytes:000000");
        } else {
            encodeTimeBytes(beginTimeBytes, beginTime);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 6; i++) {
                sb.append(beginTimeBytes[i]);
            }
            BleLogger.getLogger("BleStack").log("beginTimeBytes:" + sb.toString());
        }
        System.arraycopy(beginTimeBytes, 0, key_param_length, 52, 6);

        long endTime = keyInfo.getPermission().getEnd();
        byte[] endTimeBytes = new byte[6];
        if (1 == keyInfo.getPermission_status()) {
            zeroSixBytes(endTimeBytes);
            BleLogger.getLogger("BleStack").log("endTimeBytes:000000");
        } else {
            encodeTimeBytes(endTimeBytes, endTime);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 6; i++) {
                sb.append(endTimeBytes[i]);
            }
            BleLogger.getLogger("BleStack").log("endTimeBytes:" + sb.toString());
        }
        System.arraycopy(endTimeBytes, 0, key_param_length, 58, 6);

        if (keyInfo.getBack_rent_remind() != null) {
            // The reminder's low 8 bits fill the extra slot allocated above; without a reminder
            // the record stays at 64 bytes.
            key_param_length[64] = keyInfo.getBack_rent_remind().byteValue();
        }

        map93.put(0x5d, key_param_length); // 0x5d
        BleLogger.getLogger("BleStack").debug("" + key_param_length.length);

        byte[] originalData = constructOriginalData2(map93, resultUuid);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data1 = encryptBlock16(originalData, resultUuid, uuid, timeStamp);

        byte[] commond = L2PacketCodec.buildNewProtocolAddService(data1,
                timeStamp);

        byte[] writeKeyFrameCommand = FrameWrapper.wrap(commond);

        BleLogger.getLogger("BleStack").debug("");
        BleLogger.getLogger("BleStack").debug("write blekeydata:" + HexUtil.toHexString
                (writeKeyFrameCommand));
        return writeKeyFrameCommand;
    }

    public static byte[] buildRemoteCommand(String version_uuid,
                                            String device_uuid, int serviceType,
                                            HashMap<Integer, byte[]> informationMap) {
        // Signs the caller's records with trailer flag 0xdf instead of the default 0x0a, plus
        // serviceType. It XORs them with the 16-byte keystream from version_uuid over device_uuid
        // and sends them as new-protocol command 0x54. A serviceType above 0xff takes a 2-byte
        // service field, otherwise 1 byte.
        byte[] originalData = buildMapCommandDefault(informationMap,
                version_uuid, 0xdf, serviceType);
        long timeStamp = Calendar.getInstance().getTimeInMillis()
                / 1000;
        byte[] data = encryptBlock16(originalData, version_uuid,
                device_uuid, timeStamp);
        byte[] commond = L2PacketCodec.buildNewProtocolEncryptData(
                0x54, data, timeStamp);
        byte[] remoteCommand = FrameWrapper.wrap(commond);
        return remoteCommand;
    }


    /**
     * 同步蓝牙钥匙ID列表
     */
    public static byte[] buildSyncBlekeyIdsCommand(ArrayList<Integer> blekeyIds, String resultUuid,
                                                String challengecode) {
        // Packs the ids, 2 bytes each, into an inner tag 0x46 record wrapped in an outer tag 0x45
        // record, and stores the whole under 0xa2. Example: ids [5, 7] give 4 id bytes, so the
        // value is 10 bytes: 0x45, length 7, 0x46, length 4, then the ids. An empty list still
        // sends both headers, with zero id bytes.
        int lenTlv;
        byte[] data;
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] idsLength = new byte[blekeyIds.size() * 2];
        byte[] id;
        int n = 0;
        for (int i = 0; i < blekeyIds.size(); i++) {
            id = BleByteUtils.shortToBytes(blekeyIds.get(i));
            BleLogger.getLogger("BleStack").debug(blekeyIds.get(i) + "");
            System.arraycopy(id, 0, idsLength, n, 2);
            n += 2;
        }
        // 6 covers the two 3-byte tag/length headers; the outer length written below is 3 + n
        // because it counts the inner header plus the ids.
        lenTlv = 6 + idsLength.length;
        data = new byte[lenTlv];
        data[0] = (byte) 0x45;
        System.arraycopy(BleByteUtils.shortToBytes(3 + idsLength.length), 0, data, 1, 2);
        data[3] = (byte) 0x46;
        System.arraycopy(BleByteUtils.shortToBytes(idsLength.length), 0, data, 4, 2);
        System.arraycopy(idsLength, 0, data, 6, idsLength.length);
        map.put(0xa2, data);
        // 162
        BleLogger.getLogger("BleStack").debug("" + map.get(0xa2).length);
        // 发送命令
        byte[] dataUnsign = constructOriginalData2(map, challengecode);
        BleLogger.getLogger("BleStack").debug("blekey ids data:" + HexUtil.toHexString(dataUnsign));
        byte[] dataBlock;
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        // challengecode is both the signing string and the AesCipher key here, with
        // resultUuid.substring(10) as challenge. The result goes out as a remote-service request
        // rather than an add-service packet.
        dataBlock = encryptBlock32(dataUnsign, challengecode, resultUuid.substring(10),
                timeStamp);
        byte[] commond = L2PacketCodec.buildRemoteServiceRequest(dataBlock, timeStamp);
        byte[] remoteServiceRequest = FrameWrapper.wrap(commond);
        BleLogger.getLogger("BleStack").debug("构造同步蓝牙钥匙ID列表命令成功");
        return remoteServiceRequest;
    }

    /**
     * 蓝牙协议 构造同步密码命令 下发用户密码
     */
    public static byte[] buildAddPwdCommand(LockPasswordInfo value, String resultUuid,
                                            String uuid) {
        // Password record under tag 0x55. Bytes 0-1 hold the id, 2-7 the first six bytes of the
        // password string, 8 the status, 9 the default flag, 10-15 the begin time and 16-21 the
        // end time. Byte 22 is present only when a rent reminder is set. The password must supply
        // at least 6 bytes or arraycopy throws, and longer values are cut to six.
        HashMap<Integer, byte[]> map = new HashMap<>();
        int status = value.getPermission().getStatus();
        byte[] pwd_data;
        if (value.getBack_rent_remind() != null) {
            pwd_data = new byte[23];
        } else {
            pwd_data = new byte[22];
        }

        System.arraycopy(BleByteUtils.shortToBytes(value.getId()), 0, pwd_data, 0, 2);

        System.arraycopy(value.getPwdValue().getBytes(), 0, pwd_data, 2, 6);

        System.arraycopy(BleByteUtils.intToByte(status), 0, pwd_data, 8, 1);
        BleLogger.getLogger("BleStack").debug("addpwd.getStatus():" + status);

        System.arraycopy(BleByteUtils.intToByte(value.getIs_default()), 0, pwd_data, 9, 1);

        // Permission times arrive in milliseconds and are cut to seconds for encodeTimeBytes;
        // status 1 sends zeros instead.
        long beginTime = value.getPermission().getBegin() / 1000;
        byte[] beginTimeBytes = new byte[6];
        if (1 == value.getPermission().getStatus()) {
            zeroSixBytes(beginTimeBytes);
        } else {
            encodeTimeBytes(beginTimeBytes, beginTime);
        }
        System.arraycopy(beginTimeBytes, 0, pwd_data, 10, 6);

        long endTime = value.getPermission().getEnd() / 1000;
        byte[] endTimeBytes = new byte[6];
        if (1 == value.getPermission().getStatus()) {
            zeroSixBytes(endTimeBytes);
        } else {
            encodeTimeBytes(endTimeBytes, endTime);
        }
        System.arraycopy(endTimeBytes, 0, pwd_data, 16, 6);

        if (value.getBack_rent_remind() != null) {
            pwd_data[22] = value.getBack_rent_remind().byteValue();
        }

        map.put(0x55, pwd_data);
        BleLogger.getLogger("BleStack").debug("" + pwd_data.length);

        // Status 5 adds a 30-byte tag 0xb4 record: byte 0 holds the period type, 1-2 the limit
        // count and 3-4 the last count, and the remaining 25 bytes stay zero.
        if (5 == status) {
            //周期限制
            byte[] repeat_data = new byte[30];
            System.arraycopy(BleByteUtils.intToByte(value.getPeriodLimit().getPeriod_type()),
                    0, repeat_data, 0, 1);
            System.arraycopy(BleByteUtils.shortToBytes(value.getPeriodLimit().getLimit_count()),
                    0, repeat_data, 1, 2);
            System
                    .arraycopy(BleByteUtils.shortToBytes(value.getPeriodLimit().getLast_count()),
                            0, repeat_data, 3, 2);
            BleLogger.getLogger("BleStack").debug("repeat:" + repeat_data.length);
            map.put(0xb4, repeat_data);
        }

        // 发送命令
        byte[] dataUnsign = constructOriginalData2(map, resultUuid);
        byte[] data = null;
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        byte[] forwardData = L2PacketCodec.buildNewProtocolAddService(data, timeStamp);
        byte[] savePwdFrameCommand_all = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").debug("构造下发密码命令成功");
        return savePwdFrameCommand_all;
    }

    /**
     * Same layout as buildAddPwdCommand, but the array is always 23 bytes and byte 22 is never
     * written, so it goes out as zero; no period-limit record is added. It signs with uuid, keys
     * encryptBlock32 with uuid over resultUuid.substring(10), and uses the older add-service
     * packet.
     */
    public static byte[] buildOwnerPwdCommand(LockPasswordInfo value,
                                               String resultUuid, String uuid) {
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] pwd_data;
        pwd_data = new byte[23];

        System.arraycopy(BleByteUtils.shortToBytes(value.getId()), 0, pwd_data, 0, 2);

        System.arraycopy(value.getPwdValue().getBytes(), 0, pwd_data, 2, 6);

        System.arraycopy(BleByteUtils.intToByte(value.getPermission().getStatus()), 0, pwd_data, 8, 1);
        BleLogger.getLogger("BleStack").debug("addpwd.getStatus():" + value.getPermission().getStatus());

        System.arraycopy(BleByteUtils.intToByte(value.getIs_default()), 0, pwd_data, 9, 1);

        long beginTime = value.getPermission().getBegin() / 1000;
        byte[] beginTimeBytes = new byte[6];
        if (1 == value.getPermission().getStatus()) {
            zeroSixBytes(beginTimeBytes);
        } else {
            encodeTimeBytes(beginTimeBytes, beginTime);
        }
        System.arraycopy(beginTimeBytes, 0, pwd_data, 10, 6);

        long endTime = value.getPermission().getEnd() / 1000;
        byte[] endTimeBytes = new byte[6];
        if (1 == value.getPermission().getStatus()) {
            zeroSixBytes(endTimeBytes);
        } else {
            encodeTimeBytes(endTimeBytes, endTime);
        }
        System.arraycopy(endTimeBytes, 0, pwd_data, 16, 6);

        map.put(0x55, pwd_data);
        BleLogger.getLogger("BleStack").debug("" + pwd_data.length);

        byte[] dataUnsign = constructOriginalData2(map, uuid);
        BleLogger.getLogger("BleStack").debug(
                "owner pwd data:" + HexUtil.toHexString(dataUnsign));
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock32(dataUnsign, uuid, resultUuid.substring(10), timeStamp);
        byte[] forwardData = L2PacketCodec
                .buildBleAddService(data, timeStamp);
        byte[] savePwdFrameCommand_all = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").debug("构造下发密码命令成功");
        return savePwdFrameCommand_all;
    }

    /**
     * 构造FinRemoteServiceRsp命令 0x9a
     */
    public static byte[] buildFinRemoteServiceRsp(String resultUuid, String uuid, int map27Content, int map21Content) {

        // Reply payload of two records: map27Content as 4 bytes under 0x82 and map21Content as one
        // byte under 0x01. It is signed with uuid, XORed by encryptBlock32 keyed with uuid over
        // resultUuid.substring(10), and sent as encrypted command 0x9a.
        HashMap<Integer, byte[]> map = new HashMap<>();

        byte[] map8_value = BleByteUtils.intToBytes4(map27Content);
        map.put(0x82, map8_value); // 130

        byte[] map9_value = BleByteUtils.intToByte(map21Content);
        map.put(0x01, map9_value);

        byte[] dataUnsign = constructOriginalData2(map, uuid);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock32(dataUnsign, uuid, resultUuid.substring(10),
                timeStamp);
        byte[] l2 = L2PacketCodec.buildEncryptData(0x9a, data,
                timeStamp);
        BleLogger.getLogger("BleStack").debug("FinRemoteServiceRsp l2.length:" + l2.length);
        byte[] constructFinRemoteServiceRsp = FrameWrapper.wrap(l2);
        BleLogger.getLogger("BleStack").debug("构造FinRemoteServiceRsp命令成功");
        return constructFinRemoteServiceRsp;
    }

    public static byte[] buildRemoteCommandB(String version_uuid,
                                             String device_uuid, int serviceType,
                                             HashMap<Integer, byte[]> informationMap) {
        byte[] originalData = buildMapCommandDefault(informationMap,
                version_uuid, serviceType);
        long timeStamp = Calendar.getInstance().getTimeInMillis()
                / 1000;
        byte[] data = encryptBlock16(originalData, version_uuid,
                device_uuid, timeStamp);
        byte[] commond = L2PacketCodec.buildNewProtocolEncryptData(0x91, data, timeStamp);
        byte[] remoteCommand = FrameWrapper.wrap(commond);
        return remoteCommand;
    }


    /**
     * Frames the caller's records, followed by a 0x0a trailer whose one service byte comes from
     * randomInt, behind a 0x91 header. No CRC record and no XOR step are applied.
     */
    public static byte[] buildFromMap(HashMap<Integer, byte[]> original, int randomInt) {
        byte[] tlv = constructUnsignOriginalData(original, randomInt);
        // 构造Commond header
        byte[] frameHead = L2PacketCodec.buildHeader(0x91);
        // 构造L2
        byte[] l2 = BleByteUtils.concatBytes(new byte[][]{frameHead, tlv});
        // 构造L1
        byte[] frame = FrameWrapper.wrap(l2);
        return frame;
    }

    /**
     * Appends each received chunk to pendingData and tries to parse the whole buffer. Null means
     * no frame is complete yet, and the buffer is kept for the next chunk. An ACK returns a
     * BleRequest carrying its sequence id. Any other message is cast to BleCommand and decoded by
     * L2PacketCodec.parseComObject.
     */
    public static BleMessage parseStackFrame(byte[] data) {
        pendingData = DateUtil.appendBytes(pendingData, data);

        BleMessage pkg;
        pkg = FrameWrapper.parse(pendingData);
        BleLogger.getLogger("BleStack").debug("BleStack parse StackL1 ok");
        if (pkg == null) {
            BleLogger.getLogger("BleStack").debug("BleStack parse L1 return null");
            return null;
        }

        // 1: ACK 消息
        if (pkg.msgType == 1) {
            BleLogger.getLogger("BleStack").debug("BleStack commond BleMessage.MSG_TYPE_ACK");
            // The buffer is dropped entirely, so any bytes after the ACK in the same buffer are
            // discarded as well.
            pendingData = null;
            return new BleRequest(pkg.seqId);
        }

        // 3: CRC 校验错误
        while (pkg.flags == 3) {

            BleLogger.getLogger("BleStack").info("ERROR_CODE_CRC_ERROR");
            byte[] command = {};

            pendingData = DateUtil.removeBytes(pendingData, command);
            for (byte oneByte : pendingData) {
                int i = oneByte & 0xff;
                if (i != 0xab) {

                    byte[] command1 = {};

                    pendingData = DateUtil.removeBytes(pendingData, command1);
                }
            }
            pkg = FrameWrapper.parse(pendingData);
            if (pkg == null) {
                return null;
            }
        }

        // The cast assumes every non-ACK message from FrameWrapper.parse is a BleCommand; any
        // other subtype throws ClassCastException here, before pendingData is cleared.
        BleCommand bleCommand = L2PacketCodec
                .parseComObject((BleCommand) pkg);
        BleLogger.getLogger("BleStack").debug("BleStack start parse StackL2: " + bleCommand.cmdId);
        // Clearing after a command likewise discards any bytes that followed the parsed frame in
        // the buffer.
        pendingData = null;
        return bleCommand;
    }

    /**
     * 新版协议构造远程响应命令
     */
    public static byte[] buildNewProtocolRemoteRsp(String version_uuid,
                                             String device_uuid, int opendoorType,
                                             int openCloseType) {
        // Same two records as buildFinRemoteServiceRsp (a 4-byte value under 0x82, 1 byte under
        // 0x01). They are signed with version_uuid, XORed with the 16-byte keystream from
        // version_uuid over device_uuid, and sent as new-protocol command 0x9a.
        HashMap<Integer, byte[]> map = new HashMap<>();

        byte[] map8_value = BleByteUtils.intToBytes4(opendoorType);
        map.put(0x82, map8_value); // 130

        byte[] map9_value = BleByteUtils.intToByte(openCloseType);
        map.put(0x01, map9_value);


        byte[] dataUnsign = constructOriginalData2(map, version_uuid);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, version_uuid,
                device_uuid, timeStamp);
        byte[] commond = L2PacketCodec.buildNewProtocolEncryptData(
                0x9a, data, timeStamp);
        BleLogger.getLogger("BleStack").debug("constructNewProtocolRemoteRsp l2.length:" + commond.length);
        byte[] constructNewProtocolRemoteRsp = FrameWrapper.wrap(commond);
        BleLogger.getLogger("BleStack").debug("构造constructNewProtocolRemoteRsp命令成功");
        return constructNewProtocolRemoteRsp;
    }

    /**
     * 构造对时命令
     */
    public static byte[] buildTimeCommandB(String resultUuid, String uuid,
                                          long currentTime) {
        // Variant of buildTimeCommand that branches on resultUuid. When it is present, the time
        // record is signed with resultUuid and XORed by encryptBlock16 keyed with resultUuid over
        // uuid, then sent as command 0x91. When it is null, the unsigned 13-byte records are
        // framed without an L2 header.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] time = new byte[6];
        encodeTimeBytes(time, currentTime / 1000);
        map.put(0x80, time);
        byte[] data;
        if (resultUuid != null) {
            byte[] dataUnsign = buildMapCommandDefault(map, resultUuid, 0x14);
            long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
            BleLogger.getLogger("BleStack").debug("timeStamp:" + timeStamp);
            byte[] dataBlock = encryptBlock16(dataUnsign, resultUuid,
                    uuid, timeStamp);
            byte[] commond = L2PacketCodec.buildNewProtocolEncryptData(
                    0x91, dataBlock, timeStamp);
            data = FrameWrapper.wrap(commond);
        } else {
            byte[] originalData = constructUnsignOriginalData(map, 0x14);
            data = FrameWrapper.wrap(originalData);
        }
        return data;
    }

    /**
     * 解密蓝牙钥匙
     */
    public static byte[] decryptBlekey(byte[] srcBlekey, String blekey,
                                       String challengecode, long timeStamp) {
        // XORs the 32-byte srcBlekey with AesCipher output for challengecode plus the decimal
        // timeStamp under blekey, the same keystream encryptBlock32 uses. Null or non-32-byte
        // input and cipher errors return null. The returned array is the cipher output itself, so
        // it can be longer than 32.
        byte[] out;
        if (srcBlekey == null) {
            BleLogger.getLogger("BleStack").info("blekey is null");
            return null;
        }
        if (srcBlekey.length != 32) {
            BleLogger.getLogger("BleStack").info(
                    "blekey is invalide, length=" + srcBlekey.length);
            return null;
        }
        try {
            String keyStr = challengecode + timeStamp;
            out = AesCipher.encrypt(blekey, keyStr.getBytes());
        } catch (Exception e) {
            BleLogger.getLogger("BleStack").info("encryptEbc error: " + e);
            return null;
        }

        // XOR undoes itself, so a value XORed earlier with this same keystream comes back out; if
        // the output were shorter than 32 bytes this loop would throw outside the try.
        for (int i = 0; i < srcBlekey.length; i++) {
            out[i] = (byte) (out[i] ^ srcBlekey[i]);
        }
        return out;
    }

    /**
     * 构造传输OTA数据的命令 0x54
     */
    public static byte[] buildOtaDetailCommand(String resultUuid, String uuid,
                                               int otaType, int updateType, int dataOffset, int updateVersion, byte[] updaterData) {
        // Builds one OTA chunk as four records: the 2-byte updateVersion under 0xd8, the 4-byte
        // updateType under 0x38, the 2-byte dataOffset under 0x39 and the raw chunk under 0x41.
        // The trailer uses flag 0xdf with otaType as service. After encryptBlock16 the payload
        // goes out as command 0x54.
        HashMap<Integer, byte[]> map = new HashMap<>();

        byte[] idb = BleByteUtils.shortToBytes(updateVersion);
        map.put(0xd8, idb); // 216

        byte[] type_bytes = BleByteUtils.intToBytes4(updateType);
        map.put(0x38, type_bytes);

        byte[] offset_byes = BleByteUtils.shortToBytes(dataOffset);
        map.put(0x39, offset_byes);

        map.put(0x41, updaterData);

        byte[] dataUnsign = buildMapCommandDefault(map, resultUuid, 0xdf, otaType);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid,
                uuid, timeStamp);
        byte[] commond = L2PacketCodec.buildNewProtocolEncryptData(0x54,
                data, timeStamp);
        byte[] data_all = FrameWrapper.wrap(commond);
        BleLogger.getLogger("BleStack").info("构造向门锁发关OTA数据命令成功");

        return data_all;
    }

    /**
     * Builds one record: the tag byte, a 2-byte value length, then the value. The tag is cast to a
     * byte, so a tag above 0xff keeps only its low 8 bits. Example: tag 0x80 with a 6-byte time
     * gives 9 bytes, matching getFrameLength.
     */
    public static byte[] wrapTlv(int serviceType, byte[] informationMap) {

        int length = informationMap.length;
        byte[] dataKey = new byte[3 + length];
        dataKey[0] = (byte) serviceType;
        System.arraycopy(BleByteUtils.shortToBytes(length), 0, dataKey, 1, 2);
        System.arraycopy(informationMap, 0, dataKey, 3, informationMap.length);
        return dataKey;
    }

    /**
     * 根据Map构造发送命令
     */
    public static byte[] buildMapCommandDefault(HashMap<Integer, byte[]> map,
                                                String challengecode, int serviceType) {

        // Default trailer flag 0x0a; buildRemoteCommand and buildOtaDetailCommand call the
        // four-argument form to send 0xdf instead.
        return buildMapCommandDefault(map, challengecode, 0x0a, serviceType);
    }

    /**
     * Lays out the records, then a trailer with tag flag, a 2-byte length of 1 and one serviceType
     * byte (or length 2 and a 2-byte serviceType when it exceeds 0xff). A 7-byte signature record
     * closes it: tag 0x09, length 4, the CRC of everything before it with challengecode's bytes
     * appended, then the CRC of everything before it alone.
     */
    public static byte[] buildMapCommandDefault(HashMap<Integer, byte[]> map,
                                                String challengecode, int flag, int serviceType) {
        int length = 0;

        for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
            byte[] informationMap = entry.getValue();
            length += getFrameLength(informationMap);
        }
        byte[] data;
        // Extra bytes are 1 flag + 2 length + 1 or 2 service bytes, plus 7 for the signature. For
        // example, one 9-byte time record with service 0x14 gives 9 + 11 = 20 bytes.
        if (serviceType > 0xff) {
            data = new byte[length + 12];
            length += 12;
        } else {
            data = new byte[length + 11];
            length += 11;
        }

        byte[] dataUnsign;
        int m = 0;

        // Records are written in HashMap iteration order, not insertion order. The size loop above
        // and this loop see the same order because the map is not changed between them.
        for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
            byte[] informationMap = wrapTlv(entry.getKey(), entry.getValue());
            System.arraycopy(informationMap, 0, data, m, informationMap.length);
            m += informationMap.length;
        }

        // Trailer tag: 0x0a from the three-argument form, 0xdf from the remote and OTA builders.
        data[m] = (byte) flag;
        m++;
        if (serviceType > 0xff) {
            byte[] level = BleByteUtils.shortToBytes(2);
            System.arraycopy(level, 0, data, m, 2);
            m += 2;
            byte[] levelSecode = BleByteUtils.shortToBytes(serviceType);
            System.arraycopy(levelSecode, 0, data, m, 2);
            m += 2;
        } else {
            byte[] level = BleByteUtils.shortToBytes(1);
            System.arraycopy(level, 0, data, m, 2);
            m += 2;
            byte[] levelSecode = BleByteUtils.intToByte(serviceType);
            System.arraycopy(levelSecode, 0, data, m, 1);
            m += 1;
        }

        // 签名
        dataUnsign = new byte[data.length - 7];
        System.arraycopy(data, 0, dataUnsign, 0, data.length - 7);

        BleLogger.getLogger("BleStack").debug("dataUnsign2 length:" + dataUnsign.length);

        data[m] = 0x09;
        m++;
        System.arraycopy(BleByteUtils.shortToBytes(4), 0, data, m,
                2);
        m += 2;

        // The first CRC covers those bytes followed by challengecode's bytes, so the signature
        // depends on that string; the second CRC covers the bytes alone.
        byte[] dataUnsign1 = new byte[challengecode.getBytes().length + dataUnsign.length];
        System.arraycopy(dataUnsign, 0, dataUnsign1, 0, dataUnsign.length);
        System.arraycopy(challengecode.getBytes(), 0, dataUnsign1, dataUnsign.length,
                challengecode.getBytes().length);
        BleLogger.getLogger("BleStack").debug("dataUnsign1 length:" + dataUnsign1.length);

        // The challenge-keyed CRC is written first and the plain CRC second, the same order
        // constructOriginalData2 uses.
        byte[] signLow = BleByteUtils.shortToBytes(CrcUtil.calculate(dataUnsign1));
        BleLogger.getLogger("BleStack").debug("" + HexUtil.toHexString(signLow) + signLow.length);
        System.arraycopy(signLow, 0, data, m, 2);
        m += 2;
        byte[] signHigh = BleByteUtils.shortToBytes(CrcUtil.calculate(dataUnsign));
        BleLogger.getLogger("BleStack").debug("signHigh: " + HexUtil.toHexString(signHigh) + signHigh.length);
        System.arraycopy(signHigh, 0, data, m, 2);
        BleLogger.getLogger("BleStack").debug("constructOriginalData: " + HexUtil.toHexString(data));
        BleLogger.getLogger("BleStack").debug("constructOriginalData length: " + data.length);
        return data;
    }

    /**
     * 蓝牙协议 构造下发指纹命令 下发指纹模板
     */
    public static byte[] buildSaveFingerprintCommand(String resultUuid, String uuid, int fpType,
                                                      FingerPrintInfo fingerPrintInfo) {
        // Puts the fingerprint id under 0x49 and a 22-byte permission record under 0x4b. That
        // record nests three records: 0x4c with 1 status byte (4 bytes), 0x4d with 6 begin bytes
        // (9) and 0x4e with 6 end bytes (9). A non-null rent reminder adds tag 0xdc. The map then
        // goes through buildMapCommandDefault with fpType as service, encryptBlock16 and encrypted
        // command 0x91.
        HashMap<Integer, byte[]> fpMap = new HashMap<>();
        byte[] fpTemplateInfo;
        byte[] fpIdBytes = BleByteUtils.shortToBytes(fingerPrintInfo.getId());
        fpMap.put(0x49, fpIdBytes);

        fpTemplateInfo = new byte[22];

        fpTemplateInfo[0] = 0x4c;
        System.arraycopy(BleByteUtils.shortToBytes(1), 0, fpTemplateInfo, 1, 2);
        System.arraycopy(BleByteUtils.intToByte(fingerPrintInfo.getPermission().getStatus()), 0,
                fpTemplateInfo, 3, 1);

        fpTemplateInfo[4] = 0x4d;
        System.arraycopy(BleByteUtils.shortToBytes(6), 0, fpTemplateInfo, 5, 2);
        long begintime = fingerPrintInfo.getPermission().getBegin() / 1000;

        byte[] beginTimeBytes = new byte[6];
        if (1 == fingerPrintInfo.getPermission().getStatus()) {
            zeroSixBytes(beginTimeBytes);
        } else {
            BleLogger.getLogger("BleStack").info("constructNewProtocolSaveFpTemplate beginTime:" + begintime);
            encodeTimeBytes(beginTimeBytes, begintime);
        }
        System.arraycopy(beginTimeBytes, 0, fpTemplateInfo, 7, 6);

        fpTemplateInfo[13] = 0x4e;
        System.arraycopy(BleByteUtils.shortToBytes(6), 0, fpTemplateInfo, 14, 2);
        long endTime = fingerPrintInfo.getPermission().getEnd() / 1000;

        byte[] endTimeBytes = new byte[6];
        if (1 == fingerPrintInfo.getPermission().getStatus()) {
            zeroSixBytes(endTimeBytes);
        } else {
            encodeTimeBytes(endTimeBytes, endTime);
        }
        System.arraycopy(endTimeBytes, 0, fpTemplateInfo, 16, 6);

        if (fingerPrintInfo.getBack_rent_remind() != null) {
            byte[] back_rent_remind = BleByteUtils.intToByte(fingerPrintInfo.getBack_rent_remind());
            fpMap.put(0xdc, back_rent_remind);
        }

        // Added after the optional reminder, but HashMap iteration decides the order in which the
        // records are written.
        fpMap.put(0x4b, fpTemplateInfo);
        BleLogger.getLogger("BleStack").info("constructNewProtocolSaveFpTemplate ret:" + fpTemplateInfo.length);
        byte[] dataUnsign = buildMapCommandDefault(fpMap, resultUuid, fpType);
        BleLogger.getLogger("BleStack").debug("" + HexUtil.toHexString(dataUnsign));
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        byte[] forwardData = L2PacketCodec.buildNewProtocolEncryptData(0x91, data, timeStamp);
        byte[] write_finger_Command_all = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").info("constructNewProtocolSaveFpTemplate 构造向锁发送指纹模板保存命令成功");

        return write_finger_Command_all;
    }

    /**
     * 通过Map构造报文
     */
    public static byte[] constructUnsignOriginalData(HashMap<Integer, byte[]> map, int service_type) {
        // 遍历map, 计算总长度
        int length = 0;
        // Records followed by a 4-byte trailer: 0x0a, a 2-byte length of 1 and one service_type
        // byte, with no CRC record. Example: the 9-byte time record gives 13 bytes. The builders
        // use this where the payload is neither signed nor XORed.
        for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
            byte[] value = entry.getValue();
            length += getFrameLength(value);
        }
        // 总长度 + 1字节类型 + 2字节长度 + 1字节服务类型
        length = length + 4;
        byte[] data = new byte[length];
        // 按顺序组合taglength
        int n = 0;
        for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
            byte[] value = wrapTlv(entry.getKey(), entry.getValue());
            System.arraycopy(value, 0, data, n, value.length);
            n += value.length;
        }
        // 类型
        data[n] = 0x0a;
        n += 1;

        byte[] level = BleByteUtils.shortToBytes(1);
        System.arraycopy(level, 0, data, n, 2);
        n += 2;

        byte[] levelSecode = BleByteUtils.intToByte(service_type);
        System.arraycopy(levelSecode, 0, data, n, 1);

        BleLogger.getLogger("BleStack").debug("constructUnsignOriginalData: " + HexUtil.toHexString(data));
        BleLogger.getLogger("BleStack").debug("constructUnsignOriginalData length: " + data.length);
        return data;
    }

    /**
     * Writes the records in HashMap order, then a 7-byte signature record: tag 0x09, length 4, the
     * CRC of the records with challengecode's bytes appended, then the CRC of the records alone.
     * Unlike buildMapCommandDefault, it adds no flag/service trailer. Example: one 2-byte id under
     * 0x56 gives 5 + 7 = 12 bytes, and an empty map gives only the 7-byte signature.
     */
    public static byte[] constructOriginalData2(HashMap<Integer, byte[]> informationMap,
                                                String challengecode) {
        BleLogger.getLogger("BleStack").debug("map size:" + informationMap.size());
        // 遍历map, 计算总长度
        int length = 0;
        for (Map.Entry<Integer, byte[]> entry : informationMap
                .entrySet()) {
            byte[] informationMap1 = entry.getValue();
            length += getFrameLength(informationMap1);
            BleLogger.getLogger("BleStack").debug("length:" + length);
        }
        // 总长度 + 7字节签名
        length = length + 7;
        byte[] data = new byte[length];
        // 按顺序组合taglength
        int n = 0;
        for (Map.Entry<Integer, byte[]> entry : informationMap
                .entrySet()) {
            byte[] value = wrapTlv(entry.getKey(), entry.getValue());
            System.arraycopy(value, 0, data, n, value.length);
            n += value.length;
        }
        byte[] dataUnsign1;
        // The last 7 bytes are still zero here and are excluded, so both CRCs cover only the
        // records.
        byte[] dataUnsign2 = new byte[data.length - 7];
        System.arraycopy(data, 0, dataUnsign2, 0, data.length - 7);

        // 不带签名的数据后接挑战码
        byte[] challenge_new = challengecode.getBytes();
        dataUnsign1 = new byte[challenge_new.length + dataUnsign2.length];
        System.arraycopy(dataUnsign2, 0, dataUnsign1, 0, dataUnsign2.length);
        System.arraycopy(challenge_new, 0, dataUnsign1, dataUnsign2.length,
                challenge_new.length);

        BleLogger.getLogger("BleStack").debug("dataUnsign1 length:" + dataUnsign1.length);
        BleLogger.getLogger("BleStack").debug("dataUnsign2 length:" + dataUnsign2.length);

        // Signature record header: tag 0x09 with length 4 for the two 2-byte CRCs, the tag at
        // which parseOriginalData stops.
        data[n] = 0x09;
        n++;
        byte[] level = BleByteUtils.shortToBytes(4);
        System.arraycopy(level, 0, data, n, 2);
        n += 2;
        byte[] signHigh = BleByteUtils.shortToBytes(CrcUtil.calculate(dataUnsign1));
        BleLogger.getLogger("BleStack").debug("" + HexUtil.toHexString(signHigh) + signHigh.length);
        System.arraycopy(signHigh, 0, data, n, 2);
        n += 2;
        byte[] signLow = BleByteUtils.shortToBytes(CrcUtil.calculate(dataUnsign2));
        BleLogger.getLogger("BleStack").debug("signHigh: " + HexUtil.toHexString(signLow) + signLow.length);
        System.arraycopy(signLow, 0, data, n, 2);

        BleLogger.getLogger("BleStack").debug("constructOriginalData2: " + HexUtil.toHexString(data));
        BleLogger.getLogger("BleStack").debug("constructOriginalData2 length: " + data.length);
        return data;
    }

    /**
     * Frame-level control message for seq; no L2 payload is built in this class for it.
     */
    public static byte[] buildFlagCommand(int seq, boolean needACK) {
        // 构造L1
        byte[] commond = FrameWrapper.wrapFlag(seq, needACK);
        return commond;
    }

    /**
     * 蓝牙协议 构造下发密码命令 修改指定密码信息
     */

    public static byte[] buildUpdatePwdCommand(LockPasswordInfo pwdInfo, int opType, String resultUuid, String uuid) {
        // Sizes the 0xa0 value by operation. Operations 1 and 2 carry the 5-byte 0x49 id record
        // plus a 4-byte 0x6a record (9 bytes). Operations 3 and 5 carry the id plus the 25-byte
        // 0x4b permission record (30). Operation 4 carries the id, 0x6a, a 9-byte 0x69 password
        // record and 0x4b (5 + 4 + 9 + 25 = 43).
        HashMap<Integer, byte[]> map = new HashMap<>();

        byte[] pwd_data;
        int pwd_length = 0;

        switch (opType) {
            case 1:
            case 2:
                pwd_length = 9;
                break;
            case 3:
                pwd_length = 30;
                break;
            case 4:
                pwd_length = 43;
                break;
            case 5:
                pwd_length = 30;
                break;
            // Any other opType leaves the length at 0, or 4 with a reminder, so the tag write or
            // the id copy below runs past the array and throws an index exception.
            default:
                break;
        }

        // The reminder's 4 bytes (tag 0xdc, length 1, value) are reserved before allocation and
        // filled last.
        if (pwdInfo.getBack_rent_remind() != null) {
            pwd_length = pwd_length + 4;
        }

        pwd_data = new byte[pwd_length];

        pwd_data[0] = (byte) 0x49;
        System.arraycopy(BleByteUtils.shortToBytes(2), 0, pwd_data, 1, 2);
        System.arraycopy(BleByteUtils.shortToBytes(pwdInfo.getId()), 0, pwd_data, 3, 2);

        int n = 5;

        if (opType == 1 || opType == 2 || opType == 4) {
            pwd_data[n] = (byte) 0x6a;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, pwd_data, n, 2);
            n += 2;
        }

        // Value byte of the 0x6a record: 1 or 2 for those operations; operation 4 writes 1 in its
        // own branch below.
        if (opType == 1) {
            pwd_data[n] = (byte) 0x01;
            n++;
        } else if (opType == 2) {
            pwd_data[n] = (byte) 0x02;
            n++;
        } else if (opType == 3 || opType == 5) {
            pwd_data[n] = (byte) 0x4b;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(22), 0, pwd_data, n, 2);
            n += 2;

            pwd_data[n] = (byte) 0x4c;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, pwd_data, n, 2);
            n += 2;
            System.arraycopy(BleByteUtils.intToByte(pwdInfo.getPermission().getStatus()), 0, pwd_data, n, 1);
            n++;

            pwd_data[n] = (byte) 0x4d;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(6), 0, pwd_data, n, 2);
            n += 2;
            long beginTime = pwdInfo.getPermission().getBegin() / 1000;
            byte[] beginTimeBytes = new byte[6];
            if (1 == pwdInfo.getPermission().getStatus()) {
                zeroSixBytes(beginTimeBytes);
            } else {
                encodeTimeBytes(beginTimeBytes, beginTime);
            }
            System.arraycopy(beginTimeBytes, 0, pwd_data, n, 6);
            n += 6;

            pwd_data[n] = (byte) 0x4e;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(6), 0, pwd_data, n, 2);
            n += 2;
            long endTime = pwdInfo.getPermission().getEnd() / 1000;
            byte[] endTimeBytes = new byte[6];
            if (1 == pwdInfo.getPermission().getStatus()) {
                zeroSixBytes(endTimeBytes);
            } else {
                encodeTimeBytes(endTimeBytes, endTime);
            }
            System.arraycopy(endTimeBytes, 0, pwd_data, n, 6);
            n += 6;
        } else if (opType == 4) {
            pwd_data[n] = (byte) 0x01;
            n++;

            pwd_data[n] = (byte) 0x69;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(6), 0, pwd_data, n, 2);
            n += 2;
            System.arraycopy(pwdInfo.getPwdValue().getBytes(), 0, pwd_data, n, 6);
            n += 6;

            pwd_data[n] = (byte) 0x4b;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(22), 0, pwd_data, n, 2);
            n += 2;
            pwd_data[n] = (byte) 0x4c;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, pwd_data, n, 2);
            n += 2;
            System.arraycopy(BleByteUtils.intToByte(pwdInfo.getPermission().getStatus()), 0, pwd_data, n, 1);
            n++;

            pwd_data[n] = (byte) 0x4d;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(6), 0, pwd_data, n, 2);
            n += 2;
            long beginTime = pwdInfo.getPermission().getBegin() / 1000;
            byte[] beginTimeBytes = new byte[6];
            if (1 == pwdInfo.getPermission().getStatus()) {
                zeroSixBytes(beginTimeBytes);
            } else {
                encodeTimeBytes(beginTimeBytes, beginTime);
            }
            System.arraycopy(beginTimeBytes, 0, pwd_data, n, 6);
            n += 6;

            pwd_data[n] = (byte) 0x4e;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(6), 0, pwd_data, n, 2);
            n += 2;
            long endTime = pwdInfo.getPermission().getEnd() / 1000;
            byte[] endTimeBytes = new byte[6];
            if (1 == pwdInfo.getPermission().getStatus()) {
                zeroSixBytes(endTimeBytes);
            } else {
                encodeTimeBytes(endTimeBytes, endTime);
            }
            System.arraycopy(endTimeBytes, 0, pwd_data, n, 6);
            n += 6;
        }

        // Reminder record: tag 0xdc, length 1 and the reminder's low byte, filling the last 4
        // bytes reserved above.
        if (pwdInfo.getBack_rent_remind() != null) {
            pwd_data[n] = (byte) 0xdc;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, pwd_data, n, 2);
            n += 2;
            pwd_data[n] = pwdInfo.getBack_rent_remind().byteValue();
        }

        BleLogger.getLogger("BleStack").debug("constructNewProtocolUpdatePwd type:" + opType);
        map.put(0xa0, pwd_data);
        BleLogger.getLogger("BleStack").debug("" + pwd_data.length);

        //周期限制
        if (pwdInfo.getPeriodLimit() != null) {
            // The period-limit record is added whenever a limit is present, whatever the operation
            // or status, unlike buildAddPwdCommand, which adds it only for status 5.
            byte[] repeat_data = new byte[30];

            repeat_data[0] = (byte) pwdInfo.getPeriodLimit().getPeriod_type();
            System.arraycopy(BleByteUtils.shortToBytes(pwdInfo.getPeriodLimit().getLimit_count()), 0, repeat_data, 1, 2);
            System.arraycopy(BleByteUtils.shortToBytes(pwdInfo.getPeriodLimit().getLast_count()), 0, repeat_data, 3, 2);

            map.put(0xb4, repeat_data);
        }

        // 发送命令
        byte[] dataUnsign = constructOriginalData2(map, resultUuid);
        byte[] data = null;
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        byte[] forwardData = L2PacketCodec.buildNewProtocolAddService(data, timeStamp);
        byte[] pwdCommand_all = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").debug("");
        return pwdCommand_all;
    }


    /**
     * Writes six bytes: the year, month, day, hour, minute and second that DateUtil derives from
     * timeSencond. Each is cast to a byte, so a value above 255 keeps only its low 8 bits. Callers
     * pass seconds, and buildTimeSetCommand divides milliseconds by 1000 first. timeBytes needs at
     * least six slots.
     */
    public static void encodeTimeBytes(byte[] timeBytes, long timeSencond) {
        BleLogger.getLogger("BleStack").debug("timeSecond:" + timeSencond);
        // 年
        timeBytes[0] = (byte) DateUtil.getYear(timeSencond);
        BleLogger.getLogger("BleStack").debug("---year:" + DateUtil.getYear(timeSencond));
        // 月
        timeBytes[1] = (byte) DateUtil.getMonth(timeSencond);
        BleLogger.getLogger("BleStack").debug("---month:" + DateUtil.getMonth(timeSencond));
        // 日
        timeBytes[2] = (byte) DateUtil.getDay(timeSencond);
        BleLogger.getLogger("BleStack").debug("---day:" + DateUtil.getDay(timeSencond));
        // 时
        timeBytes[3] = (byte) DateUtil.getHour(timeSencond);
        BleLogger.getLogger("BleStack").debug("---hour:" + DateUtil.getHour(timeSencond));
        // 分
        timeBytes[4] = (byte) DateUtil.getMinute(timeSencond);
        BleLogger.getLogger("BleStack").debug("---minute:" + DateUtil.getMinute(timeSencond));
        // 秒
        timeBytes[5] = (byte) DateUtil.getSecond(timeSencond);
    }

    public static byte[] buildUnlockCommandV2(BleKeyInfo blekey, String challengecode, int
        authorContent, int
                                                      authorIndex) {
        // Rejects a missing key, token or uuid like buildUnlockCommand. The credential comes from
        // encryptNewProtocolBlekey on the token from index 16 on, so only a 32-character token
        // gives the required 16-character key. Shorter remainders make the credential null, and a
        // token under 16 characters makes substring throw.
        if (blekey == null) {
            return null;
        }
        if (TextUtils.isEmpty(blekey.getToken())) {
            return null;
        }
        if (TextUtils.isEmpty(blekey.getUuid())) {
            return null;
        }
        BleLogger.getLogger("111").info("key.getAesSecret():"
                + (blekey.getAesSecret() == null ? "null" : "***"));
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;

        BleLogger.getLogger("BleStack").info("token:***, token16:***, challengecode:" + challengecode);
        //换个方式加密blekey
        byte[] blekeyData = encryptNewProtocolBlekey(blekey.getToken().substring(16), challengecode);

        // authorContent gets the same 0xff offset as in buildUnlockCommand; this packet also
        // carries a header from buildUnlockPacketWithHeader.
        byte[] commond = L2PacketCodec.buildUnlockPacketWithHeader(blekey.getId(), blekeyData,
                authorContent + 0xff, authorIndex, timeStamp);
        byte[] unlockCommand = FrameWrapper.wrap(commond);
        BleLogger.getLogger("BleStack").debug("unlock blekeydata:" + HexUtil.toHexString
                (unlockCommand));
        return unlockCommand;
    }

    /**
     * 编辑指纹
     */
    public static byte[] buildUpdateFpCommand(String resultUuid, String uuid,
                                               FingerPrintInfo info, int opType) {

        // Sized like buildUpdatePwdCommand: operations 1 and 2 give 9 bytes (the id record plus
        // the 0x6a record), and 3 gives 30 (the id plus the 0x4b permission record). A reminder
        // adds 4. Any other operation gives an array too short for the id record, and the first
        // writes throw.
        HashMap<Integer, byte[]> map = new HashMap<>();

        int fp_length = 0;

        switch (opType) {
            case 1:
            case 2:
                fp_length = 9;
                break;
            case 3:
                fp_length = 30;
                break;
            default:
                break;
        }

        if (info.getBack_rent_remind() != null) {
            fp_length = fp_length + 4;
        }

        byte[] fp_temp = new byte[fp_length];
        fp_temp[0] = (byte) 0x49;
        System.arraycopy(BleByteUtils.shortToBytes(2), 0, fp_temp, 1, 2);
        System.arraycopy(BleByteUtils.shortToBytes(info.getId()), 0, fp_temp, 3, 2);
        int n = 5;

        // The fixed offsets 5 and 6 equal n at this point, so they match the running index used by
        // the other branches.
        if (opType == 1 || opType == 2) {
            fp_temp[5] = (byte) 0x6a;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, fp_temp, 6, 2);
            n += 2;
        }

        if (opType == 1) {
            fp_temp[n] = (byte) 0x01;
            n++;
        } else if (opType == 2) {
            fp_temp[n] = (byte) 0x02;
            n++;
        } else if (opType == 3) {
            fp_temp[n] = (byte) 0x4b;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(22), 0, fp_temp, n, 2);
            n += 2;

            fp_temp[n] = (byte) 0x4c;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, fp_temp, n, 2);
            n += 2;
            System.arraycopy(BleByteUtils.intToByte(info.getPermission().getStatus()), 0, fp_temp, n, 1);
            n++;

            fp_temp[n] = (byte) 0x4d;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(6), 0, fp_temp, n, 2);
            n += 2;
            long begintime = info.getPermission().getBegin() / 1000;

            byte[] beginTimeBytes = new byte[6];
            if (1 == info.getPermission().getStatus()) {
                zeroSixBytes(beginTimeBytes);
            } else {
                BleLogger.getLogger("BleStack").info("beginTime:" + begintime);
                encodeTimeBytes(beginTimeBytes, begintime);
            }
            System.arraycopy(beginTimeBytes, 0, fp_temp, n, 6);
            n += 6;

            fp_temp[n] = (byte) 0x4e;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(6), 0, fp_temp, n, 2);
            n += 2;
            long endTime = info.getPermission().getEnd() / 1000;

            byte[] endTimeBytes = new byte[6];
            if (1 == info.getPermission().getStatus()) {
                zeroSixBytes(endTimeBytes);
            } else {
                encodeTimeBytes(endTimeBytes, endTime);
            }
            System.arraycopy(endTimeBytes, 0, fp_temp, n, 6);
            n += 6;
        }

        if (info.getBack_rent_remind() != null) {
            fp_temp[n] = (byte) 0xdc;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, fp_temp, n, 2);
            n += 2;
            fp_temp[n] = info.getBack_rent_remind().byteValue();
        }

        BleLogger.getLogger("BleStack").info("constructNewProtocolUpdateFp type:" + opType);
        // Wrapped under tag 0x90, signed with resultUuid and XORed with the keystream from
        // resultUuid over uuid.
        map.put(0x90, fp_temp);
        BleLogger.getLogger("BleStack").info("constructNewProtocolUpdateFp ret:" + fp_temp.length);

        // 发送命令
        byte[] dataUnsign = constructOriginalData2(map, resultUuid);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        byte[] forwardData = L2PacketCodec.buildNewProtocolAddService(data, timeStamp);
        byte[] updateFpCommand = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").info("constructNewProtocolUpdateFp 构造向锁发送更新指纹命令成功");

        return updateFpCommand;
    }

    public static byte[] buildNameCommand(String resultUuid,
                                           String uuid, int opType, int id, String name, HashMap<Integer, byte[]> map) {
        // Adds the id under 0x3a and the name's bytes under 0x3b to the caller's map, which is
        // changed in place and keeps these entries afterwards. The map then takes the default 0x0a
        // trailer with opType as service, encryptBlock16 and encrypted command 0x91.
        byte[] fp_temp = BleByteUtils.intToByte(id);
        map.put(0x3a, fp_temp);
        map.put(0x3b, name.getBytes());

        byte[] dataUnsign = buildMapCommandDefault(map, resultUuid, opType);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        byte[] forwardData = L2PacketCodec.buildNewProtocolEncryptData(0x91, data, timeStamp);
        byte[] nameCommand = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").info("" + BleByteUtils.bytesToSpacedHex(nameCommand));
        return nameCommand;
    }

    public static byte[] buildOtaCommand(String resultUuid, String uuid,
                                          int serviceType, int updateType, int dataOffset, int dataLength,
                                          byte[] updateData) {
        // Service type 35 sends dataLength under 0xd8; any other type sends a fixed 1 under 0x49.
        // The update type, offset and chunk use the same 0x38, 0x39 and 0x41 tags as
        // buildOtaDetailCommand, but with the default 0x0a trailer flag and command id 0x91.
        HashMap<Integer, byte[]> map = new HashMap<>();

        if (35 == serviceType) {
            byte[] idb = BleByteUtils.shortToBytes(dataLength);
            map.put(0xd8, idb);
        } else {
            byte[] idb = BleByteUtils.shortToBytes(1);
            map.put(0x49, idb);
        }

        byte[] type_bytes = BleByteUtils.intToBytes4(updateType);
        map.put(0x38, type_bytes);

        byte[] offset_byes = BleByteUtils.shortToBytes(dataOffset);
        map.put(0x39, offset_byes);

        map.put(0x41, updateData);

        byte[] dataUnsign = buildMapCommandDefault(map, resultUuid, serviceType);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid,
                uuid, timeStamp);
        byte[] commond = L2PacketCodec.buildNewProtocolEncryptData(0x91,
                data, timeStamp);
        byte[] updateCommand = FrameWrapper.wrap(commond);
        if (35 == serviceType) {
            BleLogger.getLogger("BleStack").info("构造向门锁发关OTA具体数据命令成功");
        } else {
            BleLogger.getLogger("BleStack").info("");
        }
        return updateCommand;
    }


    /**
     * 蓝牙协议 构造指纹模板保存命令
     */
    public static byte[] buildSaveFpTemplateCommand(String resultUuid, String uuid, int fpType) {
        // Sends no records, only the trailer: flag 0x0a, fpType as service and the signature. That
        // is 11 bytes for an fpType up to 0xff and 12 above, and encryptBlock16 returns the cipher
        // output in place of either.
        HashMap<Integer, byte[]> map = new HashMap<>();

        byte[] dataUnsign = buildMapCommandDefault(map, resultUuid, fpType);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        byte[] forwardData = L2PacketCodec.buildNewProtocolEncryptData(0x91, data, timeStamp);
        byte[] write_finger_Command_all = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").info("constructNewProtocolSaveFpTemplate 构造向锁发送指纹模板保存命令成功");

        return write_finger_Command_all;
    }

    /**
     * 蓝牙协议 构造下发指纹门锁命令 下发指纹
     */
    public static byte[] buildFingerprintCommand(String resultUuid, String uuid, int fpType,
                                                  FingerPrintInfo fingerPrintInfo) {
        // Announces a fingerprint template: its id under 0x49, its 2-byte CRC under 0x3e and its
        // 4-byte length under 0x3f, followed by the usual trailer, encryptBlock16 and command
        // 0x91.
        HashMap<Integer, byte[]> map = new HashMap<>();

        byte[] fpIdBytes = BleByteUtils.shortToBytes(fingerPrintInfo.getId());
        map.put(0x49, fpIdBytes);

        byte[] fpCRCBytes = BleByteUtils.shortToBytes(fingerPrintInfo.getData_crc());
        map.put(0x3e, fpCRCBytes);

        byte[] fpLenBytes = BleByteUtils.intToBytes4(fingerPrintInfo.getTemplate_length());
        map.put(0x3f, fpLenBytes);

        // 发送命令
        byte[] dataUnsign = buildMapCommandDefault(map, resultUuid, fpType);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        byte[] forwardData = L2PacketCodec.buildNewProtocolEncryptData(0x91, data, timeStamp);
        byte[] write_finger_Command_all = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").info("");
        return write_finger_Command_all;

    }

    /**
     * 部分同步蓝牙钥匙
     */
    public static byte[] buildUpdateBlekeyIdsCommand(UpdateBlekeyInfo bleKeyInfos, String resultUuid,
                                              String challengecode) {
        BleLogger.getLogger("BleStack").debug("");
        byte[] data;
        // Null info or a null id list returns null, as does any operation other than 1 to 4. The
        // 0x99 value holds an 0xa4 record with the ids (2 bytes each) and a 4-byte 0x3d record
        // carrying the operation, plus, for operation 4, the 25-byte 0x4b permission record.
        // Example: 2 ids with operation 1 give 4 + 7 = 11 bytes, and with operation 4 they give 4
        // + 32 = 36.
        if (bleKeyInfos == null || bleKeyInfos.getIds() == null) {
            BleLogger.getLogger("BleStack").debug("bleKeyInfos == null || bleKeyInfos.getIds() == null");
            return null;
        }
        HashMap<Integer, byte[]> map = new HashMap<>();
        //ID长度 *2。
        byte[] idsLength = new byte[bleKeyInfos.getIds().size() * 2];

        if (bleKeyInfos.getOperation() == 1 || bleKeyInfos.getOperation() == 2 || bleKeyInfos.getOperation() == 3) {
            data = new byte[idsLength.length + 7];
        } else if (bleKeyInfos.getOperation() == 4) {
            data = new byte[idsLength.length + 32];
        } else {
            return null;
        }

        byte[] id;
        int n1 = 0;
        for (int i = 0; i < bleKeyInfos.getIds().size(); i++) {
            // Each list element is cast to Integer, so any other element type throws
            // ClassCastException here.
            id = BleByteUtils.shortToBytes((Integer) bleKeyInfos.getIds().get(i));
            BleLogger.getLogger("BleStack").debug(bleKeyInfos.getIds().get(i) + "");
            System.arraycopy(id, 0, idsLength, n1, 2);
            n1 += 2;
        }

        data[0] = (byte) 0xa4;
        System.arraycopy(BleByteUtils.shortToBytes(idsLength.length),
                0, data, 1, 2);

        System.arraycopy(idsLength, 0, data, 3, idsLength.length);

        int i = 3 + idsLength.length;
        data[i] = 0x3d;
        i++;
        System.arraycopy(BleByteUtils.shortToBytes(1),
                0, data, i, 2);
        i += 2;
        System.arraycopy(BleByteUtils.intToByte(bleKeyInfos.getOperation()),
                0, data, i, 1);
        i++;

        if (bleKeyInfos.getOperation() == 4) {
            data[i] = 0x4b;
            i++;
            System.arraycopy(BleByteUtils.shortToBytes(22),
                    0, data, i, 2);
            i += 2;

            data[i] = 0x4c;
            i++;
            System.arraycopy(BleByteUtils.shortToBytes(1),
                    0, data, i, 2);
            i += 2;
            System.arraycopy(BleByteUtils.intToByte(bleKeyInfos.getPermission().getStatus()),
                    0, data, i, 1);
            i += 1;

            //开始时间 tag
            data[i] = 0x4d;
            i++;
            System.arraycopy(BleByteUtils.shortToBytes(6),
                    0, data, i, 2);
            i += 2;

            // Millisecond permission times are cut to seconds for encodeTimeBytes, and status 1
            // sends six zero bytes instead.
            long beginTime = bleKeyInfos.getPermission().getBegin() / 1000;

            byte[] beginTimeBytes = new byte[6];
            if (1 == bleKeyInfos.getPermission().getStatus()) {
                zeroSixBytes(beginTimeBytes);
            } else {
                BleLogger.getLogger("BleStack").info("beginTime:" + beginTime);
                encodeTimeBytes(beginTimeBytes, beginTime);
            }

            System.arraycopy(beginTimeBytes,
                    0, data, i, 6);
            i += 6;

            //结束时间 tag
            data[i] = 0x4e;
            i++;
            System.arraycopy(BleByteUtils.shortToBytes(6),
                    0, data, i, 2);
            i += 2;
            long endTime = bleKeyInfos.getPermission().getEnd() / 1000;

            byte[] endTimeBytes = new byte[6];
            if (1 == bleKeyInfos.getPermission().getStatus()) {
                zeroSixBytes(endTimeBytes);
            } else {
                encodeTimeBytes(endTimeBytes, endTime);
            }
            System.arraycopy(endTimeBytes,
                    0, data, i, 6);
        }

        map.put(0x99, data); // 153
        BleLogger.getLogger("BleStack").debug("" + data.length);
        // 发送命令
        byte[] dataUnsign = constructOriginalData2(map, resultUuid);
        byte[] dataBlock;
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        // Signed with resultUuid, XORed with the keystream from resultUuid over challengecode, and
        // sent as a remote-service request like buildSyncBlekeyIdsCommand.
        dataBlock = encryptBlock16(dataUnsign, resultUuid, challengecode,
                timeStamp);
        byte[] commond = L2PacketCodec.buildRemoteServiceRequest(dataBlock, timeStamp);
        byte[] remoteServiceRequest = FrameWrapper.wrap(commond);

        BleLogger.getLogger("BleStack").debug("");

        return remoteServiceRequest;
    }

    /**
     * 门锁配置命令 0x96
     */
    public static byte[] buildLockConfigCommand(LockConfigInfo lockConfigInfo, String resultUuid,
                                                   String uuid) {

        HashMap<Integer, byte[]> map = new HashMap<>();

        // 27 bytes is the room needed when every optional record is present: 0xd0 (4) + 0xd1 (5) +
        // 0xc3 (4) + 0xc4 (4) + 0x98 (10). Each null field is skipped.
        byte[] config_info_data = new byte[27];
        int n = 0;
        if (lockConfigInfo.authOverDueEnable != null) {
            config_info_data[n] = (byte) 0xd0;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, config_info_data, n, 2);
            n += 2;
            System.arraycopy(BleByteUtils.intToByte(lockConfigInfo.authOverDueEnable), 0, config_info_data, n, 1);
            n++;
        }

        // The 0xd1 record carries both values, so if either is null neither is sent.
        if ((lockConfigInfo.authOverComePreTime != null) && (lockConfigInfo.authOverComeEnable != null)) {
            config_info_data[n] = (byte) 0xd1;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(2), 0, config_info_data, n, 2);
            n += 2;
            System.arraycopy(BleByteUtils.intToByte(lockConfigInfo.authOverComePreTime), 0, config_info_data, n, 1);
            n++;
            System.arraycopy(BleByteUtils.intToByte(lockConfigInfo.authOverComeEnable), 0, config_info_data, n, 1);
            n++;
        }

        if (lockConfigInfo.pwdManagePermissionEnable999 != null) {
            config_info_data[n] = (byte) 0xc3;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, config_info_data, n, 2);
            n += 2;
            System.arraycopy(BleByteUtils.intToByte(lockConfigInfo.pwdManagePermissionEnable999), 0, config_info_data, n, 1);
            n++;
        }

        if (lockConfigInfo.pwdManagePermissionEnable3000 != null) {
            config_info_data[n] = (byte) 0xc4;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(1), 0, config_info_data, n, 2);
            n += 2;
            System.arraycopy(BleByteUtils.intToByte(lockConfigInfo.pwdManagePermissionEnable3000), 0, config_info_data, n, 1);
            n++;
        }

        // Broadcast record: mode, start and end as one byte each, then the normal and touch
        // intervals as 2 bytes each, 7 value bytes in all.
        if (lockConfigInfo.bleBroadcastConfig != null) {
            config_info_data[n] = (byte) 0x98;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(7), 0, config_info_data, n, 2);
            n += 2;
            config_info_data[n] = (byte) lockConfigInfo.bleBroadcastConfig.broadcast_mode;
            n++;
            config_info_data[n] = (byte) lockConfigInfo.bleBroadcastConfig.broadcast_start_time;
            n++;
            config_info_data[n] = (byte) lockConfigInfo.bleBroadcastConfig.broadcast_end_time;
            n++;
            System.arraycopy(BleByteUtils.shortToBytes(lockConfigInfo.bleBroadcastConfig.normal_interval), 0, config_info_data, n, 2);
            n += 2;
            System.arraycopy(BleByteUtils.shortToBytes(lockConfigInfo.bleBroadcastConfig.touch_interval), 0, config_info_data, n, 2);
            n += 2;
        }

        // Trimming keeps the 0x96 record's length equal to the bytes actually written, since
        // wrapTlv takes the length from the array. If every field is null the value is empty.
        if (n != 27) { //去掉多余的字节
            byte[] taginfo = new byte[n];
            System.arraycopy(config_info_data, 0, taginfo, 0, n);
            config_info_data = taginfo;
        }
        map.put(0x96, config_info_data);
        BleLogger.getLogger("BleStack").debug("set config ret length:" + config_info_data.length);

        byte[] dataUnsign = constructOriginalData2(map, resultUuid);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] data = encryptBlock16(dataUnsign, resultUuid, uuid, timeStamp);
        byte[] forwardData = L2PacketCodec.buildNewProtocolEncryptData(0x91, data, timeStamp);
        byte[] lock_config_command_all = FrameWrapper.wrap(forwardData);
        BleLogger.getLogger("BleStack").debug("构造下发配置命令成功");

        return lock_config_command_all;
    }

    /**
     * 构造房间信息
     */
    public static HashMap<Integer, byte[]> buildRoomInfoMap(RoomInfo roomInfo) {
        // Builds records for the caller to merge into another command. The 10-byte 0xa4 value
        // holds the home id (4 bytes), then building, floor and room (2 bytes each). The public
        // key's bytes go under 0xac when it is not empty. A null room yields an empty map.
        HashMap<Integer, byte[]> beaconMap = new HashMap<Integer, byte[]>();

        if (null != roomInfo) {
            byte[] beaconVerifyValue = new byte[10];
            byte[] beaconhome_id = BleByteUtils.intToBytes4(roomInfo
                    .getHome_id());
            System.arraycopy(beaconhome_id, 0, beaconVerifyValue, 0, 4);
            byte[] buildId = BleByteUtils.shortToBytes(roomInfo.getBuilding_id());
            System.arraycopy(buildId, 0, beaconVerifyValue, 4, 2);
            byte[] floorId = BleByteUtils.shortToBytes(roomInfo.getFloor_id());
            System.arraycopy(floorId, 0, beaconVerifyValue, 6, 2);
            byte[] roomId = BleByteUtils.shortToBytes(roomInfo.getRoom_id());
            System.arraycopy(roomId, 0, beaconVerifyValue, 8, 2);
            beaconMap.put(0xa4, beaconVerifyValue);

            if (!TextUtils.isEmpty(roomInfo.getPublic_key())) {
                beaconMap.put(0xac, roomInfo.getPublic_key().getBytes());
            }
        }
        return beaconMap;
    }


}
