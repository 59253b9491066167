package com.obteto.core.component.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "sleep_model_table")
public class SleepEntity {
    /**
     * With autoGenerate, Room assigns a new id on insert when this field is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id; //主键自增
    @ColumnInfo(name = "time")
    public long time; //数据插入时间
    @ColumnInfo(name = "user_id")
    public long userId;
    @ColumnInfo(name = "duration")
    public int duration; //这条睡眠持续的时间
    @ColumnInfo(name = "value")
    public int value; //睡眠状态
    @ColumnInfo(name = "update_time")
    public long updateTime; //上传至云端的时间戳
    @ColumnInfo(name = "sn")
    public String sn; //上传时的设备SN码
    @ColumnInfo(name = "data_number")
    public int dataNumber;
}
