/*
 * Matches a type 2, command 1, id 8 frame and returns the single byte at index 8, decoded by
 * ByteHelper.calculateHigh.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class TimeGet2Listener implements BleListenerService<Integer> {
    @Override
    public boolean callback(byte[] buffer, int size) {
        // Requiring 9 bytes makes index 8 readable in onSuccess; WeatherListener uses the same
        // type and command with id 0x10.
        if (buffer.length < 9) {
            return false;
        }

        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        return 0x02 == type && 0x01 == command && 0x08 == payId;
    }

    @Override
    public Integer onSuccess(byte[] buffer) {
        // Returns the payload byte at index 8.
        int first = ByteHelper.calculateHigh(buffer[8]);
        return first;
    }
}
