/*
 * Builds the OLED test frame carrying a status value and a cycle value, and expects an answer
 * accepted by isNormalAck.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * OLED 测试
 * <p>
 * <pre>
 *     protocol:
 *          HEARD+SEQ+LEN+VER -1- +ID+TYPE+MAIN+MINOR+DATA +CHECK
 *          23-00  66-0009-01-   06-  04    08-    01-    01-00  69-  3B
 *
 *          4-5-6-7:85-1-1C
 *
 * </pre>
 *
 */
public class OLEDTestApi extends BaseBleApiService {

    private int mStatus;
    private int mCycle;

    public OLEDTestApi(int id, int mStatus, int mCycle) {
        super(id);
        this.mStatus = mStatus;
        this.mCycle = mCycle;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return isNormalAck(data, type);
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 3, 49, 0, 4, 4, 6, 0, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // The two values are cast to one byte each, at indices 8 and 9, so 256 would be sent as 0;
        // index 10 holds the check byte.
        bytes[8] = (byte) mStatus;
        bytes[9] = (byte) mCycle;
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
