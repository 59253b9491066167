/*
 * Room DAO inserting screen-time rows, either one entity or a list, using Room's default
 * abort-on-conflict strategy.
 */
package com.obteto.model.base.screen.time;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import com.obteto.core.component.model.screen.time.ScreenTimeEntity;

import java.util.List;

@Dao
public interface ScreenTimeDao {
    @Insert
    void save(ScreenTimeEntity entity);

    @Insert
    void save(List<ScreenTimeEntity> entity);
}
