/*
 * Queries a heart rate value and returns it as an Integer. callback matches replies of more than 8
 * bytes whose bytes 5 to 7 read 8, 21 and 2, where 21 is the 0x15 code from the request. onSuccess
 * returns byte 8.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class HeartRateHistoryApi extends BaseModelApiService<Integer> {
    public HeartRateHistoryApi(int serialNum) {
        super(serialNum);
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        // More than eight bytes guarantees that index 8, which onSuccess reads, exists.
        if (originData.length <= 8) return false;
        int type1 = ByteHelper.calculateHigh(originData[5]);
        int type2 = ByteHelper.calculateHigh(originData[6]);
        int type = ByteHelper.calculateHigh(originData[7]);
        return 8 == type1 && 21 == type2 && 2 == type;
    }

    @Override
    public Integer onSuccess(byte[] data) {
        return ByteHelper.calculateHigh(data[8]);
    }

    @Override
    public byte[] make() {
        // Byte 5 is 2 here, while the matching reply carries 8 there.
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x15, 0x02, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte success) {
        return true;
    }
}
