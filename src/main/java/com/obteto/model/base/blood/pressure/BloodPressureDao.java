/*
 * Declares the blood pressure reads and writes on blood_pressure_model_table: inserts that replace
 * conflicting rows, a move of rows between user ids, and reads filtered by user, time, update time
 * or data source. BloodPressureDao_Impl runs the SQL in each annotation and binds the named
 * parameters in the order they appear in the statement, not in the order of the method signature.
 */
package com.obteto.model.base.blood.pressure;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;

import java.util.List;

/**
 * Every query and update statement here filters on user_id, so only rows of the given user are
 * read or moved.
 */
@Dao
public interface BloodPressureDao {
    /**
     * 保存血压到本地
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(BloodPressureEntity data);

    /**
     * 保存血压到本地
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<BloodPressureEntity> dataList);

    /**
     * 将血压数据迁移到另一个用户
     */
    @Query(value = "UPDATE OR IGNORE blood_pressure_model_table SET user_id=:toId WHERE user_id=:sourceId")
    long moveData(long sourceId, long toId);

    /**
     * 查询最后一条血压的同步时间
     */
    @Query(value = "SELECT max(update_time) from blood_pressure_model_table WHERE user_id=:userId")
    long queryLastUpdateTime(long userId);

    /**
     * 查询血压数据 BETWEEN TIME
     */
    @Query(value = "SELECT * from blood_pressure_model_table WHERE user_id=:userId AND time BETWEEN :startTime AND :endTime ORDER BY time ASC")
    List<BloodPressureEntity> queryBloodPressureList(long startTime, long endTime, long userId);

    /**
     * 查询血压数据 BETWEEN TIME
     */
    @Query(value = "SELECT * from blood_pressure_model_table WHERE data_source=:dataSource AND user_id=:userId AND time BETWEEN :startTime AND :endTime ORDER BY time ASC")
    List<BloodPressureEntity> queryBloodPressureList(long startTime, long endTime, long userId, int dataSource);

    /**
     * 查询血压数据 BETWEEN Updatetime
     */
    @Query(value = "SELECT * from blood_pressure_model_table WHERE user_id=:userId AND update_time BETWEEN :startTime AND :endTime ORDER BY time ASC")
    List<BloodPressureEntity> queryBloodPressureListByUpdateTime(long startTime, long endTime, long userId);

    /**
     * Returns true when at least one row of the user with time from startTime to endTime, both
     * included, has update_time strictly later than updateTime; a count of 0 maps to false.
     */
    @Query(value = "SELECT count(*) from blood_pressure_model_table WHERE user_id=:userId AND time>=:startTime AND time<=:endTime AND update_time>:updateTime")
    boolean isHaveUpdateData(long userId, long startTime, long endTime, long updateTime);
}
