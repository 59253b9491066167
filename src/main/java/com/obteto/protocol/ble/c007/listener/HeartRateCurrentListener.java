/*
 * Matches a frame of at least 8 bytes whose bytes 5 to 7 read 128, 21 and 3 and returns the single
 * value in byte 8.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class HeartRateCurrentListener implements BleListenerService<Integer> {

    @Override
    public boolean callback(byte[] write, int read) {
        // Shorter frames are rejected before indexes 5 to 7 are read.
        if (write.length < 8) {
            return false;
        }
        byte b5 = write[5];
        int count = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int heartRate = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int flat = ByteHelper.calculateHigh(b7);
        return 128 == count && 21 == heartRate && 3 == flat;
    }

    @Override
    public Integer onSuccess(byte[] read) {
        return ByteHelper.calculateHigh(read[8]);
    }
}
