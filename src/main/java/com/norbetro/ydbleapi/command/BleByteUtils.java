/*
 * Static helpers that convert between ints, byte arrays and hex text, big-endian wherever more
 * than one byte is involved. The hex readers take characters two at a time and ignore a trailing
 * odd one.
 */
package com.norbetro.ydbleapi.command;

public class BleByteUtils {

    /**
     * 将两个字节值组合为一个短整型
     */
    public static int bytesToShort(int high, int low) {
        // Masking each part first stops a negative value from sign-extending: bytesToShort(0x12,
        // 0x34) gives 0x1234 (4660), and a high value of -1 counts as 0xFF.
        return ((high & 0xFF) << 8) + (low & 0xFF);
    }

    /**
     * 将整数转换为单字节
     */
    public static byte[] intToByte(int value) {
        // Keeps only the low eight bits, so 300 becomes 0x2C.
        return new byte[]{(byte) value};
    }

    /**
     * 将整数转换为4字节（大端序）
     */
    public static byte[] intToBytes4(int value) {
        return new byte[]{
                (byte) (value >> 24),
                (byte) (value >> 16),
                (byte) (value >> 8),
                (byte) (value)
        };
    }

    /**
     * 将字节数组转换为字符串
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) return null;
        return new String(bytes);
    }

    /**
     * 将整数转换为2字节（大端序）
     */
    public static byte[] shortToBytes(int value) {
        return new byte[]{
                (byte) (value >> 8),
                (byte) value
        };
    }

    /**
     * 将字节数组转换为十六进制字符串（带空格分隔）
     */
    public static String bytesToSpacedHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex).append(" ");
        }
        // Each byte becomes two digits plus a space, and trim drops the last space, so {0x0A,
        // 0xFF} gives "0A FF"; null or empty input gives "".
        return sb.toString().toUpperCase().trim();
    }

    /**
     * 将字节数组转换为大写十六进制字符串（无空格）
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        // Same digits with no separators: {0x0A, 0xFF} gives "0AFF", but null gives null rather
        // than "".
        return sb.toString();
    }

    /**
     * 将4字节数组转换为整数
     */
    public static int bytesToInt(byte[] bytes) {
        // Reads exactly bytes 0 to 3, so the array must hold at least four; {0x00, 0x00, 0x01,
        // 0x02} gives 258.
        return ((bytes[0] & 0xFF) << 24)
                + ((bytes[1] & 0xFF) << 16)
                + ((bytes[2] & 0xFF) << 8)
                + (bytes[3] & 0xFF);
    }

    /**
     * 将十六进制字符串转换为字节数组
     */
    public static byte[] hexToBytes(String value) {
        // Expects uppercase digits, because the lookup string holds only 0-9 and A-F; "0AFF" gives
        // {0x0A, 0xFF}.
        int len = value.length() / 2;
        byte[] result = new byte[len];
        char[] hexChars = value.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) ((hexDigitValue(hexChars[pos]) << 4) | hexDigitValue(hexChars[pos + 1]));
        }
        return result;
    }

    private static byte hexDigitValue(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 从十六进制字符串中解析字节数组
     */
    public static byte[] parseHexBytes(String hex) {
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            // Integer.valueOf with radix 16 accepts either case and throws NumberFormatException
            // on a non-hex pair; "ff" gives 255, which byteValue stores as 0xFF.
            bytes[i] = Integer.valueOf(hex.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        return bytes;
    }

    public static byte[] concatBytes(byte[]... arrays) {
        int totalLen = 0;
        // The first pass sums the lengths so the result is allocated once; a null element throws
        // NullPointerException, and no arguments give an empty array.
        for (int i = 0; i < arrays.length; i++) {
            totalLen += arrays[i].length;
        }
        byte[] result = new byte[totalLen];
        int copied = 0;
        for (int i = 0; i < arrays.length; i++) {
            byte[] arr = arrays[i];
            int len = arr.length;
            if (len != 0) {
                System.arraycopy(arr, 0, result, copied, len);
                copied += len;
            }
        }
        return result;
    }

    public static byte[] spacedHexToBytes(String str) {
        if (str == null || str.equals("")) return null;
        // Uppercasing first lets lowercase input through the uppercase-only lookup, and removing
        // spaces accepts the output of bytesToSpacedHex: "0a ff" gives {0x0A, 0xFF}.
        String halfStr = str.toUpperCase().replace(" ", "");
        int len = halfStr.length() / 2;
        char[] chars = halfStr.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            bytes[i] = (byte) ((hexDigitValueUpper(chars[pos]) << 4) | hexDigitValueUpper(chars[pos + 1]));
        }
        return bytes;
    }

    private static byte hexDigitValueUpper(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
}
