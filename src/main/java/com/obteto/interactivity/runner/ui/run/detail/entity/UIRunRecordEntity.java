package com.obteto.interactivity.runner.ui.run.detail.entity;

public class UIRunRecordEntity {
    // ms，逗号隔开 运动开始时间
    public long startTime;
    //km 运动距离
    public long distanceTotal;
    //次 运动时长
    public long timeTotal;
    //次 燃烧热量
    public int calorie;
    //米 海拔
    public int altitude;
    //次 配速
    public int speedAverage;
    /**
     * Fastest and slowest pace, in the same unit as speedAverage.
     */
    public int speedQuickest;
    public int speedSlowest;
    //bpm 心率
    public int heartRateAverage;
    /**
     * Highest and lowest heart rate, in bpm.
     */
    public int heartRateQuickest;
    public int heartRateSlowest;
    //次 步数
    public int stepNumTotal;
    //次 步频
    public int strideFrequencyAverage;
    /**
     * Highest and lowest stride frequency.
     */
    public int strideFrequencyQuickest;
    public int strideFrequencySlowest;
    //米 步幅
    public int stride;
}
