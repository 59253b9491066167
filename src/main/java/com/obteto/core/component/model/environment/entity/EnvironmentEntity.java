/*
 * Room entity for one environment reading in environment_model_table: location, pressure, altitude
 * and a measured value, tagged with device SN and timestamp. Columns take the field names, so
 * time_stamp is stored under that name.
 */
package com.obteto.core.component.model.environment.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "environment_model_table")
public class EnvironmentEntity {
    @PrimaryKey(autoGenerate = true)
    public long id; //主键自增

    public double latitude;
    public double longitude;
    public double pressure;
    public int altitude;//海拔
    public String sn; //上传时的设备SN码
    public int value; //气压测量
    public long time_stamp;
}
