/*
 * Formats bytes as signed decimals each followed by a comma, so {1, -2} gives "1,-2,".
 */
package com.smart.smartutils.untils;

public class ByteUtils {

    public static StringBuffer getByteToString(byte[] values) {
        StringBuffer buffer = new StringBuffer();
        for (byte value : values) {
            buffer.append(value + ",");
        }
        return buffer;
    }
}
