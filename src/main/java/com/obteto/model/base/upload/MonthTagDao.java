/*
 * Declares storage for month tags: saving one or many with replace on conflict, and checking
 * whether a tag exists for a user, month tag and data number.
 */
package com.obteto.model.base.upload;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.obteto.core.component.model.upload.MonthTagEntity;

import java.util.List;

@Dao
public interface MonthTagDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(MonthTagEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<MonthTagEntity> entity);

    /**
     * The single count(*) value is returned as a boolean: true when at least one row matches,
     * false when none does.
     */
    @Query("SELECT count(*) from month_tag_table WHERE user_id=:userId AND month_tag=:monthTag AND data_number=:dataNumber")
    boolean isExistTag(long userId, long monthTag, int dataNumber);
}
