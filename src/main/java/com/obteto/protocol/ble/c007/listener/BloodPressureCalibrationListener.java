/*
 * Matches a calibration reply of at least 14 bytes whose bytes 5 to 7 read 8, 5 and 12, and
 * reports its result byte and two pressure values as a JSON string.
 */
package com.obteto.protocol.ble.c007.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class BloodPressureCalibrationListener implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] write, int read) {
        if (write.length < 14) {
            return false;
        }
        byte b5 = write[5];
        int calibration = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int pressure = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int error = ByteHelper.calculateHigh(b7);
        return 8 == calibration && 5 == pressure && 12 == error;
    }

    @Override
    public String onSuccess(byte[] read) {
        byte b8 = read[8];
        int payload = ByteHelper.calculateHigh(b8);
        // Each pressure spans two bytes, 9 to 10 and 11 to 12, combined by
        // ByteHelper.calculateHigh.
        int highP = ByteHelper.calculateHigh(read[9], read[10]);
        int lowP = ByteHelper.calculateHigh(read[11], read[12]);
        JSONObject object = new JSONObject();
        try {
            object.put("result", payload);
            object.put("highP", highP);
            object.put("lowP", lowP);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
