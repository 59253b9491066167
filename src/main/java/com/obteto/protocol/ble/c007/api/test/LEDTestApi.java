/*
 * Builds the LED test frame carrying an LED number, a status and a cycle value, one byte each, and
 * expects an answer accepted by isNormalAck.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * LED 灯测试
 * <p>
 * <pre>
 *     protocol:
 *          HEARD+SEQ+LEN+VER -1- +ID+TYPE+MAIN+MINOR+DATA +CHECK
 *          23-00  66-0009-01-   06-  04    0e-    02-    03   05-  3B
 *
 *          4-5-6-7:85-1-1C
 *
 * </pre>
 *
 */
public class LEDTestApi extends BaseBleApiService {

    private int mNumber;
    private int mStatus;
    private int mCycle;

    public LEDTestApi(int id, int mNumber, int mStatus, int mCycle) {
        super(id);
        this.mNumber = mNumber;
        this.mStatus = mStatus;
        this.mCycle = mCycle;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return isNormalAck(data, type);
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 3, 49, 0, 4, 4, 5, 0, 0, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // All three values are cast to byte, so only their low eight bits go out: a cycle of 300
        // becomes 0x2C. Index 11 is the check byte, written after the data bytes so that it covers
        // them.
        bytes[8] = (byte) mNumber;
        bytes[9] = (byte) mStatus;
        bytes[10] = (byte) mCycle;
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
