/*
 * Room entity holding one per-minute motion intensity value; the unique index spans time, user_id,
 * value and sn, so differing values at one time coexist.
 */
package com.obteto.core.component.model.motion;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

import com.obteto.core.component.model.BaseModelEntity;

/**
 * @Describe:每分运动强度数据
 */
@Entity(tableName = "motion_size_model_table", indices = @Index(value = {"time", "user_id", "value", "sn"}, unique = true))
public class MotionSizeEntity extends BaseModelEntity {
    @ColumnInfo(name = "value")
    public int value;
}
