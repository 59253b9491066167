/*
 * Decodes packed integers into stored settings: bit flags become booleans, shifted bits a protocol
 * version, and plain values become step and sit targets and filter start and end times, all
 * written through the UserDefaults singleton; one method rebroadcasts a time value instead.
 */
package com.smart.smartutils.untils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.smart.smartutils.db.UserDefaults;

import java.util.Date;

public class AuthorParseUtil {

    private static final String TAG = "AuthorParseUtil";

    /**
     * Bit 0x2 sets filter notify, bit 0x8 sets lost notify, and bits from 4 up give the protocol
     * version; 0x1 and 0x4 are not read. Example: 42 (0b101010) gives both flags true and version
     * 2.
     */
    public void dispatchMessage(int message) {
        if ((message & 2) != 0) {
            UserDefaults.getUserDefault().setFilterNotifly(true);
        } else {
            UserDefaults.getUserDefault().setFilterNotifly(false);
        }

        // Arithmetic shift, so a negative message yields a negative version.
        int version = message >> 4;
        UserDefaults.getUserDefault().setProtocalVersion(version);
        if ((message & 8) != 0) {
            UserDefaults.getUserDefault().setLostNotifly(true);
        } else {
            UserDefaults.getUserDefault().setLostNotifly(false);
        }
    }

    public void dispatchMessageSwitch(int messageSwitch) {
        L.i(TAG, "RUN---------dispatchMessageSwitch            " + messageSwitch);
        // Requires the returned array to have at least seven entries, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] keys = AppNotiflyUtils.getAppList();

        // Bits map to keys out of order: 0x1 to keys[2], 0x2 to keys[0], 0x10 to keys[1], 0x20 to
        // 0x80 to keys[4] to keys[6], 0x100 to keys[3]; 0x4, 0x8 and 0x200 are ignored. Every
        // setting is written on each call, so a clear bit turns it off. Example: 0x403 enables
        // keys[2], keys[0] and call notify only.
        if ((messageSwitch & 0x1) != 0) {
            UserDefaults.getUserDefault().setBooleanValue(keys[2], true);
        } else {
            UserDefaults.getUserDefault().setBooleanValue(keys[2], false);
        }

        if ((messageSwitch & 0x2) != 0) {
            UserDefaults.getUserDefault().setBooleanValue(keys[0], true);
        } else {
            UserDefaults.getUserDefault().setBooleanValue(keys[0], false);
        }

        if ((messageSwitch & 0x10) != 0) {
            UserDefaults.getUserDefault().setBooleanValue(keys[1], true);
        } else {
            UserDefaults.getUserDefault().setBooleanValue(keys[1], false);
        }

        if ((messageSwitch & 0x100) != 0) {
            UserDefaults.getUserDefault().setBooleanValue(keys[3], true);
        } else {
            UserDefaults.getUserDefault().setBooleanValue(keys[3], false);
        }

        if ((messageSwitch & 0x20) != 0) {
            UserDefaults.getUserDefault().setBooleanValue(keys[4], true);
        } else {
            UserDefaults.getUserDefault().setBooleanValue(keys[4], false);
        }

        if ((messageSwitch & 0x40) != 0) {
            UserDefaults.getUserDefault().setBooleanValue(keys[5], true);
        } else {
            UserDefaults.getUserDefault().setBooleanValue(keys[5], false);
        }

        if ((messageSwitch & 0x80) != 0) {
            UserDefaults.getUserDefault().setBooleanValue(keys[6], true);
        } else {
            UserDefaults.getUserDefault().setBooleanValue(keys[6], false);
        }

        if ((messageSwitch & 0x400) != 0) {
            UserDefaults.getUserDefault().setCallNotifly(true);
        } else {
            UserDefaults.getUserDefault().setCallNotifly(false);
        }

        if ((messageSwitch & 0x800) != 0) {
            UserDefaults.getUserDefault().setSmsNotifly(true);
        } else {
            UserDefaults.getUserDefault().setSmsNotifly(false);
        }
    }

    public void dispatchSport(int message) {
        Log.w("ARZE101", "run-------->" + message);
        UserDefaults.getUserDefault().setStepTarget(message);
    }

    /**
     * start and end are minutes after midnight, e.g. 1350 gives 22:30; the date part and seconds
     * come from the current time, and hours above 23 roll into later days because Date normalizes
     * its fields.
     */
    public void dispatchTime(int start, int end) {
        Date data = new Date();
        int hour = start / 60;
        int min = start % 60;
        data.setHours(hour);
        data.setMinutes(min);
        Date data1 = new Date();
        int hour1 = end / 60;
        int min1 = end % 60;
        data1.setHours(hour1);
        data1.setMinutes(min1);
        UserDefaults.getUserDefault().setFilterStartDate(data);
        UserDefaults.getUserDefault().setFilterEndDate(data1);
    }

    public void dispatchMcuTime(int time, Context context) {
        // MCU_TIME serves as both the action and the int extra key, so receivers must filter on
        // that action.
        Intent intent = new Intent("MCU_TIME");
        intent.putExtra("MCU_TIME", time);
        context.sendBroadcast(intent);
    }

    public void dispatchSitTime(int message) {
        L.i(TAG, "run---------------------->" + message);
        UserDefaults.getUserDefault().setSitTarget(message);
    }
}
