/*
 * Turns one night's sleep analysis into a score from 4.7 to 10 and picks a matching resource text
 * to format it with. Deep sleep share, shallow sleep share, wake count, total sleep and bedtime
 * each give a penalty of zero or less. The penalties are weighted and subtracted from 10, and the
 * result falls into one of five bands.
 */
package com.obteto.interactivity.sleep.utils;

import android.content.Context;
import android.util.Log;

import com.obteto.basicres.R;
import com.obteto.basicres.model.SleepAnalyseModel;
import com.obteto.basicres.util.MyDateUtils;

public class CalculateSleepRankUtil {

    /**
     * Returns null when there is no context. A null model or a zero sleep time returns the
     * no-analysis text, which also keeps the divisions below from dividing by zero.
     */
    public static String getSleepRankCopywriting(Context context, SleepAnalyseModel sleepAnalyseModel, long currentDate0Clock, long goToSleepTimeStamp) {
        if (context == null) {
            return null;
        }
        if (sleepAnalyseModel == null || sleepAnalyseModel.getSleepTime() == 0) {
            return context.getResources().getString(com.obteto.interactivity.sleep.R.string.sleep_noanalysis);
        }

        //深度睡眠占比
        int deepSceptBig = sleepAnalyseModel.getDeepTime() * 100 / sleepAnalyseModel.getSleepTime();
        //浅度睡眠占比
        int shallowSceptBig = sleepAnalyseModel.getShallowTime() * 100 / sleepAnalyseModel.getSleepTime();
        //醒来次数
        int wakeTime = sleepAnalyseModel.getWakeNum();
        int totalSleepTime = sleepAnalyseModel.getSleepTime();

        // The bedtime is formatted as HHmm and read as an int, so 00:45 becomes 45 and 22:45
        // becomes 2245.
        int goToSleeTimeseek = Integer.parseInt(MyDateUtils.StringToTime(goToSleepTimeStamp + "", "HHmm"));

        //深度睡眠占比分数
        int deepSceptPoint;
        // Shares are whole percents, truncated by integer division: deep 120 of sleep 450 gives
        // 26, which scores -2, and a true 39.9% truncates to 39 and also scores -2.
        if (deepSceptBig < 40) {
            //[0%,0.4) -2分
            deepSceptPoint = -2;
        } else if ((deepSceptBig >= 40) && (deepSceptBig <= 65)) {
            //[0.4,0.65] 0分
            deepSceptPoint = 0;
        } else {
            //(0.65,] -1分
            deepSceptPoint = -1;
        }
        //浅度睡眠占比分数

        int shallowSceptPoint;
        if (shallowSceptBig < 20) {
            //[0%,0.2) -2分
            shallowSceptPoint = -2;
        } else if ((shallowSceptBig >= 20) && (shallowSceptBig <= 50)) {
            //[0.2,0.5] 0分
            shallowSceptPoint = 0;
        } else {
            //(0.5,] -1分
            shallowSceptPoint = -1;
        }
        //醒来次数分数
        int wakePoint;
        if (wakeTime <= 1) {
            wakePoint = 0;
        } else if (wakeTime > 1 && wakeTime <= 3) {
            wakePoint = -1;
        } else {
            wakePoint = -2;
        }
        //总睡眠时间
        int totalSleepPoint;
        // 390 to 510 inclusive scores 0, above that up to 600 scores -1, and anything higher
        // scores -2. Under 390 costs the most, at -3.
        if (totalSleepTime < 390) {
            totalSleepPoint = -3;
        } else if (totalSleepTime >= 390 && totalSleepTime <= 510) {
            totalSleepPoint = 0;
        } else if (totalSleepTime > 510 && totalSleepTime <= 600) {
            totalSleepPoint = -1;
        } else {
            totalSleepPoint = -2;
        }
        //入睡时间分值
        int goToSleeTimePoint;
        // After the day's zero clock only the 00:30 mark matters, so 45 gives -2 and 15 gives -1.
        // Otherwise only 2030 to 2300 inclusive scores 0.
        if (goToSleepTimeStamp > currentDate0Clock) {
            //入睡时间在当天零点之后
            if (goToSleeTimeseek >= 30) {
                goToSleeTimePoint = -2;
            } else {
                goToSleeTimePoint = -1;
            }
        } else {
            if ((goToSleeTimeseek >= 2030) && (goToSleeTimeseek <= 2300)) {
                goToSleeTimePoint = 0;
            } else {
                goToSleeTimePoint = -1;
            }
        }

        Log.e("RANK", "DeepTime=" + sleepAnalyseModel.getDeepTime() + ",ShallowTime=" +
                sleepAnalyseModel.getShallowTime() + ",wakeTime=" + wakeTime + ",totalSleepTime=" + totalSleepTime + ",goToSleepTime=" + goToSleeTimeseek + ",currentDate0Clock=" + currentDate0Clock + ",goToSleepTimeStamp=" + goToSleepTimeStamp);
        Log.e("RANK Point", "deepPoint=" + deepSceptPoint + "," + "shadowPoint=" + shallowSceptPoint + "," +
                "wakePoint=" + wakePoint + ",totalSleepPoint=" + totalSleepPoint + ",goToSleeTimePoint=" + goToSleeTimePoint);
        //最终分数
        float rankNum = 10f + (0.6f * deepSceptPoint + 0.2f * shallowSceptPoint + 0.6f * wakePoint + 0.3f * totalSleepPoint + 0.8f * goToSleeTimePoint);
        Log.e("RANK", rankNum + "");
        // No penalty is positive, so the worst case is 10 - 5.3 = 4.7 and the best is 10. For
        // example, deep 26%, shallow 53%, one wake, total 450 and bedtime 2245 give 10 - 1.2 - 0.2
        // = 8.6, which lands in the 8 to 9.5 band.
        if (rankNum < 6f) {
            return String.format(context.getResources().getString(R.string.rank_lessthan6), rankNum);
        } else if (rankNum < 7f && rankNum >= 6f) {
            return String.format(context.getResources().getString(R.string.rank_6to7), rankNum);
        } else if (rankNum < 8f && rankNum >= 7f) {
            return String.format(context.getResources().getString(R.string.rank_7to8), rankNum);
        } else if (rankNum < 9.5f && rankNum >= 8f) {
            return String.format(context.getResources().getString(R.string.rank_8to9dot5), rankNum);
        } else {
            return String.format(context.getResources().getString(R.string.rank_morethan9dot5), rankNum);
        }
    }

}
