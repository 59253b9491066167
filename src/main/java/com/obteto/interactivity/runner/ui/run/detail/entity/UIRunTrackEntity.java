package com.obteto.interactivity.runner.ui.run.detail.entity;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;

public class UIRunTrackEntity {
    //ms，逗号隔开 运动开始时间
    public long startTime;
    //ms 运动时长
    public long timeTotal;
    //km 运动距离
    public long distanceTotal;
    //次 配速
    public int speedAverage = -1;
    /**
     * -1 here, as for speedAverage and calorie, means no value.
     */
    public int speedQuickest = -1;
    public int speedSlowest = -1;
    //次
    public int calorie = -1;

    //地点
    public int place;
    //轨迹
    public List<TrackEntity> trackList;
}
