/*
 * Room data access interface for the statistics_data table of UploadDataBean rows: list all,
 * insert-or-replace, update, delete, and look up by id or last row.
 */
package com.obteto.business.statistics.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.obteto.business.statistics.model.UploadDataBean;

import java.util.List;

@Dao
public interface StatisticsDataDao {

    @Query("select * from statistics_data")
    List<UploadDataBean> listAllSatatisticaData();

    /**
     * REPLACE overwrites a row with the same uid; returns the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(UploadDataBean uploadDataBean);

    @Update
    void updateState(UploadDataBean uploadDataBean);

    /**
     * Returns the number of rows removed, 0 when the bean's uid is not in the table.
     */
    @Delete
    int delete(UploadDataBean uploadDataBean);

    @Query("delete from statistics_data")
    int deleteAll();

    /**
     * Returns null when no row has that uid.
     */
    @Query("select * from statistics_data where uid = :id")
    UploadDataBean queryById(long id);

    /**
     * The offset is the row count minus one: with 5 rows it skips 4 and returns the fifth in scan
     * order, since no ORDER BY is given. An empty table yields null.
     */
    @Query("select * from statistics_data limit 1 offset (select count(*) - 1  from statistics_data)")
    UploadDataBean queryLastOne();

}
