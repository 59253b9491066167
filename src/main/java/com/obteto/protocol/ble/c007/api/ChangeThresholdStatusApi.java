/*
 * Queries a count with a nine-byte frame and returns an Integer. A reply of at least ten bytes
 * matches when offsets 5 to 7, passed through ByteHelper.calculateHigh, give 8, 22 and 2. The last
 * two equal offsets 6 and 7 of the request, 0x16 and 0x02.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

/**
 * @description: 改变阈值状态获取
 */
public class ChangeThresholdStatusApi extends BaseModelApiService<Integer> {

    public ChangeThresholdStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        if (bytes.length < 10) {
            return false;
        }
        int b1 = ByteHelper.calculateHigh(bytes[5]);
        int b2 = ByteHelper.calculateHigh(bytes[6]);
        int b3 = ByteHelper.calculateHigh(bytes[7]);
        return 8 == b1 && 22 == b2 && 2 == b3;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x16, 0x02, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public Integer onSuccess(byte[] bytes) {
        // The result is ByteHelper.calculateHigh applied to offset 8, not the raw byte.
        int b1 = ByteHelper.calculateHigh(bytes[8]);
        return b1;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
