/*
 * Sends a frame with no payload, whose module and data-type bytes are -128, 3 and 52. callback()
 * matches any reply whose flow byte equals mTag cast to a byte, without looking at the data, and
 * answer() returns false.
 */
package com.obteto.protocol.ble.c007.api;

public class TimeCorrectionHeartApi extends BaseBleApiService {
    public TimeCorrectionHeartApi(int flow) {
        super(flow);
    }

    @Override
    public boolean callback(byte[] data, byte flow) {
        // The cast keeps only the low 8 bits, so a tag of 257 matches flow 1.
        return flow == (byte) mTag;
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
                3,      // 长度
                49,     // 0x31
                0,      // flow id
                -128,   // 模块id
                3,      // 数据类型-H
                52,     // 数据类型-L
                0
        };
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return false;
    }
}
