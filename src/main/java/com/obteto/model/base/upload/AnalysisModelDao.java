/*
 * Declares the storage operations for analysis records: saving one or many with replace on
 * conflict, and fetching one record that matches a user, an md5 and a data number.
 */
package com.obteto.model.base.upload;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.obteto.core.component.model.upload.AnalysisModel;
import com.obteto.core.util.ModelDataUtils;

import java.util.List;

@Dao
public interface AnalysisModelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(AnalysisModel model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<AnalysisModel> list);

    /**
     * Each named parameter is bound by matching name; if several rows match, only one is returned,
     * and no match returns null.
     */
    @Query("SELECT * from analysis_model_table WHERE user_id=:userId AND md5=:md5 AND data_number=:dataNumber")
    AnalysisModel reqAnalysisModel(long userId,String md5, @ModelDataUtils.Number int dataNumber);
}
