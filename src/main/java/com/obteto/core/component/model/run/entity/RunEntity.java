/*
 * Room entity for one run record in run_model_table, where data_number starts at 10002 unless set.
 */
package com.obteto.core.component.model.run.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * @Describe: 运动数据表
 */
@Entity(tableName = "run_model_table")
public class RunEntity {
    /**
     * Left at 0 on insert so Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long time_stamp;
    public int duration;
    public int value;
    public double p;
    public String sn;
    public int data_number = 10002;


}
