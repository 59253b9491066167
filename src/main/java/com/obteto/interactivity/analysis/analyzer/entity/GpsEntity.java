package com.obteto.interactivity.analysis.analyzer.entity;

import com.obteto.business.component.entity.sport.TrackEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GpsEntity {
    /**
     * The distance unit is not fixed here; it follows whatever fills this entity.
     */
    public long startTime, endTime, distanceTotal; //起始时间,结束时间,总距离
    public int speedAverage, speedQuickest, speedSlowest; //平均速度,最快速度,最慢速度

    public int place; //地点
    public int paceAverage, paceQuickest, paceSlowest; //平均配速,最快配速,最慢配速

    public List<TrackEntity> trackList = new ArrayList<>();
    /** One map per kilometre: "km" (Float), "Pace" (Integer), "time" (Long). */
    public List<Map<String, Object>> paceList = new ArrayList<>();
    /** One map per minute: "Speed" (Integer), "time" (Long). */
    public List<Map<String, Object>> speedList = new ArrayList<>();
}
