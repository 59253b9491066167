/*
 * Room DAO for ride sessions in local_ride_history_table, with the same operations as the climb
 * DAO: save, update, delete, bulk delete, lookup by _id, the list of rides awaiting upload, and
 * start and end times of a user's finished rides in a window.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.business.component.entity.sport.SportSimpleDetail;

import java.util.List;

@Dao
public interface RideEntityDao extends SportSimpleDetailInterface {
    /**
     * REPLACE makes a save with an existing primary key remove the old row and insert this one,
     * returning the inserted row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveRide(RideEntity rideEntity);

    @Update
    void updateRideState(RideEntity rideEntity);

    @Delete
    int deleteRide(RideEntity rideEntity);

    @Query("delete from local_ride_history_table")
    int deleteRideAll();

    @Query("select * from local_ride_history_table where _id = :id")
    RideEntity queryRideById(long id);

    @Query("select * from local_ride_history_table")
    List<RideEntity> listAllRideHistory();

    /**
     * Only rows with upload 0 and finished 1 are listed, so unfinished rides are never offered for
     * upload.
     */
    @Query("select * from local_ride_history_table where upload = 0 and finished = 1")
    List<RideEntity> listAllRideNoUpload();

    /**
     * The startTime bounds are inclusive, and endTime plays no part in the filter; for a window of
     * 0 to 500, a finished ride starting at 500 is included.
     */
    @Override
    @Query("select startTime,endTime from local_ride_history_table where userId = :userId and startTime >= :startTime and startTime <= :endTime  and finished = 1")
    List<SportSimpleDetail> querySimpleDetails(long userId, long startTime, long endTime);

}
