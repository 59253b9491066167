package com.obteto.interactivity.runner.ui.run.detail;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;

/**
 * Detail model for one run; the speed fields hold paces, so a faster run gives a smaller value.
 */
public class RunDetailEntity {

    public int altitude; //海拔（米）
    public int calorie; //热量（千卡）
    public long distanceTotal;
    public long endTime; //结束时间（时间戳：毫秒）
    public int heartRateAverage; // 平均心率（次/1分钟）

    public int heartRateQuickest; //最高心率（次/1分钟）
    public int heartRateSlowest; // 最低心率（次/1分钟）
    public int place; //打败百分之个

    /**
     * These three speed fields carry pace values even though the fields are named speed.
     */
    public int speedAverage; //平均配速
    public int speedQuickest; // 最快配速
    public int speedSlowest; //最慢配速
    public long startTime; //开始时间（时间戳：毫秒）
    public int stepNumTotal; // 总步数

    public int stride; //平均步长（单位cm）
    public int strideFrequencyAverage; //平均步频（单位：步/分钟）
    public int strideFrequencyQuickest; //最快步频（单位：步/分钟）
    public int strideFrequencySlowest; //最慢步频（单位：步/分钟）
    public long timeTotal; //总运动秒数（单位：秒）

    public List<TrackEntity> trackList; //运动轨迹
}
