/*
 * Builds a ten-byte command carrying the tag in byte 4 and the boolean status as 1 or 0 in byte 8,
 * then judges the reply: callback accepts a reply of at least seven bytes that isNormalAck
 * approves, and success requires byte 5 to read zero.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class SportSceneApi extends BaseBleApiService {
    private boolean mStatus;

    public SportSceneApi(int tag, boolean status) {
        super(tag);
        this.mStatus = status;
    }

    @Override
    public boolean callback(byte[] originalBytes, byte protocolCode) {

        // Replies shorter than seven bytes are rejected here, before isNormalAck runs or success
        // reads byte 5.
        if (originalBytes.length < 7) {
            return false;
        }

        return isNormalAck(originalBytes, protocolCode);
    }

    @Override
    public boolean success(byte[] originalBytes, byte protocolCode) {
        return ByteHelper.calculateHigh(originalBytes[5]) == 0x00;
    }

    @Override
    public byte[] make() {
        byte[] originalBytes = new byte[]{0x23, 0x01, 0x04, 0x31, 0x00, 0x04, 0x10, 0x01, 0x00, 0x00};
        originalBytes[2] = (byte) makeProtocolLength(originalBytes);
        originalBytes[4] = (byte) mTag;
        originalBytes[8] = (byte) (mStatus ? 1 : 0);
        originalBytes[originalBytes.length - 1] = makeProtocolCheck(originalBytes);
        return originalBytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
