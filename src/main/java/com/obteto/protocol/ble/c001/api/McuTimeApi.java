/*
 * Sends a date and time to the device as one packet of single-byte fields taken from a Calendar in
 * the default time zone. A normal acknowledgement is the reply callback accepts.
 */
package com.obteto.protocol.ble.c001.api;

import java.util.Calendar;
import java.util.Date;

public class McuTimeApi extends BaseBleApiService {
    private Date mDate;

    public McuTimeApi(int ack, Date date) {
        super(ack);
        this.mDate = date;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 00, 0x02, 0x04, 0x01, 00, 00, 00, 00, 00, 00, 00, 0x00};

        Calendar cal = Calendar.getInstance();
        cal.setTime(mDate);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);
        final int hour = cal.get(Calendar.HOUR_OF_DAY);
        final int minute = cal.get(Calendar.MINUTE);
        final int second = cal.get(Calendar.SECOND);

        // Byte 11 stays zero; byte 12, the last, receives the checksum after every field is set.
        data[1] = (byte) makeProtocolLength(data);
        // Only the last two decimal digits of the year are sent.
        data[5] = (byte) (year % 100);
        // Calendar months start at zero, so the fourth month arrives as 3 and is sent as 4.
        data[6] = (byte) (month + 1);
        data[7] = (byte) day;
        data[8] = (byte) hour;
        data[9] = (byte) minute;
        data[10] = (byte) second;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        return isNormalAck(data);
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
