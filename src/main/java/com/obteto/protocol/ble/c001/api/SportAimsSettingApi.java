/*
 * Sends a goal value as a four-byte field and treats a reply as its answer when bytes 2 to 5 read
 * 0x02, 0x0a, 0x01, 0x2a. success accepts every matched reply without looking at it.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class SportAimsSettingApi extends BaseBleApiService {

    private int mAims;

    public SportAimsSettingApi(int channel, int aims) {
        super(channel);
        mAims = aims;
    }

    @Override
    public boolean callback(byte[] data, byte source) {
        int length = data.length;
        if (length < 6) {
            return false;
        }
        int frame = ByteHelper.calculateHigh(data[2]);
        int func1 = ByteHelper.calculateHigh(data[3]);
        int func2 = ByteHelper.calculateHigh(data[4]);
        int value = ByteHelper.calculateHigh(data[5]);
        return 0x02 == frame && 0x0a == func1 && 0x01 == func2 && 0x2a == value;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public byte[] make() {
        // The frame is eleven bytes: bytes 6 to 9 hold the goal and the last byte the check.
        byte[] sends = {0x24, 0x08, 0x02, 0x0a, 0x01, 0x29, 0x00, 0x00, 0x00, 0x00, 0x00};
        sends[1] = (byte) makeProtocolLength(sends);
        // The goal goes out low byte first, so 10000 (0x2710) gives 0x10, 0x27, 0x00, 0x00 at
        // bytes 6 to 9.
        sends[6] = (byte) mAims;
        sends[7] = (byte) (mAims >> 8);
        sends[8] = (byte) (mAims >> 16);
        sends[9] = (byte) (mAims >> 24);
        // The check is computed after the goal bytes are written, so the array it receives already
        // holds the goal.
        sends[sends.length - 1] = (byte) makeProtocolCheck(sends);
        return sends;
    }

    @Override
    public boolean success(byte[] data, byte source) {
        return true;
    }

}
