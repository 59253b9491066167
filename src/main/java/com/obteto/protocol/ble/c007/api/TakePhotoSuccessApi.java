/*
 * Sends a status reply frame (style 8 and 3, module 34) for a flow chosen by the caller, with the
 * status in byte 8. callback() accepts a packet when checkFlow matches it, and answer() returns
 * false.
 */
package com.obteto.protocol.ble.c007.api;

public class TakePhotoSuccessApi extends BaseBleApiService {
    // flow id
    private int mFlow;
    // 回复状态
    private int mStatus;

    public TakePhotoSuccessApi(int flow, int status) {
        super(flow);
        mFlow = flow;
        mStatus = status;
    }

    @Override
    public boolean callback(byte[] data, byte flow) {
        return checkFlow(data);
    }

    @Override
    public boolean success(byte[] data, byte flow) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {
                35,     // 0x23
                1,      // 1
                4,      // 长度
                49,     // 0x31
                0,      // flow id
                8,      // style id -H
                3,      // style id - L
                34,     // module id
                0,      // 回复状态
                0
        };
        bytes[2] = (byte) makeProtocolLength(bytes);
        // mFlow holds the same value passed to super, so byte 4 carries the caller's flow, and
        // only its low 8 bits are sent.
        bytes[4] = (byte) mFlow;
        bytes[8] = (byte) mStatus;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return false;
    }
}
