/*
 * Sends a short query command and collects the payload of each matching reply frame into a list
 * owned by the caller, stopping at the frame that marks the end. callback both filters and
 * accumulates, so the list grows as frames arrive and is read through the reference the caller
 * passed in.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.List;

public class TestListApi extends BaseBleApiService {

    private List<byte[]> mList;

    public TestListApi(int tag, List<byte[]> list) {
        super(tag);

        mList = list;
    }

    @Override
    public boolean callback(byte[] write, byte read) {
        if (write.length <= 7) {
            return false;
        }
        byte b5 = write[5];
        int year = ByteHelper.calculateHigh(b5);

        byte b6 = write[6];
        int month = ByteHelper.calculateHigh(b6);

        byte b7 = write[7];
        int day = ByteHelper.calculateHigh(b7);

        byte b8 = write[8];
        int hour = ByteHelper.calculateHigh(b8);

        if (8 != year) return false;
        if (4 != month) return false;
        if (4 != day) return false;
        // Appending happens before the end test, so the final frame's slice is kept too.
        mList.add(ByteHelper.cutBytes(write, 8, write.length - 1));
        // Returns true, ending the exchange, only when byte 8 reads 0xff; other matching frames
        // are added and return false.
        return 0xff == hour;
    }

    @Override
    public String onSuccess(byte[] read) {
        int size = mList.size();
        return "";
    }

    @Override
    public byte[] make() {
        byte[] s = new byte[]{0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x04, 0x04, 0x00};
        s[2] = (byte) makeProtocolLength(s);
        s[4] = (byte) mTag;
        s[s.length - 1] = makeProtocolCheck(s);
        return s;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] write, byte read) {
        return true;
    }
}
