/*
 * Detects a type 4, command 3, id 3 frame and reports whether its status byte at index 8 is zero.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class PhoneListener implements BleListenerService<Boolean> {
    @Override
    public boolean callback(byte[] buffer, int size) {
        if (buffer.length < 8) {
            return false;
        }

        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        return 0x04 == type && 0x03 == command && 0x03 == payId;
    }

    @Override
    public Boolean onSuccess(byte[] buffer) {
        // callback accepts 8-byte frames, which have no status byte; those yield false instead of
        // an index error.
        if (buffer.length > 8) {
            int state = ByteHelper.calculateHigh(buffer[8]);
            return 0 == state;
        }
        return false;
    }
}
