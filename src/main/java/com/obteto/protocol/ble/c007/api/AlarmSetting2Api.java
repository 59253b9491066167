/*
 * Builds a 17-byte frame that sets one alarm. The frame carries the alarm position, the hour and
 * minute in BCD taken from a minutes-of-day value, the repeat byte, the on/off flag, the snooze
 * switch and the snooze duration. A normal ack is taken as the reply, and answer and success
 * always return true.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;

public class AlarmSetting2Api extends BaseBleApiService {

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
    /**
     * 贪睡开关
     * true 开启
     * false 关闭
     */
    private boolean mSnoozeSwitch;
    /**
     * 贪睡时长 单位：分钟
     */
    private int mSnoozeDuration;


    public AlarmSetting2Api(int tag, int position, int alarmTime, boolean isOpen, int repeatTime, boolean snoozeSwitch, int snoozeDuration) {
        super(tag);
        this.mPosition = position;
        this.mAlarmTime = alarmTime;
        this.mIsOpen = isOpen;
        this.mRepeatTime = repeatTime;
        this.mSnoozeSwitch = snoozeSwitch;
        this.mSnoozeDuration = snoozeDuration;
    }

    @Override
    public boolean callback(byte[] src, byte tag) {
        return isNormalAck(src, tag);
    }

    @Override
    public byte[] make() {
        byte[] src = new byte[]{0x23, 0x01, 0x08, 0x31, 0x00, 0x01, 0x01, 0x0B, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        src[2] = (byte)  makeProtocolLength(src);
        src[4] = (byte) mTag;
        // Position, repeat and snooze duration are cast to a byte, so only their low 8 bits are
        // sent.
        src[8] = (byte) mPosition;
        // Minutes of day are split into hour and minute: 450 gives 7 and 30. Each value is turned
        // into BCD from its decimal text, and only the first byte of each result is used.
        int hour = mAlarmTime / 60;
        int minute = mAlarmTime % 60;
        byte[] time = BCDHelper.str2Bcd(String.valueOf(hour));
        byte[] time2 = BCDHelper.str2Bcd(String.valueOf(minute));
        // 小时bcd
        src[9] = time[0];
        //分钟bcd
        src[10] = time2[0];
        //重复天数
        src[11] = (byte) mRepeatTime;
        //闹钟开关
        src[12] = (byte) (mIsOpen ? 0x01 : 0x00);
        //贪睡开关
        src[13] = (byte) (mSnoozeSwitch ? 0x01 : 0x00);
        //贪睡时长
        src[14] = (byte) mSnoozeDuration;
        // Byte 15, which AlarmStatus2Api reads back as alarmLevel, stays zero here, and the check
        // byte is written last.
        src[src.length - 1] = makeProtocolCheck(src);
        return src;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] src, byte tag) {
        return true;
    }
}
