package com.obteto.protocol.ble.c001.listener;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class UVListener implements BleListenerService<String> {

    @Override
    public boolean callback(byte[] data, int channel) {
        int length = data.length;
        if (length < 14) {
            return false;
        }
        int frame = ByteHelper.calculateHigh(data[2]);
        int func1 = ByteHelper.calculateHigh(data[3]);
        int func2 = ByteHelper.calculateHigh(data[4]);
        return 0x02 == frame && 0x1a == func1 && 0x02 == func2;
    }

    /**
     * The VIS, IR and UV readings are each a two-byte value, read from bytes 8 and 9, 10 and 11,
     * and 12 and 13. callback lets no shorter frame through, so none throws here. The UV value
     * is reported raw, without UVLevelApi's rounding.
     */
    @Override
    public String onSuccess(byte[] data) {
        JSONObject object = new JSONObject();
        try {
            object.put("VIS", ByteHelper.calculateLow(data[8], data[9]));
            object.put("IR", ByteHelper.calculateLow(data[10], data[11]));
            object.put("UV", ByteHelper.calculateLow(data[12], data[13]));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

}
