package com.obteto.interactivity.runner.ui.climb.detail.entity;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.List;

//登山轨迹实体
public class UIClimbTrackEntity {
    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 轨迹点列表
     */
    public List<TrackEntity> trackList;

    /**
     * 位置
     */
    public int place;


    /**
     * 平均速度
     */
    public int speedAverage = -1;

    /**
     * 最快速度
     */
    public int speedQuickest = -1;

    /**
     * 最慢速度
     */
    public int speedSlowest = -1;

    /**
     * 卡路里
     */
    public int calorie = -1;

    /**
     * 总距离
     */
    public long distanceTotal;

    /**
     * 总时间
     */
    public long timeTotal;
}
