/*
 * Room DAO for run records, with Room generating the code that saves, reads, updates and deletes
 * rows of local_run_history_table through the annotated SQL. Its upload query and its
 * SportSimpleDetailInterface method both return only rows with finished = 1; the latter returns
 * only the start and end times of one user's runs whose startTime lies within an inclusive range.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.SportSimpleDetail;

import java.util.List;

@Dao
public interface RunEntityDao extends SportSimpleDetailInterface {

    @Delete
    int deleteRun(RunEntity runEntity);

    /**
     * REPLACE means saving an entity whose _id already exists deletes the old row and inserts this
     * one; the returned long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveRun(RunEntity runEntity);

    @Query("select * from local_run_history_table where _id = :id")
    RunEntity queryRunById(long id);

    @Query("select * from local_run_history_table")
    List<RunEntity> listAllRunHistory();

    /**
     * Rows still unfinished stay out even when upload is 0.
     */
    @Query("select * from local_run_history_table where upload = 0 and finished = 1")
    List<RunEntity> listAllRunNoUpload();

    @Update
    void updateRunState(RunEntity runEntity);

    @Query("delete from local_run_history_table")
    int deleteAllRun();

    //SportSimpleDetail
    @Override
    @Query("select startTime,endTime from local_run_history_table where userId = :userId and startTime >= :startTime and startTime <= :endTime and finished = 1")
    List<SportSimpleDetail> querySimpleDetails(long userId,long startTime,long endTime);

}
