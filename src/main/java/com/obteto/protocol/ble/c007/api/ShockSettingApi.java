/*
 * Builds one frame that carries five vibration settings and finishes on a normal acknowledgement.
 * The constructor stores the settings, and make() writes the length and tag, copies the settings
 * into indexes 8–12 and computes the check byte last. callback() relies only on isNormalAck and
 * does no length check of its own.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * 震动设置信息
 */
public class ShockSettingApi extends BaseBleApiService {

    /**
     * Each int setting is cut to its low byte when written, so 256 would be sent as 0x00.
     */
    private int mInComing;

    private int mMessage;

    private int mAlarm;

    private int mLongSit;

    private int mSportAims;

    public ShockSettingApi(int tag, int inComing, int message, int alarm, int longSit, int sportAims) {
        super(tag);
        this.mInComing = inComing;
        this.mMessage = message;
        this.mAlarm = alarm;
        this.mLongSit = longSit;
        this.mSportAims = sportAims;
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        return isNormalAck(bytes, tag);
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] bytes, byte tag) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] ancs_setting = {
                0x23,
                0x01,
                0x08,
                (byte) 0x31,
                0x00,
                0x01,
                0x03,
                0x71,
                0x00,//电话
                0x00,//信息
                0x00,//闹钟
                0x00,//坐立提醒
                0x00,
                0x00,
        };
        ancs_setting[2] = (byte) makeProtocolLength(ancs_setting);
        ancs_setting[4] = (byte) mTag;
        ancs_setting[8] = (byte) mInComing;
        ancs_setting[9] = (byte) mMessage;
        ancs_setting[10] = (byte) mAlarm;
        ancs_setting[11] = (byte) mLongSit;
        // Index 12 holds the fifth setting, and index 13, the last, is kept for the check byte.
        ancs_setting[12] = (byte) mSportAims;
        ancs_setting[ancs_setting.length - 1] = (byte) makeProtocolCheck(ancs_setting);
        return ancs_setting;
    }
}
