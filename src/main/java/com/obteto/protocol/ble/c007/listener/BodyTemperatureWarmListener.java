/*
 * Matches a body temperature report of at least 15 bytes whose bytes 5 to 7 read 128, 3 and 182,
 * and returns the temperature and time as JSON.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BodyTemperatureWarmListener implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] write, int read) {
        if (write.length < 15) {
            return false;
        }
        byte b5 = write[5];
        int reportOrError = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int temperature = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int flat = ByteHelper.calculateHigh(b7);
        return 128 == reportOrError && 3 == temperature && 182 == flat;
    }

    @Override
    public String onSuccess(byte[] read) {
        // Zone offset in seconds, e.g. 28800 for UTC+8, subtracted from the local
        // device time.
        int zoneOffset = 60 * (0 - new Date().getTimezoneOffset());
        // No short cast is applied here, unlike the environment temperature listener.
        int temperature = ByteHelper.calculateHigh(read[8], read[9]);
        int timestamp = ByteHelper.calculateHigh(read[10], read[11], read[12], read[13]);
        JSONObject object = new JSONObject();
        try {
            // Stored in tenths of a degree: a two-byte value of 365 becomes 36.5.
            object.put("bodyTemperature", temperature / 10f);
            // Worked through: 1000028800 from bytes 10 to 13 at UTC+8 gives 1000000000.
            object.put("time", (timestamp - zoneOffset));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
