/*
 * Builds the seven-byte acknowledgement frame carrying the tag and one status byte, with replies
 * matched through checkFlow.
 */
package com.obteto.protocol.ble.c007.api.ota;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * 传输确认回复
 *
 */
public class ReplyNormalAckApi extends BaseBleApiService {

    private final int mStatus;

    public ReplyNormalAckApi(int tag, int status) {
        super(tag);
        mStatus = status;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return checkFlow(data);
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 1, 49, 0, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Unlike the other frames here, the status sits at index 5, straight after the tag, and
        // index 6 receives the check byte.
        bytes[5] = (byte) mStatus;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public boolean success(byte[] data, byte type) {
        return true;
    }
}
