/*
 * Sends the same alert frame as Notify2Api, but the caller passes the bit mask directly, so
 * several bits can be set in one frame. make writes the mask's low 32 bits big-endian into bytes 8
 * to 11 and drops any higher bits; for example, 0x100000401 sends 00 00 04 01.
 */
package com.obteto.protocol.ble.c007.api;

public class NotifyApi extends BaseBleApiService {

    private long mPosition;

    public NotifyApi(int tag, long position) {
        super(tag);
        mPosition = position;
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        // The ack must echo the tag in byte 4; success additionally needs 0 in byte 5.
        return isNormalAck(byteArray, tag)
                && byteArray[4] == tag;
    }

    @Override
    public boolean success(byte[] byteArray, byte tag) {
        return isNormalAck(byteArray, tag)
                && byteArray[5] == 0;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x07, 0x31, 0x00, 0x04, 0x03, 0x01, 0x00, 0x00, 0x00, 0x02, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mPosition >> 24);
        bytes[9] = (byte) (mPosition >> 16);
        bytes[10] = (byte) (mPosition >> 8);
        bytes[11] = (byte) mPosition;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

}
