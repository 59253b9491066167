/*
 * Replaces algorithm sleep segments with segments built from the user's recorded sleep entries for
 * the day, when any exist. isHaveDeepSleep first removes wake entries of at least 30 minutes from
 * the loaded list and reports whether a deep-sleep entry (state 2) remains. That result picks
 * generateSleep, which maps each state directly, or generateSleepWithoutDeepSleep, which builds
 * alternating hourly segments. The filtering must run before either generator, since both read the
 * list it changes.
 */
package com.obteto.analysis.sleep;

import com.obteto.analysis.sleep.model.SleepTreeBeanCompat;
import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.sleep.SleepDataEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 睡眠数据校准者
 */
public class SleepCalibrationHelper {

    private static final int ONE_HOUR = 60 * 60 * 1000;

    /**
     * 合成计算数据，返回浅睡，深睡，清醒的时间段
     *
     * @param sleepTreeBeen 算法分析出来的睡眠数据
     * @param date 日期
     * @return 校准后的睡眠数据，没有记录的睡眠数据时返回传入的数据
     */
    public static List<SleepTreeBeanCompat> calibrationSleepData(List<SleepTreeBeanCompat> sleepTreeBeen, Date date) {
        // A null or empty result keeps the algorithm segments. Otherwise the segments are ignored
        // entirely and rebuilt from the entries.
        List<SleepDataEntity> sleepDataEntitys = KernelHelper.getInstance().getSleepAnalysisComponentService().reqSleepDataEntityList(date, KernelHelper.getTagId());
        if (sleepDataEntitys != null && sleepDataEntitys.size() > 0) {
            //判断是否有深度睡眠
            if (isHaveDeepSleep(sleepDataEntitys)) {
                // By now isHaveDeepSleep has removed long wake entries from sleepDataEntitys.
                return generateSleep(sleepDataEntitys);
            } else {
                return generateSleepWithoutDeepSleep(sleepDataEntitys);
            }
        }
        return sleepTreeBeen;
    }

    /**
     * Called only when no state-2 entry remains, so entries are state 0 (under 30 minutes), 1, 3
     * or other values. State 3 produces no segment.
     */
    private static List<SleepTreeBeanCompat> generateSleepWithoutDeepSleep(List<SleepDataEntity> sleepDataEntities) {
        List<SleepTreeBeanCompat> temp = new ArrayList<>();
        int value = 0;
        for (SleepDataEntity sleepDataCheckedLine : sleepDataEntities) {
            if (sleepDataCheckedLine.sleepState == 0 || 3 == sleepDataCheckedLine.sleepState) {
                if (sleepDataCheckedLine.sleepState == 0) {
                    SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(1, (float) (sleepDataCheckedLine.endTime - sleepDataCheckedLine.startTime) / (ONE_HOUR), sleepDataCheckedLine.startTime, sleepDataCheckedLine.endTime);
                    temp.add(sleepTreeBeanCompat);
                }
                continue;
            }
            long startTime = sleepDataCheckedLine.startTime;
            long endTime = sleepDataCheckedLine.endTime;
            // For example, a 2.5 h entry starting at S gives [S, S+1h] with value 2, then [S+1h,
            // S+2h] with value 3. The remainder check then adds [S+2h, S+2.5h] with value 2 and
            // 0.5 hours.
            if ((sleepDataCheckedLine.endTime - sleepDataCheckedLine.startTime) > ONE_HOUR) {  //超过一小时，按小时交替拆分成浅睡和深睡
                for (int i = 0; (startTime + (ONE_HOUR) * (i + 1)) <= sleepDataCheckedLine.endTime; i++) {
                    if (i % 2 == 0) {
                        value = 2;
                    } else {
                        value = 3;
                    }
                    SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(value, 1, (startTime + (ONE_HOUR) * i), (startTime + (ONE_HOUR) * (i + 1)));
                    temp.add(sleepTreeBeanCompat);
                    //剩余不足一小时的部分
                    if ((startTime + (ONE_HOUR) * (i + 1)) + (ONE_HOUR) > endTime) {
                        SleepTreeBeanCompat sleepTreeBeanCompat1 = new SleepTreeBeanCompat(2, (float) (endTime - (startTime + (ONE_HOUR) * (i + 1))) / (ONE_HOUR), (startTime + (ONE_HOUR) * (i + 1)), endTime);
                        temp.add(sleepTreeBeanCompat1);
                    }
                }
            } else {
                SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(2, (float) (endTime - startTime) / (ONE_HOUR), startTime, endTime);
                temp.add(sleepTreeBeanCompat);
            }
        }
        return temp;
    }

    /**
     * States 0, 1 and 2 map to values 1, 2 and 3, and any other state gives 0. Hours are the span
     * divided by one hour, e.g. 45 minutes gives 0.75.
     */
    private static List<SleepTreeBeanCompat> generateSleep(List<SleepDataEntity> sleepDataEntities) {
        List<SleepTreeBeanCompat> temp = new ArrayList<>();
        for (SleepDataEntity sleepDataCheckedLine : sleepDataEntities) {
            int value = 0;
            switch (sleepDataCheckedLine.sleepState) {
                case 0:
                    value = 1;
                    break;
                case 1:
                    value = 2;
                    break;
                case 2:
                    value = 3;
                    break;
            }
            float hour = (float) (sleepDataCheckedLine.endTime - sleepDataCheckedLine.startTime - 0 * (ONE_HOUR)) / (ONE_HOUR);
            SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat(value, hour, sleepDataCheckedLine.startTime, sleepDataCheckedLine.endTime);
            temp.add(sleepTreeBeanCompat);
        }
        return temp;
    }


    /**
     * 移除不少于半小时的清醒数据（状态 0），并判断是否有深睡数据（状态 2）
     *
     * @param sleepDataCheckeds 记录的睡眠数据，会被修改
     * @return 是否有深睡数据
     */
    private static boolean isHaveDeepSleep(List<SleepDataEntity> sleepDataCheckeds) {
        boolean isHaveDeepSleep = false;
        // Walks backwards, so removing index i leaves the indexes still to visit unchanged.
        for (int i = sleepDataCheckeds.size() - 1; i >= 0; i--) {
            if (sleepDataCheckeds.get(i).sleepState == 0) {
                // 1,800,000 ms is 30 minutes; shorter wake entries are kept.
                if ((sleepDataCheckeds.get(i).endTime - sleepDataCheckeds.get(i).startTime) >= 1800000L) {
                    sleepDataCheckeds.remove(i);
                }
            } else if (isHaveDeepSleep == false && sleepDataCheckeds.get(i).sleepState == 2) {
                isHaveDeepSleep = true;
            }
        }
        return isHaveDeepSleep;
    }

}
