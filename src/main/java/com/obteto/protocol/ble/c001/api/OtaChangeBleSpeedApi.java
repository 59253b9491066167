/*
 * Sends a fixed 6-byte command packet. answer returns false, and callback and success accept any
 * input.
 */
package com.obteto.protocol.ble.c001.api;

public class OtaChangeBleSpeedApi extends BaseBleApiService {


    public OtaChangeBleSpeedApi(int ack) {
        super(ack);
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x03, 0x02, 0x07, 0x02, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
