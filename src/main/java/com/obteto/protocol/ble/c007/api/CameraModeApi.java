/*
 * Enters or leaves photo mode with a ten-byte frame. A reply of at least seven bytes matches when
 * its offset 4 equals code, and it succeeds when offset 5 is 0.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * @description: 拍照模式
 */
public class CameraModeApi extends BaseBleApiService {

    private boolean isInto;

    public CameraModeApi(int tag, boolean into) {
        super(tag);
        isInto = into;
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        return isNormalAck(bytes, code) && code == bytes[4];
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return isNormalAck(bytes, b) && bytes[5] == 0;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x04, 0x31, 0x00, 0x04, 0x03, 0x21, 0x01, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // This overwrites the 0x01 in the literal, so leaving writes 0.
        bytes[8] = (byte) (isInto ? 1 : 0);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
