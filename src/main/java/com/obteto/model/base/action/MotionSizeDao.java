/*
 * Declares the step-count (计步) operations on motion_size_model_table: a single insert that returns
 * the new row id, a batch insert that replaces conflicting rows, moving every row from one user id
 * to another, and reads filtered by user plus a time or update-time window. The two queries that
 * take a data source also keep only rows whose value lies from 30 to 240 inclusive, and the
 * latest-row query returns at most one such row. MotionSizeDao_Impl repeats each SQL string given
 * here, so a changed query must match there.
 */
package com.obteto.model.base.action;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.obteto.core.component.model.motion.MotionSizeEntity;

import java.util.List;

/**
 * 计步操作接口。
 */

@Dao
public interface MotionSizeDao {

    /**
     * Plain insert with the default abort-on-conflict behaviour, so a duplicate key throws instead
     * of overwriting; the returned long is the new row id.
     */
    @Insert
    long save(MotionSizeEntity entity);

    /**
     * Batch insert where a row that conflicts on a unique key is replaced by the incoming entity
     * rather than failing the whole list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<MotionSizeEntity> entityList);

    /**
     * 移动数据
     * @param sourceId 来自
     * @param toId     到
     */
    @Query("UPDATE OR IGNORE motion_size_model_table SET user_id=:toId WHERE user_id=:sourceId")
    int moveData(long sourceId, long toId);

    /**
     * 根据时间请求计步数据
     * @param startTime
     * @param endTime
     * @param userId
     */
    @Transaction
    @Query("SELECT * from motion_size_model_table WHERE time BETWEEN :startTime AND :endTime AND user_id=:userId ORDER BY time ASC")
    List<MotionSizeEntity> reqMotionSizeList(long startTime, long endTime, long userId);

    /**
     * 获取更新时间区间内的数据
     * @param startUpdateTime
     * @param endUpdateTime
     * @param userId
     */
    @Transaction
    @Query("SELECT * from motion_size_model_table WHERE update_time BETWEEN :startUpdateTime AND :endUpdateTime AND user_id=:userId ORDER BY time ASC")
    List<MotionSizeEntity> reqMotionSizeListByUpdateTime(long startUpdateTime, long endUpdateTime,
            long userId);

    /**
     * 获取该用户所有数据中最大的更新时间
     * @param userId
     */
    @Query("SELECT max(update_time) from motion_size_model_table WHERE user_id=:userId")
    long reqLastUpdateTime(long userId);


    /**
     * 根据条件查找计步详情数据
     * @param startTime
     * @param endTime
     * @param userId
     * @param dataSource
     */
    @Query("SELECT * from motion_size_model_table WHERE data_source=:dataSource AND user_id=:userId AND time BETWEEN :startTime AND :endTime AND value BETWEEN 30 AND 240 ORDER BY time ASC")
    List<MotionSizeEntity> reqMotionSizeList(long startTime, long endTime, long userId,int dataSource);

    /**
     * 根据条件查找最新的一条计步详情数据
     * @param startTime
     * @param endTime
     * @param userId
     * @param dataSource
     */
    @Query("SELECT * FROM motion_size_model_table WHERE data_source=:dataSource AND user_id=:userId AND time BETWEEN :startTime AND :endTime AND value BETWEEN 30 AND 240 ORDER BY time DESC LIMIT 1")
    MotionSizeEntity reqLatestMotionSize(long startTime, long endTime, long userId,int dataSource);
}
