/*
 * Room row for one swim, stored in local_swim_history_table, with times, calories, stroke totals
 * and a list of stroke-rate points. No field defaults to -1, so an unset number reads 0 and upload
 * starts false.
 */
package com.obteto.business.component.entity.sport;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "local_swim_history_table")
public class SwimEntity {
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public long userId;
    public int type;
    public long startTime;
    public long endTime;
    public long timeTotal;
    public boolean upload = false;
    public int dataSource;

    public int calorie;
    public int strokeNumber;   //总划数
    public int strokeRate;   //划频steps/min
    public List<StrokeRateEntity> strokeRatePoints;   //划频
    public String strokeRatePointsAnalysis; //划频分析
}
