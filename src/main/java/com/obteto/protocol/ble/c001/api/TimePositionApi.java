/*
 * Sends a count of seconds split into hours, minutes and seconds in bytes 5 to 7, and takes any
 * reply isNormalAck accepts as its answer.
 */
package com.obteto.protocol.ble.c001.api;

public class TimePositionApi extends BaseBleApiService {

    private int mPosition, mValue;

    public TimePositionApi(int channel, int position, int value) {
        super(channel);
        mPosition = position;
        mValue = value;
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
        byte[] sends = {0x24, 0x06, 0x02, 0x05, 0x03, 0x00, 0x00, 0x00, 0x00};
        sends[1] = (byte) makeProtocolLength(sends);
        // For 3725 seconds this gives 1, 2 and 5. Hours are not wrapped at 24, and the byte cast
        // keeps only the low eight bits of each part.
        sends[5] = (byte) (mValue / 60 / 60);
        sends[6] = (byte) ((mValue / 60) % 60);
        sends[7] = (byte) (mValue % 60);
        sends[sends.length - 1] = (byte) makeProtocolCheck(sends);
        return sends;
    }

    @Override
    public boolean success(byte[] data, byte source) {
        return true;
    }


}
