/*
 * Sends a sport target as a two-byte value. It requires the acknowledgement to carry this
 * request's tag before the exchange ends, and requires a zero status byte for the result to count
 * as success.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * 设置运动目标
 */
public class SportAimsSettingApi extends BaseBleApiService {

    private int mAims;

    public SportAimsSettingApi(int tag, int aims) {
        super(tag);
        this.mAims = aims;
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        // Byte 4 must echo the tag that make() placed there, so acknowledgements for other
        // requests are ignored.
        return isNormalAck(bytes, tag) && bytes[4] == tag;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] bytes, byte tag) {
        // Unlike callback, this also requires byte 5 to be zero; a normal acknowledgement with any
        // other value there fails.
        return  isNormalAck(bytes, tag) && bytes[5] == 0x00;
    }

    @Override
    public byte[] make() {
        byte[] event_setting = {
                0x23,
                0x01,
                0x05, //len
                (byte) 0x31,
                0x00,
                0x01,
                0x10,
                0x02,
                0x00, //目标 hi
                0x00, //目标 low
                0x00,
        };
        event_setting[2] = (byte) makeProtocolLength(event_setting);
        event_setting[4] = (byte) mTag;
        // High byte first: a target of 10000 (0x2710) is written as 0x27 then 0x10, and values
        // above 65535 lose their upper bits.
        event_setting[8] = (byte) (mAims >> 8);
        event_setting[9] = (byte) mAims;

        event_setting[event_setting.length - 1] = (byte) makeProtocolCheck(event_setting);
        return event_setting;
    }
}
