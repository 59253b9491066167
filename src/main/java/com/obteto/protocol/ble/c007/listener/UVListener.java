/*
 * Matches a type 0x80, command 5, id 2 frame and reports three two-byte readings, at indexes 8–9,
 * 10–11 and 12–13, as a JSON string with keys VIS, IR and UV.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>可见光 红外 紫外 Jsonstring</h1>
 */
public class UVListener implements BleListenerService<String> {
    @Override
    public boolean callback(byte[] buffer, int size) {
        // Passing this check guarantees byte 13 exists, so onSuccess cannot overrun.
        if (buffer.length < 14) {
            return false;
        }

        int type = ByteHelper.calculateHigh(buffer[5]);
        int command = ByteHelper.calculateHigh(buffer[6]);
        int payId = ByteHelper.calculateHigh(buffer[7]);

        return 0x80 == type && 0x05 == command && 0x02 == payId;
    }

    @Override
    public String onSuccess(byte[] buffer) {
        // Each pair goes through ByteHelper.calculateLow, whereas the other listeners combine
        // bytes with calculateHigh, so the byte order here differs from theirs if the two methods
        // differ.
        int vis = ByteHelper.calculateLow(buffer[8], buffer[9]);
        int ir = ByteHelper.calculateLow(buffer[10], buffer[11]);
        int uv = ByteHelper.calculateLow(buffer[12], buffer[13]);
        JSONObject o = new JSONObject();
        try {
            o.put("VIS", vis);
            o.put("IR", ir);
            o.put("UV", uv);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException is only printed; the string is still returned and may lack the keys
        // after the failing put.
        return o.toString();
    }
}
