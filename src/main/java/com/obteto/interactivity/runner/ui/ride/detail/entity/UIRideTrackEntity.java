/*
 * Data holder for the track part of the ride detail screen: start time, duration, distance, speed
 * and calorie figures, the list of track points and a placing.
 */
package com.obteto.interactivity.runner.ui.ride.detail.entity;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;

/**
 * 首页骑行 - 骑行纪录 - 骑行详情 - 骑行详情：
 * 骑行的开始时间、骑行耗时、总里程，以及轨迹图
 */
public class UIRideTrackEntity {

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 骑行耗时
     */
    public long timeTotal;

    /**
     * 骑行的总里程
     */
    public long distanceTotal;

    /**
     * 平均速度
     */
    public int speedAverage = -1;
    /**
     * The extremes start at -1 like the average, so an unset value reads as -1 rather than 0.
     */
    public int speedQuickest = -1;
    public int speedSlowest = -1;

    /**
     * 消耗的卡路里
     */
    public int calorie = -1;

    /**
     * 轨迹集合
     */
    public List<TrackEntity> trackList;

    /**
     * 名次
     */
    public int place;
}
