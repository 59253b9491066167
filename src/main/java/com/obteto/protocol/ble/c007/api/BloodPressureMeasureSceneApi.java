/*
 * Enters or leaves blood-pressure measuring: make() writes 1 or 0 at offset 8 of a ten-byte frame.
 * A reply of at least ten bytes matches when offsets 5 to 7, passed through
 * ByteHelper.calculateHigh, give 8, 5 and 13. onSuccess() returns true when the raw byte at offset
 * 8 is 0.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

/**
 * @description:  血压测量进入退出场景控制
 */
public class BloodPressureMeasureSceneApi extends BaseModelApiService<Boolean> {

    private boolean mIntoOrQuit;

    public BloodPressureMeasureSceneApi(int tag, boolean isInto) {
        super(tag);
        mIntoOrQuit = isInto;
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        if (bytes.length < 10) {
            return false;
        }
        int b1 = ByteHelper.calculateHigh(bytes[5]);
        int b2 = ByteHelper.calculateHigh(bytes[6]);
        int b3 = ByteHelper.calculateHigh(bytes[7]);
        return 8 == b1 && 5 == b2 && 13 == b3;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x06, 0x31, 0x00, 0x04, 0x05, (byte) 0x0D, 0x00, 0x00};
        // The length 10 - 6 = 4 replaces the 0x06 in the literal.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mIntoOrQuit ? 1 : 0);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public Boolean onSuccess(byte[] bytes) {
        return bytes[8] == 0;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
