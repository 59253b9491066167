/*
 * Builds the same eleven-byte frame as TimePositionSmallApi, with the position at index 8 and a
 * single value byte at index 9. It uses the same acknowledgement rules: byte 4 must echo the
 * sequence for a match, and byte 5 must be zero for success.
 */
package com.obteto.protocol.ble.c007.api;

public class TimeSmallModeApi extends BaseBleApiService {

    /**
     * 位置标志
     */
    private int mPosition;
    /**
     * 值
     */
    private int mValue;

    public TimeSmallModeApi(int sequence, int position, int value) {
        super(sequence);
        this.mPosition = position;
        this.mValue = value;
    }

    @Override
    public boolean callback(byte[] value, byte sequence) {
        return isNormalAck(value, sequence) && value[4] == sequence;
    }

    @Override
    public boolean success(byte[] value, byte sequence) {
        return isNormalAck(value, sequence) && value[5] == 0;
    }

    @Override
    public byte[] make() {
        //［Start］，1，Length，AA，F1(高位)，F1(低位),00，L(高), L(低),C1，C2,…Cn,[check]
        byte[] send = {0x23, 0x01, 0x05, 0x31, 0x00,
                0x04, 0x03, 0x32, 0x00, 0x00, 0x00};
        send[2] = (byte) makeProtocolLength(send);
        send[4] = (byte) mTag;
        send[8] = (byte) mPosition;
        // Values above 255 keep only their low byte.
        send[9] = (byte) mValue;
        send[send.length - 1] = makeProtocolCheck(send);
        return send;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
