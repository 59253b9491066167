/*
 * Matches a frame of at least 8 bytes whose bytes 5 to 7 read 128, 3 and 67 and returns byte 8's
 * value.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class MusicVolumeListener  implements BleListenerService<Integer> {

    @Override
    public boolean callback(byte[] write, int read) {
        if (write.length < 8) {
            return false;
        }
        byte b5 = write[5];
        int caller = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int music = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int canWithoutRing = ByteHelper.calculateHigh(b7);
        // Shares bytes 5 and 6 with the up and down frame; 67 in byte 7 is what routes a frame
        // here.
        return 128 == caller && 3 == music && 67 == canWithoutRing;
    }

    @Override
    public Integer onSuccess(byte[] read) {
        int volume = ByteHelper.calculateHigh(read[8]);
        return volume;
    }
}
