/*
 * Builds the ten-byte motor test frame with a single on/off byte and expects an answer accepted by
 * isNormalAck.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * 电机测试
 * <p>
 * <pre>
 *     protocol:
 *          HEARD+SEQ+LEN+VER -1- +ID+TYPE+MAIN+MINOR+DATA +CHECK
 *          23-00  66-0009-01-   06-  04    0b-    01-    00   68-  3B
 *
 *          4-5-6-7:85-1-1C
 *
 * </pre>
 *
 */
public class MotorTestApi extends BaseBleApiService {

    private boolean mStatus;

    public MotorTestApi(int id, boolean mStatus) {
        super(id);
        this.mStatus = mStatus;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return isNormalAck(data, type);
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 3, 49, 0, 4, 4, 7, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // True is sent as 1 and false as 0, the reverse of the spin byte in PointerTestApi; index
        // 9 holds the check byte.
        bytes[8] = (byte) (mStatus ? 1 : 0);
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
