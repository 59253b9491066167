/*
 * Room entity recording screen usage per app; the unique index on time, user_id and app_name
 * allows one row per app for each time value.
 */
package com.obteto.core.component.model.screen.time;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

import com.obteto.core.component.model.BaseModelEntity;

/**
 * @Describe: 屏幕使用时间
 */
@Entity(tableName = "screen_time_model_table", indices = @Index(value = {"time", "user_id", "app_name"}, unique = true))
public class ScreenTimeEntity extends BaseModelEntity {
    @ColumnInfo(name = "app_name")
    public String appName;
    // Stored as a long whose unit is set by the writer.
    @ColumnInfo(name = "total_time_in_foreground")
    public long totalTimeInForeground;
    @ColumnInfo(name = "last_time_use")
    public long lastTimeUse;
}
