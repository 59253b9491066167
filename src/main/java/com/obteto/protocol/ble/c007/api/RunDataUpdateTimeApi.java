/*
 * Builds a frame that sends a run duration to the device and finishes on a normal acknowledgement.
 * make() writes the length, tag, duration and check bytes into a fixed template. callback() drops
 * frames shorter than 7 bytes and then relies on isNormalAck.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * 更新跑步数据
 */

public class RunDataUpdateTimeApi extends BaseBleApiService {

    /**
     * Only the low 16 bits of this value reach the frame, as two bytes.
     */
    private int mTime;

    public RunDataUpdateTimeApi(int tag, int time) {
        super(tag);
        this.mTime = time;
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        if (bytes.length < 7)
            return false;

        return isNormalAck(bytes, tag);
    }

    @Override
    public byte[] make() {
        byte[] event_setting = {
                0x23,
                0x01,
                0x04,
                (byte) 0x31,
                0x00,
                0x02,
                0x12,
                0x02,
                0x00, // 运动时长
                0x00,
                0x00,
        };
        event_setting[2] = (byte) makeProtocolLength(event_setting);
        event_setting[4] = (byte) mTag;
        // High byte first: a time of 300 (0x012C) puts 0x01 at index 8 and 0x2C at index 9.
        event_setting[8] = (byte) (mTime >> 8);
        event_setting[9] = (byte) mTime;
        // The check byte is computed last, once every other byte is filled, so it covers the final
        // content.
        event_setting[event_setting.length - 1] = (byte) makeProtocolCheck(event_setting);
        return event_setting;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] bytes, byte tag) {
        return true;
    }
}
