/*
 * Reads the current sport target from the device. make() sends a fixed request carrying the tag.
 * callback() accepts the first frame longer than 7 bytes whose bytes 5–7 are 0x08, 0x10 and 0x02.
 * onSuccess returns the two-byte value in bytes 8 and 9 as an Integer.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

/**
 * 读取运动目标
 */

public class SportAimsStatusApi extends BaseModelApiService<Integer> {

    public SportAimsStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        // Frames of 7 bytes or fewer are dropped before bytes 5–7 are read.
        if (bytes.length <= 7) {
            return false;
        }

        final int mType = ByteHelper.calculateHigh(bytes[5]);
        final int mProtocol = ByteHelper.calculateHigh(bytes[6]);
        final int mKey = ByteHelper.calculateHigh(bytes[7]);

        return 0x08 == mType && 0x10 == mProtocol && 0x02 == mKey;
    }

    @Override
    public byte[] make() {
        byte[] event_setting = {
                0x23,
                0x01,
                0x03,
                (byte) 0x31,
                0x00,
                0x02,
                0x10,
                0x02,
                0x00,
        };
        // The length byte is not recalculated here; it keeps its template value 0x03.
        event_setting[4] = (byte) mTag;
        event_setting[event_setting.length - 1] = (byte) makeProtocolCheck(event_setting);
        return event_setting;
    }

    @Override
    public Integer onSuccess(byte[] bytes) {
        return ByteHelper.calculateHigh(bytes[8], bytes[9]);
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] bytes, byte tag) {
        return true;
    }
}
