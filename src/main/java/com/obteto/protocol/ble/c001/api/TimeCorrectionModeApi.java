/*
 * Builds the same frame as TimeCorrectionHeartApi but sets byte 4 from the constructor flag, then
 * lets isNormalAck decide whether a reply belongs to it.
 */
package com.obteto.protocol.ble.c001.api;

public class TimeCorrectionModeApi extends BaseBleApiService {

    private boolean isInto;

    public TimeCorrectionModeApi(int channel, boolean into) {
        super(channel);
        isInto = into;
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
        // True keeps byte 4 at 0x01 and false sets 0x02, so with the flag true the frame matches
        // the one TimeCorrectionHeartApi sends.
        sends[4] = (byte) (isInto ? 0x01 : 0x02);
        sends[sends.length - 1] = (byte) makeProtocolCheck(sends);
        return sends;
    }

    @Override
    public boolean success(byte[] data, byte source) {
        return true;
    }

}
