/*
 * Watches for frames with bytes 2 to 4 equal to 0x02, 0x06, 0x05 and reports the step count
 * carried after them.
 */
package com.obteto.protocol.ble.c001.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class StepChangeListener implements BleListenerService<Integer> {

    @Override
    public boolean callback(byte[] data, int channel) {
        int length = data.length;
        if (length < 5) {
            return false;
        }
        int frame = ByteHelper.calculateHigh(data[2]);
        int func1 = ByteHelper.calculateHigh(data[3]);
        int func2 = ByteHelper.calculateHigh(data[4]);
        return 0x02 == frame && 0x06 == func1 && 0x05 == func2;
    }

    @Override
    public Integer onSuccess(byte[] data) {
        // ByteHelper.calculateHigh builds the count from bytes 5 to 8, passed in that order.
        int step = ByteHelper.calculateHigh(data[5], data[6], data[7], data[8]);
        return step;
    }

}
