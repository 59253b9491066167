/*
 * Sets the green power mode with one settings frame that carries the mode in byte 8. The reply is
 * accepted through isNormalAck.
 */
package com.obteto.protocol.ble.c007.api;

public class GreenPowerModeSettingApi extends BaseBleApiService {
    private int Mode;

    public GreenPowerModeSettingApi(int serialNum, int mode) {
        super(serialNum);
        Mode = mode;
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        return isNormalAck(originData, received);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x04, 0x31, 0x00, 0x04, 0x03, (byte) 0x81, 0x00, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // The mode is cast to one byte as given; this class does not check its range.
        bytes[8] = (byte) Mode;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte success) {
        return true;
    }
}
