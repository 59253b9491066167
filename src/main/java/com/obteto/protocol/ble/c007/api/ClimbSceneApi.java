/*
 * Turns the climbing scene on or off by writing 1 or 0 at offset 8 of a ten-byte frame. Any reply
 * of at least seven bytes matches, and success() always returns true.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * @description: 爬楼场景
 */
public class ClimbSceneApi extends BaseBleApiService {

    private boolean mStatus;

    public ClimbSceneApi(int tag, boolean status) {
        super(tag);
        mStatus = status;
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        // This applies the same seven-byte minimum that isNormalAck then tests again.
        if (bytes.length < 7) {
            return false;
        }
        return isNormalAck(bytes, code);
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x04, 0x31, 0x00, 0x04, 0x11, 0x01, 0x00, 0x00};
        // The length is 10 - 6 = 4, equal to the literal.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mStatus ? 1 : 0);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
