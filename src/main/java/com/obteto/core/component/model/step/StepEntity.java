/*
 * Room entity for step_model_table with one int value per row; the unique index spans time,
 * user_id, value and sn, so only rows equal in all four collide.
 */
package com.obteto.core.component.model.step;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

import com.obteto.core.component.model.BaseModelEntity;

@Entity(tableName = "step_model_table",indices = {@Index(value = {"time","user_id","value","sn"},unique = true)})
public class StepEntity extends BaseModelEntity {

    @ColumnInfo(name = "value")
    public int value;
}
