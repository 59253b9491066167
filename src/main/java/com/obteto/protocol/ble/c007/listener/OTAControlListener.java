/*
 * Matches a frame of at least 10 bytes with 19 in byte 3 and 4, 6 and 16 in bytes 5 to 7, then
 * returns byte 8's value.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class OTAControlListener  implements BleListenerService<Integer> {

    @Override
    public boolean callback(byte[] write, int read) {
        if (write.length < 10) {
            return false;
        }
        // The only one of these listeners that also tests byte 3, so a frame with matching bytes 5
        // to 7 but another byte 3 is rejected.
        byte b3 = write[3];
        int length = ByteHelper.calculateHigh(b3);

        byte b5 = write[5];
        int ota = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int controlCmd = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int f = ByteHelper.calculateHigh(b7);

        return 19 == length && 4 == ota && 6 == controlCmd && 16 == f;
    }

    @Override
    public Integer onSuccess(byte[] read) {
        return  ByteHelper.calculateHigh(read[8]);
    }
}
