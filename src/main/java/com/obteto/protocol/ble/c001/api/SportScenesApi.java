/*
 * Sends an on or off switch as one byte and takes any reply that isNormalAck accepts as its
 * answer.
 */
package com.obteto.protocol.ble.c001.api;

public class SportScenesApi extends BaseBleApiService {

    private boolean mStatus;

    public SportScenesApi(int channel, boolean status) {
        super(channel);
        mStatus = status;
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
        byte[] sends = {0x24, 0x05, 0x02, 0x03, 0x07, 0x01, 0x00};
        sends[1] = (byte) makeProtocolLength(sends);
        // True is sent as 0x01 and false as 0x02, never 0x00; the 0x01 in the literal is
        // overwritten either way.
        sends[5] = (byte) (mStatus ? 0x01 : 0x02);
        sends[sends.length - 1] = (byte) makeProtocolCheck(sends);
        return sends;
    }

    @Override
    public boolean success(byte[] data, byte source) {
        return true;
    }

}
