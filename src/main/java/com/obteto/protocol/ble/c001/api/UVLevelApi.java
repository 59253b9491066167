/*
 * Requests a UV reading, recognises the reply by bytes 1 to 4, and turns the two-byte value at
 * bytes 12 and 13 into a whole-number level through calculateUv.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class UVLevelApi extends BaseBleApiService {

    public UVLevelApi(int channel) {
        super(channel);
    }

    byte[] mNormalBytes, mUvBytes;

    @Override
    public boolean callback(byte[] data, byte source) {
        int length = data.length;
        if (length < 5) {
            return false;
        }
        // Unlike the other commands, matching starts at byte 1, and byte 4 must also be 0x02.
        int frame = ByteHelper.calculateHigh(data[1]);
        int func1 = ByteHelper.calculateHigh(data[2]);
        int func2 = ByteHelper.calculateHigh(data[3]);
        int length2 = ByteHelper.calculateHigh(data[4]);
        return 0x0c == frame && 0x02 == func1 && 0x1a == func2 && 0x02 == length2;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] sends = {0x24, 0x04, 0x02, 0x0a, 0x02, 0x01, 0x00};
        sends[1] = (byte) makeProtocolLength(sends);
        sends[sends.length - 1] = (byte) makeProtocolCheck(sends);
        return sends;
    }

    @Override
    public boolean success(byte[] data, byte source) {
        return true;
    }

    @Override
    public String onSuccess(byte[] data) {
        // calculateUv may return a half step, and the int cast drops it: raw 1234 gives 12.5 and
        // is reported as 12.
        int value = ByteHelper.calculateLow(data[12], data[13]);
        float uv = calculateUv(value);
        return String.valueOf((int) uv);
    }

    // Rounds the raw reading (hundredths) to half steps, capped at 15
    public float calculateUv(int temp) {
        float result = 0;
        // temp / 100 is integer division, so only whole units reach the float. For 1285, key is
        // 85, giving 12 + 1 = 13; for 1629, key is 29, giving 16, which the cap lowers to 15.
        int key = temp % 100;
        if (key < 30) {
            result = (temp / 100);
        } else if (key <= 80) {
            result = (temp / 100) + 0.5f;
        } else if (key <= 99) {
            result = (temp / 100) + 1f;
        }
        result = (result < 15) ? result : 15;
        return result;
    }

}
