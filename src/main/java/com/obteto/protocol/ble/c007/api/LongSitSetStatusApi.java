/*
 * Writes the long-sit reminder settings: two start/end time windows and a reminder interval. make
 * packs them into a 19-byte frame. Each hour and minute is BCD-encoded into bytes 8 to 15 in the
 * order start1, end1, start2, end2, and the interval goes into bytes 16 and 17. callback claims a
 * normal acknowledgement whose byte 4 echoes the tag, and success further requires status byte 5
 * to be zero.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;

import java.util.Date;

public class LongSitSetStatusApi extends BaseBleApiService {
    private Date mStartTime1;
    private Date mEndTime1;
    private Date mStartTime2;
    private Date mEndTime2;
    private int mInterval;

    /**
     * All four Date arguments are dereferenced in make, so none may be null.
     */
    public LongSitSetStatusApi(int tag, Date startTime1, Date endTime1, Date startTime2, Date endTime2, int interval) {
        super(tag);
        mStartTime1 = startTime1;
        mEndTime1 = endTime1;
        mStartTime2 = startTime2;
        mEndTime2 = endTime2;
        mInterval = interval;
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
                0x23, 0x01, (byte) 0x05, 0x31, (byte) 0x00, (byte) 0x01, (byte) 0x03, (byte) 0x52, (byte) 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        // Only the first byte of each BCD result is used, which holds the deprecated Date getters'
        // values: hours 0 to 23 and minutes 0 to 59.
        data[8] = BCDHelper.str2Bcd(String.valueOf(mStartTime1.getHours()))[0];
        data[9] = BCDHelper.str2Bcd(String.valueOf(mStartTime1.getMinutes()))[0];
        data[10] = BCDHelper.str2Bcd(String.valueOf(mEndTime1.getHours()))[0];
        data[11] = BCDHelper.str2Bcd(String.valueOf(mEndTime1.getMinutes()))[0];
        data[12] = BCDHelper.str2Bcd(String.valueOf(mStartTime2.getHours()))[0];
        data[13] = BCDHelper.str2Bcd(String.valueOf(mStartTime2.getMinutes()))[0];
        data[14] = BCDHelper.str2Bcd(String.valueOf(mEndTime2.getHours()))[0];
        data[15] = BCDHelper.str2Bcd(String.valueOf(mEndTime2.getMinutes()))[0];
        // The interval is split high byte first, so 300 becomes 0x01 and 0x2C. Anything above 16
        // bits is dropped.
        data[16] = (byte) (mInterval >> 8);
        data[17] = (byte) mInterval;
        // The check is computed after all time and interval bytes are set.
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
