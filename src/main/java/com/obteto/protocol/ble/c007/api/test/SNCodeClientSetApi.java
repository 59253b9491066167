/*
 * Builds a 20-byte command holding the tag, one value byte and a caller-supplied payload; a reply
 * counts as handled once isNormalAck accepts it.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

public class SNCodeClientSetApi extends BaseBleApiService {

    private int mBit;
    private byte[] mBytes;

    public SNCodeClientSetApi(int tag, int bit, byte[] bytes) {
        super(tag);
        mBit = bit;
        mBytes = bytes;
    }

    @Override
    public boolean callback(byte[] write, byte read) {
        return isNormalAck(write, read);
    }

    @Override
    public byte[] make() {
        byte[] makeBytes = new byte[]{0x23, 0x01, 0x0E, 0x31, 0x00, 0x01, 0x01, 0x0F, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        makeBytes[2] = (byte) makeProtocolLength(makeBytes);
        makeBytes[4] = (byte) mTag;
        makeBytes[8] = (byte) mBit;
        // Indexes 9 to 18 take mBytes, so it may hold at most 10 bytes; an 11th lands on index 19
        // and is overwritten by the check, and more throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mBytes.length; i++) {
            makeBytes[9 + i] = mBytes[i];
        }
        // Written last so the check is computed over the final length, tag, value and payload
        // bytes.
        makeBytes[makeBytes.length - 1] = makeProtocolCheck(makeBytes);
        return makeBytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] write, byte read) {
        return true;
    }
}
