/*
 * Sends a fixed six-byte frame with bytes 2 to 4 set to 0x02, 0x05, 0x01, adding only the length
 * and check bytes, and counts any reply isNormalAck accepts as done.
 */
package com.obteto.protocol.ble.c001.api;

public class TimeCorrectionHeartApi extends BaseBleApiService {

    public TimeCorrectionHeartApi(int channel) {
        super(channel);
    }

    @Override
    public boolean callback(byte[] data, byte source) {
        return isNormalAck(data);
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] sends = {0x24, 0x03, 0x02, 0x05, 0x01, 0x02};
        sends[1] = (byte) makeProtocolLength(sends);
        // The 0x02 at the last position is a placeholder that the check value replaces.
        sends[sends.length - 1] = (byte) makeProtocolCheck(sends);
        return sends;
    }

    @Override
    public boolean success(byte[] data, byte source) {
        return true;
    }

}
