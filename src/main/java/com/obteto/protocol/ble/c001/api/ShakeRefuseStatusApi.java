/*
 * Builds a seven-byte query frame, accepts a reply whose bytes 3 to 5 read 0x04, 0x06, 0x02, and
 * turns byte 6 of that reply into a small JSON string. The request carries the same 0x04, 0x06,
 * 0x02 at offsets 3 to 5 that callback matches.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ShakeRefuseStatusApi extends BaseModelApiService<String> {


    public ShakeRefuseStatusApi(int channel) {
        super(channel);
    }

    @Override
    public boolean callback(byte[] data, byte source) {
        int length = data.length;
        if (length < 7) {
            return false;
        }
        // Offsets here sit one higher than the 2 to 4 used by the other commands, matching where
        // make puts the same three bytes.
        int frame = ByteHelper.calculateHigh(data[3]);
        int func1 = ByteHelper.calculateHigh(data[4]);
        int func2 = ByteHelper.calculateHigh(data[5]);
        return 0x04 == frame && 0x06 == func1 && 0x02 == func2;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] sends = new byte[7];
        sends[0] = '$';
        sends[1] = 0x05;
        sends[2] = 0x02;
        sends[3] = 0x04;
        sends[4] = 0x06;
        sends[5] = 0x02;
        // The 0x05 placeholder set above is replaced here, and the check byte is filled last, once
        // every other byte it receives is in place.
        sends[1] = (byte) makeProtocolLength(sends);
        sends[6] = (byte) makeProtocolCheck(sends);
        return sends;
    }

    @Override
    public boolean success(byte[] data, byte source) {
        return true;
    }

    @Override
    public String onSuccess(byte[] data) {
        JSONObject object = new JSONObject();
        try {
            // Only an exact 0x01 counts as true, so 0x00 or any other value gives refuseCall
            // false, while lightScreen is written as true every time.
            boolean states = (0x01 == ByteHelper.calculateHigh(data[6]));
            object.put("lightScreen", true);
            object.put("refuseCall", states);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
