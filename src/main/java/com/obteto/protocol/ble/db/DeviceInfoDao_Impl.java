/*
 * Implements DeviceInfoDao on a shared RoomDatabase. Three statement adapters are built once in
 * the constructor and reused. save, delete and upDate each run their adapter inside a transaction
 * of their own. reqDeviceInfoModel binds a pooled query, maps the first matching row field by
 * field and frees the cursor and the statement afterwards.
 */
package com.obteto.protocol.ble.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

@SuppressWarnings("unchecked")
public class DeviceInfoDao_Impl implements DeviceInfoDao {
  /**
   * Database all adapters and queries run against. It is passed in by BaseBleModelDb_Impl.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDeviceInfoModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDeviceInfoModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDeviceInfoModel;

  public DeviceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each bind below must fill the placeholders in the order that its createQuery lists them.
    // Changing a column means editing both.
    this.__insertionAdapterOfDeviceInfoModel = new EntityInsertionAdapter<DeviceInfoModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id. A
        // non-zero id is inserted as given, and ABORT makes a taken id or a duplicate
        // firmwareNumber fail the insert.
        return "INSERT OR ABORT INTO `device_info_model_table`(`id`,`firmwareNumber`,`version`,`protocolType`,`otaType`,`dialNumber`,`pointerNumber`,`chipNumber`,`picture`,`functionList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfoModel value) {
        stmt.bindLong(1, value.id);
        // Nullable string fields are checked and bound with bindNull rather than passed to
        // bindString.
        if (value.firmwareNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.firmwareNumber);
        }
        stmt.bindLong(3, value.version);
        stmt.bindLong(4, value.protocolType);
        stmt.bindLong(5, value.otaType);
        stmt.bindLong(6, value.dialNumber);
        stmt.bindLong(7, value.pointerNumber);
        if (value.chipNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.chipNumber);
        }
        if (value.picture == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.picture);
        }
        if (value.functionList == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.functionList);
        }
      }
    };
    this.__deletionAdapterOfDeviceInfoModel = new EntityDeletionOrUpdateAdapter<DeviceInfoModel>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row, so the other fields of the model are ignored. An id with no
        // row deletes nothing and yields 0.
        return "DELETE FROM `device_info_model_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfoModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDeviceInfoModel = new EntityDeletionOrUpdateAdapter<DeviceInfoModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id. The same id also feeds the WHERE clause, so the
        // row keeps its key.
        return "UPDATE OR ABORT `device_info_model_table` SET `id` = ?,`firmwareNumber` = ?,`version` = ?,`protocolType` = ?,`otaType` = ?,`dialNumber` = ?,`pointerNumber` = ?,`chipNumber` = ?,`picture` = ?,`functionList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfoModel value) {
        stmt.bindLong(1, value.id);
        if (value.firmwareNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.firmwareNumber);
        }
        stmt.bindLong(3, value.version);
        stmt.bindLong(4, value.protocolType);
        stmt.bindLong(5, value.otaType);
        stmt.bindLong(6, value.dialNumber);
        stmt.bindLong(7, value.pointerNumber);
        if (value.chipNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.chipNumber);
        }
        if (value.picture == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.picture);
        }
        if (value.functionList == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.functionList);
        }
        // Parameter 11 is the WHERE id, bound after the ten SET values.
        stmt.bindLong(11, value.id);
      }
    };
  }

  @Override
  public long save(DeviceInfoModel deviceInfoModel) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned, for example the next autoincrement value when the
      // model's id was 0.
      long _result = __insertionAdapterOfDeviceInfoModel.insertAndReturnId(deviceInfoModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(DeviceInfoModel deviceInfoModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, added to a total that starts at 0, so the
      // result is 0 or 1 for a single entity.
      _total +=__deletionAdapterOfDeviceInfoModel.handle(deviceInfoModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upDate(DeviceInfoModel deviceInfoModel) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count stays 0 when no row has the model's id, and nothing is inserted in that case.
      _total +=__updateAdapterOfDeviceInfoModel.handle(deviceInfoModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DeviceInfoModel reqDeviceInfoModel(String firmwareNumber) {
    final String _sql = "SELECT * from device_info_model_table WHERE firmwareNumber=?";
    // The statement is taken from Room's pool and must be released once the cursor is finished
    // with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. Because firmwareNumber = NULL is never true in SQL, the method
    // then returns null.
    if (firmwareNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firmwareNumber);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing, so a table that lacks an expected
      // column fails here rather than yielding wrong fields.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFirmwareNumber = _cursor.getColumnIndexOrThrow("firmwareNumber");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
      final int _cursorIndexOfProtocolType = _cursor.getColumnIndexOrThrow("protocolType");
      final int _cursorIndexOfOtaType = _cursor.getColumnIndexOrThrow("otaType");
      final int _cursorIndexOfDialNumber = _cursor.getColumnIndexOrThrow("dialNumber");
      final int _cursorIndexOfPointerNumber = _cursor.getColumnIndexOrThrow("pointerNumber");
      final int _cursorIndexOfChipNumber = _cursor.getColumnIndexOrThrow("chipNumber");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfFunctionList = _cursor.getColumnIndexOrThrow("functionList");
      final DeviceInfoModel _result;
      // Only the first row is read. An empty cursor gives null.
      if(_cursor.moveToFirst()) {
        _result = new DeviceInfoModel();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.firmwareNumber = _cursor.getString(_cursorIndexOfFirmwareNumber);
        _result.version = _cursor.getInt(_cursorIndexOfVersion);
        _result.protocolType = _cursor.getInt(_cursorIndexOfProtocolType);
        _result.otaType = _cursor.getInt(_cursorIndexOfOtaType);
        _result.dialNumber = _cursor.getInt(_cursorIndexOfDialNumber);
        _result.pointerNumber = _cursor.getInt(_cursorIndexOfPointerNumber);
        _result.chipNumber = _cursor.getString(_cursorIndexOfChipNumber);
        _result.picture = _cursor.getString(_cursorIndexOfPicture);
        _result.functionList = _cursor.getString(_cursorIndexOfFunctionList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
