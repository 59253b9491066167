/*
 * Room row for one sensor sample taken during a workout, stored in cut_table_sensor. It holds air
 * pressure, the step-count difference, a state of RUNNING or PAUSE, and the id of the finished
 * record it belongs to. Cloning copies each field one by one, as GpsCutEntity does.
 */
package com.obteto.business.component.entity.sport;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "cut_table_sensor")
public class SensorCutEntity implements Cloneable {
    /**
     * 已进行区段
     */
    public static final int RUNNING = 1;
    /**
     * 暂停区段
     */
    public static final int PAUSE = 2;
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public long timestamp;

    /**
     * Pressure and state both start at -1, which marks a sample whose values have not been filled
     * in.
     */
    public double pressure = -1;

    /**
     * 步数差值
     */
    public long stepCount;
    public int state = -1;
    /**
     * 该传感器数据所属的那一次运动记录 ，值取自于运动结束的包含主要信息的表的主键
     */
    public long recordGenerateId;

    public long time;
    /**
     * 运动类型
     */
    @ColumnInfo(name = "sport_type")
    public int sportType = -1;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
