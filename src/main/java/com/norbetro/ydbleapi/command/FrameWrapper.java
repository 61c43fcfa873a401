package com.norbetro.ydbleapi.command;

/**
 * The L1 frame around an L2 packet: [0xAB][flags][length hi][length lo][crc hi][crc lo][seq hi]
 * [seq lo][L2 bytes]; BleWriter reads a frame's sequence id from bytes 6 and 7. Flag bit 0 marks
 * an ack frame, bit 1 asks the other side for an ack. The CRC is CrcUtil over the L2 bytes.
 */
public class FrameWrapper {

    public static final int HEAD = 0xAB;
    private static final int HEADER_LENGTH = 8;
    private static int nextSeq;

    /** Frames an L2 packet with the next sequence number and asks for an ack. */
    public static byte[] wrap(byte[] l2) {
        nextSeq = (nextSeq + 1) & 0xFFFF;
        return frame(0x02, nextSeq, l2);
    }

    /** An ack frame for the frame numbered seq; needAck asks for an ack in turn. */
    public static byte[] wrapFlag(int seq, boolean needAck) {
        return frame(needAck ? 0x03 : 0x01, seq, new byte[0]);
    }

    private static byte[] frame(int flags, int seq, byte[] l2) {
        byte[] out = new byte[HEADER_LENGTH + l2.length];
        out[0] = (byte) HEAD;
        out[1] = (byte) flags;
        System.arraycopy(BleByteUtils.shortToBytes(l2.length), 0, out, 2, 2);
        System.arraycopy(BleByteUtils.shortToBytes(CrcUtil.calculate(l2)), 0, out, 4, 2);
        System.arraycopy(BleByteUtils.shortToBytes(seq), 0, out, 6, 2);
        System.arraycopy(l2, 0, out, HEADER_LENGTH, l2.length);
        return out;
    }

    /**
     * Reads the frame at the start of data: null while it is incomplete or does not start with
     * 0xAB. An ack frame gives msgType 1, any other msgType 2 with the L2 bytes in extraData and
     * the whole frame in payload; flags is 3 when the CRC does not match.
     */
    public static BleMessage parse(byte[] data) {
        if (data == null || data.length < HEADER_LENGTH || (data[0] & 0xFF) != HEAD) {
            return null;
        }
        int length = BleByteUtils.bytesToShort(data[2], data[3]);
        if (data.length < HEADER_LENGTH + length) {
            return null;
        }
        BleCommand message = new BleCommand(BleByteUtils.bytesToShort(data[6], data[7]));
        message.msgType = (data[1] & 0x01) != 0 ? 1 : 2;
        message.extraData = new byte[length];
        System.arraycopy(data, HEADER_LENGTH, message.extraData, 0, length);
        message.payload = new byte[HEADER_LENGTH + length];
        System.arraycopy(data, 0, message.payload, 0, message.payload.length);
        int crc = BleByteUtils.bytesToShort(data[4], data[5]);
        message.flags = crc == CrcUtil.calculate(message.extraData) ? data[1] & 0x02 : 3;
        return message;
    }
}
