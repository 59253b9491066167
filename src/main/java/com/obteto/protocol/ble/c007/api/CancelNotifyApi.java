/*
 * Cancels notifications for a caller-supplied mask, written big-endian into offsets 8 to 11 of a
 * thirteen-byte frame. Reply matching and success follow the same rules as CancelNotify2Api.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * @description: 取消通知
 */
public class CancelNotifyApi extends BaseBleApiService {

    private long mValue;

    public CancelNotifyApi(int tag, long value) {
        super(tag);
        mValue = value;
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
        byte[] bytes = new byte[]{0x23, 0x01, 0x07, 0x31, 0x00, 0x04, 0x03, 0x04, 0x00, 0x00, 0x00, 0x00, 0x00};
        // The length is 13 - 6 = 7, equal to the literal.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Only the low 32 bits are sent: 0x100000001L gives 0x00, 0x00, 0x00, 0x01.
        bytes[8] = (byte) (mValue >> 24);
        bytes[9] = (byte) (mValue >> 16);
        bytes[10] = (byte) (mValue >> 8);
        bytes[11] = (byte) mValue;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
