/*
 * Builds the twelve-byte frame that starts an MCU update, carrying the tag and three version
 * numbers, and treats any reply that checkFlow accepts as its own; success always returns true and
 * answer returns false.
 */
package com.obteto.protocol.ble.c007.api.ota;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * MCU更新
 * <pre>
 *     protocol:
 *          HEARD+SEQUENCE+LEN       +VERSION  +ID    +TYPE   +MAIN  +MINOR  +TEST  +CHECK
 *          23    -00 01-   -00 07-  -00    -    -02-    -6B-    -02-   -02-   -01-   -49-
 * </pre>
 *
 */
public class McuUpdateApi extends BaseBleApiService {

    private final int mMain;
    private final int mMinor;
    private final int mTest;

    public McuUpdateApi(int id, int main, int minor, int test) {
        super(id);
        mMain = main;
        mMinor = minor;
        mTest = test;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return checkFlow(data);
    }

    @Override
    public byte[] make() {
        // Only index 2, index 4, indices 8 to 10 and the last byte are overwritten below; the
        // check byte is written last so that makeProtocolCheck sees the finished frame.
        byte[] bytes = new byte[]{35, 1, 3, 49, 0, 4, 6, 5, 0, 0, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) mMain;
        bytes[9] = (byte) mMinor;
        bytes[10] = (byte) mTest;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public boolean success(byte[] data, byte type) {
        return true;
    }
}
