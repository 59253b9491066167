/*
 * Queries the do-not-disturb window and returns it as a JSON string of start and end times, each
 * in minutes since midnight. make sends a nine-byte request with bytes 6 and 7 set to 0x03 and
 * 0x62. callback accepts a reply whose bytes 5 to 7 read 8, 3 and 98 (98 is 0x62) and which
 * checkFlow approves.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class NotDisturbGetStatusApi extends BaseModelApiService<String> {

    public NotDisturbGetStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        // Bytes 5 to 7 are read next, so frames of 7 bytes or fewer are refused before indexing.
        if (data.length <= 7) {
            return false;
        }
        int len = ByteHelper.calculateHigh(data[5]);
        int id1 = ByteHelper.calculateHigh(data[6]);
        int id2 = ByteHelper.calculateHigh(data[7]);
        return 8 == len &&
                3 == id1 &&
                98 == id2 && checkFlow(data);
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{
                0x23, 0x01, 0x04, 0x31, 0x00, 0x02, (byte) 0x03, (byte) 0x62, 0x00
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte tag) {
        return true;
    }

    @Override
    public String onSuccess(byte[] data) {
        // Bytes 8 to 11 are BCD hour and minute pairs, as written by NotDisturbSetStatusApi. For
        // example, 22 and 00 gives 1320, and 07 and 30 gives 450.
        int start1 = BCDHelper.bcd2Int(data[8]) * 60 + BCDHelper.bcd2Int(data[9]);
        int end1 = BCDHelper.bcd2Int(data[10]) * 60 + BCDHelper.bcd2Int(data[11]);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime", start1);
            jsonObject.put("endTime", end1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
