/*
 * Reads the three unit settings that SystemSetting2Api writes and returns them as a JSON string.
 * The request uses style bytes 2 and 3, where the write uses 1 and 3. The reply is accepted only
 * when it has at least 12 bytes and bytes 5 to 7 are 8, 3 and 147. onSuccess() maps reply bytes 8,
 * 9 and 10 to the keys metricImperialUnit, timeUnit and tempUnit.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettingStatus2Api extends BaseModelApiService<String> {

    public SystemSettingStatus2Api(int flow) {
        super(flow);
    }

    @Override
    public boolean callback(byte[] value, byte flow) {
        if (value.length < 12) return false;
        if (8 == ByteHelper.calculateHigh(value[5]) && 3 == ByteHelper.calculateHigh(value[6])
                && 147 == ByteHelper.calculateHigh(value[7])) {
            return true;
        }
        return false;
    }

    @Override
    public boolean success(byte[] value, byte flow) {
        return true;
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
                -109,   // module id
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

    @Override
    public String onSuccess(byte[] value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("metricImperialUnit", ByteHelper.calculateHigh(value[8]));
            jsonObject.put("timeUnit", ByteHelper.calculateHigh(value[9]));
            jsonObject.put("tempUnit", ByteHelper.calculateHigh(value[10]));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
