/*
 * Matches the reply frame whose bytes 5 to 7 give 0x80, 0x04 and 0x03 through
 * ByteHelper.calculateHigh. It needs at least 11 bytes. onSuccess then reports bytes 8, 9 and 10
 * as a JSON string.
 */
package com.obteto.protocol.ble.c007.listener.test;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoTestSubjectListener implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] value, int length) {
        // Eleven bytes are the minimum that keeps index 10, read in onSuccess, in bounds.
        if (value.length < 11) {
            return false;
        }

        int cmd0 = ByteHelper.calculateHigh(value[5]);
        int cmd1 = ByteHelper.calculateHigh(value[6]);
        int cmd2 = ByteHelper.calculateHigh(value[7]);

        if (0x80 == cmd0
                && 0x04 == cmd1
                && 0x03 == cmd2) {
            return true;
        }
        return false;
    }

    @Override
    public String onSuccess(byte[] value) {
        byte testEnd = value[8];
        byte testModules = value[9];
        byte testResult = value[10];
        JSONObject json = new JSONObject();
        try {
            // Each value is a signed Java byte, so anything above 0x7F is stored as a negative
            // number, for example 0x80 as -128.
            json.put("testEnd", testEnd);
            json.put("testModules", testModules);
            json.put("testResult", testResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

}
