/*
 * Checks BleStack at three layers. A received frame split in two is reassembled and parsed into
 * its reply. constructOriginalData2 appends a signature tail that parseOriginalData stops at. The
 * two block ciphers' output is decrypted by L2PacketCodec back to the same fields. pendingData is
 * static state that carries bytes from one parse to the next, so the frame test resets it first.
 */
package com.norbetro.ydbleapi.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BleStack's frames, TLVs and checksums, and the encrypt/decrypt round trip with L2PacketCodec. */
@RunWith(RobolectricTestRunner.class)
public class BleStackTest {

    /**
     * Tag 3 carries the timestamp (0, 0, 1, 2 = 258), tag 173 the lock state and tag 8 the
     * encrypted data, as the parse below reads them.
     */
    private static byte[] tlvs() {
        return BleByteUtils.concatBytes(BleStack.wrapTlv(3, new byte[]{0, 0, 1, 2}),
                BleStack.wrapTlv(173, new byte[]{1}), BleStack.wrapTlv(8, "0123456789".getBytes()));
    }

    @Test
    public void receivedFrameIsReassembledAndParsedIntoItsReply() {
        // Clears bytes left pending by an earlier parse, which would otherwise mix into this
        // frame.
        BleStack.pendingData = null;
        byte[] l2 = BleByteUtils.concatBytes(L2PacketCodec.buildHeader(134), tlvs());
        byte[] frame = FrameWrapper.wrap(l2);

        // The first nine bytes are an incomplete frame; they are kept pending and nothing is
        // returned.
        assertNull(BleStack.parseStackFrame(Arrays.copyOfRange(frame, 0, 9)));
        // The remaining bytes complete the frame, which parses as the reply to command 134.
        BleMessage message = BleStack.parseStackFrame(Arrays.copyOfRange(frame, 9, frame.length));
        assertTrue(message instanceof BlePostDeviceRet);
        BlePostDeviceRet reply = (BlePostDeviceRet) message;
        assertEquals(2, reply.msgType);
        assertEquals(258, reply.timeStamp);
        assertEquals(1, reply.lockState);
        assertArrayEquals("0123456789".getBytes(), reply.encryptData);
        // The payload keeps the whole reassembled frame, both halves.
        assertArrayEquals(frame, reply.payload);

        // An acknowledgement built for the reply's sequence id parses as a request with msgType 1
        // and the same id.
        BleMessage ack = BleStack.parseStackFrame(BleStack.buildFlagCommand(reply.seqId, false));
        assertTrue(ack instanceof BleRequest);
        assertEquals(1, ack.msgType);
        assertEquals(reply.seqId, ack.seqId);
    }

    @Test
    public void tlvParsingStopsAtTheSignatureAndSignatureCarriesBothCrcs() {
        HashMap<Integer, byte[]> map = new HashMap<>();
        map.put(0x51, new byte[]{0, 7});
        byte[] signed = BleStack.constructOriginalData2(map, "CHALLENGE");

        // The last seven bytes are the signature: a three-byte header and two two-byte CRCs.
        byte[] data = Arrays.copyOfRange(signed, 0, signed.length - 7);
        // Tag 0x51, the two-byte length 0x0002, then the value.
        assertArrayEquals(new byte[]{0x51, 0, 2, 0, 7}, data);
        // Signature header: tag 9 and length 4, the size of the two CRCs.
        assertArrayEquals(new byte[]{9, 0, 4}, Arrays.copyOfRange(signed, data.length, data.length + 3));
        int withChallenge = CrcUtil.calculate(BleByteUtils.concatBytes(data, "CHALLENGE".getBytes()));
        // The first CRC covers the data followed by the challenge, and the second covers the data
        // alone.
        assertEquals(withChallenge, BleByteUtils.bytesToShort(signed[data.length + 3], signed[data.length + 4]));
        assertEquals(CrcUtil.calculate(data), BleByteUtils.bytesToShort(signed[data.length + 5], signed[data.length + 6]));

        HashMap<Integer, byte[]> parsed = BleStack.parseOriginalData(signed);
        // Parsing stops at tag 9, so only the data TLV comes back.
        assertEquals(1, parsed.size());
        assertArrayEquals(new byte[]{0, 7}, parsed.get(0x51));
    }

    @Test
    public void encryptedBlocksDecryptToTheSameFields() {
        byte[] plain = tlvs();
        byte[] by16 = BleStack.encryptBlock16(plain, "session-key", "aes-secret", 0);
        // The ciphertext has the same length as the input, and its bytes differ.
        assertEquals(plain.length, by16.length);
        assertTrue(!Arrays.equals(plain, by16));
        // Decrypting with the same session key and AES secret gives the fields back.
        HashMap<Integer, byte[]> fields = L2PacketCodec.decryptDataByKey(by16, "session-key", "aes-secret");
        assertArrayEquals(new byte[]{1}, fields.get(173));
        assertArrayEquals("0123456789".getBytes(), fields.get(8));

        long time = 1700000000L;
        // This variant is keyed by the transport key, the lock UUID and a time.
        byte[] by32 = BleStack.encryptBlock32(plain, "trans-key", "lock-uuid-0001", time);
        fields = L2PacketCodec.decryptDataByTime(by32, "lock-uuid-0001", time, "trans-key");
        assertArrayEquals(new byte[]{0, 0, 1, 2}, fields.get(3));
        assertArrayEquals("0123456789".getBytes(), fields.get(8));
        HashMap<Integer, byte[]> otherTime = L2PacketCodec.decryptDataByTime(by32, "lock-uuid-0001", time + 1, "trans-key");
        // Decrypting with a time one second later does not give the field back, so the time takes
        // part in the key.
        assertTrue(!Arrays.equals("0123456789".getBytes(), otherTime.get(8)));
    }
}
