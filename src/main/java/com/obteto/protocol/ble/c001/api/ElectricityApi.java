/*
 * Requests the electricity reading and returns it as JSON. The reply, matched on subType 0x1C,
 * yields an ElectricityModel built from index 13 and serialised with Gson.
 */
package com.obteto.protocol.ble.c001.api;

import com.google.gson.Gson;
import com.obteto.protocol.ble.model.ElectricityModel;
import com.obteto.protocol.ble.util.ByteHelper;

public class ElectricityApi extends BaseBleApiService {
    public ElectricityApi(int action) {
        super(action);
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        if (bytes.length < 5) return false;

        int type = ByteHelper.calculateHigh(bytes[2]),
                subType = ByteHelper.calculateHigh(bytes[3]),
                cmd = ByteHelper.calculateHigh(bytes[4]);

        return 0x02 == type && 0x1C == subType && 0x01 == cmd;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        // The request carries subType 0x0c, while the reply is matched on 0x1C. The checksum is
        // 0x0c+0x01+0x01 = 0x0E.
        byte[] bytes = new byte[]{0x24, 0x04, 0x02, 0x0c, 0x01, 0x01, 0x00};
        bytes[1] = (byte) makeProtocolLength(bytes);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public String onSuccess(byte[] bytes) {
        // The reply needs at least 14 bytes so that index 13 exists. The first constructor
        // argument is always 1.
        ElectricityModel electricityModel =
                new ElectricityModel(1, ByteHelper.calculateHigh(bytes[13]));
        String electricity = new Gson().toJson(electricityModel);

        return electricity;
    }
}
