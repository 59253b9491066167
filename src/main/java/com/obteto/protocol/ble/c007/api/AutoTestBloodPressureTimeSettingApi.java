/*
 * Encodes an automatic blood-pressure measuring window, with start and end hour and minute plus an
 * on/off flag, into a fourteen-byte frame. Any reply of at least seven bytes is accepted and
 * success() always returns true, so no reply content is inspected.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;

/**
 * @description: 自动测量血压时间记录设置
 */
public class AutoTestBloodPressureTimeSettingApi extends BaseBleApiService {

    private int mStartHour;

    private int mEndHour;

    private int mStartMinute;

    private int mEndMinute;

    private boolean mSwitch;

    public AutoTestBloodPressureTimeSettingApi(int tag, int startHour, int startMinute, int endHour, int endMinute, boolean isOpen) {
        super(tag);
        mStartHour = startHour;
        mStartMinute = startMinute;
        mEndHour = endHour;
        mEndMinute = endMinute;
        mSwitch = isOpen;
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
        byte[] bytes = new byte[]{0x23, 0x01, 0x08, 0x31, 0x00, 0x01, 0x05, (byte) 0x0E, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        // The length is 14 - 6 = 8, which matches the literal already at offset 2.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Bytes 8 to 11 follow the constructor's order: start hour, start minute, end hour, end
        // minute. Each is the first byte of BCDHelper.str2Bcd applied to the value's decimal
        // string.
        bytes[8] = BCDHelper.str2Bcd(String.valueOf(mStartHour))[0];
        bytes[9] = BCDHelper.str2Bcd(String.valueOf(mStartMinute))[0];
        bytes[10] = BCDHelper.str2Bcd(String.valueOf(mEndHour))[0];
        bytes[11] = BCDHelper.str2Bcd(String.valueOf(mEndMinute))[0];
        bytes[12] = (byte) (mSwitch ? 1 : 0);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
