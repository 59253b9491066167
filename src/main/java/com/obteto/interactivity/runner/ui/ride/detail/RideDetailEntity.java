package com.obteto.interactivity.runner.ui.ride.detail;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;

/**
 * Detail model for one ride; times are millisecond timestamps and timeTotal is in seconds.
 */
public class RideDetailEntity {

    public int calorie; //热量（千卡）
    public int climbingDistance; // 累计爬升下降总距离
    public long distanceTotal;

    public int downHeight; //累积下降（米）
    public long endTime; //结束时间（时间戳：毫秒）
    public int heartRateAverage; // 平均心率（次/1分钟）
    public int heartRateQuickest; //最高心率（次/1分钟）
    public int heartRateSlowest; // 最低心率（次/1分钟）

    /**
     * Holds the percentage of other users beaten, not a rank position.
     */
    public int place; //打败百分之个
    public int seaAltitudeAverage; //平均海拔（米）
    public int seaAltitudeHighest; //最高海拔（米）
    public int seaAltitudeLowest; //最低海拔（米）
    public int speedAverage; //平均速度

    public int speedQuickest; //最高速度
    public int speedSlowest; //最低速度
    public long startTime; //开始时间（时间戳：毫秒）

    public long timeTotal; //总运动秒数（单位：秒）
    public List<TrackEntity> trackList; //运动轨迹
    public int upHeight; //累积爬升（米）
}
