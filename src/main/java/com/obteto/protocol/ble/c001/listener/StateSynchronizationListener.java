/*
 * Matches a frame whose bytes 2 to 5 are 0x02, 0x1a, 0x01, 0x02 and answers with a fixed text
 * instead of reading any payload.
 */
package com.obteto.protocol.ble.c001.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

public class StateSynchronizationListener implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] data, int channel) {
        int length = data.length;
        // Six bytes are needed because byte 5 is compared as well, unlike the five-byte minimum of
        // the listeners that test only bytes 2 to 4.
        if (length < 6) {
            return false;
        }
        int frame = ByteHelper.calculateHigh(data[2]);
        int func1 = ByteHelper.calculateHigh(data[3]);
        int func2 = ByteHelper.calculateHigh(data[4]);
        int value = ByteHelper.calculateHigh(data[5]);
        return 0x02 == frame && 0x1a == func1 && 0x01 == func2 && 0x02 == value;
    }

    @Override
    public String onSuccess(byte[] data) {
        return "已收到 已连接";
    }

}
