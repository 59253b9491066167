/*
 * Reads back the user's height, weight, age and gender. make sends command 0x01 0x0e with 0x02 in
 * byte 5, and callback accepts the reply whose bytes 5 to 7 are 8, 1 and 14. onSuccess turns reply
 * bytes 8 to 11 into a JSON object with the keys height, weight, age and gender.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalMsgStatusApi extends BaseBleApiService {

    public PersonalMsgStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        if (byteArray.length <= 7) {
            return false;
        }

        int t1 = ByteHelper.calculateHigh(byteArray[5]);
        int t2 = ByteHelper.calculateHigh(byteArray[6]);
        int t3 = ByteHelper.calculateHigh(byteArray[7]);
        return 8 == t1
                && 1 == t2
                && 14 == t3;
    }

    @Override
    public String onSuccess(byte[] send) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each value passes through ByteHelper.calculateHigh and is read in the same byte
            // order PersonalMsgSettingApi writes it.
            jsonObject.put("height", ByteHelper.calculateHigh(send[8]));
            jsonObject.put("weight", ByteHelper.calculateHigh(send[9]));
            jsonObject.put("age", ByteHelper.calculateHigh(send[10]));
            jsonObject.put("gender", ByteHelper.calculateHigh(send[11]));

        } catch (JSONException e) {
            // If put throws, the error is only printed, and the keys already added are still
            // returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x04, 0x31, 0x00, 0x02, 0x01, 0x0e, 0x00};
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
    public boolean success(byte[] byteArray, byte tag) {
        return true;
    }

}
