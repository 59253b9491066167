/*
 * Recognises a reminder frame (type 0x80, command 0x16, id 3) and turns its four-byte time field
 * at indexes 8 to 11 into a value shifted by the phone's time zone.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.Date;

public class PeeRemindListener implements BleListenerService<Long> {

    @Override
    public boolean callback(byte[] buffer, int size) {
        // 13 bytes cover indexes 8 to 11 read by onSuccess.
        if (buffer.length < 13) {
            return false;
        }

        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        return 0x80 == type && 0x16 == command && 0x03 == payId;
    }

    @Override
    public Long onSuccess(byte[] buffer) {
        Date date = new Date();
        // local time zone offset in seconds
        int zoneOffset = (0 - date.getTimezoneOffset()) * 60;
        int time = ByteHelper.calculateHigh(buffer[8], buffer[9], buffer[10], buffer[11]);
        // getTimezoneOffset is minutes behind UTC, so at UTC+8 it is -480, zoneOffset becomes
        // 28800, and 28800 is subtracted from the device value.
        time = time - zoneOffset;
        return (long) time;
    }
}
