/*
 * Room row for one climbing session, stored in local_climb_history_table. It holds who did it and
 * when, the totals, and summaries of height, speed, altitude, heart rate and cadence, plus chart
 * point lists and track coordinates. Its fields are public and are read and written directly. The
 * int _id starts at 0, so Room assigns a key on insert.
 */
package com.obteto.business.component.entity.sport;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "local_climb_history_table")
public class ClimbEntity {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public long userId;
    public int type;
    public long startTime;
    public long endTime;
    public long timeTotal;
    public boolean upload = false;
    public int dataSource;
    public String evaluation;    //评价
    public String recoveryAdvice;    //恢复建议
    public boolean finished = false;   //是否完成 完成为true 未完成为false

    public int place;   //次数

    public int downHeight;   //下降高度
    public int upHeight;  //上升高度
    public long distanceTotal;    //距离
    public int verticalSpeed;   //垂直速度
    /**
     * Speeds are whole millimetres per second, so 2.5 m/s is stored as 2500.
     */
    public int speedAverage;   //平均速度mm/s
    public int speedQuickest;  //最快速度mm/s
    public int speedSlowest;   //最慢速度mm/s
    public int seaAltitudeAverage; //平均海拔
    public int seaAltitudeHighest;  //最高海拔
    public int seaAltitudeLowest;  //最低海拔
    public int heartRateAverage;    //平均心率
    public int heartRateQuickest;   //最快心率
    public int heartRateSlowest;    //最慢心率
    public int strideFrequencyAverage;   //平均步频steps/min
    public int strideFrequencyQuickest;  //最快步频steps/min
    public int strideFrequencySlowest;   //最慢步频steps/min
    /**
     * The other metrics here start at 0, but the best-cadence bounds start at -1, so a new row
     * shows the range as unset rather than 0 to 0.
     */
    public long strideFrequencyRangeUpper = -1;  //最佳步频上限
    public long strideFrequencyRangeLower = -1;  //最佳步频下限
    public int stepNumTotal;     //总步数
    public int calorie;    //卡路里,cal

    public List<TrackEntity> trackList;   //坐标数据
    /**
     * Starts at -1, unlike the other int fields of this class, which start at 0.
     */
    public int description = -1;

    /**
     * Each point pairs the seconds since the start with beats per minute.
     */
    public List<HeartRateEntity> heartRateAveragePoints;   //心率
    public List<SeaAltitudeAverageEntity> seaAltitudeAveragePoints; //海拔图点集合
    public List<StrideFrequencyAverageEntity> strideFrequencyAveragePoints; //步频图点集合
    public String strideFrequencyAverageAnalysis; //步频分析

    public String heartRateAverageAnalysis; //心率分析
    public String seaAltitudeAverageAnalysis; //海拔分析

}
