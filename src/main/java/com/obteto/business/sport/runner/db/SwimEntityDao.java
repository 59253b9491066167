/*
 * Room DAO for swim records in local_swim_history_table, with the same save, read, update and
 * delete methods as the run DAO. Unlike the run queries, its upload and simple-detail queries have
 * no finished filter; the simple-detail query returns one user's start and end times where
 * startTime lies between the bounds, inclusive.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.business.component.entity.sport.SwimEntity;

import java.util.List;

@Dao
public interface SwimEntityDao extends SportSimpleDetailInterface {
    @Delete
    int deleteSwim(SwimEntity model);

    @Query("delete from local_swim_history_table")
    int deleteSwimAll();

    /**
     * REPLACE overwrites a row with the same _id by deleting it and inserting this one; the
     * returned long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveSwim(SwimEntity model);

    @Query("select * from local_swim_history_table where _id = :id")
    SwimEntity querySwimById(long id);

    @Query("select * from local_swim_history_table")
    List<SwimEntity> listAllSwimHistory();

    @Query("select * from local_swim_history_table where upload = 0")
    List<SwimEntity> listAllSwimNoUpload();

    @Update
    void updateSwimState(SwimEntity model);

    //SportSimpleDetail
    @Override
    @Query("select startTime,endTime from local_swim_history_table where userId = :userId and startTime >= :startTime and startTime <= :endTime")
    List<SportSimpleDetail> querySimpleDetails(long userId, long startTime, long endTime);
}
