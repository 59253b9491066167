/*
 * Room data-access interface for the package_data_table rows of PackageModel. It inserts rows,
 * marks time ranges as uploaded, moves rows from one user id to another, and reads rows or step
 * totals for one user. All time ranges are inclusive at both ends.
 */
package com.obteto.model.base.sport;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.obteto.core.component.model.sport.PackageModel;

import java.util.List;

@Dao
public interface PackageDao {
    /**
     * With REPLACE, a row that clashes with an existing one on a unique key overwrites it instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPackage(PackageModel... models);

    @Query("UPDATE package_data_table SET upload_state=1 WHERE time<=:toTime AND time>=:fromTime AND user_id=:userId")
    int updateUploadState(long userId, long fromTime, long toTime);

    @Query("UPDATE package_data_table SET user_id=:userId WHERE user_id=:visitorId")
    int changePackageDataUserId(long visitorId, long userId);

    /**
     * GROUP by time keeps one row per distinct time, so rows sharing a timestamp come back as a
     * single entry.
     */
    @Query("SELECT * from package_data_table WHERE time<=:toTime AND time>=:fromTime AND style=:style AND user_id=:userId GROUP by time ORDER by time ASC")
    List<PackageModel> getPackageList(long userId, int style, long fromTime, long toTime);

    @Query("SELECT * from package_data_table WHERE time<=:toTime AND time>=:fromTime AND upload_state=:uploadState AND user_id=:userId GROUP by time ORDER by time ASC")
    List<PackageModel> getPackageListByUploadState(long userId, int uploadState, long fromTime, long toTime);

    /**
     * Ascending order with LIMIT 1 returns the row with the smallest time for this user and upload
     * state, or null if none match.
     */
    @Query("SELECT * from package_data_table WHERE user_id=:userId and upload_state=:uploadState ORDER by TIME ASC LIMIT 1")
    PackageModel getLatestPackage(long userId, int uploadState);

    @Query("SELECT * from package_data_table")
    List<PackageModel> getPackageList();

    /**
     * The inner GROUP by time keeps one value per timestamp before summing, and only rows with
     * style 0 count.
     */
    @Query("SELECT SUM(value) FROM (SELECT value from package_data_table WHERE style=0 AND time<=:toTime AND time>=:fromTime AND user_id=:userId GROUP by time)")
    int getSumStepByTime(long userId, long fromTime, long toTime);
}
