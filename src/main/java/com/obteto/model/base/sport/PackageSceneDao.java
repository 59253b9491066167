/*
 * Room DAO that writes a batch of package scene rows in one call, replacing any existing row whose
 * key or unique constraint conflicts.
 */
package com.obteto.model.base.sport;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;

import com.obteto.core.component.model.sport.PackageSceneModel;

import java.util.List;

@Dao
public interface PackageSceneDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPackageScene(List<PackageSceneModel> list);

}
