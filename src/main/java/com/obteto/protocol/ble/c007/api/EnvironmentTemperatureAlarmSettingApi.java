/*
 * Sends the environment temperature alarm: an on/off flag plus a low and a high limit. Each limit
 * is stored in tenths of a degree as a 16-bit two's complement value and written high byte first
 * into bytes 9 to 12. The reply is checked by isNormalAck.
 */
package com.obteto.protocol.ble.c007.api;

public class EnvironmentTemperatureAlarmSettingApi extends BaseBleApiService {
    private boolean mSwitch;
    private int mLowTemp;
    private int mHighTemp;

    public EnvironmentTemperatureAlarmSettingApi(int serialNum, boolean switchStatus, float lowTemp, float highTemp) {
        super(serialNum);
        mSwitch = switchStatus;
        // The float is scaled by 10 and truncated toward zero, so 1.25 becomes 12.
        mLowTemp = (int) (lowTemp * 10);
        // Negative values are turned into their 16-bit two's complement form: -5.0 gives -50, and
        // 50 ^ 0xFFFF + 1 gives 0xFFCE.
        if (mLowTemp < 0) mLowTemp = (Math.abs(mLowTemp) ^ 0xffff) + 1;
        mHighTemp = (int) (highTemp * 10);
        if (mHighTemp < 0) mHighTemp = (Math.abs(mHighTemp) ^ 0xffff) + 1;
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        return isNormalAck(originData, received);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x01, 0x03, (byte) 0xb2, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mSwitch ? 1 : 0);
        // The shift puts the high byte first, so for 0xFFCE byte 9 gets 0xFF and byte 10 gets
        // 0xCE.
        bytes[9] = (byte) (mLowTemp >> 8);
        bytes[10] = (byte) mLowTemp;
        bytes[11] = (byte) (mHighTemp >> 8);
        bytes[12] = (byte) mHighTemp;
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
