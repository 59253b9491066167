/*
 * Requests the automatic measuring window and turns the reply into a JSON string. A nine-byte
 * request is sent. callback() accepts replies of at least 14 bytes whose offsets 5 to 7, passed
 * through ByteHelper.calculateHigh, give 8, 5 and 14, and onSuccess() then reads offsets 8 to 12.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 自动测量血压时间状态获取
 */
public class AutoTestBloodPressureTimeStatusApi extends BaseModelApiService<String> {

    public AutoTestBloodPressureTimeStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        if (bytes.length < 14) {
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
        byte[] bytes = new byte[]{0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x05, (byte) 0x0E, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public String onSuccess(byte[] bytes) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Hour and minute bytes are combined into a count of minutes: if bcd2Int yields 7 and
            // 30, startTime is 7 * 60 + 30 = 450.
            int startTime = BCDHelper.bcd2Int(bytes[8]) * 60 + BCDHelper.bcd2Int(bytes[9]);
            int endTime = BCDHelper.bcd2Int(bytes[10]) * 60 + BCDHelper.bcd2Int(bytes[11]);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("switch", ByteHelper.calculateHigh(bytes[12]) == 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public boolean answer() {
        return true;
    }
}
