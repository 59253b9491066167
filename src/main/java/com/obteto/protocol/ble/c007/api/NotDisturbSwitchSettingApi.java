/*
 * Builds the frame that turns the device's do-not-disturb switch on or off, and checks the reply.
 * make fills a fixed frame: byte 2 comes from makeProtocolLength, byte 4 is the tag, byte 8 is the
 * flag, and the last byte comes from makeProtocolCheck, which runs after every other byte is
 * final.
 */
package com.obteto.protocol.ble.c007.api;

public class NotDisturbSwitchSettingApi extends BaseBleApiService {

    private boolean mOpen;

    public NotDisturbSwitchSettingApi(int tag, boolean open) {
        super(tag);
        mOpen = open;
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        // A reply belongs to this command only when byte 4 echoes the tag; it counts as success
        // when byte 5 is 0.
        return isNormalAck(byteArray, tag)
                && byteArray[4] == tag;
    }

    @Override
    public boolean success(byte[] byteArray, byte tag) {
        return isNormalAck(byteArray, tag)
                && byteArray[5] == 0;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x04, 0x31, 0x00, 0x01, 0x03, 0x61, 0x00, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mOpen ? 0x01 : 0x00);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

}
