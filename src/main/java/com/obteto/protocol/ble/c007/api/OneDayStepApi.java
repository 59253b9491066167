/*
 * Reads one day's step count. make sends command 0x10 0x03 with 0x02 in byte 5, and callback
 * accepts the reply whose bytes 5 to 7 are 8, 0x10 and 0x03. onSuccess combines reply bytes 8 and
 * 9 into the count through ByteHelper.calculateHigh.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class OneDayStepApi extends BaseModelApiService<Integer> {

    public OneDayStepApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        // Frames too short to hold bytes 5 to 7 are rejected before those indexes are read.
        if (byteArray.length <= 7) {
            return false;
        }

        int t1 = ByteHelper.calculateHigh(byteArray[5]);
        int t2 = ByteHelper.calculateHigh(byteArray[6]);
        int t3 = ByteHelper.calculateHigh(byteArray[7]);
        return 8 == t1
                && 0x10 == t2
                && 0x03 == t3;
    }

    @Override
    public boolean success(byte[] byteArray, byte tag) {
        // success only checks that the frame is longer than seven bytes; the header was already
        // matched in callback.
        return byteArray.length > 7;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x10, 0x03, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public Integer onSuccess(byte[] send) {
        return ByteHelper.calculateHigh(
                send[8], send[9]
        );
    }

    @Override
    public boolean answer() {
        return true;
    }

}
