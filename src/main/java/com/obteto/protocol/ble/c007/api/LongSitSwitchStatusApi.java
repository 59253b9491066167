/*
 * Queries whether the long-sit reminder is on. make sends a nine-byte request with bytes 6 and 7
 * set to 0x03 and 0x51. callback accepts a reply whose bytes 5 to 7 read 8, 3 and 81 (81 is 0x51)
 * and which checkFlow approves. onSuccess reports byte 8.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class LongSitSwitchStatusApi extends BaseModelApiService<Boolean> {
    public LongSitSwitchStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        // Bytes 5 to 7 are indexed next, so frames of 7 bytes or fewer are refused first.
        if (data.length <= 7) {
            return false;
        }
        int len = ByteHelper.calculateHigh(data[5]);
        int id1 = ByteHelper.calculateHigh(data[6]);
        int id2 = ByteHelper.calculateHigh(data[7]);
        return 8 == len &&
                3 == id1 &&
                81 == id2 && checkFlow(data);
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{
                0x23, 0x01, (byte) 0x03, 0x31, (byte) 0x00, (byte) 0x02, (byte) 0x03, (byte) 0x51, (byte) 0x00
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte tag) {
        return true;
    }

    @Override
    public Boolean onSuccess(byte[] data) {
        // Only a value of exactly 1 means on; 0 or any other value yields false.
        return 0x01 == ByteHelper.calculateHigh(data[8]);
    }
}
