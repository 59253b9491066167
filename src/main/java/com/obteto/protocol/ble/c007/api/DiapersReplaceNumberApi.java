/*
 * Requests the stored diaper-replacement records and returns them as a JSON array string.
 * callback() accepts an acknowledgement frame and collects record frames until one marks the end.
 * onSuccess() then formats every collected record.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiapersReplaceNumberApi extends BaseModelApiService<String> {
    private List<byte[]> mList;

    public DiapersReplaceNumberApi(int req) {
        super(req);
        mList = new ArrayList<>();
    }

    @Override
    public boolean callback(byte[] data, byte channel) {
        // Byte 8, the ack byte, must be present, so frames shorter than 10 bytes are ignored.
        if (data.length < 10) return false;
        int id = ByteHelper.calculateHigh(data[5]);
        int typeNumber = ByteHelper.calculateHigh(data[6]);
        int identifier = ByteHelper.calculateHigh(data[7]);
        int ack = ByteHelper.calculateHigh(data[8]);

        // Flag 0x08 is the plain acknowledgement and ends the wait only when its ack byte is 0.
        if (0x08 == id && 0x16 == typeNumber && 0x05 == identifier) {
            return 0 == ack;
        } else if (0x80 == id && 0x16 == typeNumber && 0x05 == identifier) {
            mList.add(ByteHelper.cutBytes(data, 9, 13));
            return 0xff == ack;
        }
        return false;
    }


    @Override
    public boolean success(byte[] data, byte channel) {
        return true;
    }

    @Override
    public byte[] make() {
        // Nine bytes; the trailing 0x00 is only a placeholder for the checksum written below.
        byte[] data = new byte[]{0x23, 0x01, (byte) 0x03, 0x31, 0x00, 0x02, 0x16, 0x05, 0x00
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public String onSuccess(byte[] data) {
        JSONArray jsonArray = new JSONArray();
        // Builds one JSON entry per record kept in mList, and returns "[]"
        // when no record frame arrived.
        for (byte[] record : mList) {
            JSONObject temp = new JSONObject();
            try {
                temp.put("number", ByteHelper.calculateHigh(record[0]));
                // Bytes 1 to 3 of a record are BCD fields joined with slashes, so 0x23 0x05 0x17
                // becomes "23/5/17".
                temp.put("time", BCDHelper.bcd2Int(record[1]) + "/" + BCDHelper.bcd2Int(record[2]) + "/" + BCDHelper.bcd2Int(record[3]));
                jsonArray.put(temp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    @Override
    public boolean answer() {
        return true;
    }
}
