/*
 * Room fills startTime and endTime from same-named columns; sportType is excluded from mapping and
 * stays -1 until set.
 */
package com.obteto.interactivity.heart.beans;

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
