/*
 * Saves MonthTagEntity rows into month_tag_table and tests whether a tag exists, all through one
 * RoomDatabase. Both save overloads use one insert-or-replace adapter built in the constructor,
 * each inside a transaction that is rolled back if the insert throws. isExistTag runs a count
 * query on a pooled RoomSQLiteQuery and turns the count into a boolean, closing the cursor and
 * releasing the query in a finally block.
 */
package com.obteto.model.base.upload;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.obteto.core.component.model.upload.MonthTagEntity;

import java.util.List;

@SuppressWarnings("unchecked")
public class MonthTagDao_Impl implements MonthTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMonthTagEntity;

  public MonthTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonthTagEntity = new EntityInsertionAdapter<MonthTagEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL so the database chooses the key; any unique-key
        // conflict replaces the existing row.
        return "INSERT OR REPLACE INTO `month_tag_table`(`id`,`user_id`,`data_number`,`month_tag`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonthTagEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.dataNumber);
        stmt.bindLong(4, value.monthTag);
      }
    };
  }

  @Override
  public void save(MonthTagEntity entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonthTagEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<MonthTagEntity> entity) {
    __db.beginTransaction();
    try {
      // The list is inserted in one transaction, so one failing element undoes the whole batch.
      __insertionAdapterOfMonthTagEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isExistTag(long userId, long monthTag, int dataNumber) {
    final String _sql = "SELECT count(*) from month_tag_table WHERE user_id=? AND month_tag=? AND data_number=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, monthTag);
    _argIndex = 3;
    // dataNumber is an int but is bound with bindLong, which widens it without changing its value.
    _statement.bindLong(_argIndex, dataNumber);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // count(*) always yields one row, so false normally means a count of 0; a count of 2 or more
      // from duplicate tags still gives true.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
