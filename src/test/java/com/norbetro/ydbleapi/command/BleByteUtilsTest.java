/*
 * Checks the byte helpers that frames and TLVs rest on: big-endian short and int conversions, hex
 * text in plain, spaced and lower-case forms, and concatenation.
 */
package com.norbetro.ydbleapi.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The big-endian and hex conversions that every frame and TLV rests on. */
public class BleByteUtilsTest {

    @Test
    public void shortAndIntConversionsAreBigEndianAndUnsigned() {
        assertArrayEquals(new byte[]{0x12, 0x34}, BleByteUtils.shortToBytes(0x1234));
        // Read unsigned: 0xFF01 is 65281, not a negative short.
        assertEquals(0xFF01, BleByteUtils.bytesToShort((byte) 0xFF, (byte) 0x01));
        assertArrayEquals(new byte[]{0x01, 0x02, 0x03, (byte) 0xF4}, BleByteUtils.intToBytes4(0x010203F4));
        assertEquals(0x010203F4, BleByteUtils.bytesToInt(BleByteUtils.intToBytes4(0x010203F4)));
        // Only the low byte survives: 300 is 0x12C, giving 0x2C.
        assertArrayEquals(new byte[]{0x2C}, BleByteUtils.intToByte(300));
    }

    @Test
    public void hexTextRoundTripsAndConcatKeepsOrder() {
        byte[] data = {0x00, (byte) 0xAB, 0x7F, (byte) 0x80};
        assertEquals("00AB7F80", BleByteUtils.bytesToHex(data));
        assertEquals("00 AB 7F 80", BleByteUtils.bytesToSpacedHex(data));
        assertArrayEquals(data, BleByteUtils.hexToBytes("00AB7F80"));
        // Lower-case hex parses the same as upper-case.
        assertArrayEquals(data, BleByteUtils.parseHexBytes("00ab7f80"));
        assertArrayEquals(data, BleByteUtils.spacedHexToBytes("00 ab 7f 80"));
        // An empty array in the middle adds nothing, and the order is kept.
        assertArrayEquals(new byte[]{1, 2, 3}, BleByteUtils.concatBytes(new byte[]{1}, new byte[0], new byte[]{2, 3}));
    }
}
