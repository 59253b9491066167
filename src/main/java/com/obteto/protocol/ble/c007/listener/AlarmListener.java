/*
 * Recognises a frame whose bytes 5 to 7 read 128, 1 and 12 and hands back the value in byte 8.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class AlarmListener implements BleListenerService<Integer> {

    @Override
    public boolean callback(byte[] write, int read) {
        // Frames shorter than 8 bytes are rejected before any index is read.
        if (write.length < 8) {
            return false;
        }
        byte b5 = write[5];
        int alarmClock = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int operation = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int idErrorOrEnoughOrSuccess = ByteHelper.calculateHigh(b7);

        return 128 == alarmClock && 1 == operation && 12 == idErrorOrEnoughOrSuccess;
    }

    @Override
    public Integer onSuccess(byte[] read) {
        int power = ByteHelper.calculateHigh(read[8]);
        return power;
    }
}
