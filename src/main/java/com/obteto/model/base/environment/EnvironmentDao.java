/*
 * Room data-access interface with one insert that stores an environment entity and returns the new
 * row id.
 */
package com.obteto.model.base.environment;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import com.obteto.core.component.model.environment.entity.EnvironmentEntity;

@Dao
public interface EnvironmentDao {
    @Insert
    long save(EnvironmentEntity entity);
}
