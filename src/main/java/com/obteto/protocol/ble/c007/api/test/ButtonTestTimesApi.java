/*
 * Asks for the press count of one button, identified by mId, and parses the reply into a Long. A
 * reply matches when it has at least 11 bytes and ByteHelper.calculateHigh gives 8, 4 and 9 for
 * bytes 5, 6 and 7; onSuccess then combines bytes 8 to 11.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseModelApiService;
import com.obteto.protocol.ble.util.ByteHelper;

/**
 * 测试按键的测量次数
 * <p>
 * <pre>
 *     protocol:
 *          HEARD+SEQ+LEN+VER -1- +ID+TYPE+MAIN+MINOR+DATA+CHECK
 *          3B-00 F0-000B-81- 0-00  06    04    09        64   00  3B
 *
 *          4-5-6-7:85-1-1C
 *
 * </pre>
 *
 */
public class ButtonTestTimesApi extends BaseModelApiService<Long> {

    private int mId;

    /**
     * The first argument is the tag handed to the superclass; the second is stored as the button
     * id.
     */
    public ButtonTestTimesApi(int id, int mId) {
        super(id);
        this.mId = mId;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        if (data.length < 11) return false;
        int main = ByteHelper.calculateHigh(data[5]);
        int minor = ByteHelper.calculateHigh(data[6]);
        int test = ByteHelper.calculateHigh(data[7]);
        return 8 == main && 4 == minor && 9 == test;
    }

    @Override
    public Long onSuccess(byte[] data) {
        long times = ByteHelper.calculateHigh(data[8], data[9], data[10], data[11]);
        return Long.valueOf(times + "");
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 3, 49, 0, 2, 4, 9, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // mId is cast to one byte, so only ids up to 255 survive.
        bytes[8] = (byte) mId;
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
