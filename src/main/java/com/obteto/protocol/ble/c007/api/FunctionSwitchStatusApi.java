/*
 * Reads back the two feature flags written by FunctionSwitchSettingApi and returns them as JSON
 * with the keys lightScreen and refuseCall. callback needs more than 11 bytes, with bytes 5 to 7
 * reading 8, 3 and 0x92. onSuccess then tests bits 0 and 1 of byte 11.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionSwitchStatusApi extends BaseModelApiService<String> {
    public FunctionSwitchStatusApi(int serialNum) {
        super(serialNum);
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        // At least twelve bytes are needed because onSuccess reads index 11.
        if (originData.length <= 11) return false;
        int type1 = ByteHelper.calculateHigh(originData[5]);
        int type2 = ByteHelper.calculateHigh(originData[6]);
        int type = ByteHelper.calculateHigh(originData[7]);
        return 8 == type1 && 3 == type2 && 0x92 == type;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x08, 0x31, 0x00, 0x02, 0x03, (byte) 0x92, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public String onSuccess(byte[] data) {
        JSONObject object = new JSONObject();
        try {
            // Bit 0 maps to lightScreen and bit 1 to refuseCall, so a byte 11 of 0x02 gives false
            // and true. All other bits are ignored.
            object.put("lightScreen", ((data[11] & 0x01) == 1));
            object.put("refuseCall", ((data[11] & 0x02) >> 1) == 1);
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
    public boolean success(byte[] data, byte success) {
        return true;
    }
}
