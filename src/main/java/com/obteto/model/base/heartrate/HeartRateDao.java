/*
 * Declares heart-rate record storage with these operations: insert single rows or batches, read
 * rows by measurement time, user, data source or update time, report the newest update time,
 * reassign rows between user ids, and check for rows updated after a timestamp. Every user-scoped
 * query that returns rows keeps values from 30 to 240 inclusive. The two time-window reads without
 * a source argument skip rows whose data source is 3.
 */
package com.obteto.model.base.heartrate;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.obteto.core.component.model.heart.entity.HeartRateModel;

import java.util.List;

/**
 * BETWEEN bounds are inclusive, so a row at exactly startTime or endTime is returned. Row lists
 * come back in ascending time order, while the latest lookup takes the highest time.
 */
@Dao
public interface HeartRateDao {

    /**
     * 创建记录并返回id
     * */
    @Insert
    long save(HeartRateModel model);


    /**
     * 查询所有数据
     * */
    @Transaction
    @Query("SELECT * from heart_rate_model_table WHERE time BETWEEN :startTime AND :endTime AND data_source!=3 ORDER BY time ASC")
    List<HeartRateModel> reqHeartRateByCondition(long startTime, long endTime);

    /**
     * 查询指定用户的数据
     * */
    @Query("SELECT * from heart_rate_model_table WHERE user_id=:userId AND data_source!=3 AND time BETWEEN :startTime AND :endTime AND value BETWEEN 30 AND 240 ORDER BY time ASC")
    List<HeartRateModel> reqHeartRateByCondition(long startTime, long endTime, long userId);

    /**
     * 按数据来源查询数据
     * */
    @Query("SELECT * from heart_rate_model_table WHERE data_source=:dataSource AND user_id=:userId AND time BETWEEN :startTime AND :endTime AND value BETWEEN 30 AND 240 ORDER BY time ASC")
    List<HeartRateModel> reqHeartRateByCondition(long startTime, long endTime,long userId,int dataSource);

    /**
     * 按更新时间查询数据
     * */
    @Query("SELECT * from heart_rate_model_table WHERE user_id=:userId AND update_time BETWEEN :startTime AND :endTime AND value BETWEEN 30 AND 240 ORDER BY time ASC")
    List<HeartRateModel> reqHeartRateByUpdateTime(long startTime, long endTime,long userId);



    /**
     * 获取最后更新时间戳
     */
    @Query("SELECT max(update_time) from heart_rate_model_table WHERE user_id=:userId")
    long reqLastUpdateTime(long userId);

    /**
     * Unlike the single-row save, a batch row that clashes with a uniqueness constraint replaces
     * the stored row instead of failing. No ids are returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<HeartRateModel> model);

    /**
     * Moves every row of sourceId to toId and returns how many rows changed. OR IGNORE leaves a
     * row whose new user id would break a constraint under sourceId instead of failing the whole
     * statement.
     */
    @Query("UPDATE OR IGNORE heart_rate_model_table SET user_id=:toId WHERE user_id=:sourceId")
    int moveData(long sourceId,long toId);

    //查询最新的心率
    @Query("SELECT * FROM heart_rate_model_table WHERE data_source=:dataSource AND user_id=:userId AND time BETWEEN :startTime AND :endTime AND value BETWEEN 30 AND 240 ORDER BY time DESC LIMIT 1")
    HeartRateModel reqLatestHeartRate(long startTime, long endTime,long userId,int dataSource);

    /**
     * 这段时间端内，更新时间是否大于设置的时间戳
     * */
    @Query("SELECT count(*) from heart_rate_model_table WHERE user_id=:userId AND time>=:startTime AND time<=:endTime AND update_time>:updateTime")
    boolean isHaveUpdateData(long userId,long startTime,long endTime, long updateTime);
}
