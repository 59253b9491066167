/*
 * Sends an on/off switch for the run function and finishes on a normal acknowledgement. make()
 * fills the length, tag, switch byte and check byte into a fixed 10-byte template. callback()
 * drops frames under 7 bytes before it calls isNormalAck.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * 设置跑步功能开关
 */

public class RunSceneApi extends BaseBleApiService {

    private boolean mStatus;

    public RunSceneApi(int tag, boolean status) {
        super(tag);
        this.mStatus = status;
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
                0x04,
                0x12,
                (byte) 0x01,
                0x00,
                0x00,
        };
        event_setting[2] = (byte) makeProtocolLength(event_setting);
        event_setting[4] = (byte) mTag;
        // true is sent as 0x01 at index 8, false as 0x00.
        event_setting[8] = (byte) (mStatus ? 0x01 : 0x00);
        // Computed after every other byte is set, so the switch value is covered by the check.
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
