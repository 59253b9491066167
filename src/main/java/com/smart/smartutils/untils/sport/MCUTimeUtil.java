/*
 * Keeps one shared byte buffer, given by setTimeTag, and stamps the current local date and time
 * into it. getBytes needs setTimeTag to have run first; it picks the field layout from the buffer
 * length, writes the time fields, then puts an additive checksum in the last byte. The buffer is
 * stored and returned by reference, so the caller's array is changed in place.
 */
package com.smart.smartutils.untils.sport;

import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class MCUTimeUtil {
    private static MCUTimeUtil mcuTimeUtil = new MCUTimeUtil();

    /**
     * Static and shared by every caller of the singleton; it holds the caller's array itself, not
     * a copy.
     */
    private static byte[] bytes;

    public static MCUTimeUtil getInstance() {
        return mcuTimeUtil;
    }

    public void setTimeTag(byte[] tag) {
        bytes = tag;
    }

    public boolean isCurrrentTimeTag(byte[] tag) {
        return Arrays.equals(tag, bytes);
    }

    private Date getWorldTime() {
        return SimpleDateUtils.getDate();
    }

    public byte[] getBytes() {
        Date d = getWorldTime();
        if (d == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at zero, so one is added to get 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        UserDefaults.getUserDefault().getProtocalVersion();
            // A 16-byte buffer keeps its own header and gets the time at indexes 8 to 13; any
            // other length is rewritten from index 0 and needs at least 12 bytes.
            if (16 == bytes.length) {
                bytes[8] = (byte) (year % 100);
                bytes[9] = (byte) (month);
                bytes[10] = (byte) (day);
                bytes[11] = (byte) (hour);
                bytes[12] = (byte) (minute);
                bytes[13] = (byte) (second);
                L.i("ARZE25", "run---------->"+(bytes[9] & 0xff)
                        +"or"+(bytes[10] & 0xff)
                        +"or"+(bytes[11] & 0xff)
                        +"or"+(bytes[12] & 0xff)
                        +"or"+(bytes[13] & 0xff)
                        +"or"+(bytes[14] & 0xff));
            } else {
                bytes[0] = 36;
                bytes[1] = 10;
                bytes[2] = 2;
                bytes[3] = 4;
                bytes[4] = 1;
                bytes[5] = (byte) (year % 100);
                bytes[6] = (byte) (month);
                bytes[7] = (byte) (day);
                bytes[8] = (byte) (hour);
                bytes[9] = (byte) (minute);
                bytes[10] = (byte) (second);
                bytes[11] = (byte) (0);
            }
        bytes[bytes.length - 1] = getBytesFlag(bytes);
        for (int i = 0; i < bytes.length; i++){
            L.i("ARZE25", "run----------->"+(bytes[i] & 0xff));
        }
        return bytes;
    }

    /**
     * Adds the bytes from index 3 up to the second-to-last, wrapping at 256, and skips the last
     * byte because that is the checksum slot; null or fewer than 4 bytes gives 0.
     */
    private byte getBytesFlag(byte[] bytesTmp) {
        byte check = 0;
        if (bytesTmp == null || bytesTmp.length < 4)
            return check;
        for (int i = 3; i < bytesTmp.length - 1; i++) {
            int tmp = 0xff & (check + bytesTmp[i]);
            check = (byte) tmp;
        }
        return check;
    }
}
