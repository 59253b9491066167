/*
 * Queries the language and time settings of module 145 and returns them as a JSON string with the
 * keys language and time. The reply must have at least 10 bytes, with 8, 3 and 145 in bytes 5 to
 * 7.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettingStatusApi extends BaseBleApiService {

    public SystemSettingStatusApi(int flow) {
        super(flow);
    }

    @Override
    public boolean callback(byte[] data, byte flow) {
        if (data.length < 10) return false;
        if (8 == ByteHelper.calculateHigh(data[5]) && 3 == ByteHelper.calculateHigh(data[6])
                && 145 == ByteHelper.calculateHigh(data[7])) {
            return true;
        }
        return false;
    }

    @Override
    public boolean success(byte[] data, byte flow) {
        return true;
    }

    @Override
    public String onSuccess(byte[] data) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Raw Java bytes are stored, so a device byte of 0xC8 appears in the JSON as -56
            // rather than 200.
            jsonObject.put("language", data[8]);
            jsonObject.put("time", data[9]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public byte[] make() {
        byte[] bytes = {
                35,     // 0x23
                1,      // 1
                4,      // 长度
                49,     // 0x31
                0,      // flow id
                2,      // style id -H
                3,      // style id - L
                -111,   // module id
                0
        };
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
