package com.obteto.core.component.model.upload;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * The unique index rejects a second row with the same user_id, md5 and data_number.
 */
@Entity(tableName = "analysis_model_table", indices = {@Index(value = {"user_id", "md5", "data_number"}, unique = true)})
public class AnalysisModel {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;
    @ColumnInfo(name = "user_id")
    public long userId;
    @ColumnInfo(name = "md5")
    public String md5;
    @ColumnInfo(name = "update_time")
    public long updateTime;
    @ColumnInfo(name = "data")
    public String data;
    @ColumnInfo(name = "data_number")
    public int dataNumber;
}
