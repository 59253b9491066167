package com.obteto.core.component.model.upload;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * Unique over user_id, month_tag and data_number, so each combination is stored only once.
 */
@Entity(tableName = "month_tag_table", indices = {@Index(value = {"user_id", "month_tag", "data_number"}, unique = true)})
public class MonthTagEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;
    @ColumnInfo(name = "user_id")
    public long userId;
    @ColumnInfo(name = "month_tag")
    public long monthTag;
    @ColumnInfo(name = "data_number")
    public int dataNumber;
}
