/*
 * Defines the SQLite schema of a Room database with nine data tables and hands out one lazily
 * built DAO for each of its nine DAO getters. createOpenHelper wraps a RoomOpenHelper delegate
 * whose methods create, drop and check those tables, and the helper factory taken from the
 * configuration opens the file through it. When the database opens, the delegate stores it in
 * mDatabase and starts the invalidation tracker, which watches the same nine tables named in
 * createInvalidationTracker. Each DAO getter builds its implementation with this database on first
 * use and caches it in a volatile field under a lock on this object. clearAllTables empties all
 * nine tables in one transaction and then compacts the file.
 */
package com.obteto.model.base;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.obteto.model.base.action.MotionSizeDao;
import com.obteto.model.base.action.MotionSizeDao_Impl;
import com.obteto.model.base.action.MotionSizeProcessedDao;
import com.obteto.model.base.action.MotionSizeProcessedDao_Impl;
import com.obteto.model.base.blood.pressure.BloodPressureDao;
import com.obteto.model.base.blood.pressure.BloodPressureDao_Impl;
import com.obteto.model.base.heartrate.HeartRateDao;
import com.obteto.model.base.heartrate.HeartRateDao_Impl;
import com.obteto.model.base.heartrate.HeartRateProcessedDao;
import com.obteto.model.base.heartrate.HeartRateProcessedDao_Impl;
import com.obteto.model.base.step.StepModelDao;
import com.obteto.model.base.step.StepModelDao_Impl;
import com.obteto.model.base.step.StepModelProcessedDao;
import com.obteto.model.base.step.StepModelProcessedDao_Impl;
import com.obteto.model.base.upload.AnalysisModelDao;
import com.obteto.model.base.upload.AnalysisModelDao_Impl;
import com.obteto.model.base.upload.MonthTagDao;
import com.obteto.model.base.upload.MonthTagDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class: it overrides BaseModelDb to supply the open helper, the invalidation
 * tracker, a full wipe of the data and the DAO instances, all tied to the same nine table names.
 */
@SuppressWarnings("unchecked")
public class BaseModelDb_Impl extends BaseModelDb {
  /**
   * Each DAO field stays null until its getter first runs and then holds the one shared instance;
   * volatile makes a fully built instance visible to threads that read the field without taking
   * the lock.
   */
  private volatile HeartRateDao _heartRateDao;

  private volatile HeartRateProcessedDao _heartRateProcessedDao;

  /**
   * Backs the getter named actionSizeDao, not a getter named after motion size.
   */
  private volatile MotionSizeDao _motionSizeDao;

  private volatile StepModelDao _stepModelDao;

  private volatile StepModelProcessedDao _stepModelProcessedDao;

  private volatile MotionSizeProcessedDao _motionSizeProcessedDao;

  private volatile MonthTagDao _monthTagDao;

  private volatile AnalysisModelDao _analysisModelDao;

  private volatile BloodPressureDao _bloodPressureDao;

  /**
   * Builds the helper that opens the database file; nothing is read or written here, because the
   * delegate methods only run when SQLite reports that the file was created, needs upgrading or
   * was opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) declares schema version 4, which RoomOpenHelper compares with the version stored
    // in the file to choose between creating, migrating or just opening it. The two strings after
    // the delegate are the expected identity hash, which must equal the value createAllTables
    // writes into room_master_table, and a second legacy hash that Room also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Raw heart rate rows: id comes from AUTOINCREMENT, so SQLite never reuses an id even
        // after rows are deleted, and sn is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        // The unique index makes (time, user_id, value, sn) a natural key, so inserting a second
        // row with the same four values raises a constraint conflict that the inserting statement
        // must handle. SQLite treats NULLs as distinct in a unique index, so two rows that match
        // on time, user_id and value but both have a null sn are both accepted.
        _db.execSQL("CREATE UNIQUE INDEX `index_heart_rate_model_table_time_user_id_value_sn` ON `heart_rate_model_table` (`time`, `user_id`, `value`, `sn`)");
        // Step and motion size rows, and the three processed tables further down, repeat the heart
        // rate layout column for column, so a change to the row shape has to be made in each of
        // those statements and in the matching validateMigration block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_step_model_table_time_user_id_value_sn` ON `step_model_table` (`time`, `user_id`, `value`, `sn`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `motion_size_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_motion_size_model_table_time_user_id_value_sn` ON `motion_size_model_table` (`time`, `user_id`, `value`, `sn`)");
        // month_tag_table has no time, sn or value columns; its unique key is user_id, month_tag
        // and data_number, all NOT NULL, so here a NULL can never let a duplicate through.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `month_tag_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `month_tag` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_month_tag_table_user_id_month_tag_data_number` ON `month_tag_table` (`user_id`, `month_tag`, `data_number`)");
        // md5 and data are nullable TEXT, and md5 belongs to the unique key, so for the same
        // user_id and data_number any number of rows with a null md5 can coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `analysis_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `md5` TEXT, `data` TEXT, `update_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_analysis_model_table_user_id_md5_data_number` ON `analysis_model_table` (`user_id`, `md5`, `data_number`)");
        // Index names must be unique across the whole database, which is why each processed index
        // carries its full table name even though its columns match the raw table's index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_model_table_processed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_step_model_table_processed_time_user_id_value_sn` ON `step_model_table_processed` (`time`, `user_id`, `value`, `sn`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `motion_size_model_table_processed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_motion_size_model_table_processed_time_user_id_value_sn` ON `motion_size_model_table_processed` (`time`, `user_id`, `value`, `sn`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_model_table_processed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_heart_rate_model_table_processed_time_user_id_value_sn` ON `heart_rate_model_table_processed` (`time`, `user_id`, `value`, `sn`)");
        // Blood pressure rows keep the shared columns but store dp and sp instead of value, and
        // both join the unique key, giving a five-column index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `dp` INTEGER NOT NULL, `sp` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_blood_pressure_model_table_time_user_id_dp_sp_sn` ON `blood_pressure_model_table` (`time`, `user_id`, `dp`, `sp`, `sn`)");
        // room_master_table holds a single row with id 42; INSERT OR REPLACE overwrites that row
        // rather than adding another, and Room rejects the file on open if the stored hash does
        // not match the expected identity hash given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"93a61b1310641e058a3c3e8c5dfb30d4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `heart_rate_model_table`");
        _db.execSQL("DROP TABLE IF EXISTS `step_model_table`");
        _db.execSQL("DROP TABLE IF EXISTS `motion_size_model_table`");
        _db.execSQL("DROP TABLE IF EXISTS `month_tag_table`");
        _db.execSQL("DROP TABLE IF EXISTS `analysis_model_table`");
        _db.execSQL("DROP TABLE IF EXISTS `step_model_table_processed`");
        _db.execSQL("DROP TABLE IF EXISTS `motion_size_model_table_processed`");
        _db.execSQL("DROP TABLE IF EXISTS `heart_rate_model_table_processed`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_pressure_model_table`");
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
        // The map capacity equals the number of expected columns, nine here.
        final HashMap<String, TableInfo.Column> _columnsHeartRateModelTable = new HashMap<String, TableInfo.Column>(9);
        // The third argument is NOT NULL and the fourth is the position in the primary key: 1
        // marks id as the only key column, 0 means outside the key, and sn is the only column here
        // expected as nullable.
        _columnsHeartRateModelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHeartRateModelTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsHeartRateModelTable.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
        _columnsHeartRateModelTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsHeartRateModelTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsHeartRateModelTable.put("data_number", new TableInfo.Column("data_number", "INTEGER", true, 0));
        _columnsHeartRateModelTable.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0));
        _columnsHeartRateModelTable.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsHeartRateModelTable.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        // An empty set means no foreign keys are expected, so an existing table that declares any
        // will fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRateModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRateModelTable = new HashSet<TableInfo.Index>(1);
        // The expected index records its name, that it is unique and its column order; the same
        // columns in another order, or without UNIQUE, count as a mismatch.
        _indicesHeartRateModelTable.add(new TableInfo.Index("index_heart_rate_model_table_time_user_id_value_sn", true, Arrays.asList("time", "user_id", "value", "sn")));
        final TableInfo _infoHeartRateModelTable = new TableInfo("heart_rate_model_table", _columnsHeartRateModelTable, _foreignKeysHeartRateModelTable, _indicesHeartRateModelTable);
        final TableInfo _existingHeartRateModelTable = TableInfo.read(_db, "heart_rate_model_table");
        // A mismatch in any column, foreign key or index fails here; the message prints the
        // expected and the found description so the differing part can be located.
        if (! _infoHeartRateModelTable.equals(_existingHeartRateModelTable)) {
          throw new IllegalStateException("Migration didn't properly handle heart_rate_model_table(com.obteto.core.component.model.heart.entity.HeartRateModel).\n"
                  + " Expected:\n" + _infoHeartRateModelTable + "\n"
                  + " Found:\n" + _existingHeartRateModelTable);
        }
        // Same check for step_model_table; its expected columns and index columns match the heart
        // rate table, and only the table and index names differ.
        final HashMap<String, TableInfo.Column> _columnsStepModelTable = new HashMap<String, TableInfo.Column>(9);
        _columnsStepModelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStepModelTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsStepModelTable.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
        _columnsStepModelTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsStepModelTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsStepModelTable.put("data_number", new TableInfo.Column("data_number", "INTEGER", true, 0));
        _columnsStepModelTable.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0));
        _columnsStepModelTable.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsStepModelTable.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepModelTable = new HashSet<TableInfo.Index>(1);
        _indicesStepModelTable.add(new TableInfo.Index("index_step_model_table_time_user_id_value_sn", true, Arrays.asList("time", "user_id", "value", "sn")));
        final TableInfo _infoStepModelTable = new TableInfo("step_model_table", _columnsStepModelTable, _foreignKeysStepModelTable, _indicesStepModelTable);
        final TableInfo _existingStepModelTable = TableInfo.read(_db, "step_model_table");
        if (! _infoStepModelTable.equals(_existingStepModelTable)) {
          throw new IllegalStateException("Migration didn't properly handle step_model_table(com.obteto.core.component.model.step.StepEntity).\n"
                  + " Expected:\n" + _infoStepModelTable + "\n"
                  + " Found:\n" + _existingStepModelTable);
        }
        // Motion size rows are checked against the same nine columns and four-column unique index
        // as the heart rate table.
        final HashMap<String, TableInfo.Column> _columnsMotionSizeModelTable = new HashMap<String, TableInfo.Column>(9);
        _columnsMotionSizeModelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMotionSizeModelTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsMotionSizeModelTable.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
        _columnsMotionSizeModelTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsMotionSizeModelTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsMotionSizeModelTable.put("data_number", new TableInfo.Column("data_number", "INTEGER", true, 0));
        _columnsMotionSizeModelTable.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0));
        _columnsMotionSizeModelTable.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsMotionSizeModelTable.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMotionSizeModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMotionSizeModelTable = new HashSet<TableInfo.Index>(1);
        _indicesMotionSizeModelTable.add(new TableInfo.Index("index_motion_size_model_table_time_user_id_value_sn", true, Arrays.asList("time", "user_id", "value", "sn")));
        final TableInfo _infoMotionSizeModelTable = new TableInfo("motion_size_model_table", _columnsMotionSizeModelTable, _foreignKeysMotionSizeModelTable, _indicesMotionSizeModelTable);
        final TableInfo _existingMotionSizeModelTable = TableInfo.read(_db, "motion_size_model_table");
        if (! _infoMotionSizeModelTable.equals(_existingMotionSizeModelTable)) {
          throw new IllegalStateException("Migration didn't properly handle motion_size_model_table(com.obteto.core.component.model.motion.MotionSizeEntity).\n"
                  + " Expected:\n" + _infoMotionSizeModelTable + "\n"
                  + " Found:\n" + _existingMotionSizeModelTable);
        }
        // Four expected columns, matching the month_tag_table statement; the index columns run
        // user_id, month_tag, data_number, which is not the order the columns are declared in, and
        // this order must stay as written to match.
        final HashMap<String, TableInfo.Column> _columnsMonthTagTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMonthTagTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMonthTagTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsMonthTagTable.put("data_number", new TableInfo.Column("data_number", "INTEGER", true, 0));
        _columnsMonthTagTable.put("month_tag", new TableInfo.Column("month_tag", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMonthTagTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMonthTagTable = new HashSet<TableInfo.Index>(1);
        _indicesMonthTagTable.add(new TableInfo.Index("index_month_tag_table_user_id_month_tag_data_number", true, Arrays.asList("user_id", "month_tag", "data_number")));
        final TableInfo _infoMonthTagTable = new TableInfo("month_tag_table", _columnsMonthTagTable, _foreignKeysMonthTagTable, _indicesMonthTagTable);
        final TableInfo _existingMonthTagTable = TableInfo.read(_db, "month_tag_table");
        if (! _infoMonthTagTable.equals(_existingMonthTagTable)) {
          throw new IllegalStateException("Migration didn't properly handle month_tag_table(com.obteto.core.component.model.upload.MonthTagEntity).\n"
                  + " Expected:\n" + _infoMonthTagTable + "\n"
                  + " Found:\n" + _existingMonthTagTable);
        }
        // Six expected columns: md5 and data are expected nullable and update_time is not, exactly
        // as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAnalysisModelTable = new HashMap<String, TableInfo.Column>(6);
        _columnsAnalysisModelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAnalysisModelTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsAnalysisModelTable.put("data_number", new TableInfo.Column("data_number", "INTEGER", true, 0));
        _columnsAnalysisModelTable.put("md5", new TableInfo.Column("md5", "TEXT", false, 0));
        _columnsAnalysisModelTable.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        _columnsAnalysisModelTable.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalysisModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalysisModelTable = new HashSet<TableInfo.Index>(1);
        _indicesAnalysisModelTable.add(new TableInfo.Index("index_analysis_model_table_user_id_md5_data_number", true, Arrays.asList("user_id", "md5", "data_number")));
        final TableInfo _infoAnalysisModelTable = new TableInfo("analysis_model_table", _columnsAnalysisModelTable, _foreignKeysAnalysisModelTable, _indicesAnalysisModelTable);
        final TableInfo _existingAnalysisModelTable = TableInfo.read(_db, "analysis_model_table");
        if (! _infoAnalysisModelTable.equals(_existingAnalysisModelTable)) {
          throw new IllegalStateException("Migration didn't properly handle analysis_model_table(com.obteto.core.component.model.upload.AnalysisModel).\n"
                  + " Expected:\n" + _infoAnalysisModelTable + "\n"
                  + " Found:\n" + _existingAnalysisModelTable);
        }
        // The processed step table is checked like the raw one, but a failure names its own table,
        // so the two can be told apart in a crash report.
        final HashMap<String, TableInfo.Column> _columnsStepModelTableProcessed = new HashMap<String, TableInfo.Column>(9);
        _columnsStepModelTableProcessed.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStepModelTableProcessed.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsStepModelTableProcessed.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
        _columnsStepModelTableProcessed.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsStepModelTableProcessed.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsStepModelTableProcessed.put("data_number", new TableInfo.Column("data_number", "INTEGER", true, 0));
        _columnsStepModelTableProcessed.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0));
        _columnsStepModelTableProcessed.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsStepModelTableProcessed.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepModelTableProcessed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepModelTableProcessed = new HashSet<TableInfo.Index>(1);
        _indicesStepModelTableProcessed.add(new TableInfo.Index("index_step_model_table_processed_time_user_id_value_sn", true, Arrays.asList("time", "user_id", "value", "sn")));
        final TableInfo _infoStepModelTableProcessed = new TableInfo("step_model_table_processed", _columnsStepModelTableProcessed, _foreignKeysStepModelTableProcessed, _indicesStepModelTableProcessed);
        final TableInfo _existingStepModelTableProcessed = TableInfo.read(_db, "step_model_table_processed");
        if (! _infoStepModelTableProcessed.equals(_existingStepModelTableProcessed)) {
          throw new IllegalStateException("Migration didn't properly handle step_model_table_processed(com.obteto.core.component.model.step.StepEntityProcessed).\n"
                  + " Expected:\n" + _infoStepModelTableProcessed + "\n"
                  + " Found:\n" + _existingStepModelTableProcessed);
        }
        // Processed motion size rows use the same nine columns and unique index layout as the raw
        // motion size table.
        final HashMap<String, TableInfo.Column> _columnsMotionSizeModelTableProcessed = new HashMap<String, TableInfo.Column>(9);
        _columnsMotionSizeModelTableProcessed.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMotionSizeModelTableProcessed.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsMotionSizeModelTableProcessed.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
        _columnsMotionSizeModelTableProcessed.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsMotionSizeModelTableProcessed.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsMotionSizeModelTableProcessed.put("data_number", new TableInfo.Column("data_number", "INTEGER", true, 0));
        _columnsMotionSizeModelTableProcessed.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0));
        _columnsMotionSizeModelTableProcessed.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsMotionSizeModelTableProcessed.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMotionSizeModelTableProcessed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMotionSizeModelTableProcessed = new HashSet<TableInfo.Index>(1);
        _indicesMotionSizeModelTableProcessed.add(new TableInfo.Index("index_motion_size_model_table_processed_time_user_id_value_sn", true, Arrays.asList("time", "user_id", "value", "sn")));
        final TableInfo _infoMotionSizeModelTableProcessed = new TableInfo("motion_size_model_table_processed", _columnsMotionSizeModelTableProcessed, _foreignKeysMotionSizeModelTableProcessed, _indicesMotionSizeModelTableProcessed);
        final TableInfo _existingMotionSizeModelTableProcessed = TableInfo.read(_db, "motion_size_model_table_processed");
        if (! _infoMotionSizeModelTableProcessed.equals(_existingMotionSizeModelTableProcessed)) {
          throw new IllegalStateException("Migration didn't properly handle motion_size_model_table_processed(com.obteto.core.component.model.motion.MotionSizeEntityProcessed).\n"
                  + " Expected:\n" + _infoMotionSizeModelTableProcessed + "\n"
                  + " Found:\n" + _existingMotionSizeModelTableProcessed);
        }
        // Processed heart rate rows use the same nine columns and unique index layout as the raw
        // heart rate table.
        final HashMap<String, TableInfo.Column> _columnsHeartRateModelTableProcessed = new HashMap<String, TableInfo.Column>(9);
        _columnsHeartRateModelTableProcessed.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHeartRateModelTableProcessed.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsHeartRateModelTableProcessed.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
        _columnsHeartRateModelTableProcessed.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsHeartRateModelTableProcessed.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsHeartRateModelTableProcessed.put("data_number", new TableInfo.Column("data_number", "INTEGER", true, 0));
        _columnsHeartRateModelTableProcessed.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0));
        _columnsHeartRateModelTableProcessed.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsHeartRateModelTableProcessed.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRateModelTableProcessed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRateModelTableProcessed = new HashSet<TableInfo.Index>(1);
        _indicesHeartRateModelTableProcessed.add(new TableInfo.Index("index_heart_rate_model_table_processed_time_user_id_value_sn", true, Arrays.asList("time", "user_id", "value", "sn")));
        final TableInfo _infoHeartRateModelTableProcessed = new TableInfo("heart_rate_model_table_processed", _columnsHeartRateModelTableProcessed, _foreignKeysHeartRateModelTableProcessed, _indicesHeartRateModelTableProcessed);
        final TableInfo _existingHeartRateModelTableProcessed = TableInfo.read(_db, "heart_rate_model_table_processed");
        if (! _infoHeartRateModelTableProcessed.equals(_existingHeartRateModelTableProcessed)) {
          throw new IllegalStateException("Migration didn't properly handle heart_rate_model_table_processed(com.obteto.core.component.model.heart.entity.HeartRateModelProcessed).\n"
                  + " Expected:\n" + _infoHeartRateModelTableProcessed + "\n"
                  + " Found:\n" + _existingHeartRateModelTableProcessed);
        }
        // Ten expected columns: dp and sp take the place of value, and the unique index lists five
        // columns ending with sn.
        final HashMap<String, TableInfo.Column> _columnsBloodPressureModelTable = new HashMap<String, TableInfo.Column>(10);
        _columnsBloodPressureModelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBloodPressureModelTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsBloodPressureModelTable.put("sn", new TableInfo.Column("sn", "TEXT", false, 0));
        _columnsBloodPressureModelTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsBloodPressureModelTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsBloodPressureModelTable.put("data_number", new TableInfo.Column("data_number", "INTEGER", true, 0));
        _columnsBloodPressureModelTable.put("data_source", new TableInfo.Column("data_source", "INTEGER", true, 0));
        _columnsBloodPressureModelTable.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsBloodPressureModelTable.put("dp", new TableInfo.Column("dp", "INTEGER", true, 0));
        _columnsBloodPressureModelTable.put("sp", new TableInfo.Column("sp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressureModelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodPressureModelTable = new HashSet<TableInfo.Index>(1);
        _indicesBloodPressureModelTable.add(new TableInfo.Index("index_blood_pressure_model_table_time_user_id_dp_sp_sn", true, Arrays.asList("time", "user_id", "dp", "sp", "sn")));
        final TableInfo _infoBloodPressureModelTable = new TableInfo("blood_pressure_model_table", _columnsBloodPressureModelTable, _foreignKeysBloodPressureModelTable, _indicesBloodPressureModelTable);
        final TableInfo _existingBloodPressureModelTable = TableInfo.read(_db, "blood_pressure_model_table");
        if (! _infoBloodPressureModelTable.equals(_existingBloodPressureModelTable)) {
          throw new IllegalStateException("Migration didn't properly handle blood_pressure_model_table(com.obteto.core.component.model.blood.pressure.BloodPressureEntity).\n"
                  + " Expected:\n" + _infoBloodPressureModelTable + "\n"
                  + " Found:\n" + _existingBloodPressureModelTable);
        }
      }
    }, "93a61b1310641e058a3c3e8c5dfb30d4", "ee847ae5e0e5b00a7e3022279edb8ca7");
    // The open request reuses the context and file name from the Room configuration and sends
    // SQLite's create, upgrade and open events to the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite helper implementation is
    // used; it is returned unopened, and the delegate methods only run once a connection is first
    // requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "heart_rate_model_table","step_model_table","motion_size_model_table","month_tag_table","analysis_model_table","step_model_table_processed","motion_size_model_table_processed","heart_rate_model_table_processed","blood_pressure_model_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than _db directly, so the
      // invalidation tracker sees it end and can notify observers of the cleared tables.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `heart_rate_model_table`");
      _db.execSQL("DELETE FROM `step_model_table`");
      _db.execSQL("DELETE FROM `motion_size_model_table`");
      _db.execSQL("DELETE FROM `month_tag_table`");
      _db.execSQL("DELETE FROM `analysis_model_table`");
      _db.execSQL("DELETE FROM `step_model_table_processed`");
      _db.execSQL("DELETE FROM `motion_size_model_table_processed`");
      _db.execSQL("DELETE FROM `heart_rate_model_table_processed`");
      _db.execSQL("DELETE FROM `blood_pressure_model_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
      // back; the checkpoint and VACUUM below run in both cases.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is only rebuilt to release the
      // freed pages when no outer transaction opened by a caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  @Override
  public HeartRateProcessedDao heartRateProcessedDao() {
    if (_heartRateProcessedDao != null) {
      return _heartRateProcessedDao;
    } else {
      synchronized(this) {
        if(_heartRateProcessedDao == null) {
          _heartRateProcessedDao = new HeartRateProcessedDao_Impl(this);
        }
        return _heartRateProcessedDao;
      }
    }
  }

  @Override
  public MotionSizeDao actionSizeDao() {
    if (_motionSizeDao != null) {
      return _motionSizeDao;
    } else {
      synchronized(this) {
        if(_motionSizeDao == null) {
          _motionSizeDao = new MotionSizeDao_Impl(this);
        }
        return _motionSizeDao;
      }
    }
  }

  @Override
  public StepModelDao stepModelDao() {
    if (_stepModelDao != null) {
      return _stepModelDao;
    } else {
      synchronized(this) {
        if(_stepModelDao == null) {
          _stepModelDao = new StepModelDao_Impl(this);
        }
        return _stepModelDao;
      }
    }
  }

  @Override
  public StepModelProcessedDao stepModelProcessedDao() {
    if (_stepModelProcessedDao != null) {
      return _stepModelProcessedDao;
    } else {
      synchronized(this) {
        if(_stepModelProcessedDao == null) {
          _stepModelProcessedDao = new StepModelProcessedDao_Impl(this);
        }
        return _stepModelProcessedDao;
      }
    }
  }

  @Override
  public MotionSizeProcessedDao motionSizeProcessedDao() {
    if (_motionSizeProcessedDao != null) {
      return _motionSizeProcessedDao;
    } else {
      synchronized(this) {
        if(_motionSizeProcessedDao == null) {
          _motionSizeProcessedDao = new MotionSizeProcessedDao_Impl(this);
        }
        return _motionSizeProcessedDao;
      }
    }
  }

  @Override
  public MonthTagDao monthTagDao() {
    if (_monthTagDao != null) {
      return _monthTagDao;
    } else {
      synchronized(this) {
        if(_monthTagDao == null) {
          _monthTagDao = new MonthTagDao_Impl(this);
        }
        return _monthTagDao;
      }
    }
  }

  @Override
  public AnalysisModelDao analysisModelDao() {
    if (_analysisModelDao != null) {
      return _analysisModelDao;
    } else {
      synchronized(this) {
        if(_analysisModelDao == null) {
          _analysisModelDao = new AnalysisModelDao_Impl(this);
        }
        return _analysisModelDao;
      }
    }
  }

  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }
}
