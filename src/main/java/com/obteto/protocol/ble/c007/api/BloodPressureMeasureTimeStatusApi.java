/*
 * Reads the measuring time and returns it as JSON with hour, minute and switch. callback() needs
 * at least twelve bytes, with offsets 5 to 7 giving 8, 5 and 14 through ByteHelper.calculateHigh.
 * These are the same values AutoTestBloodPressureTimeStatusApi matches, though that class requires
 * at least fourteen bytes.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 血压测量时间状态获取
 */
public class BloodPressureMeasureTimeStatusApi extends BaseModelApiService<String> {

    public BloodPressureMeasureTimeStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        if (bytes.length < 12) {
            return false;
        }
        int b1 = ByteHelper.calculateHigh(bytes[5]);
        int b2 = ByteHelper.calculateHigh(bytes[6]);
        int b3 = ByteHelper.calculateHigh(bytes[7]);
        return 8 == b1 && 5 == b2 && 14 == b3;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x06, 0x31, 0x00, 0x02, 0x05, (byte) 0x0E, 0x00};
        // The length 9 - 6 = 3 replaces the 0x06 in the literal.
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public String onSuccess(byte[] bytes) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hour", BCDHelper.bcd2Int(bytes[8]));
            jsonObject.put("minute", BCDHelper.bcd2Int(bytes[9]));
            // The raw byte is compared, so only exactly 1 counts as on.
            jsonObject.put("switch", bytes[10] == 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public boolean answer() {
        return false;
    }
}
