/*
 * Matches a type 2, command 1, id 0x10 frame and returns the fixed text Success without reading
 * any payload.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

/**
 * <h1>天气下发</h1>
 */
public class WeatherListener implements BleListenerService<String> {
    @Override
    public boolean callback(byte[] buffer, int size) {
        // Only the header bytes at indexes 5 to 7 are read, so 8 bytes suffice.
        if (buffer.length < 8) {
            return false;
        }

        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        return 0x02 == type && 0x01 == command && 0x10 == payId;
    }

    @Override
    public String onSuccess(byte[] buffer) {
        return "Success";
    }
}
