/*
 * Matches a measurement frame of at least 17 bytes whose bytes 5 to 7 read 8, 5 and 13, and
 * returns the two pressures and the time of the reading as JSON.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BloodPressureResultListener implements BleListenerService<String> {

    @Override
    public boolean callback( byte[] write, int read) {
        if (write.length < 17) {
            return false;
        }
        byte b5 = write[5];
        int blePrivacy = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int pressure = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int result = ByteHelper.calculateHigh(b7);
        return 8 == blePrivacy && 5 == pressure && 13 == result;
    }

    @Override
    public String onSuccess(byte[] read) {
        // Zone offset in seconds: UTC+8 gives 28800, UTC+5:30 gives 19800.
        int zoneOffset = 60 * (0 - new Date().getTimezoneOffset());
        int highP = ByteHelper.calculateHigh(read[8], read[9]);
        int lowP = ByteHelper.calculateHigh(read[10], read[11]);
        // Bytes 12 to 15 hold the device's local seconds; subtracting the offset at UTC+8 turns
        // 1000028800 into 1000000000.
        int timestamp = ByteHelper.calculateHigh(read[12], read[13], read[14], read[15]);
        JSONObject object = new JSONObject();
        try {
            object.put("highP", highP);
            object.put("lowP", lowP);
            // The offset is the phone's current one, taken when the frame is parsed.
            object.put("time", (timestamp - zoneOffset));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
