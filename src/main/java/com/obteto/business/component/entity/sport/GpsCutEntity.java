/*
 * Room row for one raw location fix taken during a workout, stored in cut_table_gps. It holds
 * position, bearing, speed, accuracy and provider, a state of RUNNING or PAUSE, and the id of the
 * finished record it belongs to. Every instance field is a primitive or an immutable String, so a
 * clone shares no mutable data with its source.
 */
package com.obteto.business.component.entity.sport;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "cut_table_gps")
public class GpsCutEntity implements Cloneable {
    /**
     * 未知参数
     */
    public static final float UN_KNOW = -1;
    /**
     * 运动状态
     */
    public static final int RUNNING = 1;
    /**
     * 暂停状态
     */
    public static final int PAUSE = 2;
    //主键自增id
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public long timestamp;
    public double latitude;
    public double longitude;
    /**
     * 相对于手机北极的偏角
     */
    public double brearing;
    public double speed;
    public long time;
    /**
     * Defaults to UN_KNOW (-1), so a fix whose accuracy was never set stands apart from one with
     * accuracy 0.
     */
    public float accuracy = UN_KNOW;

    public String provider;

    /**
     * 当前状态    值为RUNNING 或PAUSE
     */
    public int state = -1;
    /**
     * 该GPS所属的那一次运动记录 ，值取自于运动结束的包含主要信息的表的主键
     */
    public long recordGenerateId;
    /**
     * 运动类型
     */
    @ColumnInfo(name = "sport_type")
    public int sportType = -1;

    /**
     * 国家
     */
    public String country;


    /**
     * Object.clone copies every field, _id included, so a clone inserted unchanged carries the
     * original key.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
