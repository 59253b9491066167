/*
 * Matches a frame of at least 13 bytes whose bytes 5 to 7 give 0x80, 0x04 and 0x09 after
 * ByteHelper.calculateHigh. onSuccess reports byte 8 as id and the four bytes 9 to 12, combined by
 * ByteHelper.calculateHigh, as times in a JSON string.
 */
package com.obteto.protocol.ble.c007.listener.test;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ButtonTestListener implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] value, int length) {
        // Thirteen bytes guarantee index 12, the last byte onSuccess reads.
        if (value.length < 13) {
            return false;
        }

        int cmd0 = ByteHelper.calculateHigh(value[5]);
        int cmd1 = ByteHelper.calculateHigh(value[6]);
        int cmd2 = ByteHelper.calculateHigh(value[7]);

        if (0x80 == cmd0
                && 0x04 == cmd1
                && 0x09 == cmd2) {
            return true;
        }
        return false;
    }

    @Override
    public String onSuccess(byte[] value) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", ByteHelper.calculateHigh(value[8]));
            json.put("times", ByteHelper.calculateHigh(value[9], value[10], value[11], value[12]));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

}
