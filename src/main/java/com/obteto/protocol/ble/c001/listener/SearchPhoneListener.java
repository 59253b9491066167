/*
 * Recognises frames with bytes 2 to 4 equal to 0x02, 0x13, 0x01 and reports them as a fixed text,
 * reading no payload.
 */
package com.obteto.protocol.ble.c001.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class SearchPhoneListener implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] data, int channel) {
        int length = data.length;
        // Frames under five bytes are rejected before bytes 2 to 4 are read.
        if (length < 5) {
            return false;
        }
        int frame = ByteHelper.calculateHigh(data[2]);
        int func1 = ByteHelper.calculateHigh(data[3]);
        int func2 = ByteHelper.calculateHigh(data[4]);
        return 0x02 == frame && 0x13 == func1 && 0x01 == func2;
    }

    @Override
    public String onSuccess(byte[] data) {
        return "Search Phone";
    }

}
