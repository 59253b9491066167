/*
 * Sends four special-event reminder values in one frame and finishes on a normal acknowledgement.
 * The constructor stores the values. make() writes the length and tag, places the values at
 * indexes 8–11 and computes the check byte last. callback() relies only on isNormalAck.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * 特殊事件提醒设置
 */

public class SpecialEventApi extends BaseBleApiService {

    /**
     * Each of the four values is cut to its low byte when written, so 300 would be sent as 0x2C.
     */
    private int mShackTime;

    private int mShackStr;

    private int mFlashTime;

    private int mFlashFre;

    public SpecialEventApi(int tag, int shackTime, int shackStr, int flashTime, int flashFre) {
        super(tag);
        this.mShackTime = shackTime;
        this.mShackStr = shackStr;
        this.mFlashTime = flashTime;
        this.mFlashFre = flashFre;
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
        byte[] event_setting = {
                0x23,
                0x01,
                0x04,
                (byte) 0x31,
                0x00,
                0x04,
                0x03,
                (byte) 0xA1,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
        };
        event_setting[2] = (byte) makeProtocolLength(event_setting);
        event_setting[4] = (byte) mTag;
        event_setting[8] = (byte) mShackTime;
        event_setting[9] = (byte) mShackStr;
        event_setting[10] = (byte) mFlashTime;
        // Index 12 stays free for the check byte written on the next line.
        event_setting[11] = (byte) mFlashFre;
        event_setting[event_setting.length - 1] = (byte) makeProtocolCheck(event_setting);
        return event_setting;
    }
}
