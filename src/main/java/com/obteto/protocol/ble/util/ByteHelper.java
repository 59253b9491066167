package com.obteto.protocol.ble.util;

/**
 * Reads unsigned numbers out of frame bytes and cuts frames.
 */
public class ByteHelper {

    /**
     * The bytes as one unsigned number, the first byte highest (big-endian); one byte gives 0..255.
     */
    public static int calculateHigh(byte... bytes) {
        int value = 0;
        for (byte b : bytes) {
            // Bytes {0x01, 0x02} give 258. Four bytes with a first byte of 0x80 or more give a
            // negative int; with more than four, the leading bytes are shifted out.
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * The bytes as one unsigned number, the first byte lowest (little-endian).
     */
    public static int calculateLow(byte... bytes) {
        int value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            // Bytes {0x01, 0x02} give 0x0201 = 513.
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * The bytes from start up to end, end not included.
     */
    public static byte[] cutBytes(byte[] bytes, int start, int end) {
        // An end before start throws NegativeArraySizeException.
        byte[] result = new byte[end - start];
        System.arraycopy(bytes, start, result, 0, end - start);
        return result;
    }
}
