/*
 * Sends a position code with a one-byte value in an eleven-byte frame. A reply whose byte 4 echoes
 * the sequence is taken as matched, and one whose byte 5 is zero as success.
 */
package com.obteto.protocol.ble.c007.api;

public class TimePositionSmallApi extends BaseBleApiService {

    /**
     * 位置标志
     */
    private int mPosition;
    /**
     * 值
     */
    private int mValue;

    public TimePositionSmallApi(int sequence, int position, int value) {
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
        byte[] result = {(byte) 0x23, 0x01, 0x05, 0x31, 0x00,
                0x04, 0x03, 0x32, 0x00, 0x00, 0x00};
        result[2] = (byte) makeProtocolLength(result);
        result[4] = (byte) mTag;
        result[8] = (byte) mPosition;
        // Only the low eight bits are sent, so 300 goes out as 0x2C and -1 as 0xFF.
        result[9] = (byte) mValue;
        result[result.length - 1] = makeProtocolCheck(result);
        return result;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
