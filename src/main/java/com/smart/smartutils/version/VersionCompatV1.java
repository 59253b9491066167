/*
 * Static helpers that read the protocol version stored in UserDefaults and choose which BleService
 * call, if any, to make; every helper does nothing when the service is null. Versions below 1 use
 * the single-command calls, version 1 and above use the batch or combined calls, and clearing
 * steps needs version 3.
 */
package com.smart.smartutils.version;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.alarm.AlarmEventPlan;

import java.util.Date;

/**
 * 版本兼容实现
 */

public class VersionCompatV1 {
    private static final String TAG = "VersionCompatV1";

    public static void toReadAlarm(BleService mBleService) {
        // Version 1 and above pass 3 to toReadAlarmSet; older versions pass 0.
        if (UserDefaults.getUserDefault().getProtocalVersion() >= 1) {
            if (mBleService != null)
                mBleService.bleUtils.toReadAlarmSet(3);
        } else {
            if (mBleService != null)
                mBleService.bleUtils.toReadAlarmSet(0);
        }
    }

    /**
     * Sends nothing from version 1 on; for those versions toSetAllAlarm is the helper that writes
     * alarms.
     */
    public static void toSetOneAlarm(BleService mBleService, AlarmEventPlan.AlarmEventBean bean, int status) {
        if (UserDefaults.getUserDefault().getProtocalVersion() < 1) {
            if (mBleService != null)
                mBleService.setAlarmEventToWatch(bean, status);
        }
    }

    public static void toSetAllAlarm(BleService mBleService) {
        if (UserDefaults.getUserDefault().getProtocalVersion() >= 1) {
            if (mBleService != null)
                mBleService.bleUtils.toUpdateAllAlarmWatch();
        }
    }

    public static void updateWatchTime(BleService mBleService,int type, int hour, int num) {
        if (UserDefaults.getUserDefault().getProtocalVersion() < 1) {
            if (mBleService != null)
                mBleService.toUpdateWatchTime(type, hour, num);
        }
    }

    /**
     * From version 1 the time zone, serial and light values go with the date; older versions send
     * the date alone and ignore them.
     */
    public static void updateWorldTime(BleService mBleService, Date date ,int timeZone ,int serial ,int light) {
        if (UserDefaults.getUserDefault().getProtocalVersion() >= 1) {
            if (mBleService != null)
                mBleService.toUpdateAllTime(date,timeZone,serial,light);
        } else {
            if (mBleService != null)
                mBleService.toUpdateWorldTime(date);
        }
    }

    public static void clearSumStep(BleService mBleService) {
        if (UserDefaults.getUserDefault().getProtocalVersion() >= 3) {
            if (mBleService != null)
                mBleService.clearSumStep();
        }
    }

}
