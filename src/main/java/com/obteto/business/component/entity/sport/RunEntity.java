/*
 * Room row for one run, stored in local_run_history_table. It holds the goals set for the run,
 * summaries of measured speed, stride, cadence and heart rate, suggestions for the next run as
 * text, analysis strings and chart point lists. Most numeric metrics start at -1, so an unset
 * value stands apart from a real 0. The fields distanceTotal, place and stepNumTotal start at 0.
 */
package com.obteto.business.component.entity.sport;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "local_run_history_table")
public class RunEntity {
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
     * A new row holds -1 for each distance, calorie and time goal until a value is assigned.
     */
    public long distanceGoal = -1;   //距离
    public int calorieGoal = -1;   //卡路里
    public long timeGoal = -1;  //time
    public int altitude = -1;   //海拔
    /**
     * Stride here is in millimetres, while StrideAverageEntity points hold metres, so a 1.2 m
     * stride is 1200 here and 1.2 there.
     */
    public int stride = -1;  //步长mm
    public int calorie = -1; //卡路里
    public int speedAverage = -1;   //平均速度mm/s
    public int speedQuickest = -1;  //最快速度mm/s
    public int speedSlowest = -1;   //最慢速度mm/s
    public int strideFrequencyAverage = -1;  //平均步频steps/min
    public int strideFrequencyQuickest = -1;  //最快步频steps/min
    public int strideFrequencySlowest = -1;  //最慢步频steps/min
    public long strideFrequencyRangeUpper = -1;  //最佳步频上限
    public long strideFrequencyRangeLower = -1;  //最佳步频下限
    public int heartRateAverage = -1;    //平均心率
    public int heartRateQuickest = -1;   //最快心率
    public int heartRateSlowest = -1;    //最慢心率
    public int stepNumTotal;     //总步数
    public long strideAverageRangeUpper = -1;     //最佳步长上限
    public long strideAverageRangeLower = -1;     //最佳步长下限

    public String nextSpeed;   //下次跑的配速
    public String nextDistance;   //下次跑的距离
    public String nextStride;  //下次步长
    public String nextStrideFrequency;  //下次步频

    /**
     * Score is a long here, while RideEntity keeps its score as an int.
     */
    public long score = -1;

    /**
     * Despite the name, these are PaceAverageEntity points in seconds per kilometre, so a pace of
     * 5:30 is stored as 330.
     */
    public List<PaceAverageEntity> speedAveragePoints;   //速度点集合
    public List<HeartRateEntity> heartRateAveragePoints;   //心率点集合

    public List<TrackEntity> trackList;//坐标数据

    public String speedAverageAnalysis; //速度分析
    public String strideAverageAnalysis; //步长分析
    public String strideFrequencyAverageAnalysis; //步频分析
    public String heartRateAverageAnalysis; //心率分析
    public List<StrideAverageEntity> strideAveragePoints;   //步长点集合，大图
    public List<StrideFrequencyAverageEntity> strideFrequencyAveragePoints; //步频图点集合

}
