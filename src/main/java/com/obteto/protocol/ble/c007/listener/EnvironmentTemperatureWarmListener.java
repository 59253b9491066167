/*
 * Matches an environment temperature report of at least 15 bytes whose bytes 5 to 7 read 128, 3
 * and 181, and returns the signed temperature and the time as JSON.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentTemperatureWarmListener implements BleListenerService<String> {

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
        // Differs from the body temperature frame only in byte 7, 181 against 182.
        return 128 == reportOrError && 3 == temperature && 181 == flat;
    }

    @Override
    public String onSuccess(byte[] read) {
        int zoneOffset = 60 * (0 - new Date().getTimezoneOffset());         // local zone offset in seconds
        // The short cast keeps readings below zero negative instead of turning them into large
        // positive values.
        int temperature = (short) ByteHelper.calculateHigh(read[8], read[9]);
        int timestamp = ByteHelper.calculateHigh(read[10], read[11], read[12], read[13]);
        JSONObject object = new JSONObject();
        try {
            // Tenths of a degree, signed 16 bits: 253 gives 25.3, 0xFFCE gives -5.0.
            object.put("environmentTemperature", temperature / 10f);
            // Bytes 10 to 13 give local seconds; at UTC+8, 1000028800 gives 1000000000.
            object.put("time", (timestamp - zoneOffset));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
