package com.obteto.core.component.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.IntDef;

import com.obteto.core.component.FooAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ModelEntity 基类
 */

public class BaseModelEntity {
    /**
     * 主键id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @FooAnnotation
    public long id;

    /**
     * 关联mac地址
     */
    @ColumnInfo(name = "sn")
    public String sn;

    /**
     * 用户id, 关联不同用户
     */
    @ColumnInfo(name = "user_id")
    @FooAnnotation
    public long userId;
    /**
     * 该记录时间,unix时间戳
     */
    @ColumnInfo(name = "time")
    public long time;

    /**
     * 数据更新时间
     */
    @ColumnInfo(name = "update_time")
    public long updateTime;


    /**
     * 数据来源: SOURCE_PHONE, SOURCE_DEVICE, SOURCE_INPUT
     */
    @DataSource
    @ColumnInfo(name = "data_source")
    public int dataSource;

    /**
     * 数据条数
     */
    @ColumnInfo(name = "data_number")
    public int dataNumber;

    /**
     * 数据持续时长
     */
    @ColumnInfo(name = "duration")
    public int duration;

    /**
     * Allowed dataSource codes: phone 1, device 2, manual input 3.
     */
    public static final int SOURCE_PHONE = 1;
    public static final int SOURCE_DEVICE = 2;
    public static final int SOURCE_INPUT = 3;

    /**
     * SOURCE retention means this IntDef is checked only by lint and tooling, so any int can still
     * be stored at runtime.
     */
    @IntDef({SOURCE_PHONE, SOURCE_DEVICE, SOURCE_INPUT})
    @Retention(RetentionPolicy.SOURCE)
    @interface DataSource {

    }
}
