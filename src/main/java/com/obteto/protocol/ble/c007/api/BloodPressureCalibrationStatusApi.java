/*
 * Queries calibration status with a nine-byte frame and returns a Boolean. A reply of at least ten
 * bytes matches when offsets 5 to 7, passed through ByteHelper.calculateHigh, give 8, 5 and 11.
 * onSuccess() then returns true when offset 8 gives 0.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

/**
 * @description: 血压校准状态获取
 */
public class BloodPressureCalibrationStatusApi extends BaseModelApiService<Boolean> {

    public BloodPressureCalibrationStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        // Shorter replies are rejected before offsets 5 to 8 are read.
        if (bytes.length < 10) {
            return false;
        }
        int b1 = ByteHelper.calculateHigh(bytes[5]);
        int b2 = ByteHelper.calculateHigh(bytes[6]);
        int b3 = ByteHelper.calculateHigh(bytes[7]);
        return 8 == b1 && 5 == b2 && 11 == b3;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x06, 0x31, 0x00, 0x02, 0x05, 0x0B, 0x00};
        // The length 9 - 6 = 3 replaces the 0x06 in the literal.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public Boolean onSuccess(byte[] bytes) {
        int b1 = ByteHelper.calculateHigh(bytes[8]);
        return b1 == 0;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
