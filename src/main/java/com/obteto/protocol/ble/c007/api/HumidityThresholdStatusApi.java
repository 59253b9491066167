/*
 * Queries the humidity threshold and returns it as JSON with the keys temp and percent. callback
 * accepts replies of at least 12 bytes whose bytes 5 to 7 read 8, 22 and 1, matching the 0x16,
 * 0x01 pair the request carries. onSuccess decodes bytes 8 to 10 in the layout that
 * HumidityThresholdSettingApi writes.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class HumidityThresholdStatusApi extends BaseModelApiService<String> {

    public HumidityThresholdStatusApi(int serialNum) {
        super(serialNum);
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        // Twelve bytes cover index 10, the last one that onSuccess reads.
        if (originData.length < 12) return false;
        int type1 = ByteHelper.calculateHigh(originData[5]);
        int type2 = ByteHelper.calculateHigh(originData[6]);
        int type = ByteHelper.calculateHigh(originData[7]);
        return 8 == type1 && 22 == type2 && 1 == type;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x16, 0x01, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public String onSuccess(byte[] data) {
        JSONObject object = new JSONObject();
        try {
            // The value is a signed 16-bit number, so 0xFFCE decodes as -5.0.
            float temp = (short) ByteHelper.calculateHigh(data[8], data[9]) / 10f;
            object.put("temp", temp);
            object.put("percent", ByteHelper.calculateHigh(data[10]));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte success) {
        return true;
    }
}
