/*
 * Sends a blood-pressure calibration: a one-byte start value plus high and low pressures of two
 * bytes each, in a fourteen-byte frame. Any reply of at least seven bytes is taken as success.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * @description: 血压校准设置
 */
public class BloodPressureCalibrationSettingApi extends BaseBleApiService {

    private int mStart;

    private int mHighP;

    private int mLowP;

    public BloodPressureCalibrationSettingApi(int tag, int start, int highP, int lowP) {
        super(tag);
        mStart = start;
        mHighP = highP;
        mLowP = lowP;
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        return isNormalAck(bytes, code);
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x06, 0x31, 0x00, 0x04, 0x05, (byte) 0x0C, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        // The length 14 - 6 = 8 replaces the 0x06 in the literal.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) mStart;
        // Values are written big-endian: 300 gives 0x01 then 0x2C, and only the low 16 bits are
        // kept.
        bytes[9] = (byte) (mHighP >> 8);
        bytes[10] = (byte) (mHighP);
        bytes[11] = (byte) (mLowP >> 8);
        bytes[12] = (byte) (mLowP);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return false;
    }

}
