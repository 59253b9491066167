/*
 * Builds the frame that reports the MCU update status for an update id, with replies matched
 * through checkFlow.
 */
package com.obteto.protocol.ble.c007.api.ota;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * 回复开始MCU更新状态
 *
 */
public class ReplyAskMcuFileStatusApi extends BaseBleApiService {

    private final int mId;
    private final int mStatus;

    public ReplyAskMcuFileStatusApi(int tag, int id, int status) {
        super(tag);
        mId = id;
        mStatus = status;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return checkFlow(data);
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 6, 49, 0, 8, 6, 3, 0, 0, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // The id takes two bytes, high byte first, and the status takes one byte, so id 0x0102
        // with status 1 fills indices 8 to 10 with 01 02 01; index 11 is the check byte.
        bytes[8] = (byte) (mId >> 8);
        bytes[9] = (byte) mId;
        bytes[10] = (byte) mStatus;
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
