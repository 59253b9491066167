/*
 * Writes all message switches at once from a mask the caller builds, using the same frame as
 * NotifySwitchSetting2Api. The mask follows the bit layout NotifySwitchStatusApi decodes, so 0x401
 * turns on QQ and Call and sends 00 00 04 01 in bytes 8 to 11. A reply matches when byte 4 echoes
 * the tag, and success needs 0 in byte 5.
 */
package com.obteto.protocol.ble.c007.api;

/**
 * 消息开关设置，mPosition 的低 4 个字节写入 bytes[8~11]
 */

public class NotifySwitchSettingApi extends BaseBleApiService {

    private long mPosition;

    public NotifySwitchSettingApi(int tag, long position) {
        super(tag);
        mPosition = position;
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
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
        // The 0xff bytes in positions 8 to 11 are placeholders that make overwrites from mPosition
        // before makeProtocolCheck runs, so they never reach the device.
        byte[] bytes = {0x23,
                0x01,
                0x07,
                0x31,
                0x00,
                0x01,
                0x03,
                0x02,
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0xff,
                0x00};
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
