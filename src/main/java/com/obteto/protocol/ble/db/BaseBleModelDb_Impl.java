/*
 * Concrete Room database behind BaseBleModelDb. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and checks the device_info_model_table schema, then hands the callback
 * to the configured SQLite helper factory. The invalidation tracker watches that one table.
 * clearAllTables empties it and compacts the file. deviceInfoDao builds a single
 * DeviceInfoDao_Impl bound to this database on first call.
 */
package com.obteto.protocol.ble.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class BaseBleModelDb_Impl extends BaseBleModelDb {
  /**
   * volatile lets the unsynchronised first read in deviceInfoDao see a DAO published inside the
   * synchronized block.
   */
  private volatile DeviceInfoDao _deviceInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. RoomOpenHelper compares the identity hash
    // stored in room_master_table with the hashes passed after this delegate, and so detects a
    // schema that differs from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The int columns are NOT NULL and the TEXT columns are nullable, matching the notNull
        // flags that validateMigration expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_info_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firmwareNumber` TEXT, `version` INTEGER NOT NULL, `protocolType` INTEGER NOT NULL, `otaType` INTEGER NOT NULL, `dialNumber` INTEGER NOT NULL, `pointerNumber` INTEGER NOT NULL, `chipNumber` TEXT, `picture` TEXT, `functionList` TEXT)");
        // The unique index makes a second row with the same non-null firmwareNumber fail. SQLite
        // still allows several NULL firmware numbers.
        _db.execSQL("CREATE UNIQUE INDEX `index_device_info_model_table_firmwareNumber` ON `device_info_model_table` (`firmwareNumber`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the identity hash that must equal the first hash handed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"57a5f3a782f9a2bd088b530b60259a4e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped. room_master_table survives.
        _db.execSQL("DROP TABLE IF EXISTS `device_info_model_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered on the builder, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker and the user callbacks run, so both work
        // against the opened instance.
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
        // In each column the boolean is notNull and the integer is the primary-key position: 1 for
        // id, 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfoModelTable = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceInfoModelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDeviceInfoModelTable.put("firmwareNumber", new TableInfo.Column("firmwareNumber", "TEXT", false, 0));
        _columnsDeviceInfoModelTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0));
        _columnsDeviceInfoModelTable.put("protocolType", new TableInfo.Column("protocolType", "INTEGER", true, 0));
        _columnsDeviceInfoModelTable.put("otaType", new TableInfo.Column("otaType", "INTEGER", true, 0));
        _columnsDeviceInfoModelTable.put("dialNumber", new TableInfo.Column("dialNumber", "INTEGER", true, 0));
        _columnsDeviceInfoModelTable.put("pointerNumber", new TableInfo.Column("pointerNumber", "INTEGER", true, 0));
        _columnsDeviceInfoModelTable.put("chipNumber", new TableInfo.Column("chipNumber", "TEXT", false, 0));
        _columnsDeviceInfoModelTable.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
        _columnsDeviceInfoModelTable.put("functionList", new TableInfo.Column("functionList", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfoModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfoModelTable = new HashSet<TableInfo.Index>(1);
        _indicesDeviceInfoModelTable.add(new TableInfo.Index("index_device_info_model_table_firmwareNumber", true, Arrays.asList("firmwareNumber")));
        final TableInfo _infoDeviceInfoModelTable = new TableInfo("device_info_model_table", _columnsDeviceInfoModelTable, _foreignKeysDeviceInfoModelTable, _indicesDeviceInfoModelTable);
        final TableInfo _existingDeviceInfoModelTable = TableInfo.read(_db, "device_info_model_table");
        // Any difference, such as a missing column or a non-unique index, throws with both
        // descriptions. A migration that leaves the wrong shape therefore fails when the database
        // opens, not at a later query.
        if (! _infoDeviceInfoModelTable.equals(_existingDeviceInfoModelTable)) {
          throw new IllegalStateException("Migration didn't properly handle device_info_model_table(com.obteto.protocol.ble.db.DeviceInfoModel).\n"
                  + " Expected:\n" + _infoDeviceInfoModelTable + "\n"
                  + " Found:\n" + _existingDeviceInfoModelTable);
        }
      }
    }, "57a5f3a782f9a2bd088b530b60259a4e", "19c43f374b04fdee95966ce50e4f6c64");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite helper is
    // used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are told about changes to this single table.
    return new InvalidationTracker(this, "device_info_model_table");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction sits in finally, so the transaction is closed even when the delete throws,
      // and it rolls back in that case.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_info_model_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves logged pages into the main file before VACUUM. VACUUM cannot
      // run inside a transaction, so it is skipped when an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DeviceInfoDao deviceInfoDao() {
    // Fast path without the lock. The second null check under the lock keeps two threads from
    // creating separate DAOs.
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }
}
