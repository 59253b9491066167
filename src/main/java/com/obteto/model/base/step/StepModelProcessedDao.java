/*
 * Declares the operations on step_model_table_processed for StepEntityProcessed rows: inserts that
 * replace on conflict, updates, a time-range read, a check for rows newer than a given update
 * time, a lookup by 300-second slot, moving rows between user ids and a summed value that counts
 * each time once.
 */
package com.obteto.model.base.step;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.arch.persistence.room.Update;

import com.obteto.core.component.model.step.StepEntityProcessed;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface StepModelProcessedDao {
    /**
     * REPLACE means that saving an entity with an existing key overwrites the stored row instead
     * of failing.
     */
    @Insert(onConflict = REPLACE)
    void save(StepEntityProcessed entity);

    @Insert(onConflict = REPLACE)
    @Transaction
    void save(List<StepEntityProcessed> entities);

    @Update
    void update(StepEntityProcessed entity);

    /**
     * Both time bounds are inclusive, and rows come back in ascending time order.
     */
    @Query("SELECT * from step_model_table_processed WHERE time BETWEEN :beginTimestamp AND :endTimestamp AND user_id=:userId ORDER BY time ASC")
    List<StepEntityProcessed> queryStepEntity(long beginTimestamp, long endTimestamp, long userId);

    /**
     * A count above zero maps to true; time bounds are inclusive, but update_time must be strictly
     * greater than the given value.
     */
    @Query("SELECT count(*) from step_model_table_processed WHERE user_id=:userId AND time>=:startTime AND time<=:endTime AND update_time>:updateTime")
    boolean isHaveUpdateData(long userId, final long startTime, final long endTime, final long updateTime);

    /**
     * Finds the entry that falls into the same 300-second slot as the given timestamp.
     */
    @Query("SELECT * FROM step_model_table_processed WHERE time /300 = :timestamp /300 AND user_id = :userId")
    StepEntityProcessed queryEquallyIndexEntity(long timestamp, long userId);

    /**
     * Parameter order is (sourceId, toId), as in StepModelDao.moveData.
     */
    @Query("UPDATE OR IGNORE step_model_table_processed SET user_id=:toId WHERE user_id=:sourceId")
    long moveData(final long sourceId, final long toId);

    /**
     * Parameter order is (userId, fromTime, toTime), as in StepModelDao. Both time bounds are
     * inclusive.
     */
    @Query("SELECT SUM(value) FROM (SELECT value from step_model_table_processed WHERE time<=:toTime AND time>=:fromTime AND user_id=:userId GROUP by time)")
    int reqSumStepByTime(final long userId, final long fromTime, final long toTime);
}
