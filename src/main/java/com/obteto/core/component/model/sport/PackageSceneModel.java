package com.obteto.core.component.model.sport;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;

import com.google.gson.annotations.Expose;

/**
 * 运动视频信息包模型
 */
@Entity(tableName = "package_scene_table", primaryKeys = {"time", "user_id", "style"})
public class PackageSceneModel {

    /**
     * 所属设备手环时间戳秒
     */
    @ColumnInfo(name = "time")
    public long time;
    /**
     * 数据类型,与时间、用户共同构成主键
     */
    @ColumnInfo(name = "style")
    public int style;
    /**
     * 用户ID
     */
    @Expose
    @ColumnInfo(name = "user_id")
    public long userId;

    /**
     * 开始时间(豪秒)
     */
    @ColumnInfo(name = "start_time")
    public long startTime;
    /**
     * 有效关键帧数量
     */
    @ColumnInfo(name = "scene_count")
    public int sceneCount;
    /**
     * 数值
     */
    @ColumnInfo(name = "value")
    public int value;
    /**
     * 总拉力[0-65535] KG
     */
    @ColumnInfo(name = "total_pull")
    public int totalPull;
    /**
     * T1区间时长(s)
     */
    @ColumnInfo(name = "t1_duration")
    public int t1Duration;
    /**
     * T2区间时长(s)
     */
    @ColumnInfo(name = "t2_duration")
    public int t2Duration;
    /**
     * T3区间时长(s)
     */
    @ColumnInfo(name = "t3_duration")
    public int t3Duration;
    /**
     * T4区间时长(s)
     */
    @ColumnInfo(name = "t4_duration")
    public int t4Duration;
    /**
     * T5区间时长(s)
     */
    @ColumnInfo(name = "t5_duration")
    public int t5Duration;
    /**
     * 上坡距离(m)
     */
    @ColumnInfo(name = "up_distance")
    public int upDistance;
    /**
     * 下坡距离(m)
     */
    @ColumnInfo(name = "down_distance")
    public int downDistance;
    /**
     * 最高海拔(m)
     */
    @ColumnInfo(name = "highest_altitude")
    public int highestAltitude;
    /**
     * 最低海拔(m)
     */
    @ColumnInfo(name = "lowest_altitude")
    public int lowestAltitude;
    /**
     * 总时长(s)
     */
    @ColumnInfo(name = "total_time")
    public int totalTime;
    /**
     * 总距离(m)
     */
    @ColumnInfo(name = "total_distance")
    public int totalDistance;
    /**
     * 总卡路里(kcal)
     */
    @ColumnInfo(name = "total_cal")
    public int totalCal;
    /**
     * 总步频
     */
    @ColumnInfo(name = "total_step")
    public int totalStep;
    /**
     * 上传状态
     */
    @Expose
    @ColumnInfo(name = "upload_state")
    public int uploadState;
    /**
     * 设备Sn
     */
    @ColumnInfo(name = "device_sn")
    public String sn;
}
