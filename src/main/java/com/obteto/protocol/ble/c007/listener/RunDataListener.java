/*
 * Matches a type 0x80, command 0x12, id 2 frame and packs its one-byte speed (index 8) and
 * two-byte step count (indexes 9 and 10) into a JSON string.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class RunDataListener implements BleListenerService<String> {
    @Override
    public boolean callback(byte[] buffer, int size) {
        if (buffer.length < 8) {
            return false;
        }

        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        return 0x80 == type && 0x12 == command && 0x02 == payId;
    }

    @Override
    public String onSuccess(byte[] buffer) {
        int speed = ByteHelper.calculateHigh(buffer[8]);
        int step = ByteHelper.calculateHigh(buffer[9], buffer[10]);
        JSONObject o = new JSONObject();
        try {
            o.put("speed", speed);
            o.put("steps", step);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException is only printed, and the object is returned with whatever keys were set;
        // a full result looks like {"speed":3,"steps":1200}.
        return o.toString();
    }
}
