/*
 * Builds the ten-byte frame that switches a mode on or off, and judges the device's
 * acknowledgement. make writes the length, tag and flag before the check, so the check covers the
 * final bytes.
 */
package com.obteto.protocol.ble.c007.api;

public class TimeCorrectionModeApi extends BaseBleApiService {

    /**
     * True sends 0x01 at index 8; false sends 0x00.
     */
    private boolean isInto;

    public TimeCorrectionModeApi(int sequence, boolean into) {
        super(sequence);
        this.isInto = into;
    }

    @Override
    public boolean callback(byte[] value, byte sequence) {
        // Besides isNormalAck, byte 4 must echo the sequence, so replies to other requests are not
        // taken.
        return isNormalAck(value, sequence) && value[4] == sequence;
    }

    @Override
    public boolean success(byte[] value, byte sequence) {
        // A zero at byte 5 counts as success.
        return isNormalAck(value, sequence) && value[5] == 0;
    }

    @Override
    public byte[] make() {
        //［Start］，1，Length，AA，F1(高位)，F1(低位),00，L(高), L(低),C1，C2,…Cn,[check]
        byte[] send = {0x23, 0x01, 0x03, 0x31, 0x00,
                0x04, 0x03, 0x31, 0x00, 0x00};
        send[2] = (byte) makeProtocolLength(send);
        send[4] = (byte) mTag;
        send[8] = (byte) (isInto ? 0x01 : 0x00);
        send[send.length - 1] = makeProtocolCheck(send);
        return send;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
