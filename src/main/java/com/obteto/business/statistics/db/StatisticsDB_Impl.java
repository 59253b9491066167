/*
 * Room implementation of StatisticsDB. It creates the statistics_data table and Room's master
 * table, checks the schema after migrations, tracks table changes for invalidation and hands out a
 * single DAO instance. createOpenHelper wires a RoomOpenHelper delegate for schema version 1 into
 * the configured SQLite open helper factory. The delegate's hooks then run as the database is
 * created or opened. The identity hash written into room_master_table on creation must equal the
 * first hash passed to RoomOpenHelper, which Room checks on open to detect schema changes.
 */
package com.obteto.business.statistics.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class StatisticsDB_Impl extends StatisticsDB {
  /**
   * Lazily created DAO; volatile so the unlocked first read in getStatisticsDataDao sees a fully
   * built instance.
   */
  private volatile StatisticsDataDao _statisticsDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and must match the version on the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns and constraints here must match the map built in validateMigration. uid
        // autoincrements; integer columns are NOT NULL while text columns allow null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saveTime` INTEGER NOT NULL, `appVersion` TEXT, `boundTime` INTEGER NOT NULL, `equipmentModel` TEXT, `equipmentType` INTEGER NOT NULL, `firmwareId` TEXT, `firmwareVersion` TEXT, `imei` TEXT, `latitude` TEXT, `loginTime` INTEGER NOT NULL, `longitude` TEXT, `phoneLanguage` TEXT, `phoneModel` TEXT, `phoneType` TEXT, `phoneVersion` TEXT, `placeId` INTEGER NOT NULL, `projectId` TEXT, `sn` TEXT, `startUpNum` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userTime` INTEGER NOT NULL, `userType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so re-running creation still leaves one
        // hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"daabb41d642311eb13c8311de0557644\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `statistics_data`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the callbacks registered on the database builder once the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set before the onOpen callbacks run,
        // so those callbacks can already use this database.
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
        // Expected schema for statistics_data. Each Column holds name, type, not-null flag and
        // primary-key position; 1 marks uid as the only key column, 0 means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsStatisticsData = new HashMap<String, TableInfo.Column>(23);
        _columnsStatisticsData.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsStatisticsData.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        _columnsStatisticsData.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsStatisticsData.put("boundTime", new TableInfo.Column("boundTime", "INTEGER", true, 0));
        _columnsStatisticsData.put("equipmentModel", new TableInfo.Column("equipmentModel", "TEXT", false, 0));
        _columnsStatisticsData.put("equipmentType", new TableInfo.Column("equipmentType", "INTEGER", true, 0));
        _columnsStatisticsData.put("firmwareId", new TableInfo.Column("firmwareId", "TEXT", false, 0));
        _columnsStatisticsData.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0));
        _columnsStatisticsData.put("imei", new TableInfo.Column("imei", "TEXT", false, 0));
        _columnsStatisticsData.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsStatisticsData.put("loginTime", new TableInfo.Column("loginTime", "INTEGER", true, 0));
        _columnsStatisticsData.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsStatisticsData.put("phoneLanguage", new TableInfo.Column("phoneLanguage", "TEXT", false, 0));
        _columnsStatisticsData.put("phoneModel", new TableInfo.Column("phoneModel", "TEXT", false, 0));
        _columnsStatisticsData.put("phoneType", new TableInfo.Column("phoneType", "TEXT", false, 0));
        _columnsStatisticsData.put("phoneVersion", new TableInfo.Column("phoneVersion", "TEXT", false, 0));
        _columnsStatisticsData.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0));
        _columnsStatisticsData.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0));
        _columnsStatisticsData.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
        _columnsStatisticsData.put("startUpNum", new TableInfo.Column("startUpNum", "INTEGER", true, 0));
        _columnsStatisticsData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsStatisticsData.put("userTime", new TableInfo.Column("userTime", "INTEGER", true, 0));
        _columnsStatisticsData.put("userType", new TableInfo.Column("userType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsData = new TableInfo("statistics_data", _columnsStatisticsData, _foreignKeysStatisticsData, _indicesStatisticsData);
        final TableInfo _existingStatisticsData = TableInfo.read(_db, "statistics_data");
        // Any difference in columns, foreign keys or indices between the expected and actual table
        // aborts opening, with both descriptions in the message.
        if (! _infoStatisticsData.equals(_existingStatisticsData)) {
          throw new IllegalStateException("Migration didn't properly handle statistics_data(com.obteto.business.statistics.model.UploadDataBean).\n"
                  + " Expected:\n" + _infoStatisticsData + "\n"
                  + " Found:\n" + _existingStatisticsData);
        }
      }
    }, "daabb41d642311eb13c8311de0557644", "39ce527087380eb9fa0c513f806813d4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only statistics_data is observed for change notifications.
    return new InvalidationTracker(this, "statistics_data");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and vacuum below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction. The WAL checkpoint and VACUUM follow in finally, so
      // they run even if the delete fails.
      _db.execSQL("DELETE FROM `statistics_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StatisticsDataDao getStatisticsDataDao() {
    // Fast path without locking; the synchronized block re-checks so concurrent first calls create
    // one DAO.
    if (_statisticsDataDao != null) {
      return _statisticsDataDao;
    } else {
      synchronized(this) {
        if(_statisticsDataDao == null) {
          _statisticsDataDao = new StatisticsDataDao_Impl(this);
        }
        return _statisticsDataDao;
      }
    }
  }
}
