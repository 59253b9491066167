/*
 * Queries the environment temperature alarm settings and returns them as a JSON string with the
 * keys switch, lowTemp and highTemp. callback accepts replies of at least 14 bytes whose bytes 5
 * to 7 read 8, 3 and 178, which is the 0xB2 code the request carries. onSuccess decodes bytes 8 to
 * 12 in the layout that EnvironmentTemperatureAlarmSettingApi writes.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentTemperatureAlarmStatusApi extends BaseModelApiService<String> {

    public EnvironmentTemperatureAlarmStatusApi(int serialNum) {
        super(serialNum);
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        // Fourteen bytes cover every index that onSuccess reads, up to 12.
        if (originData.length < 14) return false;
        int type1 = ByteHelper.calculateHigh(originData[5]);
        int type2 = ByteHelper.calculateHigh(originData[6]);
        int type= ByteHelper.calculateHigh(originData[7]);
        return 8 == type1 &&3==type2&& 178 == type;
    }

    @Override
    public boolean success(byte[] data, byte success) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x03, (byte) 0xb2, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public String onSuccess(byte[] data) {
        JSONObject object = new JSONObject();
        try {
            object.put("switch",  1 == ByteHelper.calculateHigh(data[8]));
            // A byte shifted right by 7 gives -1 only when its top bit is set, so only that case
            // is read as negative. For example, the pair 0xFF, 0xCE gives -(0x0031 + 1) = -50,
            // which divides to -5.0.
            float lowTemp = (data[9] >> 7 == -1 ? 0 - ((ByteHelper.calculateHigh(data[9],data[10]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(data[9],data[10]))/10f;
            object.put("lowTemp",lowTemp);
            float highTemp = (data[11] >> 7 == -1 ? 0 - ((ByteHelper.calculateHigh(data[11],data[12]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(data[11],data[12]))/10f;
            object.put("highTemp",highTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public boolean answer() {
        return true;
    }
}
