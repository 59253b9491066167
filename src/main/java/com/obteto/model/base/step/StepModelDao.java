/*
 * Room DAO for step_model_table. It inserts step rows, reads a user's rows by time or update-time
 * window, sums or filters values, and moves rows between user ids. A single insert aborts on
 * conflict and returns the row id, while a list insert replaces conflicting rows. Range queries
 * use inclusive BETWEEN bounds and ascending time order unless stated.
 */
package com.obteto.model.base.step;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.obteto.core.component.model.step.StepEntity;

import java.util.List;

@Dao
public interface StepModelDao {
    @Insert
    long save(StepEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<StepEntity> List);

    /**
     * Returns the largest update_time among the given user's rows.
     */
    @Query("SELECT max(update_time) from step_model_table WHERE user_id=:userId")
    long reqLastUpdateTime(long userId);

    @Query("SELECT * from step_model_table WHERE time BETWEEN :startTime AND :endTime AND user_id=:userId ORDER BY time ASC")
    @Transaction
    List<StepEntity> reqStepList(long startTime, long endTime, long userId);

    /**
     * The window filters on update_time, but results are still ordered by time.
     */
    @Query("SELECT * from step_model_table WHERE update_time BETWEEN :startTime AND :endTime AND user_id=:userId ORDER BY time ASC")
    @Transaction
    List<StepEntity> reqStepListByUpdateTime(long startTime, long endTime, long userId);

    /**
     * Sums step values in the time range, grouping by time so that only one row per timestamp is counted.
     */
    @Query("SELECT SUM(value) FROM (SELECT value from step_model_table WHERE time<=:toTime AND time>=:fromTime AND user_id=:userId GROUP by time)")
    int reqSumStepByTime(long userId, long fromTime, long toTime);

    /**
     * Keeps only rows whose value is between 30 and 240 inclusive, so a value of 25 or 300 is
     * dropped. Its parameter order differs from the other reqStepList.
     */
    @Query("SELECT * from step_model_table WHERE data_source=:dataSource AND user_id=:userId AND time BETWEEN :startTime AND :endTime AND value BETWEEN 30 AND 240 ORDER BY time ASC")
    List<StepEntity> reqStepList(long userId, long startTime, long endTime, int dataSource);

    @Query("SELECT * FROM step_model_table WHERE data_source=:dataSource AND user_id=:userId AND time BETWEEN :startTime AND :endTime AND value BETWEEN 30 AND 240 ORDER BY time DESC LIMIT 1")
    StepEntity reqLatestStepEntity(long userId, long startTime, long endTime, int dataSource);

    /**
     * Returns the number of rows relabelled. OR IGNORE skips rows whose new user_id would break a
     * constraint.
     */
    @Query("UPDATE OR IGNORE step_model_table SET user_id=:toId WHERE user_id=:sourceId")
    int moveData(long sourceId, long toId);
}
