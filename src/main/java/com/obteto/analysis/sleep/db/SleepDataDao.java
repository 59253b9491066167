/*
 * Room DAO over sleep_data_model_table offering a bulk save with replacement, deletion by start
 * time, moving rows between user ids, and two time-window reads ordered by start time.
 */
package com.obteto.analysis.sleep.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.obteto.core.component.model.sleep.SleepDataEntity;

import java.util.List;

@Dao
public interface SleepDataDao {
    /**
     * Replaces any row that shares the unique key of start, end, user and sn.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSleepData(List<SleepDataEntity> sleepDataEntityList);

    @Query("DELETE from sleep_data_model_table WHERE start_time = :startTime")
    void deleteInputSleepData(long startTime);

    /**
     * Rows whose move would break the unique index stay under sourceId, and the result counts only
     * the rows actually moved.
     */
    @Query("UPDATE OR IGNORE sleep_data_model_table SET user_id=:toId WHERE user_id=:sourceId")
    int moveData(long sourceId, long toId);

    /**
     * Both BETWEEN bounds are inclusive and both ends of a record must fall inside the window, so
     * a record that crosses either edge is left out.
     */
    @Query("SELECT * from sleep_data_model_table WHERE start_time BETWEEN :startTime AND :endTime AND end_time BETWEEN :startTime AND :endTime AND user_id=:userId AND data_source!=1 ORDER BY start_time ASC")
    List<SleepDataEntity> reqSleepDataList(long startTime, long endTime, long userId);

    @Query("SELECT * from sleep_data_model_table WHERE start_time BETWEEN :startTime AND :endTime AND end_time BETWEEN :startTime AND :endTime AND user_id=:userId AND data_source=:dataSource ORDER BY start_time ASC")
    List<SleepDataEntity> reqSleepDataList(long startTime, long endTime, long userId, int dataSource);

}
