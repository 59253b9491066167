/*
 * Stores and reads UploadDataBean records in the SQLite table statistics_data through a Room
 * database. The constructor builds four reusable statements once: an insert-or-replace, a delete
 * by uid, a full-row update by uid and a delete of every row. The write methods each run one of
 * these statements inside their own transaction on the shared database. The three read methods run
 * a select, copy each of the 23 columns by name onto a new bean, and close the cursor and release
 * the pooled query in a finally block. The column order in the insert and update texts must match
 * the bind indexes in their bind methods exactly.
 */
package com.obteto.business.statistics.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.business.statistics.model.UploadDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StatisticsDataDao over one RoomDatabase. Its only state is the database handle and
 * the statement objects built in the constructor, so it holds no row data between calls.
 */
public class StatisticsDataDao_Impl implements StatisticsDataDao {
  /**
   * Database handle used by every method for transactions and queries; every adapter and the
   * shared statement below is bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE used by save; created once and reused on each call
   * rather than rebuilt.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUploadDataBean;

  /**
   * Used only by delete; it matches rows on uid alone, so every other field of the bean passed in
   * is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUploadDataBean;

  /**
   * Used only by updateState; it rewrites all 23 columns of the row whose uid matches the bean's
   * uid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUploadDataBean;

  /**
   * Shared statement for deleteAll; acquire and release let one compiled statement be reused
   * instead of being prepared again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StatisticsDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadDataBean = new EntityInsertionAdapter<UploadDataBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) on the first placeholder sends a uid of 0 as NULL rather than as the key 0,
        // while any other uid is written as given. With OR REPLACE, a row that clashes with an
        // existing one on a uniqueness constraint replaces it instead of failing the insert. The
        // 23 column names listed here fix the positions that bind must fill.
        return "INSERT OR REPLACE INTO `statistics_data`(`uid`,`saveTime`,`appVersion`,`boundTime`,`equipmentModel`,`equipmentType`,`firmwareId`,`firmwareVersion`,`imei`,`latitude`,`loginTime`,`longitude`,`phoneLanguage`,`phoneModel`,`phoneType`,`phoneVersion`,`placeId`,`projectId`,`sn`,`startUpNum`,`userId`,`userTime`,`userType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadDataBean value) {
        // uid always goes through bindLong; the nullif in the SQL, not this code, decides whether
        // a 0 becomes NULL.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getSaveTime());
        // Each text field is checked for null because bindString rejects a null argument; a null
        // getter result is stored as SQL NULL instead. Numeric fields go straight to bindLong with
        // no null branch.
        if (value.getAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppVersion());
        }
        stmt.bindLong(4, value.getBoundTime());
        if (value.getEquipmentModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEquipmentModel());
        }
        stmt.bindLong(6, value.getEquipmentType());
        if (value.getFirmwareId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirmwareId());
        }
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirmwareVersion());
        }
        if (value.getImei() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImei());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        stmt.bindLong(11, value.getLoginTime());
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getPhoneLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoneLanguage());
        }
        if (value.getPhoneModel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoneModel());
        }
        if (value.getPhoneType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoneType());
        }
        if (value.getPhoneVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoneVersion());
        }
        stmt.bindLong(17, value.getPlaceId());
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        if (value.getSn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSn());
        }
        // Columns 20 to 22 are numeric and bound without a null check; only column 23 after them
        // is text again.
        stmt.bindLong(20, value.getStartUpNum());
        stmt.bindLong(21, value.getUserId());
        stmt.bindLong(22, value.getUserTime());
        if (value.getUserType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserType());
        }
      }
    };
    // Delete adapter; its handle call returns the number of rows removed, which is 0 when no row
    // has the bean's uid.
    this.__deletionAdapterOfUploadDataBean = new EntityDeletionOrUpdateAdapter<UploadDataBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `statistics_data` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadDataBean value) {
        // The single placeholder is the WHERE key, so only the uid is bound.
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfUploadDataBean = new EntityDeletionOrUpdateAdapter<UploadDataBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement with an error instead
        // of replacing other rows. There are 24 placeholders: 23 new column values followed by the
        // uid in the WHERE clause.
        return "UPDATE OR ABORT `statistics_data` SET `uid` = ?,`saveTime` = ?,`appVersion` = ?,`boundTime` = ?,`equipmentModel` = ?,`equipmentType` = ?,`firmwareId` = ?,`firmwareVersion` = ?,`imei` = ?,`latitude` = ?,`loginTime` = ?,`longitude` = ?,`phoneLanguage` = ?,`phoneModel` = ?,`phoneType` = ?,`phoneVersion` = ?,`placeId` = ?,`projectId` = ?,`sn` = ?,`startUpNum` = ?,`userId` = ?,`userTime` = ?,`userType` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadDataBean value) {
        // Indexes 1 to 23 mirror the insert binding one for one; adding or moving a column means
        // changing both binds, both SQL texts and the three select mappings together.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getSaveTime());
        if (value.getAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppVersion());
        }
        stmt.bindLong(4, value.getBoundTime());
        if (value.getEquipmentModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEquipmentModel());
        }
        stmt.bindLong(6, value.getEquipmentType());
        if (value.getFirmwareId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirmwareId());
        }
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirmwareVersion());
        }
        if (value.getImei() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImei());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        stmt.bindLong(11, value.getLoginTime());
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getPhoneLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoneLanguage());
        }
        if (value.getPhoneModel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoneModel());
        }
        if (value.getPhoneType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoneType());
        }
        if (value.getPhoneVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoneVersion());
        }
        stmt.bindLong(17, value.getPlaceId());
        if (value.getProjectId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProjectId());
        }
        if (value.getSn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSn());
        }
        stmt.bindLong(20, value.getStartUpNum());
        stmt.bindLong(21, value.getUserId());
        stmt.bindLong(22, value.getUserTime());
        if (value.getUserType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserType());
        }
        // Index 24 is the WHERE key and uses the same getUid as index 1, so the row is found by
        // the uid the bean already holds and keeps it. A uid that matches no row updates nothing
        // and raises no error.
        stmt.bindLong(24, value.getUid());
      }
    };
    // Statement with no parameters, so nothing needs binding between acquire and execute.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so it removes every row of statistics_data.
        final String _query = "delete from statistics_data";
        return _query;
      }
    };
  }

  @Override
  public long save(UploadDataBean uploadDataBean) {
    // setTransactionSuccessful is reached only if the insert returns without throwing;
    // endTransaction in the finally then commits, otherwise it rolls back, so a failed insert
    // leaves the table unchanged and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      // The value is read before setTransactionSuccessful, and the return inside the try still
      // runs the finally, so the commit happens before the caller sees the id.
      long _result = __insertionAdapterOfUploadDataBean.insertAndReturnId(uploadDataBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(UploadDataBean data) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // rolls the delete back.
      _total += __deletionAdapterOfUploadDataBean.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateState(UploadDataBean data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUploadDataBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction starts and released in the finally only
    // after endTransaction, so it returns to the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the number of rows the DELETE affected, which becomes the
      // method's return value once the transaction commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UploadDataBean> listAllSatatisticaData() {
    final String _sql = "select * from statistics_data";
    // The argument count is 0 because the SQL has no placeholders; the pooled query object must be
    // released once reading is done, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, so the mapping does not
      // depend on the column order that select * returns; getColumnIndexOrThrow throws if any of
      // these 23 names is missing from the result.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSaveTime = _cursor.getColumnIndexOrThrow("saveTime");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfBoundTime = _cursor.getColumnIndexOrThrow("boundTime");
      final int _cursorIndexOfEquipmentModel = _cursor.getColumnIndexOrThrow("equipmentModel");
      final int _cursorIndexOfEquipmentType = _cursor.getColumnIndexOrThrow("equipmentType");
      final int _cursorIndexOfFirmwareId = _cursor.getColumnIndexOrThrow("firmwareId");
      final int _cursorIndexOfFirmwareVersion = _cursor.getColumnIndexOrThrow("firmwareVersion");
      final int _cursorIndexOfImei = _cursor.getColumnIndexOrThrow("imei");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLoginTime = _cursor.getColumnIndexOrThrow("loginTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfPhoneLanguage = _cursor.getColumnIndexOrThrow("phoneLanguage");
      final int _cursorIndexOfPhoneModel = _cursor.getColumnIndexOrThrow("phoneModel");
      final int _cursorIndexOfPhoneType = _cursor.getColumnIndexOrThrow("phoneType");
      final int _cursorIndexOfPhoneVersion = _cursor.getColumnIndexOrThrow("phoneVersion");
      final int _cursorIndexOfPlaceId = _cursor.getColumnIndexOrThrow("placeId");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
      final int _cursorIndexOfStartUpNum = _cursor.getColumnIndexOrThrow("startUpNum");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserTime = _cursor.getColumnIndexOrThrow("userTime");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("userType");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<UploadDataBean> _result = new ArrayList<UploadDataBean>(_cursor.getCount());
      // moveToNext advances from before the first row, so every row is visited exactly once and
      // each becomes a fresh bean with all 23 setters called.
      while(_cursor.moveToNext()) {
        final UploadDataBean _item;
        _item = new UploadDataBean();
        final int _tmpUid;
        // uid is read with getInt and passed to setUid, while other id columns such as placeId and
        // userId are read with getLong.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _item.setSaveTime(_tmpSaveTime);
        final String _tmpAppVersion;
        // For text columns getString returns null when the stored value is NULL, so a text field
        // saved as null by the insert binding reads back as null.
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _item.setAppVersion(_tmpAppVersion);
        final long _tmpBoundTime;
        _tmpBoundTime = _cursor.getLong(_cursorIndexOfBoundTime);
        _item.setBoundTime(_tmpBoundTime);
        final String _tmpEquipmentModel;
        _tmpEquipmentModel = _cursor.getString(_cursorIndexOfEquipmentModel);
        _item.setEquipmentModel(_tmpEquipmentModel);
        final int _tmpEquipmentType;
        _tmpEquipmentType = _cursor.getInt(_cursorIndexOfEquipmentType);
        _item.setEquipmentType(_tmpEquipmentType);
        final String _tmpFirmwareId;
        _tmpFirmwareId = _cursor.getString(_cursorIndexOfFirmwareId);
        _item.setFirmwareId(_tmpFirmwareId);
        final String _tmpFirmwareVersion;
        _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        _item.setFirmwareVersion(_tmpFirmwareVersion);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _item.setImei(_tmpImei);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final long _tmpLoginTime;
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        _item.setLoginTime(_tmpLoginTime);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpPhoneLanguage;
        _tmpPhoneLanguage = _cursor.getString(_cursorIndexOfPhoneLanguage);
        _item.setPhoneLanguage(_tmpPhoneLanguage);
        final String _tmpPhoneModel;
        _tmpPhoneModel = _cursor.getString(_cursorIndexOfPhoneModel);
        _item.setPhoneModel(_tmpPhoneModel);
        final String _tmpPhoneType;
        _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
        _item.setPhoneType(_tmpPhoneType);
        final String _tmpPhoneVersion;
        _tmpPhoneVersion = _cursor.getString(_cursorIndexOfPhoneVersion);
        _item.setPhoneVersion(_tmpPhoneVersion);
        final long _tmpPlaceId;
        _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
        _item.setPlaceId(_tmpPlaceId);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _item.setSn(_tmpSn);
        final long _tmpStartUpNum;
        _tmpStartUpNum = _cursor.getLong(_cursorIndexOfStartUpNum);
        _item.setStartUpNum(_tmpStartUpNum);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpUserTime;
        _tmpUserTime = _cursor.getLong(_cursorIndexOfUserTime);
        _item.setUserTime(_tmpUserTime);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and this runs both on a normal
      // return and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UploadDataBean queryById(long id) {
    final String _sql = "select * from statistics_data where uid = ?";
    // Reserves one argument slot for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, so id binds to the only ? in the SQL.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSaveTime = _cursor.getColumnIndexOrThrow("saveTime");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfBoundTime = _cursor.getColumnIndexOrThrow("boundTime");
      final int _cursorIndexOfEquipmentModel = _cursor.getColumnIndexOrThrow("equipmentModel");
      final int _cursorIndexOfEquipmentType = _cursor.getColumnIndexOrThrow("equipmentType");
      final int _cursorIndexOfFirmwareId = _cursor.getColumnIndexOrThrow("firmwareId");
      final int _cursorIndexOfFirmwareVersion = _cursor.getColumnIndexOrThrow("firmwareVersion");
      final int _cursorIndexOfImei = _cursor.getColumnIndexOrThrow("imei");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLoginTime = _cursor.getColumnIndexOrThrow("loginTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfPhoneLanguage = _cursor.getColumnIndexOrThrow("phoneLanguage");
      final int _cursorIndexOfPhoneModel = _cursor.getColumnIndexOrThrow("phoneModel");
      final int _cursorIndexOfPhoneType = _cursor.getColumnIndexOrThrow("phoneType");
      final int _cursorIndexOfPhoneVersion = _cursor.getColumnIndexOrThrow("phoneVersion");
      final int _cursorIndexOfPlaceId = _cursor.getColumnIndexOrThrow("placeId");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
      final int _cursorIndexOfStartUpNum = _cursor.getColumnIndexOrThrow("startUpNum");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserTime = _cursor.getColumnIndexOrThrow("userTime");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("userType");
      final UploadDataBean _result;
      // moveToFirst returns false when no row matched, which leads to the null branch; if more
      // than one row matched, only the first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new UploadDataBean();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _result.setSaveTime(_tmpSaveTime);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(_tmpAppVersion);
        final long _tmpBoundTime;
        _tmpBoundTime = _cursor.getLong(_cursorIndexOfBoundTime);
        _result.setBoundTime(_tmpBoundTime);
        final String _tmpEquipmentModel;
        _tmpEquipmentModel = _cursor.getString(_cursorIndexOfEquipmentModel);
        _result.setEquipmentModel(_tmpEquipmentModel);
        final int _tmpEquipmentType;
        _tmpEquipmentType = _cursor.getInt(_cursorIndexOfEquipmentType);
        _result.setEquipmentType(_tmpEquipmentType);
        final String _tmpFirmwareId;
        _tmpFirmwareId = _cursor.getString(_cursorIndexOfFirmwareId);
        _result.setFirmwareId(_tmpFirmwareId);
        final String _tmpFirmwareVersion;
        _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        _result.setFirmwareVersion(_tmpFirmwareVersion);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _result.setImei(_tmpImei);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final long _tmpLoginTime;
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        _result.setLoginTime(_tmpLoginTime);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpPhoneLanguage;
        _tmpPhoneLanguage = _cursor.getString(_cursorIndexOfPhoneLanguage);
        _result.setPhoneLanguage(_tmpPhoneLanguage);
        final String _tmpPhoneModel;
        _tmpPhoneModel = _cursor.getString(_cursorIndexOfPhoneModel);
        _result.setPhoneModel(_tmpPhoneModel);
        final String _tmpPhoneType;
        _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
        _result.setPhoneType(_tmpPhoneType);
        final String _tmpPhoneVersion;
        _tmpPhoneVersion = _cursor.getString(_cursorIndexOfPhoneVersion);
        _result.setPhoneVersion(_tmpPhoneVersion);
        final long _tmpPlaceId;
        _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
        _result.setPlaceId(_tmpPlaceId);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _result.setSn(_tmpSn);
        final long _tmpStartUpNum;
        _tmpStartUpNum = _cursor.getLong(_cursorIndexOfStartUpNum);
        _result.setStartUpNum(_tmpStartUpNum);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final long _tmpUserTime;
        _tmpUserTime = _cursor.getLong(_cursorIndexOfUserTime);
        _result.setUserTime(_tmpUserTime);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
      } else {
        // A missing uid gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UploadDataBean queryLastOne() {
    // The offset is count minus 1: with 5 rows it is 4, so four rows are skipped and limit 1
    // returns the fifth in scan order. Without ORDER BY that is the last row SQLite visits, not a
    // row chosen by saveTime. With 0 rows the offset is -1, which SQLite treats as 0, and the
    // empty table still returns nothing.
    final String _sql = "select * from statistics_data limit 1 offset (select count(*) - 1  from statistics_data)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfSaveTime = _cursor.getColumnIndexOrThrow("saveTime");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfBoundTime = _cursor.getColumnIndexOrThrow("boundTime");
      final int _cursorIndexOfEquipmentModel = _cursor.getColumnIndexOrThrow("equipmentModel");
      final int _cursorIndexOfEquipmentType = _cursor.getColumnIndexOrThrow("equipmentType");
      final int _cursorIndexOfFirmwareId = _cursor.getColumnIndexOrThrow("firmwareId");
      final int _cursorIndexOfFirmwareVersion = _cursor.getColumnIndexOrThrow("firmwareVersion");
      final int _cursorIndexOfImei = _cursor.getColumnIndexOrThrow("imei");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLoginTime = _cursor.getColumnIndexOrThrow("loginTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfPhoneLanguage = _cursor.getColumnIndexOrThrow("phoneLanguage");
      final int _cursorIndexOfPhoneModel = _cursor.getColumnIndexOrThrow("phoneModel");
      final int _cursorIndexOfPhoneType = _cursor.getColumnIndexOrThrow("phoneType");
      final int _cursorIndexOfPhoneVersion = _cursor.getColumnIndexOrThrow("phoneVersion");
      final int _cursorIndexOfPlaceId = _cursor.getColumnIndexOrThrow("placeId");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
      final int _cursorIndexOfStartUpNum = _cursor.getColumnIndexOrThrow("startUpNum");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserTime = _cursor.getColumnIndexOrThrow("userTime");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("userType");
      final UploadDataBean _result;
      // moveToFirst is enough because limit 1 allows at most one row in the result.
      if(_cursor.moveToFirst()) {
        _result = new UploadDataBean();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpSaveTime;
        _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        _result.setSaveTime(_tmpSaveTime);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(_tmpAppVersion);
        final long _tmpBoundTime;
        _tmpBoundTime = _cursor.getLong(_cursorIndexOfBoundTime);
        _result.setBoundTime(_tmpBoundTime);
        final String _tmpEquipmentModel;
        _tmpEquipmentModel = _cursor.getString(_cursorIndexOfEquipmentModel);
        _result.setEquipmentModel(_tmpEquipmentModel);
        final int _tmpEquipmentType;
        _tmpEquipmentType = _cursor.getInt(_cursorIndexOfEquipmentType);
        _result.setEquipmentType(_tmpEquipmentType);
        final String _tmpFirmwareId;
        _tmpFirmwareId = _cursor.getString(_cursorIndexOfFirmwareId);
        _result.setFirmwareId(_tmpFirmwareId);
        final String _tmpFirmwareVersion;
        _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        _result.setFirmwareVersion(_tmpFirmwareVersion);
        final String _tmpImei;
        _tmpImei = _cursor.getString(_cursorIndexOfImei);
        _result.setImei(_tmpImei);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final long _tmpLoginTime;
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        _result.setLoginTime(_tmpLoginTime);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpPhoneLanguage;
        _tmpPhoneLanguage = _cursor.getString(_cursorIndexOfPhoneLanguage);
        _result.setPhoneLanguage(_tmpPhoneLanguage);
        final String _tmpPhoneModel;
        _tmpPhoneModel = _cursor.getString(_cursorIndexOfPhoneModel);
        _result.setPhoneModel(_tmpPhoneModel);
        final String _tmpPhoneType;
        _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
        _result.setPhoneType(_tmpPhoneType);
        final String _tmpPhoneVersion;
        _tmpPhoneVersion = _cursor.getString(_cursorIndexOfPhoneVersion);
        _result.setPhoneVersion(_tmpPhoneVersion);
        final long _tmpPlaceId;
        _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
        _result.setPlaceId(_tmpPlaceId);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _result.setSn(_tmpSn);
        final long _tmpStartUpNum;
        _tmpStartUpNum = _cursor.getLong(_cursorIndexOfStartUpNum);
        _result.setStartUpNum(_tmpStartUpNum);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final long _tmpUserTime;
        _tmpUserTime = _cursor.getLong(_cursorIndexOfUserTime);
        _result.setUserTime(_tmpUserTime);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
      } else {
        // Reached only when the table is empty, since any non-empty table gives exactly one row at
        // offset count minus 1.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if the mapping above throws.
      _cursor.close();
      _statement.release();
    }
  }
}
