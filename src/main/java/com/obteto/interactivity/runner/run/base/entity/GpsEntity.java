package com.obteto.interactivity.runner.run.base.entity;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;

public class GpsEntity {
    /**
     * The distance unit is not fixed here; it follows whatever fills this entity.
     */
    public long startTime, endTime, distanceTotal; //起始时间,结束时间,总距离
    public int speedAverage, speedQuickest, speedSlowest; //平均速度,最快速度,最慢速度

    public int place; //地点
    public List<TrackEntity> trackList;
}
