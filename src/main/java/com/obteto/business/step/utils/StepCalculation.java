/*
 * Turns a list of timed step samples into 24 hourly rows. getPerHourSteps keeps three 24-slot Long
 * arrays, one each for total, phone and watch steps, and passes every sample to judgeTheHour,
 * which finds the sample's hour of day and adds its value into the matching slot. The filled
 * arrays then become one TotalStepsInPerHour per hour from 0 to 23.
 */
package com.obteto.business.step.utils;

import android.util.Log;

import com.obteto.business.step.bean.UnitTimeSportBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StepCalculation {

    /**
     * Each sample's getTime() is multiplied by 1000, so it is read as seconds and turned into the
     * milliseconds Calendar expects. Samples from different days at the same hour share one slot.
     * For example, a sample at 09:30 local time with value 120, phone value 80 and device value 40
     * adds 120, 80 and 40 to slot 9 of the three arrays.
     */
    public static List<TotalStepsInPerHour> getPerHourSteps(List<UnitTimeSportBean> mainDataList) {
        //手机和手表合计步数
        Long[] steps = {0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L};
        Long[] STEP_TOTAL;
        //手机步数
        Long[] STEP_PHONE = {0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L};
        //手表步数
        Long[] STEP_WATCH = {0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L};
        List<TotalStepsInPerHour> totalStepsInPerHourList = new ArrayList<>();
        int timeLength;
        // A null list counts as empty, giving 24 rows of zero steps rather than an exception.
        if (mainDataList == null) {
            timeLength = 0;
        } else {
            timeLength = mainDataList.size();
        }
        // STEP_TOTAL aliases steps; judgeTheHour changes the array in place and returns the same
        // one, so the reassignments in the loop only keep that reference.
        STEP_TOTAL = steps;
        for (int i = 0; i < timeLength; i++) {
            STEP_TOTAL = judgeTheHour(STEP_TOTAL, mainDataList.get(i).getTime() * 1000L, mainDataList.get(i).getValue());
            STEP_PHONE = judgeTheHour(STEP_PHONE, mainDataList.get(i).getTime() * 1000L, mainDataList.get(i).getPhoneValue());
            STEP_WATCH = judgeTheHour(STEP_WATCH, mainDataList.get(i).getTime() * 1000L, mainDataList.get(i).getDeviceValue());
        }
        for (int i = 0; i < 24; i++) {
            TotalStepsInPerHour bean = new TotalStepsInPerHour();
            bean.setHour(i);
            bean.setSteps(STEP_TOTAL[i]);
            bean.setPhoneSteps(STEP_PHONE[i]);
            bean.setWatchSteps(STEP_WATCH[i]);
            totalStepsInPerHourList.add(bean);
            Log.e(" 每小时步数", "time=" + i + " , steps=" + STEP_TOTAL[i]);
        }

        return totalStepsInPerHourList;
    }

    private static Long[] judgeTheHour(Long[] total, long time, long step) {
        // Calendar.getInstance uses the device's default time zone, so the same timestamp can land
        // in a different hour slot on a device set to another zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // HOUR_OF_DAY is always 0 to 23, so exactly one branch runs and step is added to
        // total[hour].
        if (hour >= 0 && hour < 1) {
            total[0] += step;
        } else if (hour >= 1 && hour < 2) {
            total[1] += step;
        } else if (hour >= 2 && hour < 3) {
            total[2] += step;
        } else if (hour >= 3 && hour < 4) {
            total[3] += step;
        } else if (hour >= 4 && hour < 5) {
            total[4] += step;
        } else if (hour >= 5 && hour < 6) {
            total[5] += step;
        } else if (hour >= 6 && hour < 7) {
            total[6] += step;
        } else if (hour >= 7 && hour < 8) {
            total[7] += step;
        } else if (hour >= 8 && hour < 9) {
            total[8] += step;
        } else if (hour >= 9 && hour < 10) {
            total[9] += step;
        } else if (hour >= 10 && hour < 11) {
            total[10] += step;
        } else if (hour >= 11 && hour < 12) {
            total[11] += step;
        } else if (hour >= 12 && hour < 13) {
            total[12] += step;
        } else if (hour >= 13 && hour < 14) {
            total[13] += step;
        } else if (hour >= 14 && hour < 15) {
            total[14] += step;
        } else if (hour >= 15 && hour < 16) {
            total[15] += step;
        } else if (hour >= 16 && hour < 17) {
            total[16] += step;
        } else if (hour >= 17 && hour < 18) {
            total[17] += step;
        } else if (hour >= 18 && hour < 19) {
            total[18] += step;
        } else if (hour >= 19 && hour < 20) {
            total[19] += step;
        } else if (hour >= 20 && hour < 21) {
            total[20] += step;
        } else if (hour >= 21 && hour < 22) {
            total[21] += step;
        } else if (hour >= 22 && hour < 23) {
            total[22] += step;
        } else if (hour >= 23 && hour < 24) {
            total[23] += step;
        }
        return total;
    }
}
