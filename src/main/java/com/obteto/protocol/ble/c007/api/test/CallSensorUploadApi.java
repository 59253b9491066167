/*
 * Builds the frame that switches sensor data upload for a given sensor type, and listens on its
 * own notification channel for frames whose bytes 5, 6 and 7 read 1, 240 and 1 through
 * ByteHelper.calculateHigh.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;
import com.obteto.protocol.ble.util.ByteHelper;

/**
 * 测量传感器主动上传数据
 * <pre>
 *     protocol:
 *          HEARD+SEQ+LEN+VER -1+ID+TYPE+MAIN+MINOR+MODE  +CHECK
 *          23-00  40-000E-00 -01-01 -02- 02-    04-    01-    02    01-  02
 *
 *          4-5-6-7:85-1-1C
 *
 * </pre>
 *
 */
public class CallSensorUploadApi extends BaseBleApiService {

    private int mType;
    private boolean mStart;

    public CallSensorUploadApi(int id, int type, boolean start) {
        super(id);
        mType = type;
        mStart = start;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        // Frames of eight bytes or fewer are rejected before bytes 5 to 7 are read.
        if (data.length <= 7) return false;
        int main = ByteHelper.calculateHigh(data[5]);
        int minor = ByteHelper.calculateHigh(data[6]);
        int test = ByteHelper.calculateHigh(data[7]);
        return 1 == main && 240 == minor && 1 == test;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 6, 49, 0, 4, 5, 1, 0, 0, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mType >> 8);
        bytes[9] = (byte) mType;
        // The flag is inverted on the wire: true sends 0 and false sends 1. The type fills indices
        // 8 and 9 high byte first, so type 0x0201 gives 02 01.
        bytes[10] = (byte) (mStart ? 0 : 1);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public String callbackChannel() {
        return "0000a802-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public boolean success(byte[] data, byte type) {
        return true;
    }
}
