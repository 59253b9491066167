/*
 * Builds a fixed six-byte frame with no parameters; answer returns false, and callback accepts
 * every frame it is given without checking it.
 */
package com.obteto.protocol.ble.c001.api;

public class StartOtaApi extends BaseBleApiService {

    public StartOtaApi(int channel) {
        super(channel);
    }

    @Override
    public boolean callback(byte[] data, byte source) {
        return true;
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public byte[] make() {
        byte[] sends = {0x24, 0x03, 0x02, 0x07, 0x01, 0x08};
        sends[1] = (byte) makeProtocolLength(sends);
        // Byte 5, preset to 0x08, is overwritten by the check value.
        sends[sends.length - 1] = (byte) makeProtocolCheck(sends);
        return sends;
    }

    @Override
    public boolean success(byte[] data, byte source) {
        return true;
    }

}
