/*
 * Estimates stride by pairing GPS and sensor samples at the same index: every pair adds its step
 * delta, while only fixes with accuracy under 30 add distance between consecutive accepted fixes.
 * Whenever more than 60 time units pass since the last mark, a stride entry is built from the
 * distance and steps of that window, and the overall stride divides all distance by all steps. The
 * counters are fields and are not reset between calls.
 */
package com.obteto.interactivity.analysis.analyzer;

import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.SensorCutEntity;
import com.obteto.interactivity.analysis.analyzer.entity.MixEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 混合数据分析
 */

public class MixAnalysis {
    //有效精度
    private int VALID_ACCURACY = 30;
    //当天最后的记步数
    private float mDayLastStep = -1;
    //当时流程所有的步数
    private float mEndCountStep = 0;
    //当时流程一共的距离
    private float mEndCountLength = 0;
    //上一次计算的时间
    private long mLastTime = 0;
    //上一次计算的步数
    private float mLastStep = 0;
    //上一次计算的位置
    private GpsCutEntity mLastComputerCut;
    //计算步幅的长度
    private float mNowLength = 0;

    public MixEntity mixAnalysis(List<GpsCutEntity> gpsList, List<SensorCutEntity> sensorList) {
        MixEntity entity = new MixEntity();
        // Find the minimum of two
        int size = Math.min(sensorList.size(), gpsList.size());
        boolean isFirst = true;
        for (int i = 0; i < size; i++) {
            SensorCutEntity sensor = sensorList.get(i);
            GpsCutEntity gps = gpsList.get(i);
            //数据更新
            //步数更新一直都要更新
            updateStep(sensor.stepCount);
            // Steps were already added above, so steps from a skipped fix fall into the next
            // window.
            if (gps.accuracy >= VALID_ACCURACY) {
                continue;//精度差直接忽略
            }
            if (isFirst) {
                //第一条数据处理
                mLastStep = mEndCountStep;
                mNowLength = 0;
                mLastComputerCut = gps;
                mLastTime = gps.timestamp;
                isFirst = false;
            } else {
                //超过一分钟就会利用这60秒来计算步幅
                if ((gps.time - mLastTime) > 60) {
                    float length = Computer.computerTwoPointDistance(mLastComputerCut, gps);
                    mEndCountLength += length;
                    mNowLength += length;
                    // Steps taken since the last mark, e.g. a total of 540 against 420 gives 120.
                    float step = mEndCountStep - mLastStep;
                    float stride = Computer.computerStride(mNowLength, step);
                    Map<String, Long> map = new HashMap<>();
                    map.put("time", gps.time);
                    map.put("stride", (long) stride);
                    entity.strideList.add(map);
                    mLastStep = mEndCountStep;
                    mNowLength = 0;
                    mLastTime = gps.time;
                } else {
                    float length = Computer.computerTwoPointDistance(mLastComputerCut, gps);
                    mEndCountLength += length;
                    mNowLength += length;
                }
                // Advancing on both branches keeps each distance between two consecutive accepted
                // fixes.
                mLastComputerCut = gps;
            }
        }
        // The step total counts from the first sensor sample, while the distance starts only at
        // the first accepted fix.
        entity.stride = Computer.computerStride(mEndCountLength, mEndCountStep);
        return entity;
    }

    /**
     * 步数更新
     * @param newStep
     */
    private void updateStep(float newStep){
        // The first reading is only a baseline; e.g. readings 100, 150, 20 give totals 0, 50 and
        // then 70, the drop being taken as a counter restart.
        if (mDayLastStep < 0){
            //如果为-1，说明还没初始化过
            mDayLastStep = newStep;
            mEndCountStep =0;
        }
        if(mDayLastStep > newStep){
            //第二次记步数小与第一次，那么说明是跨天，统计步数直接累计当前步数
            mEndCountStep += newStep;
        }else{
            //叠加上两次步数之差就是运动的步数
            mEndCountStep = mEndCountStep + newStep - mDayLastStep;
        }
        mDayLastStep = newStep;
    }
}
