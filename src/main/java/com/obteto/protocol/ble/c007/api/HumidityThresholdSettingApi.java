/*
 * Sends a humidity threshold made of two parts. The temperature is given in tenths of a degree as
 * a 16-bit two's complement value in bytes 8 and 9, and the percentage goes in byte 10. The reply
 * is checked by isNormalAck.
 */
package com.obteto.protocol.ble.c007.api;

public class HumidityThresholdSettingApi extends BaseBleApiService {

    private int mTemp;
    private int mPercent;

    public HumidityThresholdSettingApi(int serialNum, float temp, int percent) {
        super(serialNum);
        mTemp = (int) (temp * 10);
        // A temp of -5.0 becomes -50 and then 0xFFCE, which the status query decodes back to -5.0.
        if (mTemp < 0) mTemp = (Math.abs(mTemp) ^ 0xffff) + 1;
        mPercent = percent;
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        return isNormalAck(originData, received);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x06, 0x31, 0x00, 0x01, 0x16, 0x01, 0x00, 0x00, 0x00, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // The high byte goes first, into byte 8, and the low byte into byte 9.
        bytes[8] = (byte) (mTemp >> 8);
        bytes[9] = (byte) mTemp;
        bytes[10] = (byte) mPercent;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte success) {
        return true;
    }
}
