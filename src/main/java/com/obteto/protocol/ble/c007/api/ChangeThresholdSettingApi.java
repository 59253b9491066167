/*
 * Sends a count at offset 8 of a ten-byte frame. Any reply of at least seven bytes is accepted and
 * success() always returns true.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * @description: 改变阈值设置
 */
public class ChangeThresholdSettingApi extends BaseBleApiService {

    private int mTimes;

    public ChangeThresholdSettingApi(int tag, int times) {
        super(tag);
        mTimes = times;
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
        byte[] bytes = new byte[]{0x23, 0x01, 0x04, 0x31, 0x00, 0x01, 0x16, 0x02, 0x00, 0x00};
        // The length is 10 - 6 = 4, equal to the literal.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Only the low eight bits survive: 300 becomes 44.
        bytes[8] = (byte) mTimes;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
