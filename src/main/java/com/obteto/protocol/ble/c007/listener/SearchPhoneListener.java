/*
 * Matches frames with type 4, command 3 and id 0x11; PhoneListener and TakePhotoListener share
 * this type and command and differ only in id.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class SearchPhoneListener implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] buffer, int size) {
        if (buffer.length < 8) {
            return false;
        }

        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        return 0x04 == type && 0x03 == command && 0x11 == payId;
    }

    @Override
    public String onSuccess(byte[] buffer) {
        // The payload is not read; every matching frame yields the same text.
        return "Search Phone";
    }
}
