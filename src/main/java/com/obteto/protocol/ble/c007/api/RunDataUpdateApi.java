/*
 * Switches run data updates on or off using a one-byte flag in byte 8 of command 0x12 0x02, sent
 * with 0x04 in byte 5. Frames shorter than seven bytes are rejected before isNormalAck sees them,
 * and success does not inspect the reply.
 */
package com.obteto.protocol.ble.c007.api;

public class RunDataUpdateApi extends BaseBleApiService {

    private boolean mStatus;

    public RunDataUpdateApi(int tag, boolean status) {
        super(tag);
        mStatus = status;
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        if (byteArray.length < 7) {
            return false;
        }
        return isNormalAck(byteArray, tag);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x04, 0x31, 0x00, 0x04, 0x12, 0x02, 0x00, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mStatus ? 0x01 : 0x00);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] byteArray, byte tag) {
        return true;
    }

}
