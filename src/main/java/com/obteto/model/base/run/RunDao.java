/*
 * Room DAO that inserts one RunEntity row and returns its new row id.
 */
package com.obteto.model.base.run;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import com.obteto.core.component.model.run.entity.RunEntity;

@Dao
public interface RunDao {
    @Insert
    long save(RunEntity entity);
}
