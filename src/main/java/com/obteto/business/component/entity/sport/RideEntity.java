/*
 * Room row for one cycling session, stored in local_ride_history_table. It holds times, distance,
 * climbing, and summaries of speed, altitude and heart rate, together with their analysis text,
 * chart point lists and track coordinates.
 */
package com.obteto.business.component.entity.sport;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "local_ride_history_table")
public class RideEntity {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public long userId;
    public int type;
    public long startTime;
    public long endTime;
    public long timeTotal;
    public boolean upload = false;
    public int dataSource;
    public boolean finished = false;   //是否完成 完成为true 未完成为false
    public String evaluation;    //评价
    public String recoveryAdvice;    //恢复建议
    public long distanceTotal;    //距离
    public int place;   //次数

    /**
     * The summary metrics from here through heartRateSlowest start at -1, so a new row shows them
     * as unmeasured rather than 0. The calorie field below has no such default and starts at 0.
     */
    public int downHeight = -1;   //下降高度
    public int upHeight = -1;  //上升高度
    public int climbingDistance = -1;
    public int speedAverage = -1;   //平均速度mm/s
    public int speedQuickest = -1;  //最快速度mm/s
    public int speedSlowest = -1;   //最慢速度mm/s
    public int seaAltitudeAverage = -1; //平均海拔
    public int seaAltitudeHighest = -1;  //最高海拔
    public int seaAltitudeLowest = -1;  //最低海拔
    public int heartRateAverage = -1;    //平均心率
    public int heartRateQuickest = -1;   //最快心率
    public int heartRateSlowest = -1;    //最慢心率

    public int calorie;    //卡路里,cal

    public int score = -1;

    public String speedAverageAnalysis;
    public String heartRateAverageAnalysis; //心率分析
    public String seaAltitudeAverageAnalysis; //海拔分析

    /**
     * Each speed point is a SpeedAverageEntity, which pairs a whole kilometre count with the
     * seconds since the start.
     */
    public List<SpeedAverageEntity> speedAveragePoints;   //速度点集合
    public List<HeartRateEntity> heartRateAveragePoints;   //心率点集合
    public List<SeaAltitudeAverageEntity> seaAltitudeAveragePoints; //海拔图点集合
    public List<TrackEntity> trackList;   //坐标数据
}
