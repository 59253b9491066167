/*
 * Turns an alarm report of hour, minute, week and a packed status value into an update of one
 * stored alarm entry through AlarmEventPlan, keeping that entry's stored action.
 */
package com.smart.smartutils.untils.alarm;

import android.content.Context;

import com.smart.smartutils.untils.L;

public class AlarmEventUtil {
    private static final String TAG = "AlarmEventUtil";

    private AlarmEventPlan mAlarmEventPlan;

    public AlarmEventUtil(Context context) {
        mAlarmEventPlan = new AlarmEventPlan(context);
    }


    public void dispatchAlarmParse(int hour, int min, int week, int status) {
        L.i(TAG, "run-------------->dispatchAlarmParse" + "        hour:" + hour + "      min :" + min + "      week :" + week + "    status:" + status);
        // Status layout as read here: the bits above the low four give a 1-based slot, 0x08 the
        // open flag, 0x01 the repeat flag. Example: 0x29 gives slot 2 (index 1), with open and
        // repeat both true.
        int number = status >> 4;

        boolean clockBoolean = false;
        if ((status & 0x08) != 0) {
            clockBoolean = true;
        }

        boolean repeatBoolean = false;
        if ((status & 0x01) != 0) {
            repeatBoolean = true;
        }

        AlarmEventPlan.AlarmEventBean bean = mAlarmEventPlan
                .getAlarmEventPlan(number - 1);
        AlarmEventPlan.AlarmEventBean alarmEventBean = new AlarmEventPlan.AlarmEventBean(
                (hour * 60 + min), clockBoolean, repeatBoolean,
                week, bean.getmAction());
        mAlarmEventPlan.updateAlarmEventPlan(number - 1, alarmEventBean);
    }
}
