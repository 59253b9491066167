/*
 * Plain data holder for a ride's summary figures on the record part of the ride detail screen:
 * distance and time totals, speed, calorie, climb and altitude figures, heart-rate figures, and
 * start and end times, all public fields with no behaviour.
 */
package com.obteto.interactivity.runner.ui.ride.detail.entity;

/**
 * 首页骑行 - 骑行纪录 - 骑行详情 - 骑行详情：
 * Record：纪录
 */
public class UIRideRecordEntity {

    /**
     * 总距离（米）
     */
    public long distanceTotal;

    /**
     * 总时常（秒）
     */
    public long timeTotal = 0;

    /**
     * 平均速度
     */
    public int speedAverage;
    /**
     * Fastest and slowest speeds sit beside the average; left unset they stay 0.
     */
    public int speedQuickest;
    public int speedSlowest;

    /**
     * 热量（卡路里）
     */
    public int calorie;

    /**
     * 爬升高度
     */
    public int climbingDistance;

    /**
     * 下降高度
     */
    public int downHeight;

    /**
     * 上升高度
     */
    public int upHeight;

    /**
     * 海拔平均值
     */
    public int seaAltitudeAverage;

    /**
     * 海拔最高值
     */
    public int seaAltitudeHighest;

    /**
     * 海拔最低值
     */
    public int seaAltitudeLowest;

    /**
     * 平均心率
     */
    public int heartRateAverage;
    /**
     * Heart-rate extremes, like the speeds above, stay 0 when unset.
     */
    public int heartRateQuickest;
    public int heartRateSlowest;

    public long startTime;

    public long endTime;

}
