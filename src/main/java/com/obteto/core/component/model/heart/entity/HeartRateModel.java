/*
 * Room entity with one heart-rate value per row; because the unique index includes value, a
 * different value at the same time, user and sn is a new row.
 */
package com.obteto.core.component.model.heart.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

import com.obteto.core.component.model.BaseModelEntity;

@Entity(tableName = "heart_rate_model_table", indices = @Index(value = {"time", "user_id", "value", "sn"}, unique = true))
public class HeartRateModel extends BaseModelEntity {
    @ColumnInfo(name = "value")
    public int value;
}
