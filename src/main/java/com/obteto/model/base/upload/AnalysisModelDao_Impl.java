/*
 * Saves and reads AnalysisModel rows in analysis_model_table through one RoomDatabase. Both save
 * overloads share an insert-or-replace adapter built in the constructor and run inside a
 * transaction that is rolled back if the insert throws. reqAnalysisModel binds its three filters
 * into a pooled RoomSQLiteQuery and maps at most one cursor row back into an AnalysisModel,
 * closing the cursor and releasing the query in every case.
 */
package com.obteto.model.base.upload;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.obteto.core.component.model.upload.AnalysisModel;

import java.util.List;

@SuppressWarnings("unchecked")
public class AnalysisModelDao_Impl implements AnalysisModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAnalysisModel;

  public AnalysisModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalysisModel = new EntityInsertionAdapter<AnalysisModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so the database chooses the stored key; a row
        // that conflicts on a unique key is deleted and replaced.
        return "INSERT OR REPLACE INTO `analysis_model_table`(`id`,`user_id`,`data_number`,`md5`,`data`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalysisModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.dataNumber);
        // md5 and data are the only reference-typed fields, so only they need a NULL binding; the
        // other columns are always bound as numbers.
        if (value.md5 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.md5);
        }
        if (value.data == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.data);
        }
        stmt.bindLong(6, value.updateTime);
      }
    };
  }

  @Override
  public void save(AnalysisModel model) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalysisModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<AnalysisModel> list) {
    __db.beginTransaction();
    try {
      // All list elements are inserted in one transaction, so if any insert throws, the earlier
      // elements are rolled back too.
      __insertionAdapterOfAnalysisModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AnalysisModel reqAnalysisModel(long userId, String md5, int dataNumber) {
    final String _sql = "SELECT * from analysis_model_table WHERE user_id=? AND md5=? AND data_number=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null md5 is bound as SQL NULL, and md5=NULL is never true in SQL, so a null md5 matches no
    // row and the method returns null.
    if (md5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, md5);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, dataNumber);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
      final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final AnalysisModel _result;
      // Only the first matching row is read, and with no ORDER BY which row that is remains
      // unspecified; any other matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AnalysisModel();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.dataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
        _result.md5 = _cursor.getString(_cursorIndexOfMd5);
        _result.data = _cursor.getString(_cursorIndexOfData);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
