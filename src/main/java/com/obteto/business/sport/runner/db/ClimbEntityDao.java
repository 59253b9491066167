/*
 * Room DAO for climb sessions in local_climb_history_table: single-row save, update and delete, a
 * bulk delete, lookup by _id, a list of sessions waiting to be uploaded, and a time-window query
 * returning only start and end times of a user's finished sessions.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.component.entity.sport.SportSimpleDetail;

import java.util.List;

@Dao
public interface ClimbEntityDao extends SportSimpleDetailInterface {
    /**
     * With REPLACE, saving an entity whose primary key already exists removes the old row and
     * inserts this one; the returned long is the inserted row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveClimb(ClimbEntity climbEntity);

    @Update
    void updateClimbState(ClimbEntity climbEntity);

    @Delete
    int deleteClimb(ClimbEntity climbEntity);

    @Query("delete from local_climb_history_table")
    int deleteClimbAll();

    @Query("select * from local_climb_history_table where _id = :id")
    ClimbEntity queryClimbById(long id);

    @Query("select * from local_climb_history_table")
    List<ClimbEntity> listAllClimbHistory();

    /**
     * Both conditions must hold, so a session with finished 0 is never listed for upload, whatever
     * its upload flag.
     */
    @Query("select * from local_climb_history_table where upload = 0 and finished = 1")
    List<ClimbEntity> listAllClimbNoUpload();

    /**
     * Both bounds are inclusive and only startTime is tested: for a window of 1000 to 2000, a
     * finished session starting at 2000 and ending at 2500 is returned.
     */
    @Override
    @Query("select startTime,endTime from local_climb_history_table where userId = :userId and startTime >= :startTime and startTime <= :endTime  and finished = 1")
    List<SportSimpleDetail> querySimpleDetails(long userId, long startTime, long endTime);
}
