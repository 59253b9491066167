/*
 * Asks the device for one day's step count. callback matches the reply on its sort and first
 * command byte, and onSuccess builds the count from four reply bytes.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class OneDayStepApi extends BaseModelApiService<Integer> {
    public OneDayStepApi(int ack) {
        super(ack);
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x03, 0x02, 0x46, 0x01, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public Integer onSuccess(byte[] data) {
        int step = 0;
        // callback accepts replies of 5 bytes, so a reply shorter than 8 yields 0 rather than
        // throwing.
        if (data.length >= 8) {
            step = ByteHelper.calculateLow(data[4], data[5], data[6], data[7]);
        }
        return step;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        if (data.length < 5) {
            return false;
        }
        int sort = ByteHelper.calculateHigh(data[2]);
        int command1 = ByteHelper.calculateHigh(data[3]);
        // Only two code bytes are checked, so any reply with sort 0x02 and command 0x46 matches.
        return sort == 0x02 && 0x46 == command1;
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
