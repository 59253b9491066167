/*
 * Sends the power-saving mode setting as one byte in a fixed command packet. A normal
 * acknowledgement is the reply callback accepts.
 */
package com.obteto.protocol.ble.c001.api;

/**
 * 省电模式
 */
public class GreenPowerModeSettingApi extends BaseBleApiService {

    private int Mode;

    public GreenPowerModeSettingApi(int ack, int mode) {
        super(ack);
        Mode = mode;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x04, 0x02, 0x04, 0x07, 0x00, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        // The mode is written after the length step, before the checksum. The cast keeps only its
        // low 8 bits, so 256 is sent as 0.
        data[5] = (byte) Mode;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        return isNormalAck(data);
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
