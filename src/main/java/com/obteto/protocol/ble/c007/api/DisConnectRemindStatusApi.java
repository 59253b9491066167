/*
 * Builds the query frame for the disconnect reminder setting and reads its reply as a Boolean.
 * make fills a fixed template, then writes the length byte, the tag and finally the check byte.
 * callback accepts a frame only when bytes 5 to 7 read 8, 0 and 17 and checkFlow passes. onSuccess
 * then turns byte 8 into the result.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class DisConnectRemindStatusApi extends BaseModelApiService<Boolean> {
    public DisConnectRemindStatusApi(int serialNum) {
        super(serialNum);
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        // Frames of eight bytes or fewer are rejected here so that reading index 7 below cannot go
        // out of range.
        if (originData.length <= 7) return false;
        int type1 = ByteHelper.calculateHigh(originData[5]);
        int type2 = ByteHelper.calculateHigh(originData[6]);
        int type = ByteHelper.calculateHigh(originData[7]);
        return 8 == type1 && 0 == type2 && 17 == type && checkFlow(originData);
    }

    @Override
    public byte[] make() {
        // Byte 5 is 2 in this query, while the reply matched in callback carries 8 there and the
        // same 0x00, 0x11 pair.
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x00, 0x11, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public Boolean onSuccess(byte[] originData) {
        // Only a value of 1 in byte 8 yields true; 0 or any other value yields false.
        return 1 == ByteHelper.calculateHigh(originData[8]);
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
