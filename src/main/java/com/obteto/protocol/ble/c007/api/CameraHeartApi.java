/*
 * Builds a nine-byte camera heartbeat frame. A reply matches only when code equals the tag cast to
 * a byte, no reply bytes are read, and success is always true.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * @description: 摄像头心跳包
 */
public class CameraHeartApi extends BaseBleApiService {

    public CameraHeartApi(int tag) {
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
        byte[] bytes = new byte[]{0x23, 0x01, 0x03, 0x31, 0x00, (byte) 0x80, 0x03, 0x23, 0x00};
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
