/*
 * Requests the device clock and decodes the reply into a JSON string. make sends a nine-byte
 * request, and callback recognises the reply by its bytes 5 to 7. onSuccess then reads the BCD
 * date and time, the zone and the weekday that follow, and success accepts any matched reply.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeGetApi extends BaseModelApiService<String> {

    public TimeGetApi(int sequence) {
        super(sequence);
    }

    @Override
    public boolean callback(byte[] value, byte sequence) {
        // Replies shorter than eight bytes cannot hold indexes 5 to 7, so they are rejected before
        // indexing.
        if (value.length <= 7) {
            return false;
        }
        int prefix1 = ByteHelper.calculateHigh(value[5]);
        int prefix2 = ByteHelper.calculateHigh(value[6]);
        int prefix3 = ByteHelper.calculateHigh(value[7]);
        //[Start],1,length,Seq,00,08,01,08,[时间内容]
        return (8 == prefix1 && 1 == prefix2 && 8 == prefix3);
    }

    @Override
    public boolean success(byte[] value, byte sequence) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] send = {0x23, 0x01, 0x00, 0x31, 0x00, 0x02, 0x01, 0x08, 0x00};
        // The length is computed after the array is complete and the check is written last, so the
        // check covers the tag at index 4.
        send[2] = (byte) makeProtocolLength(send);
        send[4] = (byte) mTag;
        send[send.length - 1] = makeProtocolCheck(send);
        return send;
    }

    @Override
    public String onSuccess(byte[] value) {
        // Reads indexes 8 through 16, so the reply needs at least 17 bytes; callback only checks
        // for eight. If a put throws, the exception is printed and the fields added so far are
        // returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("year", BCDHelper.bcd2Int(value[8]));
            jsonObject.put("month", BCDHelper.bcd2Int(value[9]));
            jsonObject.put("day", BCDHelper.bcd2Int(value[10]));
            jsonObject.put("hour", BCDHelper.bcd2Int(value[11]));
            jsonObject.put("minute", BCDHelper.bcd2Int(value[12]));
            jsonObject.put("second", BCDHelper.bcd2Int(value[13]));
            // The whole-hour zone is put as the raw signed byte, not BCD-decoded.
            jsonObject.put("timeZoneInt", value[14]);
            jsonObject.put("timeZoneDec", ByteHelper.calculateHigh(value[15]));
            jsonObject.put("week", ByteHelper.calculateHigh(value[16]));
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
