/*
 * Sets a measuring time, with hour and minute plus an on/off flag, in a twelve-byte frame. Any
 * reply of at least seven bytes is accepted and success() always returns true.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;

/**
 * @description: 血压测量时间记录设置
 */
public class BloodPressureMeasureTimeSettingApi extends BaseBleApiService {

    private boolean mSwitch;

    private int mHour;

    private int mMinute;

    public BloodPressureMeasureTimeSettingApi(int tag, boolean isOpen, int hour, int minute) {
        super(tag);
        mSwitch = isOpen;
        mHour = hour;
        mMinute = minute;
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
        byte[] bytes = new byte[]{0x23, 0x01, 0x06, 0x31, 0x00, 0x01, 0x05, (byte) 0x0E, 0x00, 0x00, 0x00, 0x00};
        // The length is 12 - 6 = 6, equal to the literal.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Hour and minute each become the first byte of BCDHelper.str2Bcd applied to their decimal
        // string. The flag follows at offset 10, and the checksum at offset 11.
        bytes[8] = BCDHelper.str2Bcd(String.valueOf(mHour))[0];
        bytes[9] = BCDHelper.str2Bcd(String.valueOf(mMinute))[0];
        bytes[10] = (byte) (mSwitch ? 1 : 0);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
