/*
 * Room row holding one float body temperature for the time, user_id and sn columns inherited from
 * BaseModelEntity.
 */
package com.obteto.core.component.model.temperature.body.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

import com.obteto.core.component.model.BaseModelEntity;

/**
 * 体温的实体数据
 */
@Entity(tableName = "body_temperature_model_table", indices = {@Index(value = {"time", "user_id", "value", "sn"}, unique = true)})
public class BodyTemperatureEntity extends BaseModelEntity {
    // Part of the unique index, so rows with differing values at the same time can coexist.
    @ColumnInfo(name = "value")
    public float value;
}
