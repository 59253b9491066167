/*
 * Declares storage for processed heart-rate records: saving single rows or lists with replace on
 * conflict, updating a row in place, reading a user's rows over a time window, fetching one row by
 * timestamp interval, reassigning rows between user ids, and checking for rows updated after a
 * timestamp. Its window and interval reads skip data source 3, and none of its reads filter by
 * value.
 */
package com.obteto.model.base.heartrate;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.obteto.core.component.model.heart.entity.HeartRateModelProcessed;

import java.util.List;

@Dao
public interface HeartRateProcessedDao {

    /**
     * 保存记录，冲突时替换
     * */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(HeartRateModelProcessed model);


    /**
     * 查询所有数据
     * */
    @Query("SELECT * from heart_rate_model_table_processed WHERE time BETWEEN :beginTimestamp AND :endTimestamp AND user_id=:userId AND data_source!=3 ORDER BY time ASC")
    List<HeartRateModelProcessed> queryHeartRateEntity(long beginTimestamp, long endTimestamp, long userId);


    /**
     * Applies the same REPLACE rule as the single save to each element of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<HeartRateModelProcessed> model);


    /**
     * Rewrites the stored row matching the model's primary key; a model with no stored match
     * changes nothing.
     */
    @Update
    void update(HeartRateModelProcessed model);

    //查询与给定时间戳处于同一个120区间（time/120相同）的数据
    @Query("SELECT * FROM heart_rate_model_table_processed WHERE time /120 = :timestamp /120 AND user_id = :userId AND data_source!=3")
    HeartRateModelProcessed queryEquallyIndexEntity(long timestamp, long userId);

    /**
     * Returns how many rows moved; a row whose new user id would break a constraint stays with
     * sourceId.
     */
    @Query("UPDATE OR IGNORE heart_rate_model_table_processed SET user_id=:toId WHERE user_id=:sourceId")
    long moveData(long sourceId,long toId);


    /**
     * 这段时间端内，更新时间是否大于设置的时间戳
     * */
    @Query("SELECT count(*) from heart_rate_model_table_processed WHERE user_id=:userId AND time>=:startTime AND time<=:endTime AND update_time>:updateTime")
    boolean isHaveUpdateData(long userId,long startTime,long endTime, long updateTime);
}
