/*
 * Sends the shake-to-refuse on/off setting in a command packet. A normal acknowledgement is the
 * reply callback accepts.
 */
package com.obteto.protocol.ble.c001.api;

public class ShakeRefuseSettingApi extends BaseBleApiService {
    private boolean mSwitch;

    public ShakeRefuseSettingApi(int ack, boolean aSwitch) {
        super(ack);
        this.mSwitch = aSwitch;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x05, 0x02, 0x04, 0x06, 0x01, 0x00, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        // Byte 5 stays 0x01. The switch goes in byte 6 as 0x01 for on and 0x02 for off, not zero.
        data[6] = (byte) (mSwitch ? (byte) 0x01 : (byte) 0x02);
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
