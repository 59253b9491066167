/*
 * Writes a date and time to the device as BCD, followed by the local UTC offset and the weekday.
 * make fills the eighteen-byte frame in place. No answer is expected, so callback matches on the
 * sequence alone and success always holds.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.TimeZoneUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeSetApi extends BaseBleApiService {

    private Date mDate;

    public TimeSetApi(int sequence, Date date) {
        super(sequence);
        this.mDate = date;
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public boolean callback(byte[] value, byte sequence) {
        // Only the sequence is compared with the low byte of the tag; the reply bytes are not
        // inspected.
        return sequence == (byte) mTag;
    }

    @Override
    public boolean success(byte[] value, byte sequence) {
        return true;
    }

    @Override
    public byte[] make() {
        //Start,1,length,seq,00,08,01,08,[时间内容]
        byte[] send = {0x23, 0x01, 0x0b, 0x31, 0x00,
                0x08, 0x01, 0x08, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00};
        send[2] = (byte) makeProtocolLength(send);
        send[4] = (byte) mTag;
        // Date.getYear counts from 1900, so subtracting 100 keeps years past 2000 as two digits.
        // Only the first byte of each str2Bcd result is written, one per field.
        int year = mDate.getYear() - 100;
        //因为Date的month从0开始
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
        send[8] = yearBCD[0];
        send[9] = monthBCD[0];
        send[10] = dayBCD[0];
        send[11] = hourBCD[0];
        send[12] = minuteBCD[0];
        send[13] = secondBCD[0];

        Calendar calendar = Calendar.getInstance();
        TimeZone timeZoneTmp = calendar.getTimeZone();
        //当前时区
        TimeZoneUtil.getCurrentTimeZone(timeZoneTmp);
        // UTC offset in minutes
        int zoneSetting = 0 - mDate.getTimezoneOffset();
        int minutes = Math.abs(zoneSetting) % 60;
        float decimal;
        BigDecimal b;
        decimal = (float) minutes / 60;
        b = new BigDecimal(decimal);
        float roundedDecimal = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        int deci = (int) (roundedDecimal * 100);
        send[14] = (byte) (zoneSetting / 60);
        send[15] = (byte) deci;
        // DAY_OF_WEEK runs from 1 for Sunday through 7 for Saturday and is taken from the Calendar
        // built above.
        int week = calendar.get(Calendar.DAY_OF_WEEK);//从1开始
        send[16] = (byte) week;
        send[send.length - 1] = makeProtocolCheck(send);
        return send;
    }
}
