/*
 * Builds a 15-byte frame that sets one alarm's position, BCD hour and minute, repeat byte and
 * on/off flag, without snooze fields. Its reply checks are stricter than a plain ack: callback
 * also needs the tag echoed, and success needs a zero status byte.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;

public class AlarmSettingApi extends BaseBleApiService {

    /**
     * 闹钟下标
     */
    private int mPosition;
    /**
     * 闹钟响起时间 单位：分钟数
     */
    private int mAlarmTime;
    /**
     * 是否开启闹钟
     * true 开启
     * false 关闭
     */
    private boolean mIsOpen;
    /**
     * 重复天数
     */
    private int mRepeatTime;


    public AlarmSettingApi(int tag, int position, int alarmTime, boolean isOpen, int repeatTime) {
        super(tag);
        this.mPosition = position;
        this.mAlarmTime = alarmTime;
        this.mIsOpen = isOpen;
        this.mRepeatTime = repeatTime;

    }

    @Override
    public boolean callback(byte[] src, byte tag) {
        // Besides the normal ack, byte 4 of the reply must equal the tag, which make writes into
        // byte 4 of the request.
        return isNormalAck(src, tag) && src[4] == tag;
    }

    @Override
    public boolean success(byte[] src, byte tag) {
        // Byte 5 of the reply must be zero for success.
        return isNormalAck(src, tag) && src[5] == 0;
    }

    @Override
    public byte[] make() {
        byte[] src = new byte[]{0x23, 0x01, 0x08, 0x31, 0x00, 0x01, 0x01, 0x0A, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        src[2] = (byte)  makeProtocolLength(src);
        src[4] = (byte) mTag;
        src[8] = (byte) mPosition;
        // An alarmTime of 450 minutes gives hour 7 and minute 30, each sent as BCD from its
        // decimal text.
        int hour = mAlarmTime / 60;
        int minute = mAlarmTime % 60;
        byte[] time = BCDHelper.str2Bcd(String.valueOf(hour));
        byte[] time2 = BCDHelper.str2Bcd(String.valueOf(minute));
        src[9] = time[0];
        src[10] = time2[0];
        src[11] = (byte) mRepeatTime;
        src[12] = (byte) (mIsOpen ? 0x01 : 0x00);
        src[src.length - 1] = makeProtocolCheck(src);
        return src;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
