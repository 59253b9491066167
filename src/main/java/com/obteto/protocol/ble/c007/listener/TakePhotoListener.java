/*
 * Matches a type 4, command 3, id 0x22 frame and returns the byte at index 4 as an unsigned value.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

/**
 * 拍照
 */
public class TakePhotoListener implements BleListenerService<Integer> {
    @Override
    public boolean callback(byte[] buffer, int size) {
        if (buffer.length < 8) {
            return false;
        }

        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        return 0x04 == type && 0x03 == command && 0x22 == payId;
    }

    @Override
    public Integer onSuccess(byte[] buffer) {
        // Masking with 0xFF turns the signed byte into 0 to 255, e.g. (byte) -1 gives 255; index 4
        // lies before the type byte, not in the payload.
        return buffer[4] & 0xFF;
    }
}
