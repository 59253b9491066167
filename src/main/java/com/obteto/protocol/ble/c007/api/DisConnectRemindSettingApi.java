/*
 * Sends the on/off setting for the disconnect reminder and checks the device's acknowledgement.
 */
package com.obteto.protocol.ble.c007.api;

public class DisConnectRemindSettingApi extends BaseBleApiService {
    private boolean mRemind;

    public DisConnectRemindSettingApi(int req, boolean remind) {
        super(req);
        mRemind = remind;
    }

    @Override
    public boolean callback(byte[] data, byte channel) {
        // Accepts only a normal acknowledgement whose byte 4 equals the channel passed in.
        return isNormalAck(data, channel) && data[4] == channel;
    }

    @Override
    public boolean success(byte[] data, byte channel) {
        // Reports success only when byte 5 of the acknowledgement is 0.
        return isNormalAck(data, channel) && data[5] == 0x00;
    }

    @Override
    public byte[] make() {
        // Byte 8 carries the reminder flag.
        byte[] data = new byte[]{0x23, 0x01, 0x04, 0x31, 0x00, 0x01, 0x00, 0x11, 0x00, 0x00};
        //数据长度
        data[2] = (byte) makeProtocolLength(data);
        //req
        data[4] = (byte) mTag;
        data[8] = (byte) (mRemind ? 0x01 : 0x00);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
