/*
 * Reads the do-not-disturb switch from the device. make sends the same command bytes 0x03 0x61 as
 * NotDisturbSwitchSettingApi, but with 0x02 in byte 5 instead of 0x01. callback accepts a reply
 * whose bytes 5 to 7 are 8, 3 and 0x61 and which passes checkFlow. onSuccess reports the switch as
 * on only when byte 8 gives 1, so any other value, such as 2, gives false.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class NotDisturbSwitchStatusApi extends BaseModelApiService<Boolean> {

    public NotDisturbSwitchStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        // Shorter frames cannot hold bytes 5 to 7, so they are rejected before those indexes are
        // read.
        if (byteArray.length <= 7) {
            return false;
        }

        int t1 = ByteHelper.calculateHigh(byteArray[5]);
        int t2 = ByteHelper.calculateHigh(byteArray[6]);
        int t3 = ByteHelper.calculateHigh(byteArray[7]);
        return 8 == t1
            && 3 == t2
            && 0x61 == t3
            && checkFlow(byteArray);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x04, 0x31, 0x00, 0x02, 0x03, 0x61, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public Boolean onSuccess(byte[] send) {
        return 1 == ByteHelper.calculateHigh(send[8]);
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
