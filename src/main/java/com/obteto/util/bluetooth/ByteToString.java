package com.obteto.util.bluetooth;

/**
 * Bytes as upper-case hex text, for the scan filter, the cached advertising data and the log.
 */
public class ByteToString {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * "0201060EFF..."; an empty string for null.
     */
    public static String byteToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * "02 01 06 0E FF ...", for reading in the log.
     */
    public static String byteToStringFormat(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return builder.toString();
    }
}
