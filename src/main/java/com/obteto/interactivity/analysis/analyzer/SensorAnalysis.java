/*
 * Summarises sensor samples in one pass: step counter readings become a running step total,
 * pressure becomes a height whose changes of at least 5 count as climb or descent, and after more
 * than 60 time units a step frequency and a height sample are recorded. The loop runs the step
 * update before the frequency update, so each frequency window sees the current total. Extremes,
 * sums and the two sample lists live in fields, and the lists are handed to the entity as they
 * are.
 */
package com.obteto.interactivity.analysis.analyzer;

import com.obteto.business.component.entity.sport.SensorCutEntity;
import com.obteto.interactivity.analysis.analyzer.entity.SensorEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 传感器数据分析
 */

public class SensorAnalysis {
    /**
     * 海拔高度累加的有效值判断条件，只有大于这个值的时候才认为是爬升或者下降
     */
    private static final float EFFECTIVE_ALTITUDE = 5f;

    //当天最后的记步数
    private float mDayLastStep = -1;
    //上一次的步数
    private float mLastCountStep = 0;
    //当时流程一共的步数
    private float mEndCountStep = 0;
    //上一次记录步频的时间
    private long mLastComputerStepFrequencyTime = 0;
    //上一次记录海拔的时间
    private long mLastRecordAltitudeTime = 0;
    //当前流程最大步频
    private int mMaxStepFrequency = -1;
    //当前流程最小步频
    private int mMinStepFrequency = -1;
    //海拔相关属性：当前高度，上升高度，上升时间，下降高度和下降时间。
    private double lastHeight = 0;
    private double upHeight = 0;
    private double downHeight = 0;
    private boolean firstIn = true;
    private double upTime = 0;
    private double downTime = 0;

    /**
     * 0 stands for not yet set, so the first computed height fills both extremes.
     */
    private double mMaxAltitude = 0;
    private double mMinAltitude = 0;

    private List<Map<String, Long>> stepFrequencyList = new ArrayList<>();
    private List<Map<String, Object>> altitudeList = new ArrayList<>();

    public SensorEntity parseSensorEntity(List<SensorCutEntity> sensorList) {
        SensorEntity entity = new SensorEntity();
        for (int i = 0; i < sensorList.size(); i++) {
            SensorCutEntity sensorData = sensorList.get(i);
            updateStep(sensorData.stepCount);
            updateAltitude(sensorData.pressure, sensorData.time);
            updateStepFrequency(sensorData.timestamp * 1000);
        }
        // The summary needs at least two samples; otherwise the entity is returned without the
        // totals or the lists.
        if (sensorList.size() > 1) {
            entity.startTime = sensorList.get(0).timestamp * 1000;
            entity.endTime = sensorList.get(sensorList.size() - 1).timestamp * 1000;
            // Heights are scaled by 100 and truncated, e.g. 12.345 gives 1234; altitude and
            // upHeight get the same value.
            entity.altitude = (int)(upHeight * 100);
            entity.stepNumTotal = (int)mEndCountStep;
            entity.strideFrequencyAverage = (int) Computer.computerStepFrequency(entity.stepNumTotal, entity.startTime, entity.endTime);
            entity.strideFrequencyQuickest = (mMaxStepFrequency == -1) ? 0 : mMaxStepFrequency;
            entity.strideFrequencySlowest = (mMinStepFrequency == -1) ? 0 : mMinStepFrequency;
            // downHeight sums negative changes, so negating gives a positive figure, e.g. -7.5
            // gives 750.
            entity.downHeight = -(int) (downHeight * 100);
            entity.upHeight = (int) (upHeight * 100);
            entity.verticalSpeed = (int) Computer.computerVerticalSpeed(entity.downHeight + entity.upHeight, entity.startTime, entity.endTime);
            entity.seaAltitudeHighest = (int)(mMaxAltitude * 100);
            entity.seaAltitudeLowest = (int)(mMinAltitude * 100);
            // The midpoint of highest and lowest, scaled by 100: e.g. 120 and 80 give 10000.
            entity.seaAltitudeAverage = (int)((mMaxAltitude + mMinAltitude) * 50);

            entity.stepFrequencyList = stepFrequencyList;
            entity.altitudeList = altitudeList;
        }
        return entity;
    }


    /**
     * 记步更新
     *
     * @param newStep 最新传入的
     */
    private void updateStep(float newStep) {
        if (mDayLastStep < 0) {
            //如果为-1，说明还没初始化过
            mDayLastStep = newStep;
            // The frequency window baseline is cleared with the total so both measure from the
            // same point.
            mLastCountStep = 0;
            mEndCountStep = 0;
        }
        if (mDayLastStep > newStep) {
            //第二次记步数小与第一次，那么说明是跨天，统计步数直接累计当前步数
            mEndCountStep += newStep;
        } else {
            //叠加上两次步数之差就是运动的步数
            mEndCountStep = mEndCountStep + newStep - mDayLastStep;
        }
        mDayLastStep = newStep;
    }

    /**
     * 海拔更新
     *
     * @param pressure 气压
     * @param time     时间
     */
    private void updateAltitude(double pressure, long time) {
        // A non-positive pressure is skipped entirely and touches neither the extremes nor the
        // sample list.
        if (pressure <= 0) {
            return;
        }
        double height = Computer.computerAltitude(pressure);

        if (mMaxAltitude == 0) {
            mMaxAltitude = height;
        } else {
            mMaxAltitude = Math.max(mMaxAltitude, height);
        }

        if (mMinAltitude == 0) {
            mMinAltitude = height;
        } else {
            mMinAltitude = Math.min(mMinAltitude, height);
        }

        if (firstIn) {
            //第一次进入，以当前高度和时间作为初始值
            lastHeight = height;
            firstIn = false;
            mLastRecordAltitudeTime = time;
        }

        // The first sample only sets the clock above, so the first recorded point comes more than
        // 60 time units later.
        if ((time - mLastRecordAltitudeTime) > 60) {
            Map<String, Object> map = new HashMap<>();
            map.put("altitude", height * 100);
            map.put("time", time);
            altitudeList.add(map);
            mLastRecordAltitudeTime = time;
        }

        // The change is measured from the last counted height, not the previous sample, so slow
        // drift adds up: from 100, samples 102, 104, 106 count a climb of 6 at the third.
        double onHeight = height - lastHeight;
        if (Math.abs(onHeight) < EFFECTIVE_ALTITUDE) {
            return;
        }
        if (onHeight > 0) {
            upHeight += onHeight;
            upTime = upTime + 0.2;
            //爬升或者下降后更新lastHeight
            lastHeight = height;
        } else if (onHeight < 0) {
            downHeight += onHeight;
            downTime = downTime + 0.2;
            lastHeight = height;
        }
    }

    /**
     * 步频更新
     *
     * @param time
     */
    private void updateStepFrequency(long time) {
        // 0 means no window started; the caller multiplies timestamps by 1000, which is why the
        // threshold is 60000.
        if (mLastComputerStepFrequencyTime == 0) {
            //如果记录的时间为0，说明是没有记录过的，那么这个时间作为初始时间。
            mLastComputerStepFrequencyTime = time;
        } else {
            //如果时间已经超过一分钟了，那么自动记录步频
            if (time - mLastComputerStepFrequencyTime > 60000) {
                //如果时间差大于一分钟，那么我需要根据这个一分钟的步数算一分钟的步频。平均步频就根据总的步数除以总的运动时间差算出来
                float countStep = mEndCountStep - mLastCountStep;
                // Uses only the steps since the last window, e.g. a total of 1130 against 1000
                // gives 130.
                double strideFrequency = Computer.computerStepFrequency(countStep, mLastComputerStepFrequencyTime, time);
                //这一趟的运动总步数+这一分钟的步数就是接下来的运动总步数
                mLastCountStep = mEndCountStep;
                if (mMinStepFrequency <= 0) {
                    mMinStepFrequency = (int) strideFrequency;
                } else {
                    mMinStepFrequency = (int) Math.min(mMinStepFrequency, strideFrequency);
                }

                if (mMaxStepFrequency <= 0) {
                    mMaxStepFrequency = (int) strideFrequency;
                } else {
                    mMaxStepFrequency = (int) Math.max(mMaxStepFrequency, strideFrequency);
                }
                // Windows are back to back: each starts where the previous one closed.
                mLastComputerStepFrequencyTime = time;
                Map<String, Long> map = new HashMap<>();
                // Stored back divided by 1000, with the frequency truncated to a whole number.
                map.put("time", time / 1000);
                map.put("frequency", (long) strideFrequency);
                stepFrequencyList.add(map);
            }
        }
    }
}
