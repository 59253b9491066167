/*
 * Switches the disconnect reminder on or off and completes on any generic ack.
 */
package com.obteto.protocol.ble.c001.api;

public class DisConnectRemindSettingApi extends BaseBleApiService {

    private boolean mRemind;

    public DisConnectRemindSettingApi(int action, boolean remind) {
        super(action);
        mRemind = remind;
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        return isNormalAck(bytes);
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        // The trailing 0x12 is overwritten by the checksum. On puts 0x01 at index 5 and off puts
        // 0x02, giving checksums of 0x08 and 0x09.
        byte[] bytes = new byte[]{0x24, 0x04, 0x02, 0x03, 0x04, 0x01, 0x12};
        bytes[1] = (byte) makeProtocolLength(bytes);
        bytes[5] = (byte) (mRemind ? 0x01 : 0x02);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
