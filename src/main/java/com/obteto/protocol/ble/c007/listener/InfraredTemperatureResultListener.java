/*
 * Matches a frame of at least 11 bytes whose bytes 5 to 7 read 128, 5 and 4, and returns a type
 * byte and a temperature as JSON.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class InfraredTemperatureResultListener implements BleListenerService<String> {

    @Override
    public boolean callback( byte[] write, int read) {
        if (write.length < 11) {
            return false;
        }
        byte b5 = write[5];
        int celsius = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int temperature = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int flat = ByteHelper.calculateHigh(b7);
        return 128 == celsius && 5 == temperature && 4 == flat;
    }

    @Override
    public String onSuccess(byte[] read) {
        int max = ByteHelper.calculateHigh(read[8]);
        // Bytes 9 and 10 hold tenths of a degree, so 372 gives 37.2; dividing by 10.0f keeps the
        // decimal.
        float temp = ByteHelper.calculateHigh(read[9], read[10]) / 10.0f;
        JSONObject object = new JSONObject();
        try {
            // tempType is the raw byte 8 value, passed on without interpretation.
            object.put("tempType", max);
            object.put("temp", temp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
