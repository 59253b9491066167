package com.obteto.model.base.action;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.obteto.core.component.model.motion.MotionSizeEntityProcessed;

import java.util.List;

/**
 * 计步操作接口。
 */

@Dao
public interface MotionSizeProcessedDao {

    /**
     * Replace on conflict makes save an upsert keyed on the table's unique constraints.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(MotionSizeEntityProcessed entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<MotionSizeEntityProcessed> entityList);

    @Update
    void update(MotionSizeEntityProcessed entity);

    /**
     * 查询用户在时间区间内是否有更新时间晚于updateTime的数据
     *
     * @param userId     用户id
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @param updateTime 缓存时间戳
     * @return true: 表示有新数据，缓存过期
     */
    @Query("SELECT count(*) from motion_size_model_table_processed WHERE "
            + "user_id=:userId "
            + "AND time>=:startTime "
            + "AND time<=:endTime "
            + "AND update_time>:updateTime")
    boolean isHaveUpdateData(long userId, long startTime, long endTime, long updateTime);

    /**
     * 移动数据
     *
     * @param sourceId 来自
     * @param toId     到
     */
    @Query("UPDATE OR IGNORE motion_size_model_table_processed SET user_id=:toId WHERE user_id=:sourceId")
    long moveData(long sourceId, long toId);

    /**
     * 根据指定用户查询时间区间内的数据
     *
     * @param beginTimestamp 开始时间
     * @param endTimestamp   结束时间
     * @param userId         用户id
     * @return 收集到的数据
     */
    @Query("SELECT * from motion_size_model_table_processed WHERE time BETWEEN :beginTimestamp AND :endTimestamp AND user_id=:userId ORDER BY time ASC")
    List<MotionSizeEntityProcessed> querySleepEntity(long beginTimestamp, long endTimestamp, long userId);

    /**
     * 查询和当前时间戳处于同一300秒时间段的数据
     *
     * @param timestamp 当前时间戳
     * @param userId    用户id
     * @return 同一时间段的数据
     */
    @Query("SELECT * FROM motion_size_model_table_processed WHERE time /300 = :timestamp /300 AND user_id = :userId")
    MotionSizeEntityProcessed queryEquallyIndexEntity(long timestamp, long userId);
}
