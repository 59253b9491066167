/*
 * Requests the sitting-reminder settings and reports them as a JSON string. callback matches the
 * reply on four code bytes. onSuccess reads only the interval from the device and fills the other
 * fields with fixed values.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LongSitGetStatusApi extends BaseModelApiService<String> {
    public LongSitGetStatusApi(int ack) {
        super(ack);
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x04, 0x02, 0x0A, 0x01, 0x06, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public String onSuccess(byte[] data) {
        // Byte 6 of the reply is the interval; callback only guarantees 6 bytes, so a shorter
        // reply fails here.
        int second = ByteHelper.calculateHigh(data[6]);
        JSONObject object = new JSONObject();
        try {
            // Only "interval" comes from the device. For byte 6 = 30 the result is
            // {"startTime":0,"endTime":1440,"startDisTime":0,"endDisTime":600,"interval":30}.
            object.put("startTime", 0);
            object.put("endTime", 60 * 24);
            object.put("startDisTime", 0);
            object.put("endDisTime", 600);
            object.put("interval", second);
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
    public boolean callback(byte[] data, byte flag) {
        if (data.length < 6) {
            return false;
        }
        int sort = ByteHelper.calculateHigh(data[2]);
        int command1 = ByteHelper.calculateHigh(data[3]);
        int command2 = ByteHelper.calculateHigh(data[4]);
        int command3 = ByteHelper.calculateHigh(data[5]);
        // The reply's last code byte is 0x15, not the 0x06 sent in the request, so the request
        // bytes cannot be reused to match it.
        return sort == 0x02 && 0x0A == command1 && 0x01 == command2 && 0x15 == command3;
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
