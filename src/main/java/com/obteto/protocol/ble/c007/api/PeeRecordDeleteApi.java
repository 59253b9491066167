/*
 * Asks the device to delete its stored pee records and reports whether it did. make sends command
 * 0x16 0x07 with 0x04 in byte 5. callback accepts a reply carrying 0x80, 0x16 and 0x07 in bytes 5
 * to 7, and onSuccess returns true only when byte 8 of that reply is 0.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class PeeRecordDeleteApi extends BaseModelApiService<Boolean> {

    public PeeRecordDeleteApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        // At least 10 bytes are required, so that the header and the result in byte 8 can both be
        // read.
        if (byteArray.length < 10) {
            return false;
        }

        int t1 = ByteHelper.calculateHigh(byteArray[5]);
        int t2 = ByteHelper.calculateHigh(byteArray[6]);
        int t3 = ByteHelper.calculateHigh(byteArray[7]);
        return 0x80 == t1
                && 0x16 == t2
                && 0x07 == t3
                ;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x04, 0x16, 0x07, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public Boolean onSuccess(byte[] send) {
        return ByteHelper.calculateHigh(send[8]) == 0;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] byteArray, byte tag) {
        return true;
    }

}
