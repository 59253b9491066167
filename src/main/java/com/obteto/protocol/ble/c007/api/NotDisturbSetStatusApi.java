/*
 * Writes the do-not-disturb window to the device. make builds a 13-byte frame with the start hour
 * and minute BCD-encoded at bytes 8 and 9, the end at bytes 10 and 11, and the check byte at 12.
 * callback claims a normal acknowledgement echoing the tag in byte 4, and success also requires
 * status byte 5 to be zero.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;

import java.util.Date;

public class NotDisturbSetStatusApi extends BaseBleApiService {
    private Date mStart;
    private Date mEnd;
    private boolean mIsOpen;

    /**
     * Both Date arguments are read in make, so neither may be null.
     */
    public NotDisturbSetStatusApi(int tag, Date start, Date end, boolean isOpen) {
        super(tag);
        mStart = start;
        mEnd = end;
        mIsOpen = isOpen;
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        return isNormalAck(data, tag) && data[4] == tag;
    }

    @Override
    public boolean success(byte[] data, byte tag) {
        return isNormalAck(data, tag) && data[5] == 0x00;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{
                0x23, 0x01, 0x07, 0x31, 0x00, 0x01, (byte) 0x03, (byte) 0x62, 0x00, 0x00, 0x00, 0x00, 0x00,
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        // Only the first BCD byte is kept, which holds the values from the deprecated Date
        // getters: hours 0 to 23 and minutes 0 to 59.
        data[8] = BCDHelper.str2Bcd(String.valueOf(mStart.getHours()))[0];
        data[9] = BCDHelper.str2Bcd(String.valueOf(mStart.getMinutes()))[0];
        data[10] = BCDHelper.str2Bcd(String.valueOf(mEnd.getHours()))[0];
        data[11] = BCDHelper.str2Bcd(String.valueOf(mEnd.getMinutes()))[0];
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
