/*
 * Writes two on/off feature flags, packed into byte 11 of a settings frame, and accepts the reply
 * through isNormalAck.
 */
package com.obteto.protocol.ble.c007.api;

public class FunctionSwitchSettingApi extends BaseBleApiService {
    private int lightScreen;
    private int refuseCall;

    public FunctionSwitchSettingApi(int serialNum, int screen, int call) {
        super(serialNum);
        lightScreen = screen;
        refuseCall = call;
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        return isNormalAck(originData, received);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x08, 0x31, 0x00, 0x01, 0x03, (byte) 0x92, 0x00, 0x00, 0x00, 0x00, 0x00};
        // lightScreen becomes bit 0 and refuseCall becomes bit 1, so 1 and 1 give 3. Each must be
        // 0 or 1, because a screen value of 2 would land in the refuseCall bit.
        byte switchs = (byte) (lightScreen + (refuseCall << 1));
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Bytes 8 to 10 are cleared explicitly; only byte 11 carries the flags.
        bytes[8] = 0x00;
        bytes[9] = 0x00;
        bytes[10] = 0x00;
        bytes[11] = switchs;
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
