/*
 * Switches the long-sit reminder on or off with a ten-byte command, putting 1 or 0 at byte 8. A
 * reply is claimed when it is a normal acknowledgement echoing the tag in byte 4, and it succeeds
 * when status byte 5 is zero.
 */
package com.obteto.protocol.ble.c007.api;

public class LongSitSwitchSettingApi extends BaseBleApiService {
    private boolean mOpen;

    public LongSitSwitchSettingApi(int tag, boolean open) {
        super(tag);
        mOpen = open;
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        // Matching the tag at byte 4 keeps this command from claiming acknowledgements meant for
        // other tags.
        return isNormalAck(data, tag) && data[4] == tag;
    }

    @Override
    public boolean success(byte[] data, byte tag) {
        return isNormalAck(data, tag) && data[5] == 0x00;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{
                0x23, 0x01, (byte) 0x04, 0x31, (byte) 0x00, (byte) 0x01, (byte) 0x03, (byte) 0x51, (byte) 0x00, 0x00
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        // Only the values 1 and 0 are ever written here.
        data[8] = (byte) (mOpen ? 1 : 0);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
