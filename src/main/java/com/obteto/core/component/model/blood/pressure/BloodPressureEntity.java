/*
 * Room table blood_pressure_model_table storing blood-pressure readings: dp and sp on top of the
 * BaseModelEntity columns. The unique index covers time, user_id, dp, sp and sn, so inserting a
 * row that matches an existing one on all five fails with a conflict.
 */
package com.obteto.core.component.model.blood.pressure;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

import com.obteto.core.component.model.BaseModelEntity;

/**
 * 血压数据表
 */
@Entity(tableName = "blood_pressure_model_table"
        , indices = @Index(unique = true, value = {"time", "user_id", "dp", "sp", "sn"}))
public class BloodPressureEntity extends BaseModelEntity {

    // dp and sp are plain ints and are part of the unique key.
    @ColumnInfo(name = "dp")
    public int dp;

    @ColumnInfo(name = "sp")
    public int sp;

}
