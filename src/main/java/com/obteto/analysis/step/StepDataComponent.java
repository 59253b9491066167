/*
 * Turns stored step entries into a SportModel summary and pushes it to a SportResultObserve that
 * must be set first. Each entry counts as one five-minute slot, classed as fast walking at 600
 * steps or more and slow walking otherwise; rest time is the remaining minutes of the covered
 * span. One calData overload handles a single day's list, the other a map of per-day lists plus
 * the requested dates; both derive distance, a money-style string, calories and effective activity
 * from total steps and body values, and report synchronously.
 */
package com.obteto.analysis.step;

import android.support.annotation.NonNull;
import android.util.Log;

import com.obteto.analysis.step.model.SportModel;
import com.obteto.analysis.step.model.StepModel;
import com.obteto.analysis.step.utils.Steps2CalorieDistanceHelper;
import com.obteto.core.component.model.step.StepEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description
 */
public class StepDataComponent {
    private static final String TAG = "StepDataComponent";

    /**
     * Must be set before either calData call; both call it without a null check.
     */
    private SportResultObserve mSportResultObserve;

    @NonNull
    private Map<Long, Integer> getLongIntegerMap(List<? extends StepEntity> datas) {
        // Entries with the same time overwrite earlier ones while insertion order is kept.
        Map<Long, Integer> hour = new LinkedHashMap<>();
        for (StepEntity data : datas) {
            hour.put(data.time, data.value);
        }
        return hour;
    }

    /**
     * 处理分钟步数
     */
    public void calData(final List<? extends StepEntity> dataList,
                        final double height, final double weight, final Date date, final int goal) {
        // The whole computation holds this instance's monitor, so concurrent calData calls on one
        // instance run one at a time.
        synchronized (this){
            // An empty list reports an empty SportModel without computing rest time.
            if (dataList.size() == 0) {
                this.mSportResultObserve.onSuccess(new SportModel());
                return;
            }
            int totalSteps = 0;
            String food = "";

            int slowTime = 0;     //慢走
            int fastTime = 0;     //快走
            int restTime = 0;     //静止

            SportModel sportModel = new SportModel();

            List<StepModel> hourDetailModels = new ArrayList<>();
            for (StepEntity data : dataList) {
                totalSteps += data.value;

                // dataSource 1 fills the third argument and 2 the fourth; any other source leaves
                // both zero while still counting in the total.
                StepModel detailModel = new StepModel(data.time, data.value,
                        data.dataSource == 1 ? data.value : 0,
                        data.dataSource == 2 ? data.value : 0);

                hourDetailModels.add(detailModel);

            }

            for (StepModel hourModel : hourDetailModels) {
                // Example: values 700, 200 and 0 give fastTime 5 and slowTime 10; a zero-step
                // entry still counts as slow time.
                if (hourModel.getValue() >= 600) {
                    fastTime += 5;
                } else {
                    slowTime += 5;
                }
            }

            Date today =new Date();
            today.setHours(0);
            today.setMinutes(0);
            today.setSeconds(0);
            // setSeconds leaves the current milliseconds in place, and the division by 1000 drops
            // them, so todayLong is local midnight in whole seconds.
            long todayLong = today.getTime() / 1000;


            // Only a date exactly at today's local midnight, to the second, matches; any other
            // time of today takes the whole-day branch.
            long dateLong = date.getTime() / 1000;
            // 如果是今天的
            if (dateLong == todayLong) {
                long currentDateTime = System.currentTimeMillis();
                long diff = currentDateTime - date.getTime();
                long diffSeconds = diff / 1000;
                long diffMinutes = diffSeconds / 60;
                // Example: at 10:00 with 30 fast and 60 slow minutes, 600 − 90 gives 510 rest
                // minutes.
                restTime = (int) (diffMinutes - fastTime - slowTime);
            } else {
                //每天计算的默认都是为整天的数据
                restTime = 60 * 24 - fastTime - slowTime;
            }



            // Height and weight are narrowed to float for the helper; the money string comes from
            // getDistanceFromMoney here, while the multi-day path uses getDistanceFromMaratona.
            float distance = Steps2CalorieDistanceHelper.getDistanceFromSteps(totalSteps, (float) height);
            String sum = Steps2CalorieDistanceHelper.getDistanceFromMoney(distance);
            float cal = Steps2CalorieDistanceHelper.getCalFromSteps(totalSteps, (float) weight);


            /*
             * 有效活动 = 消耗热量 / (体重 * 0.0167)
             */
            double ratio = cal / (weight * 0.0167);

            sportModel.setTotalSteps(totalSteps);
            sportModel.setDistance(distance);
            sportModel.setMoney(sum);
            sportModel.setCalories(cal);
            sportModel.setFood(food);
            sportModel.setFastWalkTime(fastTime);
            sportModel.setSlowWalkTime(slowTime);
            sportModel.setRestTime(restTime);

            // The ratio is calories / (weight × 0.0167) in double arithmetic: 167 calories at 60
            // kg gives about 166.7; weight 0 gives Infinity, or NaN when calories are 0, with no
            // exception.
            sportModel.setEffectiveActivity(ratio);

            sportModel.setDataList(hourDetailModels);

            this.mSportResultObserve.onSuccess(sportModel);
        }

    }


    /**
     * 处理多天的数据
     *
     * @param dataList 每天的步数数据
     * @param height
     * @param weight
     * @param goal     目标步数
     * @param date     要统计的日期
     */
    public void calData(Map<Long, List<? extends StepEntity>> dataList,
                        final double height, final double weight, final int goal, final Date... date) {
        synchronized (this){
            // A null or empty map reports an empty SportModel.
            if (dataList == null || dataList.size() == 0) {
                this.mSportResultObserve.onSuccess(new SportModel());
                return;
            }
            Date toDay =new Date();
            toDay.setHours(0);
            toDay.setMinutes(0);
            toDay.setSeconds(0);
            Long todayLong = toDay.getTime() / 1000;

            int todaySteps = 0;
            double ratio = 0;


            int slowTime = 0;
            int fastTime = 0;
            int restTime = 0;              //静止时间

            int dayCount = 0;  //天数
            int emptyDay = 0;

            SportModel sportModel = new SportModel();

            List<StepModel> mStepModelList = new ArrayList<>();
            for (Long key : dataList.keySet()) {
                int localTempSteps = 0;
                int remoteTempSteps = 0;
                int tempTotal = 0;
                // Fast and slow minutes accumulate across all days, while the total and per-source
                // step counts restart for each day key.
                for (StepEntity data : dataList.get(key)) {
                    if (data.value >= 600) {
                        fastTime += 5;
                    } else {
                        slowTime += 5;
                    }
                    tempTotal += data.value;
                    if (data.dataSource == 1) {
                        localTempSteps += data.value;
                    } else if (data.dataSource == 2) {
                        remoteTempSteps += data.value;
                    }
                }
                todaySteps += tempTotal;

                //统计今天之前没有步数的天数
                if (tempTotal == 0 && key < todayLong) {
                    // Zero-step days before today are later subtracted as full days from rest
                    // time; today's key is not counted because it is not below todayLong.
                    emptyDay += 1;
                }

                StepModel stepModel = new StepModel(key, tempTotal, localTempSteps, remoteTempSteps);
                mStepModelList.add(stepModel);
                Log.d(TAG, "日期 = " + key + "  当日总步数 = " + tempTotal);
            }

            int todayRest = 0;
            for (Date d : date) {
                // Only a date exactly on today's midnight second adds elapsed minutes; each
                // earlier date adds a full day, and later dates add nothing.
                if (d.getTime() / 1000 == todayLong) {
                    long currentDateTime = System.currentTimeMillis();
                    long diff = currentDateTime - d.getTime();
                    long diffSeconds = diff / 1000;
                    todayRest = (int) (diffSeconds / 60);
                } else if (d.getTime() / 1000 < todayLong) {
                    dayCount += 1;
                }
            }


            // Example: three past dates, one with no steps, plus today at 10:00 (600 minutes),
            // with 60 fast and 300 slow minutes: 3×1440 + 600 − 360 − 1440 = 3120.
            restTime = dayCount * 1440 + todayRest - fastTime - slowTime - emptyDay * 1440;


            // Distance, calories and effective activity use the summed steps of all days, computed
            // the same way as in the single-day overload.
            float distance = Steps2CalorieDistanceHelper.getDistanceFromSteps(todaySteps, (float) height);
            String sum = Steps2CalorieDistanceHelper.getDistanceFromMaratona(distance);
            float cal = Steps2CalorieDistanceHelper.getCalFromSteps(todaySteps, (float) weight);

            /*
             * 有效活动 = 消耗热量 / (体重 * 0.0167)
             */
            ratio = cal / (weight * 0.0167 );

            sportModel.setTotalSteps(todaySteps);
            sportModel.setDistance(distance);
            sportModel.setMoney(sum);
            sportModel.setCalories(cal);
            sportModel.setFood("");
            sportModel.setDataList(mStepModelList);
            sportModel.setFastWalkTime(fastTime);
            sportModel.setSlowWalkTime(slowTime);
            sportModel.setRestTime(restTime);
            sportModel.setEffectiveActivity(ratio);

            mSportResultObserve.onSuccess(sportModel);
        }

    }

    public void setSportResultObserve(SportResultObserve sportResultObserve) {
        this.mSportResultObserve = sportResultObserve;
    }

    /**
     * Returns today's local midnight in milliseconds, but the current millisecond part is kept,
     * since only hours, minutes and seconds are reset.
     */
    public long getTheDayZeroTime() {
        Date dateToday = new Date();
        dateToday.setHours(0);
        dateToday.setMinutes(0);
        dateToday.setSeconds(0);
        return dateToday.getTime();
    }
}
