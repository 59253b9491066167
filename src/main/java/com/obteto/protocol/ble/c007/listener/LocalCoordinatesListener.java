/*
 * Recognises a frame of at least 9 bytes whose bytes 5 to 7 read 2, 3 and 148 and reports it with
 * a fixed text.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class LocalCoordinatesListener  implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] write, int read) {
        if (write.length < 9) {
            return false;
        }
        byte b5 = write[5];
        int music = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int request = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int localCoordinates = ByteHelper.calculateHigh(b7);
        return 2 == music && 3 == request && 148 == localCoordinates;
    }

    @Override
    public String onSuccess(byte[] read) {
        // The payload is ignored; every match yields the same string, so subscribers learn only
        // that the frame arrived.
        return "Local Coordinates Request";
    }
}
