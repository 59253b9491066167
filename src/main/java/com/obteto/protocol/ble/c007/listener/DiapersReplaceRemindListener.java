package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.Date;

/**
 * Yields the reminder time from a frame 128, 22, 4 as UTC seconds.
 */
public class DiapersReplaceRemindListener implements BleListenerService<Long> {

    @Override
    public boolean callback(byte[] write, int read) {
        if (write.length < 13) {
            return false;
        }
        byte b5 = write[5];
        int reportOrError = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int temperature = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int flat = ByteHelper.calculateHigh(b7);
        return 128 == reportOrError && 22 == temperature && 4 == flat;
    }

    @Override
    public Long onSuccess(byte[] read) {
        int zoneOffset = 60 * (0 - new Date().getTimezoneOffset());         // local zone offset in seconds
        int timestamp = ByteHelper.calculateHigh(read[8], read[9], read[10], read[11]);
        // The 4-byte local time minus the zone offset; values past int range wrap before the
        // widening.
        return (long) (timestamp - zoneOffset);
    }
}
