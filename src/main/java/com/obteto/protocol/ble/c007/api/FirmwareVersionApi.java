/*
 * Queries the firmware version and returns it as a dotted string. callback matches replies whose
 * bytes 5 to 7 read 8, 1 and 2 and that pass checkFlow. onSuccess joins bytes 8, 9 and 10 as three
 * numbers.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class FirmwareVersionApi extends BaseModelApiService<String> {

    public FirmwareVersionApi(int serialNum) {
        super(serialNum);
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        if (originData.length <= 7) return false;
        int type1 = ByteHelper.calculateHigh(originData[5]);
        int type2 = ByteHelper.calculateHigh(originData[6]);
        int type = ByteHelper.calculateHigh(originData[7]);
        return 8 == type1 && 1 == type2 && 2 == type && checkFlow(originData);
    }

    @Override
    public byte[] make() {
        // Byte 5 is 2 for this query, while the reply carries 8 there.
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x01, 0x02, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public String onSuccess(byte[] originData) {
        int h = ByteHelper.calculateHigh(originData[8]);
        int l = ByteHelper.calculateHigh(originData[9]);
        int x = ByteHelper.calculateHigh(originData[10]);
        // Each byte appears as a decimal number, so bytes 1, 2 and 10 yield "1.2.10";
        // String.valueOf adds nothing to the string already built.
        String result = String.valueOf(h + "." + l + "." + x);
        return result;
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
