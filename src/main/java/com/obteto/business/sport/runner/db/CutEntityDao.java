/*
 * Room DAO that stores GPS and sensor cuts in two separate tables and reads back all cuts of one
 * recordGenerateId and sport type, sorted by timestamp ascending so callers get them in time
 * order.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.SensorCutEntity;

import java.util.List;

@Dao
public interface CutEntityDao {
    /**
     * No conflict strategy is given, so inserting a cut whose _id already exists aborts instead of
     * replacing the row.
     */
    @Insert
    long saveGpsCut(GpsCutEntity cutEntity);

    @Insert
    long saveSensorCut(SensorCutEntity cutEntity);

    @Query("select * from cut_table_gps where recordGenerateId = :recordGenerateId AND sport_type = :sportType ORDER BY timestamp ASC")
    List<GpsCutEntity> listGpsCutByIdAndType(long recordGenerateId, int sportType);

    @Query("select * from cut_table_sensor where recordGenerateId = :recordGenerateId AND sport_type = :sportType ORDER BY timestamp ASC")
    List<SensorCutEntity> listSensorCutByIdAndType(long recordGenerateId, int sportType);
}
