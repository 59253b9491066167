/*
 * Requests the device's long-sit reminder settings and returns them as a JSON string. make sends a
 * nine-byte query whose bytes 6 and 7 are 0x03 and 0x52. callback matches a reply whose bytes 5 to
 * 7 read 8, 3 and 82 (82 is 0x52) and which checkFlow accepts. onSuccess turns two BCD time
 * windows into minutes since midnight and adds a two-byte interval.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LongSitGetStatusApi extends BaseModelApiService<String> {

    public LongSitGetStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        // Bytes 5 to 7 are read below, so anything of 7 bytes or fewer is rejected before
        // indexing.
        if (data.length <= 7) {
            return false;
        }
        int len = ByteHelper.calculateHigh(data[5]);
        int id1 = ByteHelper.calculateHigh(data[6]);
        int id2 = ByteHelper.calculateHigh(data[7]);
        return 8 == len &&
                3 == id1 &&
                82 == id2 && checkFlow(data);
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{
                0x23, 0x01, (byte) 0x03, 0x31, (byte) 0x00, (byte) 0x02, (byte) 0x03, (byte) 0x52, (byte) 0x00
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
        // The highest index read is 17, so shorter frames yield an empty string rather than an
        // exception.
        if (data.length < 18) {
            return "";
        }
        // Hours and minutes are BCD bytes combined as hours times 60 plus minutes. For example,
        // bytes decoding to 9 and 30 give 570.
        int start1 = BCDHelper.bcd2Int(data[8]) * 60 + BCDHelper.bcd2Int(data[9]);
        int end1 = BCDHelper.bcd2Int(data[10]) * 60 + BCDHelper.bcd2Int(data[11]);
        int start2 = BCDHelper.bcd2Int(data[12]) * 60 + BCDHelper.bcd2Int(data[13]);
        int end2 = BCDHelper.bcd2Int(data[14]) * 60 + BCDHelper.bcd2Int(data[15]);
        // These bytes match the offsets where LongSitSetStatusApi writes its interval, high byte
        // at 16.
        int interval = ByteHelper.calculateHigh(data[16], data[17]);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime", start1);
            jsonObject.put("endTime", end1);
            jsonObject.put("startDisTime", start2);
            jsonObject.put("endDisTime", end2);
            jsonObject.put("interval", interval);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
