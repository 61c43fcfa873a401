/*
 * Checks BleCommand.parseCommand. It takes a command id, a map from TLV tag to value bytes and a
 * sequence id, and returns the reply object for that id with its fields read from the map, or null
 * for an id it does not handle.
 */
package com.norbetro.ydbleapi.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BleCommand.parseCommand: which reply class a command id gives and what it reads. */
@RunWith(RobolectricTestRunner.class)
public class BleCommandTest {

    /**
     * Builds the tag map from alternating Integer keys and byte[] values; an odd count fails when
     * it reaches the missing value.
     */
    private static HashMap<Integer, byte[]> map(Object... keysAndValues) {
        HashMap<Integer, byte[]> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((Integer) keysAndValues[i], (byte[]) keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void command129IsUuidReplyWithKey1AndConfigReplyWithout() {
        // Id 129 gives two reply classes depending on the tags present: with tag 1 it is the UUID
        // reply, with resultType 1.
        BleCommand uuidReply = BleCommand.parseCommand(129, map(1, new byte[]{(byte) 0xE8}), 7);
        assertTrue(uuidReply instanceof BleSendUuidRet);
        assertEquals(1, uuidReply.resultType);
        // 0xE8 is read unsigned, as 232, and the sequence id 7 is kept.
        assertEquals(232, ((BleSendUuidRet) uuidReply).errorCode);
        assertEquals(7, uuidReply.seqId);

        // Without tag 1 the same id gives the config reply, resultType 2, which reads text from
        // tags 0x23, 0x20 and 0x24 and a number from tag 0x43.
        BleCommand config = BleCommand.parseCommand(129, map(0x23, "SN01".getBytes(), 0x20, "DSL-PB10".getBytes(),
                0x24, "AA:BB".getBytes(), 0x43, new byte[]{(byte) 0x81}), 8);
        assertTrue(config instanceof BleRequestConfigRet);
        assertEquals(2, config.resultType);
        BleRequestConfigRet ret = (BleRequestConfigRet) config;
        assertEquals("SN01", ret.deviceSn);
        assertEquals("DSL-PB10", ret.deviceModel);
        assertEquals("AA:BB", ret.deviceMac);
        assertEquals(0x81, ret.hasSuper);
        // A tag that is not supplied leaves its field null.
        assertNull(ret.zigbeeVersion);
    }

    @Test
    public void replyClassesReadTheirKeys() {
        BleStatusRet4 status = (BleStatusRet4) BleCommand.parseCommand(4, map(1, new byte[]{(byte) 0xFF}), 1);
        // The status reply for id 4 reads 0xFF as 255.
        assertEquals(255, status.errorCode);
        // With tag 1 absent, the error code is -1.
        assertEquals(-1, ((BleStatusRet4) BleCommand.parseCommand(4, map(), 1)).errorCode);

        BleUuidRet uuid = (BleUuidRet) BleCommand.parseCommand(5, map(1, new byte[]{(byte) 0xFF}, 2, "u-1".getBytes()), 2);
        // The UUID reply reads the same byte signed, as -1, so the two classes differ on it.
        assertEquals(-1, uuid.status);
        assertEquals("u-1", uuid.uuid);

        BleEncryptRet enc = (BleEncryptRet) BleCommand.parseCommand(145,
                map(1, new byte[]{3}, 3, new byte[]{0, 0, 1, 0}, 8, new byte[]{9, 9}), 3);
        assertEquals(145, enc.cmdId);
        assertEquals(3, enc.errorCode);
        // The four big-endian bytes 0, 0, 1, 0 make 256.
        assertEquals(256, enc.timeStamp);
        assertEquals(2, enc.encryptData.length);
        // Id 139 parses even with an empty map and keeps its id.
        assertEquals(139, BleCommand.parseCommand(139, map(), 3).cmdId);

        // Id 99 is not handled and gives null.
        assertNull(BleCommand.parseCommand(99, map(1, new byte[]{0}), 4));
    }
}
