/*
 * Matches a frame by four bytes, index 3 equal to 0x13 plus type 0x80, command 1 and id 0x0C, and
 * returns a fixed marker string.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

/**
 * <h1>获取时间</h1>
 */
public class TimeGetListener implements BleListenerService<String> {
    @Override
    public boolean callback(byte[] buffer, int size) {
        if (buffer.length < 8) {
            return false;
        }

        int first = ByteHelper.calculateHigh(buffer[3]);
        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        // The extra check on index 3 narrows the match beyond the type, command and id triple that
        // the other listeners use alone.
        return 0x13 == first && 0x80 == type && 0x01 == command && 0x0C == payId;
    }

    @Override
    public String onSuccess(byte[] buffer) {
        return "get Time";
    }
}
