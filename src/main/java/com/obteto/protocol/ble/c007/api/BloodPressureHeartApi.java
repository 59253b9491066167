/*
 * Builds a nine-byte blood-pressure heartbeat frame. The reply is matched only by comparing code
 * with the tag, without reading its bytes, and success is always true.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * @description: 血压心跳包
 */
public class BloodPressureHeartApi extends BaseBleApiService {

    public BloodPressureHeartApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        return code == (byte) mTag;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x03, 0x31, 0x00, (byte) 0x80, 0x05, (byte) 0x0F, 0x00};
        // The length is 9 - 6 = 3, equal to the literal.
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
