/*
 * Matches frames whose bytes 2 to 4 read 0x02, 0x13, 0x03. Byte 4 is what sets them apart from the
 * search-phone and photo frames, which share the first two bytes. A match always yields true.
 */
package com.obteto.protocol.ble.c001.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class PhoneListener implements BleListenerService<Boolean> {

    @Override
    public boolean callback(byte[] data, int channel) {
        int length = data.length;
        if (length < 5) {
            return false;
        }
        int frame = ByteHelper.calculateHigh(data[2]);
        int func1 = ByteHelper.calculateHigh(data[3]);
        int func2 = ByteHelper.calculateHigh(data[4]);
        return 0x02 == frame && 0x13 == func1 && 0x03 == func2;
    }

    @Override
    public Boolean onSuccess(byte[] data) {
        return true;
    }

}
