/*
 * Writes three unit settings to the device in one frame and waits for an ordinary acknowledgement.
 * The module byte -109 is 147 unsigned, the same module that SystemSettingStatus2Api reads back.
 */
package com.obteto.protocol.ble.c007.api;

public class SystemSetting2Api extends BaseBleApiService {
    private int mMetricImperial;
    private int mTime;
    private int mTemp;

    public SystemSetting2Api(int flow, int metricImperial, int time, int temp) {
        super(flow);
        mMetricImperial = metricImperial;
        mTime = time;
        mTemp = temp;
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
                -109,   // module id
                0,      // operate id -H
                0,      // operate id -L
                0,
                0
        };
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Each setting is cast to a byte, so only its low 8 bits are sent. Bytes 8 to 10 hold the
        // unit system, time and temperature settings in that order, and byte 11 becomes the check
        // byte.
        bytes[8] = (byte) mMetricImperial;
        bytes[9] = (byte) mTime;
        bytes[10] = (byte) mTemp;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
