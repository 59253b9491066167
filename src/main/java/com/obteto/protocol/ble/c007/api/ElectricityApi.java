/*
 * Queries the device's electricity status and quantity and returns them as JSON. callback matches
 * replies whose bytes 5 to 7 read 8, 1 and 20. success then requires a frame long enough to hold
 * byte 9, and onSuccess wraps bytes 8 and 9 in an ElectricityModel that Gson serializes.
 */
package com.obteto.protocol.ble.c007.api;

import com.google.gson.Gson;
import com.obteto.protocol.ble.model.ElectricityModel;
import com.obteto.protocol.ble.util.ByteHelper;

public class ElectricityApi extends BaseBleApiService {

    public ElectricityApi(int serialNum) {
        super(serialNum);
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        if (originData.length <= 7) return false;
        int type1 = ByteHelper.calculateHigh(originData[5]);
        int type2 = ByteHelper.calculateHigh(originData[6]);
        int type = ByteHelper.calculateHigh(originData[7]);
        return 8 == type1 && 1 == type2 && 20 == type;
    }

    @Override
    public boolean success(byte[] data, byte success) {
        // onSuccess reads index 9, so a frame must hold at least ten bytes before it is decoded.
        return data.length > 9;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x01, 0x14, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public String onSuccess(byte[] data) {
        int status = ByteHelper.calculateHigh(data[8]);
        int quantity = ByteHelper.calculateHigh(data[9]);
        ElectricityModel model = new ElectricityModel(status, quantity);
        // Gson takes the JSON field names from ElectricityModel's fields by default.
        return new Gson().toJson(model);
    }

    @Override
    public boolean answer() {
        return true;
    }
}
