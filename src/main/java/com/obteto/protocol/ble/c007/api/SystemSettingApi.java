/*
 * Writes the language and time settings to the device and waits for an ordinary acknowledgement.
 * Its module byte -111 is 145 unsigned, the module that SystemSettingStatusApi queries.
 */
package com.obteto.protocol.ble.c007.api;

public class SystemSettingApi extends BaseBleApiService {
    private int mLanguage;
    private int mTime;

    public SystemSettingApi(int flow, int language, int time) {
        super(flow);
        mLanguage = language;
        mTime = time;
    }

    @Override
    public boolean callback(byte[] data, byte flow) {
        return isNormalAck(data, flow);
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
                1,      // style id -H
                3,      // style id - L
                -111,   // module id
                0,      // operate id -H
                0,      // operate id -L
                0,
        };
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Only the low 8 bits of each value are sent, and the template's trailing zero at index 10
        // becomes the check byte.
        bytes[8] = (byte) mLanguage;
        bytes[9] = (byte) mTime;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
