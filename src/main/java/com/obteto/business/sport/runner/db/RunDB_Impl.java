/*
 * Implements the RunDB Room database over six SQLite tables: run, climb, ride and swim history
 * records, plus two tables of GPS and sensor samples. createOpenHelper wires a RoomOpenHelper
 * delegate that does four jobs: it creates the tables in a fresh file, drops them for a
 * destructive rebuild, checks each table's live schema against the expected columns after a
 * migration, and publishes the open database to the invalidation tracker. clearAllTables empties
 * every table in one transaction and then compacts the file. Five DAO getters each build their DAO
 * lazily, once per database instance, and share it across threads through volatile fields and a
 * lock on this.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Subclass of RunDB that supplies the schema, the open helper, the invalidation tracker and the
 * DAO instances; its five DAO fields start null and are filled on first request.
 */
@SuppressWarnings("unchecked")
public class RunDB_Impl extends RunDB {
  /**
   * Cached run DAO. It is volatile, so a thread reading it without the lock sees a fully
   * constructed instance once another thread has set it inside synchronized(this).
   */
  private volatile RunEntityDao _runEntityDao;

  /**
   * Cached ride DAO, filled by getRideEntityDao with the same locking rule as the run DAO.
   */
  private volatile RideEntityDao _rideEntityDao;

  /**
   * Cached climb DAO, filled by getClimbEntityDao.
   */
  private volatile ClimbEntityDao _climbEntityDao;

  /**
   * Cached swim DAO, filled by getSwimEntityDao.
   */
  private volatile SwimEntityDao _swimEntityDao;

  /**
   * Cached DAO for the two sample tables, filled by getCutEntityDao.
   */
  private volatile CutEntityDao _cutEntityDao;

  /**
   * Builds the SupportSQLiteOpenHelper that the base class uses for every connection. The delegate
   * callbacks below run when a readable or writable database is first requested from that helper,
   * not while this method runs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to Delegate is the schema version, which RoomOpenHelper compares with the
    // file's version to decide whether to create, migrate or rebuild. The two hash strings after
    // the delegate are the identity hash and a legacy hash. On open, if the hash stored in
    // room_master_table matches neither of them, RoomOpenHelper throws an IllegalStateException.
    // So any change to the tables here must come with a matching hash and version change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs for a brand-new database file, and again after dropAllTables during a destructive
      // rebuild. IF NOT EXISTS keeps a statement from failing when its table is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Run history table. _id is an AUTOINCREMENT rowid key, so ids of deleted rows are not
        // handed out again. Numeric columns are NOT NULL; TEXT columns may hold null. Every name,
        // type and nullness here must match the run map in validateMigration exactly, or a
        // migrated database fails the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_run_history_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upload` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `place` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `dataSource` INTEGER NOT NULL, `distanceGoal` INTEGER NOT NULL, `calorieGoal` INTEGER NOT NULL, `timeGoal` INTEGER NOT NULL, `altitude` INTEGER NOT NULL, `stride` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `distanceTotal` INTEGER NOT NULL, `timeTotal` INTEGER NOT NULL, `stepNumTotal` INTEGER NOT NULL, `speedAverage` INTEGER NOT NULL, `speedQuickest` INTEGER NOT NULL, `speedSlowest` INTEGER NOT NULL, `strideFrequencyAverage` INTEGER NOT NULL, `strideFrequencyQuickest` INTEGER NOT NULL, `strideFrequencySlowest` INTEGER NOT NULL, `strideFrequencyRangeUpper` INTEGER NOT NULL, `strideFrequencyRangeLower` INTEGER NOT NULL, `heartRateAverage` INTEGER NOT NULL, `heartRateQuickest` INTEGER NOT NULL, `heartRateSlowest` INTEGER NOT NULL, `trackList` TEXT, `heartRateAveragePoints` TEXT, `heartRateAverageAnalysis` TEXT, `speedAveragePoints` TEXT, `speedAverageAnalysis` TEXT, `strideAveragePoints` TEXT, `strideAverageAnalysis` TEXT, `strideAverageRangeUpper` INTEGER NOT NULL, `strideAverageRangeLower` INTEGER NOT NULL, `strideFrequencyAveragePoints` TEXT, `strideFrequencyAverageAnalysis` TEXT, `score` INTEGER NOT NULL, `evaluation` TEXT, `recoveryAdvice` TEXT, `nextDistance` TEXT, `nextSpeed` TEXT, `nextStride` TEXT, `nextStrideFrequency` TEXT)");
        // Climb history table. It shares the leading upload, finished, userId, startTime, place,
        // endTime, type and dataSource columns with the run table and adds height, vertical speed
        // and sea-altitude statistics. Here description is an INTEGER NOT NULL column, while
        // evaluation and recoveryAdvice are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_climb_history_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upload` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `place` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `dataSource` INTEGER NOT NULL, `downHeight` INTEGER NOT NULL, `upHeight` INTEGER NOT NULL, `verticalSpeed` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `distanceTotal` INTEGER NOT NULL, `timeTotal` INTEGER NOT NULL, `stepNumTotal` INTEGER NOT NULL, `speedAverage` INTEGER NOT NULL, `speedQuickest` INTEGER NOT NULL, `speedSlowest` INTEGER NOT NULL, `seaAltitudeAverage` INTEGER NOT NULL, `seaAltitudeHighest` INTEGER NOT NULL, `seaAltitudeLowest` INTEGER NOT NULL, `strideFrequencyAverage` INTEGER NOT NULL, `strideFrequencyQuickest` INTEGER NOT NULL, `strideFrequencySlowest` INTEGER NOT NULL, `strideFrequencyRangeUpper` INTEGER NOT NULL, `strideFrequencyRangeLower` INTEGER NOT NULL, `heartRateAverage` INTEGER NOT NULL, `heartRateQuickest` INTEGER NOT NULL, `heartRateSlowest` INTEGER NOT NULL, `trackList` TEXT, `strideFrequencyAverageAnalysis` TEXT, `strideFrequencyAveragePoints` TEXT, `seaAltitudeAverageAnalysis` TEXT, `seaAltitudeAveragePoints` TEXT, `heartRateAverageAnalysis` TEXT, `heartRateAveragePoints` TEXT, `description` INTEGER NOT NULL, `evaluation` TEXT, `recoveryAdvice` TEXT)");
        // Ride history table. It has the same leading columns as run and climb but no step or
        // stride-frequency columns, and it is the only table with climbingDistance.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_ride_history_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upload` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `place` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `dataSource` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `distanceTotal` INTEGER NOT NULL, `timeTotal` INTEGER NOT NULL, `downHeight` INTEGER NOT NULL, `upHeight` INTEGER NOT NULL, `climbingDistance` INTEGER NOT NULL, `speedAverage` INTEGER NOT NULL, `speedQuickest` INTEGER NOT NULL, `speedSlowest` INTEGER NOT NULL, `seaAltitudeAverage` INTEGER NOT NULL, `seaAltitudeHighest` INTEGER NOT NULL, `seaAltitudeLowest` INTEGER NOT NULL, `heartRateAverage` INTEGER NOT NULL, `heartRateQuickest` INTEGER NOT NULL, `heartRateSlowest` INTEGER NOT NULL, `trackList` TEXT, `speedAverageAnalysis` TEXT, `speedAveragePoints` TEXT, `seaAltitudeAverageAnalysis` TEXT, `seaAltitudeAveragePoints` TEXT, `heartRateAverageAnalysis` TEXT, `heartRateAveragePoints` TEXT, `score` INTEGER NOT NULL, `evaluation` TEXT, `recoveryAdvice` TEXT)");
        // Swim history table, the smallest history table. Unlike run, climb and ride it has no
        // finished or place column, and its only series columns are strokeRatePoints and
        // strokeRatePointsAnalysis.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_swim_history_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upload` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `dataSource` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `timeTotal` INTEGER NOT NULL, `strokeNumber` INTEGER NOT NULL, `strokeRate` INTEGER NOT NULL, `strokeRatePoints` TEXT, `strokeRatePointsAnalysis` TEXT)");
        // GPS sample table. Location values are REAL and provider and country may be null.
        // recordGenerateId is a plain INTEGER column; no foreign key or index is declared on it,
        // and validateMigration expects none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cut_table_gps` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordGenerateId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `brearing` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `provider` TEXT, `speed` REAL NOT NULL, `time` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `country` TEXT, `state` INTEGER NOT NULL, `sport_type` INTEGER NOT NULL)");
        // Sensor sample table. It has the same recordGenerateId, timestamp, time, state and
        // sport_type columns as the GPS table, with stepCount and a REAL pressure in place of the
        // location fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cut_table_sensor` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordGenerateId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `time` INTEGER NOT NULL, `stepCount` INTEGER NOT NULL, `pressure` REAL NOT NULL, `state` INTEGER NOT NULL, `sport_type` INTEGER NOT NULL)");
        // Room's bookkeeping table. It holds the single row whose identity_hash RoomOpenHelper
        // reads on each open to confirm that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so running this again after a
        // rebuild overwrites that row instead of adding one. The stored value must equal the
        // identity hash passed to the RoomOpenHelper constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"977ff2de75832c4f5fffeff5b66f02f1\")");
      }

      // Used by RoomOpenHelper when no migration path exists and destructive migration is allowed.
      // Only the six entity tables are dropped; room_master_table stays, and the createAllTables
      // call that follows rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order has no effect on success, because none of the tables declares a foreign
        // key on another.
        _db.execSQL("DROP TABLE IF EXISTS `local_run_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `local_climb_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `local_ride_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `local_swim_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `cut_table_gps`");
        _db.execSQL("DROP TABLE IF EXISTS `cut_table_sensor`");
      }

      // Called after createAllTables on a new file, before onOpen. It forwards the event to the
      // callbacks registered on the database builder, in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callback list is null when none were registered, so the loop is skipped instead of
        // failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database in the base class before anything else, so the tracker setup
        // and the user callbacks that follow find the database already available.
        mDatabase = _db;
        // Prepares the tracker's bookkeeping on this connection, so that later writes to the six
        // tables named in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, after the database field and the tracker are both ready,
        // so queries they issue behave as they would anywhere else.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this after running migrations. For each table it builds the expected
      // column set and compares it with what TableInfo.read finds in the file. Tables are checked
      // in order: run, climb, ride, swim, GPS, sensor. The first mismatch throws, so the tables
      // after it are not checked in that pass.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity 47 equals the number of columns put below. Each Column records the name,
        // the declared type, a NOT NULL flag, and the primary-key position: 1 for _id and 0 for
        // every non-key column.
        final HashMap<String, TableInfo.Column> _columnsLocalRunHistoryTable = new HashMap<String, TableInfo.Column>(47);
        // _id carries key position 1 as the only primary-key column, matching INTEGER PRIMARY KEY
        // in the CREATE statement.
        _columnsLocalRunHistoryTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsLocalRunHistoryTable.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("place", new TableInfo.Column("place", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("dataSource", new TableInfo.Column("dataSource", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("distanceGoal", new TableInfo.Column("distanceGoal", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("calorieGoal", new TableInfo.Column("calorieGoal", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("timeGoal", new TableInfo.Column("timeGoal", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("altitude", new TableInfo.Column("altitude", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("stride", new TableInfo.Column("stride", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("distanceTotal", new TableInfo.Column("distanceTotal", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("timeTotal", new TableInfo.Column("timeTotal", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("stepNumTotal", new TableInfo.Column("stepNumTotal", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("speedAverage", new TableInfo.Column("speedAverage", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("speedQuickest", new TableInfo.Column("speedQuickest", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("speedSlowest", new TableInfo.Column("speedSlowest", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("strideFrequencyAverage", new TableInfo.Column("strideFrequencyAverage", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("strideFrequencyQuickest", new TableInfo.Column("strideFrequencyQuickest", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("strideFrequencySlowest", new TableInfo.Column("strideFrequencySlowest", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("strideFrequencyRangeUpper", new TableInfo.Column("strideFrequencyRangeUpper", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("strideFrequencyRangeLower", new TableInfo.Column("strideFrequencyRangeLower", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("heartRateAverage", new TableInfo.Column("heartRateAverage", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("heartRateQuickest", new TableInfo.Column("heartRateQuickest", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("heartRateSlowest", new TableInfo.Column("heartRateSlowest", "INTEGER", true, 0));
        // TEXT columns are expected with NOT NULL off, matching the CREATE statement; a migration
        // that added one of them as NOT NULL would fail the comparison.
        _columnsLocalRunHistoryTable.put("trackList", new TableInfo.Column("trackList", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("heartRateAveragePoints", new TableInfo.Column("heartRateAveragePoints", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("heartRateAverageAnalysis", new TableInfo.Column("heartRateAverageAnalysis", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("speedAveragePoints", new TableInfo.Column("speedAveragePoints", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("speedAverageAnalysis", new TableInfo.Column("speedAverageAnalysis", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("strideAveragePoints", new TableInfo.Column("strideAveragePoints", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("strideAverageAnalysis", new TableInfo.Column("strideAverageAnalysis", "TEXT", false, 0));
        // These two range columns are NOT NULL INTEGER although they sit among TEXT columns.
        // SQLite's ALTER TABLE ADD COLUMN accepts NOT NULL only with a non-null default, so a
        // migration adding them needs one.
        _columnsLocalRunHistoryTable.put("strideAverageRangeUpper", new TableInfo.Column("strideAverageRangeUpper", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("strideAverageRangeLower", new TableInfo.Column("strideAverageRangeLower", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("strideFrequencyAveragePoints", new TableInfo.Column("strideFrequencyAveragePoints", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("strideFrequencyAverageAnalysis", new TableInfo.Column("strideFrequencyAverageAnalysis", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("score", new TableInfo.Column("score", "INTEGER", true, 0));
        _columnsLocalRunHistoryTable.put("evaluation", new TableInfo.Column("evaluation", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("recoveryAdvice", new TableInfo.Column("recoveryAdvice", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("nextDistance", new TableInfo.Column("nextDistance", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("nextSpeed", new TableInfo.Column("nextSpeed", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("nextStride", new TableInfo.Column("nextStride", "TEXT", false, 0));
        _columnsLocalRunHistoryTable.put("nextStrideFrequency", new TableInfo.Column("nextStrideFrequency", "TEXT", false, 0));
        // Both sets are empty: this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalRunHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalRunHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalRunHistoryTable = new TableInfo("local_run_history_table", _columnsLocalRunHistoryTable, _foreignKeysLocalRunHistoryTable, _indicesLocalRunHistoryTable);
        final TableInfo _existingLocalRunHistoryTable = TableInfo.read(_db, "local_run_history_table");
        // A column with the right name but a different type, nullness or key position counts as a
        // mismatch, just like a missing or extra column.
        if (! _infoLocalRunHistoryTable.equals(_existingLocalRunHistoryTable)) {
          // The message holds the entity class name and both descriptions, so the log shows which
          // column differs. The exception stops the database from opening.
          throw new IllegalStateException("Migration didn't properly handle local_run_history_table(com.obteto.business.component.entity.sport.RunEntity).\n"
                  + " Expected:\n" + _infoLocalRunHistoryTable + "\n"
                  + " Found:\n" + _existingLocalRunHistoryTable);
        }
        // The climb table expects 40 columns; it shares the run table's common leading columns and
        // adds height and altitude fields.
        final HashMap<String, TableInfo.Column> _columnsLocalClimbHistoryTable = new HashMap<String, TableInfo.Column>(40);
        _columnsLocalClimbHistoryTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsLocalClimbHistoryTable.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("place", new TableInfo.Column("place", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("dataSource", new TableInfo.Column("dataSource", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("downHeight", new TableInfo.Column("downHeight", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("upHeight", new TableInfo.Column("upHeight", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("verticalSpeed", new TableInfo.Column("verticalSpeed", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("distanceTotal", new TableInfo.Column("distanceTotal", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("timeTotal", new TableInfo.Column("timeTotal", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("stepNumTotal", new TableInfo.Column("stepNumTotal", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("speedAverage", new TableInfo.Column("speedAverage", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("speedQuickest", new TableInfo.Column("speedQuickest", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("speedSlowest", new TableInfo.Column("speedSlowest", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("seaAltitudeAverage", new TableInfo.Column("seaAltitudeAverage", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("seaAltitudeHighest", new TableInfo.Column("seaAltitudeHighest", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("seaAltitudeLowest", new TableInfo.Column("seaAltitudeLowest", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("strideFrequencyAverage", new TableInfo.Column("strideFrequencyAverage", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("strideFrequencyQuickest", new TableInfo.Column("strideFrequencyQuickest", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("strideFrequencySlowest", new TableInfo.Column("strideFrequencySlowest", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("strideFrequencyRangeUpper", new TableInfo.Column("strideFrequencyRangeUpper", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("strideFrequencyRangeLower", new TableInfo.Column("strideFrequencyRangeLower", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("heartRateAverage", new TableInfo.Column("heartRateAverage", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("heartRateQuickest", new TableInfo.Column("heartRateQuickest", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("heartRateSlowest", new TableInfo.Column("heartRateSlowest", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("trackList", new TableInfo.Column("trackList", "TEXT", false, 0));
        _columnsLocalClimbHistoryTable.put("strideFrequencyAverageAnalysis", new TableInfo.Column("strideFrequencyAverageAnalysis", "TEXT", false, 0));
        _columnsLocalClimbHistoryTable.put("strideFrequencyAveragePoints", new TableInfo.Column("strideFrequencyAveragePoints", "TEXT", false, 0));
        _columnsLocalClimbHistoryTable.put("seaAltitudeAverageAnalysis", new TableInfo.Column("seaAltitudeAverageAnalysis", "TEXT", false, 0));
        _columnsLocalClimbHistoryTable.put("seaAltitudeAveragePoints", new TableInfo.Column("seaAltitudeAveragePoints", "TEXT", false, 0));
        _columnsLocalClimbHistoryTable.put("heartRateAverageAnalysis", new TableInfo.Column("heartRateAverageAnalysis", "TEXT", false, 0));
        _columnsLocalClimbHistoryTable.put("heartRateAveragePoints", new TableInfo.Column("heartRateAveragePoints", "TEXT", false, 0));
        // description is expected as INTEGER NOT NULL, unlike the TEXT evaluation and
        // recoveryAdvice columns that follow.
        _columnsLocalClimbHistoryTable.put("description", new TableInfo.Column("description", "INTEGER", true, 0));
        _columnsLocalClimbHistoryTable.put("evaluation", new TableInfo.Column("evaluation", "TEXT", false, 0));
        _columnsLocalClimbHistoryTable.put("recoveryAdvice", new TableInfo.Column("recoveryAdvice", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalClimbHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalClimbHistoryTable = new HashSet<TableInfo.Index>(0);
        // Both empty sets mean the climb table is expected to have no foreign keys and no indices,
        // as in the run table.
        final TableInfo _infoLocalClimbHistoryTable = new TableInfo("local_climb_history_table", _columnsLocalClimbHistoryTable, _foreignKeysLocalClimbHistoryTable, _indicesLocalClimbHistoryTable);
        final TableInfo _existingLocalClimbHistoryTable = TableInfo.read(_db, "local_climb_history_table");
        if (! _infoLocalClimbHistoryTable.equals(_existingLocalClimbHistoryTable)) {
          throw new IllegalStateException("Migration didn't properly handle local_climb_history_table(com.obteto.business.component.entity.sport.ClimbEntity).\n"
                  + " Expected:\n" + _infoLocalClimbHistoryTable + "\n"
                  + " Found:\n" + _existingLocalClimbHistoryTable);
        }
        // The ride table expects 34 columns.
        final HashMap<String, TableInfo.Column> _columnsLocalRideHistoryTable = new HashMap<String, TableInfo.Column>(34);
        _columnsLocalRideHistoryTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsLocalRideHistoryTable.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("place", new TableInfo.Column("place", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("dataSource", new TableInfo.Column("dataSource", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("distanceTotal", new TableInfo.Column("distanceTotal", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("timeTotal", new TableInfo.Column("timeTotal", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("downHeight", new TableInfo.Column("downHeight", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("upHeight", new TableInfo.Column("upHeight", "INTEGER", true, 0));
        // climbingDistance appears only in the ride table, so a migration for the other tables
        // must not add it.
        _columnsLocalRideHistoryTable.put("climbingDistance", new TableInfo.Column("climbingDistance", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("speedAverage", new TableInfo.Column("speedAverage", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("speedQuickest", new TableInfo.Column("speedQuickest", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("speedSlowest", new TableInfo.Column("speedSlowest", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("seaAltitudeAverage", new TableInfo.Column("seaAltitudeAverage", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("seaAltitudeHighest", new TableInfo.Column("seaAltitudeHighest", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("seaAltitudeLowest", new TableInfo.Column("seaAltitudeLowest", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("heartRateAverage", new TableInfo.Column("heartRateAverage", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("heartRateQuickest", new TableInfo.Column("heartRateQuickest", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("heartRateSlowest", new TableInfo.Column("heartRateSlowest", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("trackList", new TableInfo.Column("trackList", "TEXT", false, 0));
        _columnsLocalRideHistoryTable.put("speedAverageAnalysis", new TableInfo.Column("speedAverageAnalysis", "TEXT", false, 0));
        _columnsLocalRideHistoryTable.put("speedAveragePoints", new TableInfo.Column("speedAveragePoints", "TEXT", false, 0));
        _columnsLocalRideHistoryTable.put("seaAltitudeAverageAnalysis", new TableInfo.Column("seaAltitudeAverageAnalysis", "TEXT", false, 0));
        _columnsLocalRideHistoryTable.put("seaAltitudeAveragePoints", new TableInfo.Column("seaAltitudeAveragePoints", "TEXT", false, 0));
        _columnsLocalRideHistoryTable.put("heartRateAverageAnalysis", new TableInfo.Column("heartRateAverageAnalysis", "TEXT", false, 0));
        _columnsLocalRideHistoryTable.put("heartRateAveragePoints", new TableInfo.Column("heartRateAveragePoints", "TEXT", false, 0));
        _columnsLocalRideHistoryTable.put("score", new TableInfo.Column("score", "INTEGER", true, 0));
        _columnsLocalRideHistoryTable.put("evaluation", new TableInfo.Column("evaluation", "TEXT", false, 0));
        _columnsLocalRideHistoryTable.put("recoveryAdvice", new TableInfo.Column("recoveryAdvice", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalRideHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalRideHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalRideHistoryTable = new TableInfo("local_ride_history_table", _columnsLocalRideHistoryTable, _foreignKeysLocalRideHistoryTable, _indicesLocalRideHistoryTable);
        // A missing ride table is read back with no columns and fails here, even when run and
        // climb passed.
        final TableInfo _existingLocalRideHistoryTable = TableInfo.read(_db, "local_ride_history_table");
        if (! _infoLocalRideHistoryTable.equals(_existingLocalRideHistoryTable)) {
          throw new IllegalStateException("Migration didn't properly handle local_ride_history_table(com.obteto.business.component.entity.sport.RideEntity).\n"
                  + " Expected:\n" + _infoLocalRideHistoryTable + "\n"
                  + " Found:\n" + _existingLocalRideHistoryTable);
        }
        // The swim table expects 13 columns, with no finished or place entries, matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLocalSwimHistoryTable = new HashMap<String, TableInfo.Column>(13);
        _columnsLocalSwimHistoryTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsLocalSwimHistoryTable.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("dataSource", new TableInfo.Column("dataSource", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("timeTotal", new TableInfo.Column("timeTotal", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("strokeNumber", new TableInfo.Column("strokeNumber", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("strokeRate", new TableInfo.Column("strokeRate", "INTEGER", true, 0));
        _columnsLocalSwimHistoryTable.put("strokeRatePoints", new TableInfo.Column("strokeRatePoints", "TEXT", false, 0));
        _columnsLocalSwimHistoryTable.put("strokeRatePointsAnalysis", new TableInfo.Column("strokeRatePointsAnalysis", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalSwimHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalSwimHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalSwimHistoryTable = new TableInfo("local_swim_history_table", _columnsLocalSwimHistoryTable, _foreignKeysLocalSwimHistoryTable, _indicesLocalSwimHistoryTable);
        // The same read-and-compare step as for the other tables; the swim table is checked only
        // after the three larger tables have matched.
        final TableInfo _existingLocalSwimHistoryTable = TableInfo.read(_db, "local_swim_history_table");
        if (! _infoLocalSwimHistoryTable.equals(_existingLocalSwimHistoryTable)) {
          throw new IllegalStateException("Migration didn't properly handle local_swim_history_table(com.obteto.business.component.entity.sport.SwimEntity).\n"
                  + " Expected:\n" + _infoLocalSwimHistoryTable + "\n"
                  + " Found:\n" + _existingLocalSwimHistoryTable);
        }
        // The GPS sample table expects 13 columns; the location fields are REAL and NOT NULL,
        // while provider and country may be null.
        final HashMap<String, TableInfo.Column> _columnsCutTableGps = new HashMap<String, TableInfo.Column>(13);
        _columnsCutTableGps.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCutTableGps.put("recordGenerateId", new TableInfo.Column("recordGenerateId", "INTEGER", true, 0));
        _columnsCutTableGps.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        // The column name brearing must stay exactly as written here and in the CREATE statement,
        // because the comparison matches names character for character.
        _columnsCutTableGps.put("brearing", new TableInfo.Column("brearing", "REAL", true, 0));
        _columnsCutTableGps.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsCutTableGps.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsCutTableGps.put("provider", new TableInfo.Column("provider", "TEXT", false, 0));
        _columnsCutTableGps.put("speed", new TableInfo.Column("speed", "REAL", true, 0));
        _columnsCutTableGps.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsCutTableGps.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0));
        _columnsCutTableGps.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsCutTableGps.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsCutTableGps.put("sport_type", new TableInfo.Column("sport_type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCutTableGps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCutTableGps = new HashSet<TableInfo.Index>(0);
        // No foreign keys and no indices are expected on the GPS table, so recordGenerateId has no
        // declared link to any history table.
        final TableInfo _infoCutTableGps = new TableInfo("cut_table_gps", _columnsCutTableGps, _foreignKeysCutTableGps, _indicesCutTableGps);
        final TableInfo _existingCutTableGps = TableInfo.read(_db, "cut_table_gps");
        if (! _infoCutTableGps.equals(_existingCutTableGps)) {
          throw new IllegalStateException("Migration didn't properly handle cut_table_gps(com.obteto.business.component.entity.sport.GpsCutEntity).\n"
                  + " Expected:\n" + _infoCutTableGps + "\n"
                  + " Found:\n" + _existingCutTableGps);
        }
        // The sensor sample table expects 8 columns, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsCutTableSensor = new HashMap<String, TableInfo.Column>(8);
        _columnsCutTableSensor.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCutTableSensor.put("recordGenerateId", new TableInfo.Column("recordGenerateId", "INTEGER", true, 0));
        _columnsCutTableSensor.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsCutTableSensor.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsCutTableSensor.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", true, 0));
        // pressure is expected as REAL NOT NULL; declaring it INTEGER in a migration would change
        // its type and fail the comparison.
        _columnsCutTableSensor.put("pressure", new TableInfo.Column("pressure", "REAL", true, 0));
        _columnsCutTableSensor.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsCutTableSensor.put("sport_type", new TableInfo.Column("sport_type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCutTableSensor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCutTableSensor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCutTableSensor = new TableInfo("cut_table_sensor", _columnsCutTableSensor, _foreignKeysCutTableSensor, _indicesCutTableSensor);
        final TableInfo _existingCutTableSensor = TableInfo.read(_db, "cut_table_sensor");
        // A mismatch here means all five earlier tables already matched.
        if (! _infoCutTableSensor.equals(_existingCutTableSensor)) {
          throw new IllegalStateException("Migration didn't properly handle cut_table_sensor(com.obteto.business.component.entity.sport.SensorCutEntity).\n"
                  + " Expected:\n" + _infoCutTableSensor + "\n"
                  + " Found:\n" + _existingCutTableSensor);
        }
      }
    }, "977ff2de75832c4f5fffeff5b66f02f1", "258324162c0af7d4cc98bf905849e7b6");
    // The file name comes from the builder configuration; a null name gives an in-memory database
    // under Android's SQLiteOpenHelper. The callback built above carries the create, migrate and
    // validate logic.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration creates the concrete helper, so the SQLite
    // implementation can be swapped from the builder without touching the schema code here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that reports table changes to observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Every table the DAOs can observe must be named here; writes to a table left off this list
    // would not notify observers.
    return new InvalidationTracker(this, "local_run_history_table","local_climb_history_table","local_ride_history_table","local_swim_history_table","cut_table_gps","cut_table_sensor");
  }

  /**
   * Deletes every row in all six tables but keeps the tables themselves and the room_master_table
   * row.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not yet open, which may first run
    // create or migration.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class syncs the invalidation tracker before the transaction starts,
      // so these deletes are reported to observers like any other write.
      super.beginTransaction();
      // A DELETE with no WHERE clause removes all rows. SQLite does not reset AUTOINCREMENT
      // counters this way, so new rows continue from the highest _id used before.
      _db.execSQL("DELETE FROM `local_run_history_table`");
      _db.execSQL("DELETE FROM `local_climb_history_table`");
      _db.execSQL("DELETE FROM `local_ride_history_table`");
      _db.execSQL("DELETE FROM `local_swim_history_table`");
      _db.execSQL("DELETE FROM `cut_table_gps`");
      _db.execSQL("DELETE FROM `cut_table_sensor`");
      // Success is marked only after the sixth delete. If any delete throws, all six are rolled
      // back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed, committed or rolled back,
      // even when a delete throws.
      super.endTransaction();
      // In WAL mode, a full checkpoint moves logged pages into the main database file. The
      // returned cursor is closed at once because its result is not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // this call's transaction was nested in it, so the step is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space held by the deleted rows is returned to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read serves the common case, and the second null check
   * under synchronized(this) stops two threads that both saw null from building two DAOs. Each DAO
   * receives this database in its constructor.
   */
  @Override
  public RunEntityDao getRunEntityDao() {
    if (_runEntityDao != null) {
      return _runEntityDao;
    } else {
      synchronized(this) {
        if(_runEntityDao == null) {
          _runEntityDao = new RunEntityDao_Impl(this);
        }
        return _runEntityDao;
      }
    }
  }

  /**
   * Same lazy pattern as the run DAO; the ride DAO is built once per database instance.
   */
  @Override
  public RideEntityDao getRideEntityDao() {
    if (_rideEntityDao != null) {
      return _rideEntityDao;
    } else {
      synchronized(this) {
        if(_rideEntityDao == null) {
          _rideEntityDao = new RideEntityDao_Impl(this);
        }
        return _rideEntityDao;
      }
    }
  }

  /**
   * synchronized(this) is the same lock the other getters use, so first-time creation of different
   * DAOs also runs one at a time.
   */
  @Override
  public ClimbEntityDao getClimbEntityDao() {
    if (_climbEntityDao != null) {
      return _climbEntityDao;
    } else {
      synchronized(this) {
        if(_climbEntityDao == null) {
          _climbEntityDao = new ClimbEntityDao_Impl(this);
        }
        return _climbEntityDao;
      }
    }
  }

  /**
   * The swim DAO is built on first request; later calls return the cached instance without taking
   * the lock.
   */
  @Override
  public SwimEntityDao getSwimEntityDao() {
    if (_swimEntityDao != null) {
      return _swimEntityDao;
    } else {
      synchronized(this) {
        if(_swimEntityDao == null) {
          _swimEntityDao = new SwimEntityDao_Impl(this);
        }
        return _swimEntityDao;
      }
    }
  }

  /**
   * One DAO serves both sample tables, created lazily under the same lock as the others.
   */
  @Override
  public CutEntityDao getCutEntityDao() {
    if (_cutEntityDao != null) {
      return _cutEntityDao;
    } else {
      synchronized(this) {
        if(_cutEntityDao == null) {
          _cutEntityDao = new CutEntityDao_Impl(this);
        }
        return _cutEntityDao;
      }
    }
  }
}
