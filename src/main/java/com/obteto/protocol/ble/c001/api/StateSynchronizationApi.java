/*
 * Sends a fixed seven-byte frame whose bytes 2 to 5 are 0x02, 0x0a, 0x01, 0x02 and takes any reply
 * isNormalAck accepts as the answer; it carries no parameters and parses nothing.
 */
package com.obteto.protocol.ble.c001.api;

public class StateSynchronizationApi extends BaseBleApiService {

    public StateSynchronizationApi(int channel) {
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
        byte[] sends = {0x24, 0x04, 0x02, 0x0a, 0x01, 0x02, 0x00};
        sends[1] = (byte) makeProtocolLength(sends);
        // Only bytes 1 and 6 change at send time; the rest stays as in the literal.
        sends[sends.length - 1] = (byte) makeProtocolCheck(sends);
        return sends;
    }

    @Override
    public boolean success(byte[] data, byte source) {
        return true;
    }

}
