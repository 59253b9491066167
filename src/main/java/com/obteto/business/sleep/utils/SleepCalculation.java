/*
 * Sums sample values into 24 local hour-of-day buckets and returns them as hour/total pairs.
 * getPerHourHRs zeroes a 24-slot array and passes each sample's timestamp, scaled from seconds to
 * milliseconds, and its value to judgeTheHour. judgeTheHour adds the value to the slot for that
 * instant's hour, and getPerHourHRs then wraps each slot in a TotalHeartRateInPerHour. Samples
 * from different days share a slot, so readings at 08:10 on two days both add to hour 8. Totals
 * are sums, and no per-hour count is kept for averaging.
 */
package com.obteto.business.sleep.utils;

import com.obteto.basicres.model.UnitTimeSportBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * description : 按小时统计心率总和
 */
public class SleepCalculation {
    /**
     * Always returns 24 entries, ordered hour 0 to 23, and a null or empty input gives 24 zero
     * totals. Example: values 70 at 08:15 and 80 at 08:50 give hour 8 a total of 150 and leave the
     * other hours at 0.
     */
    public static List<TotalHeartRateInPerHour> getPerHourHRs(List<UnitTimeSportBean> resultData) {
        List<TotalHeartRateInPerHour> give = new ArrayList<>();
        // Every slot must start at 0L because judgeTheHour unboxes the stored Long before adding
        // to it, so a null slot would throw.
        Long hours[] = new Long[24];
        hours[0] = 0L;
        hours[1] = 0L;
        hours[2] = 0L;
        hours[3] = 0L;
        hours[4] = 0L;
        hours[5] = 0L;
        hours[6] = 0L;
        hours[7] = 0L;
        hours[8] = 0L;
        hours[9] = 0L;
        hours[10] = 0L;
        hours[11] = 0L;
        hours[12] = 0L;
        hours[13] = 0L;
        hours[14] = 0L;
        hours[15] = 0L;
        hours[16] = 0L;
        hours[17] = 0L;
        hours[18] = 0L;
        hours[19] = 0L;
        hours[20] = 0L;
        hours[21] = 0L;
        hours[22] = 0L;
        hours[23] = 0L;
        // A null list is treated as empty instead of being dereferenced.
        int size = resultData == null ? 0 : resultData.size();
        for (int index = 0; index < size; index++) {
            // getTime() is read as seconds, hence the multiplication by 1000 for Calendar;
            // judgeTheHour updates the array in place and returns the same reference.
            hours = judgeTheHour(hours, resultData.get(index).getTime() * 1000L, resultData.get(index).getValue());
        }
        // One result object is built per slot, whether or not any sample fell in it.
        for (int index = 0; index < 24; index++) {
            TotalHeartRateInPerHour totalHeartRateInPerHour = new TotalHeartRateInPerHour();
            totalHeartRateInPerHour.setHour(index);
            totalHeartRateInPerHour.setHr(hours[index]);
            give.add(totalHeartRateInPerHour);
        }
        return give;
    }

    /**
     * HOUR_OF_DAY is always 0–23, so each test hour >= k && hour < k + 1 amounts to hour == k, and
     * exactly one branch adds the value per call.
     */
    private static Long[] judgeTheHour(Long hours[], long time, long countJudge) {
        // Calendar.getInstance() uses the default time zone, so the same instant can land in
        // different slots under different zone settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 1) {
            Long count = hours[0];
            count = count + countJudge;
            hours[0] = count;
        } else if (hour >= 1 && hour < 2) {
            Long count = hours[1];
            count = count + countJudge;
            hours[1] = count;
        } else if (hour >= 2 && hour < 3) {
            Long count = hours[2];
            count = count + countJudge;
            hours[2] = count;
        } else if (hour >= 3 && hour < 4) {
            Long count = hours[3];
            count = count + countJudge;
            hours[3] = count;
        } else if (hour >= 4 && hour < 5) {
            Long count = hours[4];
            count = count + countJudge;
            hours[4] = count;
        } else if (hour >= 5 && hour < 6) {
            Long count = hours[5];
            count = count + countJudge;
            hours[5] = count;
        } else if (hour >= 6 && hour < 7) {
            Long count = hours[6];
            count = count + countJudge;
            hours[6] = count;
        } else if (hour >= 7 && hour < 8) {
            Long count = hours[7];
            count = count + countJudge;
            hours[7] = count;
        } else if (hour >= 8 && hour < 9) {
            Long count = hours[8];
            count = count + countJudge;
            hours[8] = count;
        } else if (hour >= 9 && hour < 10) {
            Long count = hours[9];
            count = count + countJudge;
            hours[9] = count;
        } else if (hour >= 10 && hour < 11) {
            Long count = hours[10];
            count = count + countJudge;
            hours[10] = count;
        } else if (hour >= 11 && hour < 12) {
            Long count = hours[11];
            count = count + countJudge;
            hours[11] = count;
        } else if (hour >= 12 && hour < 13) {
            Long count = hours[12];
            count = count + countJudge;
            hours[12] = count;
        } else if (hour >= 13 && hour < 14) {
            Long count = hours[13];
            count = count + countJudge;
            hours[13] = count;
        } else if (hour >= 14 && hour < 15) {
            Long count = hours[14];
            count = count + countJudge;
            hours[14] = count;
        } else if (hour >= 15 && hour < 16) {
            Long count = hours[15];
            count = count + countJudge;
            hours[15] = count;
        } else if (hour >= 16 && hour < 17) {
            Long count = hours[16];
            count = count + countJudge;
            hours[16] = count;
        } else if (hour >= 17 && hour < 18) {
            Long count = hours[17];
            count = count + countJudge;
            hours[17] = count;
        } else if (hour >= 18 && hour < 19) {
            Long count = hours[18];
            count = count + countJudge;
            hours[18] = count;
        } else if (hour >= 19 && hour < 20) {
            Long count = hours[19];
            count = count + countJudge;
            hours[19] = count;
        } else if (hour >= 20 && hour < 21) {
            Long count = hours[20];
            count = count + countJudge;
            hours[20] = count;
        } else if (hour >= 21 && hour < 22) {
            Long count = hours[21];
            count = count + countJudge;
            hours[21] = count;
        } else if (hour >= 22 && hour < 23) {
            Long count = hours[22];
            count = count + countJudge;
            hours[22] = count;
        } else if (hour >= 23 && hour < 24) {
            Long count = hours[23];
            count = count + countJudge;
            hours[23] = count;
        }
        return hours;
    }
}
