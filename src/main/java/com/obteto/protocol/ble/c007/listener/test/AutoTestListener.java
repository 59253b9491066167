/*
 * Recognises one device reply frame and turns its three result bytes into a JSON string. callback
 * accepts a frame of at least 11 bytes whose bytes 5 to 7, each read through
 * ByteHelper.calculateHigh, equal 0x80, 0x04 and 0x02. onSuccess then copies bytes 8 to 10 into
 * the JSON.
 */
package com.obteto.protocol.ble.c007.listener.test;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoTestListener implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] value, int length) {
        // onSuccess reads up to index 10, so any shorter frame is rejected before an index is
        // touched.
        if (value.length < 11) {
            return false;
        }

        int cmd0 = ByteHelper.calculateHigh(value[5]);
        int cmd1 = ByteHelper.calculateHigh(value[6]);
        int cmd2 = ByteHelper.calculateHigh(value[7]);

        if (0x80 == cmd0
                && 0x04 == cmd1
                && 0x02 == cmd2) {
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
            // The bytes go in signed, so a raw 0xFF appears in the JSON as -1.
            json.put("testEnd", testEnd);
            json.put("testModules", testModules);
            json.put("testResult", testResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

}
