/*
 * Reads the device's software version as a dotted three-part string. make sends a nine-byte query,
 * and callback recognises the reply by bytes 5 to 7. success requires the reply to reach index 10,
 * and onSuccess joins those three bytes as a.b.c.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class VersionApi extends BaseBleApiService {
    public VersionApi(int sequence) {
        super(sequence);
    }

    @Override
    public boolean callback(byte[] value, byte sequence) {
        if (value.length <= 7) {
            return false;
        }
        int prefix1 = ByteHelper.calculateHigh(value[5]);
        int prefix2 = ByteHelper.calculateHigh(value[6]);
        int prefix3 = ByteHelper.calculateHigh(value[7]);
        //[Start],1,length,Seq,08,01,02,[软件版本],[品牌Id]
        return (8 == prefix1 && 1 == prefix2 && 2 == prefix3);
    }

    @Override
    public boolean success(byte[] value, byte sequence) {
        // More than ten bytes guarantees that indexes 8 to 10 exist for onSuccess.
        return value.length > 10;
    }

    @Override
    public byte[] make() {
        byte[] send = {0x23, 0x01, 0x03, 0x31, 0x00,
                0x02, 0x01, 0x02, 0x00};
        send[2] = (byte) makeProtocolLength(send);
        send[4] = (byte) mTag;
        send[send.length - 1] = makeProtocolCheck(send);
        return send;
    }

    @Override
    public String onSuccess(byte[] value) {
        // Each part is the calculateHigh value of one byte, so the bytes at 8, 9 and 10 give the
        // three numbers in that order.
        int[] result = new int[3];
        result[0] = ByteHelper.calculateHigh(value[8]);
        result[1] = ByteHelper.calculateHigh(value[9]);
        result[2] = ByteHelper.calculateHigh(value[10]);
        return String.valueOf(result[0])
                + "."
                + String.valueOf(result[1])
                + "."
                + String.valueOf(result[2]);
    }

    @Override
    public boolean answer() {
        return true;
    }
}
