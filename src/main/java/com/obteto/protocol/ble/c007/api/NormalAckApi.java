/*
 * Builds a seven-byte acknowledgement frame that carries the tag at byte 4, a status at byte 5 and
 * a check byte last. Any reply whose byte 4 equals the tag counts as both callback and success,
 * and answer returns false.
 */
package com.obteto.protocol.ble.c007.api;

public class NormalAckApi extends BaseBleApiService {
    private int mStatus;

    public NormalAckApi(int tag, int status) {
        super(tag);
        mStatus = status;
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        return tag == data[4];
    }

    @Override
    public boolean success(byte[] data, byte tag) {
        return tag == data[4];
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{
                0x23, 0x01, 0x01, 0x31, 0x00, 0x00, 0x00,
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        // Only the low 8 bits of the status are sent.
        data[5] = (byte) mStatus;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return false;
    }
}
