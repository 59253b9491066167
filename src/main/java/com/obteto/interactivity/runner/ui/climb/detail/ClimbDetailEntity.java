/*
 * Plain data holder for the summary of one climbing session: time span, distance, speed, heart
 * rate, steps and cadence, calories, place, the GPS track, and altitude gain, loss and range.
 */
package com.obteto.interactivity.runner.ui.climb.detail;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;

public class ClimbDetailEntity {
    public long startTime, endTime, timeTotal, distanceTotal; //起始时间,结束时间,总用时,总距离
    public int speedAverage, speedQuickest, speedSlowest; //平均速度,最快速度,最慢速度
    public int heartRateAverage, heartRateQuickest, heartRateSlowest; //平均心率,最快心率,最慢心率
    public int stepNumTotal; //总步数
    public int strideFrequencyAverage, strideFrequencyQuickest, strideFrequencySlowest; //平均步频,最快步频,最慢步频
    public int calorie; //卡路里
    public int place; //地点
    /**
     * This list is not initialised, so it stays null until it is assigned.
     */
    public List<TrackEntity> trackList;
    public int upHeight, downHeight; //上升和下降的高度
    public int seaAltitudeAverage, seaAltitudeHighest, seaAltitudeLowest; //平均海拔,最高海拔,最低海拔
    public int verticalSpeed;
}
