/*
 * Matches a type 0x80, command 0x10, id 3 frame and returns the two bytes at indexes 8 and 9
 * combined into one integer by ByteHelper.calculateHigh.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

/**
 * <h1>计步设置</h1>
 */
public class StepChangeListener implements BleListenerService<Integer> {
    @Override
    public boolean callback(byte[] buffer, int size) {
        // Only the header bytes at indexes 5 to 7 are read here, so 8 bytes suffice for the match.
        if (buffer.length < 8) {
            return false;
        }

        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        return 0x80 == type && 0x10 == command && 0x03 == payId;
    }

    @Override
    public Integer onSuccess(byte[] buffer) {
        return ByteHelper.calculateHigh(buffer[8], buffer[9]);
    }
}
