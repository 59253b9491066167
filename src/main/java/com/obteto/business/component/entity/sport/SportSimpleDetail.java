/*
 * Room query result that maps the startTime and endTime columns. Room skips sportType, which stays
 * at -1 (SportType.UN_KNOW) until the caller sets it.
 */
package com.obteto.business.component.entity.sport;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Ignore;

public class SportSimpleDetail {
    @ColumnInfo(name = "startTime")
    public long startTime;
    @ColumnInfo(name = "endTime")
    public long endTime;
    @Ignore
    public int sportType = -1;
}
