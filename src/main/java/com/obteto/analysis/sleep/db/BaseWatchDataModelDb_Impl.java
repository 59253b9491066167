/*
 * Implements BaseWatchDataModelDb by creating, opening, validating and clearing its one table,
 * sleep_data_model_table. createOpenHelper wires a RoomOpenHelper delegate for schema version 2.
 * It creates the tables on a fresh database, runs the registered callbacks, and after a migration
 * checks the real table against the expected layout. The invalidation tracker watches the same
 * table, and sleepDataDao lazily builds one SleepDataDao_Impl bound to this database.
 */
package com.obteto.analysis.sleep.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class BaseWatchDataModelDb_Impl extends BaseWatchDataModelDb {
  /**
   * Volatile, so the unlocked read in sleepDataDao sees a fully built DAO published by another
   * thread.
   */
  private volatile SleepDataDao _sleepDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash written into room_master_table below matches the first hash passed to
    // RoomOpenHelper, which compares the stored value on open to detect a schema change that no
    // migration covers.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_data_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `sleep_state` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `sn` TEXT)");
        // Together with the REPLACE insert, a new row that is equal on all four columns replaces
        // the old one. SQLite treats NULL sn values as distinct, so rows without an sn never
        // collide here.
        _db.execSQL("CREATE UNIQUE INDEX `index_sleep_data_model_table_start_time_end_time_user_id_sn` ON `sleep_data_model_table` (`start_time`, `end_time`, `user_id`, `sn`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"388555e2bff1183238d0f99cee203b01\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sleep_data_model_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open database on the RoomDatabase and sets up change tracking before the
        // user callbacks receive it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The layout expected after migration has seven columns, with id as primary key position 1
        // and sn as the only nullable column. It has no foreign keys and one unique index.
        final HashMap<String, TableInfo.Column> _columnsSleepDataModelTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSleepDataModelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSleepDataModelTable.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
        _columnsSleepDataModelTable.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0));
        _columnsSleepDataModelTable.put("sleep_state", new TableInfo.Column("sleep_state", "INTEGER", true, 0));
        _columnsSleepDataModelTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsSleepDataModelTable.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0));
        _columnsSleepDataModelTable.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepDataModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepDataModelTable = new HashSet<TableInfo.Index>(1);
        _indicesSleepDataModelTable.add(new TableInfo.Index("index_sleep_data_model_table_start_time_end_time_user_id_sn", true, Arrays.asList("start_time", "end_time", "user_id", "sn")));
        final TableInfo _infoSleepDataModelTable = new TableInfo("sleep_data_model_table", _columnsSleepDataModelTable, _foreignKeysSleepDataModelTable, _indicesSleepDataModelTable);
        final TableInfo _existingSleepDataModelTable = TableInfo.read(_db, "sleep_data_model_table");
        // A mismatch after migrating from version 1 makes opening fail with both layouts printed,
        // instead of letting queries run against an unexpected schema.
        if (! _infoSleepDataModelTable.equals(_existingSleepDataModelTable)) {
          throw new IllegalStateException("Migration didn't properly handle sleep_data_model_table(com.obteto.core.component.model.sleep.SleepDataEntity).\n"
                  + " Expected:\n" + _infoSleepDataModelTable + "\n"
                  + " Found:\n" + _existingSleepDataModelTable);
        }
      }
    }, "388555e2bff1183238d0f99cee203b01", "0957cbc9f7d979ae8490dcddc1fb4853");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open helper comes from the configured factory, which receives the database name and the
    // callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only this table is tracked, so observers hear about writes to it alone.
    return new InvalidationTracker(this, "sleep_data_model_table");
  }

  @Override
  public void clearAllTables() {
    // Clearing must run off the main thread, and this call throws if it is made there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sleep_data_model_table`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends first because SQLite cannot VACUUM inside a transaction. The WAL
      // checkpoint flushes the log before the file is compacted, and VACUUM is skipped while an
      // outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SleepDataDao sleepDataDao() {
    // Once the DAO is built, this fast path needs no lock. The second check under the lock keeps
    // concurrent first calls to a single instance.
    if (_sleepDataDao != null) {
      return _sleepDataDao;
    } else {
      synchronized(this) {
        if(_sleepDataDao == null) {
          _sleepDataDao = new SleepDataDao_Impl(this);
        }
        return _sleepDataDao;
      }
    }
  }
}
