/*
 * Asks the device for its UV reading and turns the reply into a whole-number index string.
 * callback recognises the reply by bytes 5 to 7, and onSuccess combines bytes 12 and 13 through
 * ByteHelper.calculateLow before handing the result to calculateUv.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class UVLevelApi extends BaseBleApiService {

    public UVLevelApi(int sequence) {
        super(sequence);
    }

    @Override
    public boolean callback(byte[] value, byte sequence) {
        if (value.length < 8) {
            return false;
        }
        int prefix1 = ByteHelper.calculateHigh(value[5]);
        int prefix2 = ByteHelper.calculateHigh(value[6]);
        int prefix3 = ByteHelper.calculateHigh(value[7]);
        //[Start],1,length,Seq,80,05,02,[L],L
        return (128 == prefix1 && 5 == prefix2 && 2 == prefix3);
    }

    @Override
    public boolean success(byte[] value, byte sequence) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] send = {0x23, 0x01, 0x03, 0x31, 0x00,
                0x04, 0x05, 0x02, 0x00};
        send[4] = (byte) mTag;
        send[send.length - 1] = makeProtocolCheck(send);
        return send;
    }

    @Override
    public String onSuccess(byte[] value) {
        // Needs a reply of at least 14 bytes, while callback only checks for eight.
        int uv = ByteHelper.calculateLow(value[12], value[13]);
        // The int cast drops the half, so 12.5 is reported as 12.
        return String.valueOf((int) calculateUv(uv));
    }

    /**
     * Reads the raw value in hundredths. A remainder under 30 rounds down, 30 to 80 adds a half,
     * and above 80 adds one; the result is then capped at 15. For 1245 this gives 12 + 0.5 = 12.5,
     * for 1285 it gives 13, and for 1999 it gives 20, capped to 15.
     */
    public float calculateUv(int value) {
        float num = 0;
        int UVI = value % 100;
        if (UVI < 30) {
            num = (value / 100);
        } else if (UVI <= 80) {
            num = (value / 100) + 0.5f;
        } else if (UVI <= 99) {
            num = (value / 100) + 1;
        } else {
            num = 0;
        }
        if (num >= 15)
            num = 15;
        return num;
    }


    @Override
    public boolean answer() {
        return true;
    }
}
