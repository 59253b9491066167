/*
 * Requests the device MAC address and turns the reply into a colon-separated hex string. A reply
 * matches only when it has at least 15 bytes and ByteHelper.calculateHigh gives 128, 1 and 17 for
 * bytes 5, 6 and 7; the 17 mirrors the 0x11 sent at index 7 of the request.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;
import com.obteto.protocol.ble.util.ByteHelper;

/**
 * 获取机器的Mac
 * <p>
 * <pre>
 *     protocol:
 *          HEARD+SEQ+LEN+VER -1- +ID+TYPE+MAIN+MINOR      CHECK
 *          23-00  43-000E-01 -   01-  02-    80-    01   -02- 0000-00-XX
 *
 *          4-5-6-7:85-1-1C
 *
 * </pre>
 *
 */
public class MacGetApi extends BaseBleApiService {

    public MacGetApi(int id) {
        super(id);
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return data.length >= 15 && 128 == ByteHelper.calculateHigh(data[5]) &&
                1 == ByteHelper.calculateHigh(data[6]) &&
                17 == ByteHelper.calculateHigh(data[7]);
    }

    @Override
    public String onSuccess(byte[] data) {
        // The address bytes start at index 8 of the reply, right after the three matched bytes.
        byte[] mac = ByteHelper.cutBytes(data, 8, 14);
        StringBuilder builder = new StringBuilder();
        // Every byte but the last is followed by a colon, so bytes 0A, 1B and FF give 0A:1B:FF,
        // with no trailing separator.
        for (int i = 0; i < mac.length; i++) {
            if (i != mac.length - 1) {
                // Bytes are appended as two-digit unsigned hex octets, so 0xFF becomes FF.
                builder.append(String.format("%02X", mac[i] & 0xFF)).append(":");
            } else {
                builder.append(String.format("%02X", mac[i] & 0xFF));
            }
        }
        return builder.toString();
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 3, 0x31, 0, 2, 0x01, 0x11, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte type) {
        return true;
    }
}
