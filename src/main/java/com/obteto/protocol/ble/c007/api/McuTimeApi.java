/*
 * Sets the device clock from a Date in an 18-byte frame. Bytes 8 to 13 hold BCD year, month, day,
 * hour, minute and second. Bytes 14 and 15 hold the UTC offset as whole hours and hundredths of an
 * hour, and byte 16 holds a day-of-week index. callback claims a normal acknowledgement echoing
 * the tag, and success needs status byte 5 to be zero.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.TimeZoneUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class McuTimeApi extends BaseBleApiService {
    private Date mDate;

    public McuTimeApi(int tag, Date date) {
        super(tag);
        mDate = date;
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
                0x23, 0x01, 0x0b, 0x31, 0x00, 0x01, 0x01, 0x08, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        // getYear counts from 1900, so subtracting 100 leaves the year within the century: 2024
        // gives 124, then 24. getMonth is zero-based, hence the plus one.
        int year = mDate.getYear() - 100;
        int month = mDate.getMonth() + 1;
        int day = mDate.getDate();
        int hour = mDate.getHours();
        int minute = mDate.getMinutes();
        int second = mDate.getSeconds();
        byte[] yearBCD = BCDHelper.str2Bcd(String.valueOf(year));
        byte[] monthBCD = BCDHelper.str2Bcd(String.valueOf(month));
        byte[] dayBCD = BCDHelper.str2Bcd(String.valueOf(day));
        byte[] hourBCD = BCDHelper.str2Bcd(String.valueOf(hour));
        byte[] minuteBCD = BCDHelper.str2Bcd(String.valueOf(minute));
        byte[] secondBCD = BCDHelper.str2Bcd(String.valueOf(second));
        data[8] = yearBCD[0];
        data[9] = monthBCD[0];
        data[10] = dayBCD[0];
        data[11] = hourBCD[0];
        data[12] = minuteBCD[0];
        data[13] = secondBCD[0];

        Calendar calendar = Calendar.getInstance();
        TimeZoneUtil.getCurrentTimeZone(calendar.getTimeZone());
        // getTimezoneOffset is UTC minus local time in minutes, so negating it gives local minus
        // UTC. UTC+5:30 yields 330 and UTC-3:30 yields -210.
        int offset = 0 - mDate.getTimezoneOffset();
        // The leftover minutes become a fraction of an hour rounded half-up to two places. For
        // example, 330 leaves 30, giving 0.5 and then 50; 45 minutes gives 0.75 and then 75.
        float rate = Math.abs(offset) % 60 / 60.0f;
        BigDecimal b = new BigDecimal(rate);
        rate = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        rate = rate * 100;

        // Integer division truncates toward zero, so -210 gives -3 here. The sign lives only in
        // this byte, while byte 15 carries the unsigned fraction.
        data[14] = (byte) (offset / 60);
        data[15] = (byte) rate;
        // The day of week comes from the Calendar holding the current time, not from mDate. Sunday
        // (1) maps to 0 and Saturday (7) to 6.
        data[16] = (byte) (calendar.get(Calendar.DAY_OF_WEEK) - 1);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
