/*
 * Stores and reads watch data in SQLite through handles fetched from a DBUtils helper. Timestamped
 * step and sleep records go in WATCH_NAME, sleep records in SLEEP_DEAL, and there are also UV
 * readings, per-day targets and a list of device ids; the public CREATE and ALTER strings are
 * built from the column-name constants. Batch inserts first look up the newest stored time for the
 * device id, then insert only newer rows inside one transaction. Queries turn cursors into
 * WatchBean or UvEntity lists, with day, month and year views grouped by SQLite date functions.
 * Every method reuses the single db field, fetching it again from the helper, and many close it
 * through close() before returning.
 */
package com.smart.smartutils.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.smart.smartutils.bean.SportsBean;
import com.smart.smartutils.bean.TargetBean;
import com.smart.smartutils.bean.UUIDBean;
import com.smart.smartutils.bean.UvEntity;
import com.smart.smartutils.bean.WatchBean;
import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * sports datebase
 * 
 */
public class SportsDBUtils {

	/**
	 * Source of every database handle; set once by the public constructor.
	 */
	private DBUtils dbUtis;

	/**
	 * Table of timestamped step and sleep records, keyed per device by the UUID column; the batch
	 * inserts, state updates, clears and per-day queries act on it.
	 */
	public static final String WATCH_NAME = "WATCH_NAME";
	private static final String DATE_TIME = "DATE_TIME";
	private static final String STEPS = "STEPS";
	/**
	 * insertVoid writes 1 here; toUpdateState turns rows at 0 into 1, and toDeleteState removes
	 * rows still at 0.
	 */
	private static final String STATE = "STATE";
	private static final String STEP_TARGET = "STEP_TARGET";
	private static final String SLEEP_DATA = "SLEEP_DATA";
	private static final String SIT_TARGET = "SIT_TARGET";
	private static final String SLEEP_TARGET = "SLEEP_TARGET";
	private static final String DATA_TYPE = "DATA_TYPE";
	private static final String BLUETOOTH_ADDRESS = "BLUETOOTH_ADDRESS";
	/**
	 * uuid for multi device
	 */
	private static final String UUID = "UUID";

	/**
	 * for 2.0
	 */
	private static final String SPORTS_NAME = "SPORTS_NAME";
	private static final String SPORTS_DATE_TIME = "SPORTS_DATE_TIME";
	private static final String SPORTS_STEP = "SPORTS_STEP";

	/* for sleep table */
	private static final String SLEEP_DEAL = "SLEEP_DEAL";

	private static String SLEEP_DATE = "SLEEP_DATE";
	private static String SLEEP_VALUE = "SLEEP_VALUE";
	/**
	 * One row per sleep record; DATE_TIME orders the rows and feeds the newest-time check in
	 * getMaxSleepDate.
	 */
	public static final String CREATE_SLEEP_SQ_1_0 = "create table " + SLEEP_DEAL + "(" + DATE_TIME + " DATETIME, "
			+ SLEEP_VALUE + " int , " + SLEEP_TARGET + " int, " + SLEEP_DATE + " varchar(30) ," + UUID + " varchar(30) )";
	// for 1.0
	public static final String CREATE_SPORTS_TABLE_SQ_1_0 = " create table if not exists " + WATCH_NAME + " (" + DATE_TIME
			+ " DATETIME  ," + STEPS + " int ," + STATE + " int ," + STEP_TARGET + " int ," + DATA_TYPE + " int, " + SLEEP_DATA
			+ " int ," + SIT_TARGET + " int ," + SLEEP_TARGET + " int )";
	// for 2.0
	public static final String CREATE_SPORTS_TABLE_SQ_2_0 = " create table if not exists " + SPORTS_NAME + " (" + SPORTS_DATE_TIME
			+ " DATETIME  ," + SPORTS_STEP + " int ," + STEP_TARGET + " int ," + DATA_TYPE + " int, " + BLUETOOTH_ADDRESS
			+ " varchar(30) )";
	// for 2.0.1
	public static final String CREATE_SPORTS_TABLE_SQ_2_0_1 = " create table if not exists " + WATCH_NAME + " (" + DATE_TIME
			+ " DATETIME  ," + STEPS + " int ," + STATE + " int ," + STEP_TARGET + " int ," + DATA_TYPE + " int, " + SLEEP_DATA
			+ " int ," + SIT_TARGET + " int ," + SLEEP_TARGET + " int ," + UUID + " varchar(30) )";

	/**
	 * Adds the UUID column to a table built from the 1.0 statement, which lacks it, giving the
	 * column set of the 2.0.1 statement that the per-device filters rely on.
	 */
	public static final String ALERT_SPORTS_TABLE_SQ_2_0 = "alter table " + WATCH_NAME + " add " + UUID + " varchar(30) ;";
	/**
	 * sports database add target table
	 */
	private static final String SPORT_TARGET = "SPORT_TARGET";
	private static final String UV_DATE = "UV_DATE";
	private static final String SPORT_SLEEP_TARGET = "SPORT_SLEEP_TARGET";
	private static final String SPORT_STEP_TARGET = "SPORT_STEP_TARGET";

	/**
	 * Targets are keyed by a date-only string in UV_DATE plus the device id, and getSportTarget
	 * matches both exactly.
	 */
	public static final String CREATE_SPORT_TARGET_SQ_1_0 = "create table " + SPORT_TARGET + "(" + UV_DATE + " DATETIME"
			+ " ," + SPORT_SLEEP_TARGET + " int ," + SPORT_STEP_TARGET + " int ," + UUID + " varchar(30) )";

	/**
	 * sports database add table to save UVvalue
	 * */
	private static final String UV_NAME = "UV_NAME";
	private static final String UV_VALUE = "UV_VALUE";
	private static final String UV_YEAR = "UV_YEAR";
	private static final String UV_MONTH = "UV_MONTH";
	private static final String UV_DAY = "UV_DAY";
	private static final String UV_HOUR = "UV_HOUR";
	private static final String UV_MIN = "UV_MIN";
	private static final String UV_SEC = "UV_SEC";
	/**
	 * UV_DATE holds the full timestamp used for ordering, while the separate year-to-second
	 * columns let getUVData filter on any one of them by name.
	 */
	public static final String CREATE_UV_TABLE_SQ_1_0 = "create table " + UV_NAME + "(" + UV_DATE + " DATETIME ," + UV_VALUE
			+ " int ," + UV_YEAR + " int ," + UV_MONTH + " int ," + UV_DAY + " int ," + UV_HOUR + " int ," + UV_MIN + " int ,"
			+ UV_SEC + " int )";

	private static final String UUID_NAME = "UUID_NAME";
	private static final String UUID_ID = "UUID_ID";
	/**
	 * Only the autoincrement id is a key, so the same UUID_ID can be stored twice; haveUUID is the
	 * lookup for an existing id.
	 */
	public static final String CREATE_UUID_LIST = "create table " + UUID_NAME + "(id integer PRIMARY KEY autoincrement ,"
			+ UUID_ID + " varchar(30) )";

	/**
	 * Each method overwrites this field with a freshly fetched handle, and close() acts on
	 * whatever it last holds.
	 */
	private SQLiteDatabase db;

	/**
	 * Not callable from outside, so every instance is created with a DBUtils to fetch handles
	 * from.
	 */
	private SportsDBUtils() {

	}

	public SportsDBUtils(DBUtils dbUtils) {
		this.dbUtis = dbUtils;
	}

	/**
	 * Insert data(original data - hours, step, sleep data, target.etc )
	 * 
	 * @param uuid
	 *            bluetooth devices id
	 */
	private long insertVoid(SQLiteDatabase db, WatchBean bean, String uuid) {
		// The handle passed in is replaced by one fetched from dbUtis, and the insert goes through
		// that fetched handle.
		db = dbUtis.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DATE_TIME, SimpleDateUtils.getDateTimeString(bean.getDateTime()));
		values.put(STEPS, bean.getStep());
		values.put(STEP_TARGET, bean.getStepTarget());
		// New records always start at STATE 1, so the STATE = 0 filters in toUpdateState and
		// toDeleteState leave them alone.
		values.put(STATE, 1);
		values.put(SLEEP_DATA, bean.getSleepData());
		values.put(SIT_TARGET, bean.getSitTarget());
		values.put(SLEEP_TARGET, bean.getSleepTarget());
		values.put(DATA_TYPE, bean.getDataType());
		values.put(UUID, uuid);
		// Returns the new row id, or -1 when SQLite rejects the row; insertByDay and insertByList
		// stop on -1 and do not commit.
		return db.insert(WATCH_NAME, null, values);
	}

	/**
	 * True when at least one UUID_NAME row holds the bean's id; a query failure is printed and
	 * reported as false.
	 */
	public boolean haveUUID(UUIDBean uuidBean) {
		boolean isHave = false;
		try {
			db = dbUtis.getWritableDatabase();
			String s[] = { uuidBean.getUuid() };
			Cursor cursor = db.query(UUID_NAME, null, UUID_ID + " = ?", s, null, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					isHave = true;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return isHave;
	}

	/**
	 * Adds the id with no duplicate check and returns the new row id, or -1 on failure.
	 */
	public long insert(UUIDBean uuidBean) {
		db = dbUtis.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(UUID_ID, uuidBean.getUuid());
		long row = -1;
		try {
			row = db.insert(UUID_NAME, null, contentValues);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return row;
	}

	/**
	 * Insert data(type of no day data can be displayed when chart by day, step, data type, target )
	 * 
	 * @param bean
	 *            HR-hours of step,uuid tey of bluetooth devices
	 */
	private long insertSportDay(SQLiteDatabase db, SportsBean bean, String uuid) {
		// Maps a SportsBean onto the 2.0 column names, with the device id written to
		// BLUETOOTH_ADDRESS.
		ContentValues values = new ContentValues();
		values.put(SPORTS_DATE_TIME, SimpleDateUtils.getDateTimeString(bean.getDateTime()));
		values.put(SPORTS_STEP, bean.getStep());
		values.put(STEP_TARGET, bean.getStepTarget());
		values.put(DATA_TYPE, bean.getDataType());
		values.put(BLUETOOTH_ADDRESS, uuid);
		return db.insert(WATCH_NAME, null, values);
	}

	public boolean insertByDay(List<WatchBean> dataList, String uuid) {
		try {
			// Must run before the transaction starts, because getMaxSportDate closes the handle in
			// its finally block; that is why the handle is fetched again on the next line.
			Date maxDate = getMaxSportDate(uuid);
			db = dbUtis.getWritableDatabase();
			db.beginTransaction();
			// num starts at 0, so an empty list, or one where every row is skipped, commits
			// nothing and still returns true.
			long num = 0;
			// Example: if the newest stored time is 10:00 and the list holds 09:55, 10:00 and
			// 10:05, only 10:05 is inserted.
			for (WatchBean bean : dataList) {
				// Rows at or before the newest stored time for this uuid are skipped, so a record
				// that is already stored is not inserted again.
				if (maxDate != null && !maxDate.before(bean.getDateTime())) {
					continue;
				}
				num = insertVoid(db, bean, uuid);
				if (num == -1) {
					break;
				}
			}
			// num is -1 only when a row failed; then the transaction is not marked successful, every
			// row is rolled back and the method returns false.
			if (num != -1) {
				L.i("SportsDBUtils setTransactionSuccessful");
				db.setTransactionSuccessful();
			}
			db.endTransaction();
			return num != -1;
		} catch (Exception e) {
			// Any exception closes the handle and falls through to return false.
			close();
		}
		return false;
	}

	/**
	 * Insert UV value
	 * 
	 * @param uvSport
	 *            sport entity
	 */
	public boolean insertUvValue(UvEntity uvSport) {
		// True once insert returns a row id of 0 or more; an SQLException is swallowed and gives
		// false.
		boolean ifSuccrd = false;
		try {
			db = dbUtis.getWritableDatabase();
			ContentValues contValues = new ContentValues();
			contValues.put(UV_DATE, uvSport.getDate());
			contValues.put(UV_VALUE, uvSport.getValue());
			contValues.put(UV_YEAR, uvSport.getYear());
			contValues.put(UV_MONTH, uvSport.getMonth());
			contValues.put(UV_DAY, uvSport.getDay());
			contValues.put(UV_HOUR, uvSport.getHour());
			contValues.put(UV_MIN, uvSport.getMin());
			contValues.put(UV_SEC, uvSport.getSec());
			long countRows = db.insert(UV_NAME, null, contValues);
			if (0 <= countRows) {
				ifSuccrd = true;
			}
		} catch (SQLException e) {

		}
		return ifSuccrd;
	}

	/**
	 * Each entity goes through the single-row overload, whose boolean result is not consulted. x
	 * equals the list size whenever the loop completes, so true means every element was attempted;
	 * an empty list also gives true.
	 */
	public boolean insertUvValue(List<UvEntity> uvSportsList) {
		boolean ifSuccrd = false;
		try {
			int x = 0;
			for (UvEntity uvSport : uvSportsList) {
				insertUvValue(uvSport);
				x++;
			}
			if (x == uvSportsList.size()) {
				ifSuccrd = true;
			}
		} catch (SQLException e) {

		}
		return ifSuccrd;
	}

	/**
	 * uvDate is a column name, such as UV_DAY, placed directly into the where clause, while date
	 * is bound as its value; a null uvDate returns every row. An SQLException returns whatever was
	 * collected before it.
	 */
	public List<UvEntity> getUVData(String uvDate, int date, boolean isDesc) {
		List<UvEntity> uvValueList = new ArrayList<UvEntity>();
		// Either branch below replaces this initial order.
		String orderByUv = "UV_DATE desc";
		if (isDesc) {
			orderByUv = "UV_DATE desc";
		} else {
			orderByUv = "UV_DATE asc";
		}
		try {
			db = dbUtis.getWritableDatabase();
			Cursor cursor;
			if (uvDate != null) {
				// Example: uvDate UV_MONTH with date 6 selects the rows whose UV_MONTH is 6.
				cursor = db.query(UV_NAME, null, uvDate + " = ?", new String[] { String.valueOf(date) }, null, null, orderByUv);
			} else {
				cursor = db.query(UV_NAME, null, null, null, null, null, orderByUv);
			}

			if (cursor != null) {
				while (cursor.moveToNext()) {
					UvEntity uvSports = new UvEntity();
					uvSports.setDate(cursor.getLong(cursor.getColumnIndex(UV_DATE)));
					uvSports.setValue(cursor.getInt(cursor.getColumnIndex(UV_VALUE)));
					uvSports.setYear(cursor.getInt(cursor.getColumnIndex(UV_YEAR)));
					uvSports.setMonth(cursor.getInt(cursor.getColumnIndex(UV_MONTH)));
					uvSports.setDay(cursor.getInt(cursor.getColumnIndex(UV_DAY)));
					uvSports.setHour(cursor.getInt(cursor.getColumnIndex(UV_HOUR)));
					uvSports.setMin(cursor.getInt(cursor.getColumnIndex(UV_MIN)));
					uvSports.setSec(cursor.getInt(cursor.getColumnIndex(UV_SEC)));
					uvValueList.add(uvSports);
				}
			}
		} catch (SQLException e) {

		}
		return uvValueList;
	}

	/**
	 * Same as the previous overload, but limit is passed to SQLite as the maximum row count; with
	 * isDesc true and limit 10, the ten newest readings come back.
	 */
	public List<UvEntity> getUVData(String uvDate, int date, boolean isDesc, int limit) {
		List<UvEntity> uvValueList = new ArrayList<UvEntity>();
		String orderByUv = "UV_DATE desc";
		if (isDesc) {
			orderByUv = "UV_DATE desc";
		} else {
			orderByUv = "UV_DATE asc ";
		}
		try {
			db = dbUtis.getWritableDatabase();
			Cursor cursor;
			if (uvDate != null) {
				cursor = db.query(UV_NAME, null, uvDate + " = ?", new String[] { String.valueOf(date) }, null, null, orderByUv,
						String.valueOf(limit));
			} else {
				cursor = db.query(UV_NAME, null, null, null, null, null, orderByUv, String.valueOf(limit));
			}

			if (cursor != null) {
				while (cursor.moveToNext()) {
					UvEntity uvSports = new UvEntity();
					uvSports.setDate(cursor.getLong(cursor.getColumnIndex(UV_DATE)));
					uvSports.setValue(cursor.getInt(cursor.getColumnIndex(UV_VALUE)));
					uvSports.setYear(cursor.getInt(cursor.getColumnIndex(UV_YEAR)));
					uvSports.setMonth(cursor.getInt(cursor.getColumnIndex(UV_MONTH)));
					uvSports.setDay(cursor.getInt(cursor.getColumnIndex(UV_DAY)));
					uvSports.setHour(cursor.getInt(cursor.getColumnIndex(UV_HOUR)));
					uvSports.setMin(cursor.getInt(cursor.getColumnIndex(UV_MIN)));
					uvSports.setSec(cursor.getInt(cursor.getColumnIndex(UV_SEC)));
					uvValueList.add(uvSports);
				}
			}
		} catch (SQLException e) {

		}
		return uvValueList;
	}

	/**
	 * Insert target
	 * 
	 * @param target
	 *            target bean
	 */
	public boolean insertSportTarget(TargetBean target, String uuid) {
		// Starts at 0, so a thrown exception gives false; a -1 from insert also fails the > 0
		// test.
		long isInsertResult = 0;
		try {
			db = dbUtis.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(SPORT_SLEEP_TARGET, target.getmSleepTarget());
			contentValues.put(SPORT_STEP_TARGET, target.getmSportTarget());
			// The target is stored under a date-only string, so one row covers a whole day for the
			// device.
			contentValues.put(UV_DATE, SimpleDateUtils.getDateString(target.getmDate()));
			contentValues.put(UUID, uuid);
			isInsertResult = db.insert(SPORT_TARGET, null, contentValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isInsertResult > 0 ? true : false;
	}

	/**
	 * Returns the step and sleep targets stored for the device on that day, or the empty
	 * TargetBean created first if none can be read.
	 */
	public TargetBean getSportTarget(String uuid, Date date) {
		TargetBean target = new TargetBean();
		try {
			db = dbUtis.getWritableDatabase();
			String dateString = SimpleDateUtils.getDateString(date);
			Cursor cursor = db.query(SPORT_TARGET, null, UV_DATE + "=? " + " and " + UUID + "=?", new String[] { dateString, uuid }, null,
					null, UV_DATE + " desc");
			if (cursor != null) {
				// When several rows share the day, the last row of the cursor is read. With no
				// rows, moveToLast returns false, the getInt that follows throws, and the catch
				// keeps the empty bean.
				cursor.moveToLast();
				int sleepTarget = cursor.getInt(cursor.getColumnIndex(SPORT_SLEEP_TARGET));
				int stepTarget = cursor.getInt(cursor.getColumnIndex(SPORT_STEP_TARGET));
				target = new TargetBean(stepTarget, sleepTarget, date);
			}
		} catch (Exception e) {
		}
		return target;
	}

	/**
	 * Same steps as insertByDay: the newest stored time is looked up first, newer rows are
	 * inserted in one transaction, and the commit happens only if no insert returned -1.
	 */
	public boolean insertByList(List<WatchBean> dataList, String uuid) {

		try {
			Date maxDate = getMaxSportDate(uuid);
			db = dbUtis.getWritableDatabase();
			db.beginTransaction();
			long num = 0;
			for (WatchBean bean : dataList) {
				if (maxDate != null && !maxDate.before(bean.getDateTime())) {
					continue;
				}
				num = insertVoid(db, bean, uuid);
				if (num == -1) {
					break;
				}
			}
			if (num != -1) {
				L.i("SportsDBUtils setTransactionSuccessful");
				db.setTransactionSuccessful();
			}
			db.endTransaction();
			return num != -1;
		} catch (Exception e) {
			close();
		}
		return false;
	}

	/**
	 * Reads the newest DATE_TIME for the device. The result is null when the device has no rows or
	 * the value fails to parse, and then the callers skip nothing. The cursor and the shared
	 * handle are closed before it returns.
	 */
	private Date getMaxSportDate(String uuid) {
		Date maxDate = null;
		db = dbUtis.getReadableDatabase();
		String exSql = " select " + DATE_TIME + "  from " + WATCH_NAME + " where " + UUID + " = ?  order by " + DATE_TIME
				+ " desc limit 1";
		// String.valueOf turns a null uuid into the text "null", so the query matches rows holding
		// that text instead of receiving a null bind argument.
		Cursor cursor = db.rawQuery(exSql, new String[] { String.valueOf(uuid) });
		try {
			while (cursor.moveToNext()) {
				String da = cursor.getString(cursor.getColumnIndex(DATE_TIME));
				maxDate = SimpleDateUtils.getDateTimeByString(da);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}

		return maxDate;
	}

	/**
	 * Same lookup as getMaxSportDate, run against the sleep table; insertSleepData uses it to skip
	 * records already stored.
	 */
	private Date getMaxSleepDate(String uuid) {
		Date maxDate = null;
		db = dbUtis.getReadableDatabase();
		String exSql = " select " + DATE_TIME + "  from " + SLEEP_DEAL + " where " + UUID + " = ?  order by " + DATE_TIME
				+ " desc limit 1";
		Cursor cursor = db.rawQuery(exSql, new String[] { String.valueOf(uuid) });
		try {
			while (cursor.moveToNext()) {
				String da = cursor.getString(cursor.getColumnIndex(DATE_TIME));
				maxDate = SimpleDateUtils.getDateTimeByString(da);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}

		return maxDate;
	}

	/**
	 * update data(type of no day data can be displayed when chart by day:target)
	 * 
	 * @param uuid
	 *            tey of bluetooth
	 */
	public int toUpdateSportTarget(int sleepTarget, int stepTarget, Date date, String uuid) {
		try {
			db = dbUtis.getReadableDatabase();
			ContentValues cv = new ContentValues(2);
			cv.put(STEP_TARGET, stepTarget);
			cv.put(SLEEP_TARGET, sleepTarget);
			// Every row of the date's day for this uuid; the date and the uuid are bound as parameters.
			String time = "date(" + DATE_TIME + ") = date(?)";
			time += " and " + UUID + " = ?";
			// date() keeps only the day part on both sides, so any time of day in the argument
			// selects the same rows.
			return db.update(WATCH_NAME, cv, time, new String[] { SimpleDateUtils.getDateTimeString(date), String.valueOf(uuid) });
		} catch (Exception e) {
			return -1;
		} finally {
			close();
		}
	}

	/**
	 * update data(state of sports table)
	 * 
	 * @param uuid
	 *            key of bluetooth devices
	 */
	public int toUpdateState(String uuid) {
		try {
			db = dbUtis.getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put(STATE, 1);
			return db.update(WATCH_NAME, cv, STATE + " = 0 and " + UUID + " = ?", new String[] { String.valueOf(uuid) });
		} catch (Exception e) {
			return -1;
		} finally {
			close();
		}
	}

	/**
	 * delete data(state of sports table)
	 * 
	 * @param uuid
	 *            tey of bluetooth
	 * @return number of deleted rows, or -1 on error
	 */
	public int toDeleteState(String uuid) {
		try {
			db = dbUtis.getWritableDatabase();
			// Rows at STATE 1, which includes every row written by insertVoid, are kept.
			return db.delete(WATCH_NAME, STATE + " = 0 and " + UUID + " = ?", new String[] { String.valueOf(uuid) });
		} catch (Exception e) {
			return -1;
		} finally {
			close();
		}
	}

	/**
	 * Removes every record of the device from WATCH_NAME only; the sleep, UV, target and id tables
	 * are untouched. Returns the row count, or -1 on error.
	 */
	public int toClearAllData(String uuid) {
		try {
			db = dbUtis.getWritableDatabase();
			return db.delete(WATCH_NAME, UUID + " = ?", new String[] { String.valueOf(uuid) });
		} catch (Exception e) {
			return -1;
		} finally {
			close();
		}
	}

	/**
	 * Returns one entry per calendar day from SPORTS_NAME across all devices, oldest first, paged
	 * by limit and offset.
	 */
	public List<WatchBean> queryByDay(int offset, int limit) {
		List<WatchBean> list = new LinkedList<WatchBean>();
		try {
			db = dbUtis.getReadableDatabase();
			// The sum and the count have no alias, so they are read at positions 3 and 4.
			// SPORTS_DATE_TIME and STEP_TARGET are not grouped, so SQLite takes them from one row
			// of the day.
			String exSql = "select " + SPORTS_DATE_TIME + "," + STEP_TARGET + " ,date(" + SPORTS_DATE_TIME + ")" + " as dat "
					+ ",sum(" + SPORTS_STEP + ")" + " , count(" + SPORTS_STEP + ")" + " from " + SPORTS_NAME + " group by dat"
					+ " order by dat asc limit " + limit + " offset " + offset + ";";
			Cursor cursor = db.rawQuery(exSql, null);
			while (cursor.moveToNext()) {

				String da = cursor.getString(cursor.getColumnIndex(SPORTS_DATE_TIME));
				Date date = SimpleDateUtils.getDateTimeByString(da);
				int target = cursor.getInt(cursor.getColumnIndex(STEP_TARGET));
				int step = cursor.getInt(3);
				int timeCount = cursor.getInt(4);
				WatchBean w1 = new WatchBean(date, step, target);
				// Example: a day with 12 records gets a time count of 60.
				w1.setTimeCount(timeCount * 5);
				list.add(w1);
			}
			cursor.close();

		} catch (Exception e) {

		} finally {
			close();
		}
		return list;
	}

	/**
	 * Uses only the bean's time; the rest of the bean is ignored.
	 */
	public List<WatchBean> queryOneDay(WatchBean watchBean, String uuid) {
		List<WatchBean> list = queryOneDay(watchBean.getDateTime(), uuid);
		return list;
	}

	/**
	 * Query data of a day (type of no day data can be displayed when chart by day, type of devices data)
	 * 
	 * @param watchBtime
	 *            query time key
	 */
	public List<WatchBean> queryOneDay(Date watchBtime, String uuid) {
		List<WatchBean> list = new LinkedList<WatchBean>();
		Cursor cursor = null;
		try {
			db = dbUtis.getReadableDatabase();
			String exSql = " select * , date(" + DATE_TIME + ") as dat " + " from " + WATCH_NAME + " where dat = date('"
					+ SimpleDateUtils.getDateTimeString(watchBtime) + "')" + " and " + UUID + " = ? " + " order by "
					+ DATE_TIME + " asc ;";
			cursor = db.rawQuery(exSql, new String[] { String.valueOf(uuid) });

			// Each row becomes a WatchBean holding every stored field except STATE; an exception
			// ends the loop and returns the rows read so far.
			while (cursor != null && cursor.moveToNext()) {

				String da = cursor.getString(cursor.getColumnIndex(DATE_TIME));
				Date date = SimpleDateUtils.getDateTimeByString(da);
				int step = cursor.getInt(cursor.getColumnIndex(STEPS));
				int sleepdata = cursor.getInt(cursor.getColumnIndex(SLEEP_DATA));
				int sitTarget = cursor.getInt(cursor.getColumnIndex(SIT_TARGET));
				int sleepTarget = cursor.getInt(cursor.getColumnIndex(SLEEP_TARGET));
				int stepTarget = cursor.getInt(cursor.getColumnIndex(STEP_TARGET));
				int dataType = cursor.getInt(cursor.getColumnIndex(DATA_TYPE));
				WatchBean watch = new WatchBean(date, step, sleepdata, sitTarget, sleepTarget, stepTarget, dataType);
				list.add(watch);
			}

		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}
		return list;
	}

	/**
	 * The same day query narrowed to one DATA_TYPE. The value is written as a quoted literal,
	 * which SQLite converts to a number when comparing it with the int column, so matching still
	 * works. Each bean also gets the uuid.
	 */
	public List<WatchBean> queryOneDay(Date queryDate, String uuid, int dataType) {
		List<WatchBean> list = new LinkedList<WatchBean>();
		Cursor cursor = null;
		try {
			db = dbUtis.getReadableDatabase();
			String exSql = " select * , date(" + DATE_TIME + ") as dat " + " from " + WATCH_NAME + " where dat = date('"
					+ SimpleDateUtils.getDateTimeString(queryDate) + "')" + " and " + UUID + " = ? and " + DATA_TYPE + " = '"
					+ dataType + "'" + " order by " + DATE_TIME + " asc ;";
			cursor = db.rawQuery(exSql, new String[] { String.valueOf(uuid) });

			while (cursor != null && cursor.moveToNext()) {

				String da = cursor.getString(cursor.getColumnIndex(DATE_TIME));
				Date date = SimpleDateUtils.getDateTimeByString(da);
				int step = cursor.getInt(cursor.getColumnIndex(STEPS));
				int sleepdata = cursor.getInt(cursor.getColumnIndex(SLEEP_DATA));
				int sitTarget = cursor.getInt(cursor.getColumnIndex(SIT_TARGET));
				int sleepTarget = cursor.getInt(cursor.getColumnIndex(SLEEP_TARGET));
				int stepTarget = cursor.getInt(cursor.getColumnIndex(STEP_TARGET));
				int dataType2 = cursor.getInt(cursor.getColumnIndex(DATA_TYPE));
				WatchBean watch = new WatchBean(date, step, sleepdata, sitTarget, sleepTarget, stepTarget, dataType2);
				watch.setUuid(uuid);
				list.add(watch);
			}

		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}
		return list;
	}

	/**
	 * Returns daily step totals from SPORTS_NAME for the month of the bean's time, one entry per
	 * day in ascending order, across all devices. Column 0 is a SPORTS_DATE_TIME from one row of
	 * the day, and column 1 is the day's sum.
	 */
	public List<WatchBean> queryOneMonth(WatchBean watchBean) {
		List<WatchBean> list = new LinkedList<WatchBean>();
		try {
			db = dbUtis.getReadableDatabase();

			String exSql = "select " + SPORTS_DATE_TIME + "," + "sum(" + SPORTS_STEP + ")," + "strftime('%Y-%m-%d',"
					+ SPORTS_DATE_TIME + ") as ymd," + "strftime('%Y-%m'," + SPORTS_DATE_TIME + ") as ym" + " from " + SPORTS_NAME
					+ " where ym=" + "'" + SimpleDateUtils.getYMString(watchBean.getDateTime()) + "'"
					+ " group by ymd order by ymd asc;";

			Cursor cursor = db.rawQuery(exSql, null);
			while (cursor.moveToNext()) {
				String da = cursor.getString(0);
				Date date = SimpleDateUtils.getDateTimeByString(da);
				int step = cursor.getInt(1);
				WatchBean w = new WatchBean(date, step, 0, step, step, step, step);
				list.add(w);
			}
			cursor.close();

		} catch (Exception e) {

		} finally {
			close();
		}
		return list;
	}

	/**
	 * Returns monthly step totals from SPORTS_NAME for the bean's year, one entry for each month
	 * that has rows, oldest first, across all devices.
	 */
	public List<WatchBean> queryOneYear(WatchBean watchBean) {
		List<WatchBean> list = new LinkedList<WatchBean>();
		try {
			db = dbUtis.getReadableDatabase();

			String exSql = "select " + SPORTS_DATE_TIME + "," + "sum(" + SPORTS_STEP + ")," + "strftime('%Y-%m',"
					+ SPORTS_DATE_TIME + ") as ym," + "strftime('%Y'," + SPORTS_DATE_TIME + ") as y" + " from " + SPORTS_NAME
					+ " where y=" + "'" + SimpleDateUtils.getYString(watchBean.getDateTime()) + "'" + " group by ym order by ym asc;";

			Cursor cursor = db.rawQuery(exSql, null);
			while (cursor.moveToNext()) {
				String da = cursor.getString(0);
				Date date = SimpleDateUtils.getDateTimeByString(da);
				int step = cursor.getInt(1);
				WatchBean w = new WatchBean(date, step, 0);
				list.add(w);
			}
			cursor.close();

		} catch (Exception e) {

		} finally {
			close();
		}
		return list;
	}

	/**
	 * The field keeps the closed handle, and the next method overwrites it with a new fetch.
	 */
	public void close() {
		if (db != null) {
			db.close();
		}
	}

	/**
	 * insert sleep data (type of no day data can be displayed when chart by day, type of devices data)
	 * 
	 * @param dataList
	 *            key uuid tey
	 */
	public boolean insertSleepData(List<WatchBean> dataList, String uuid) {
		try {
			db = dbUtis.getWritableDatabase();
			Date maxDate = getMaxSleepDate(uuid);
			// getMaxSleepDate closed the handle fetched above, so it is fetched again before the
			// transaction begins.
			db = dbUtis.getWritableDatabase();
			db.beginTransaction();
			long num = 0;
			for (WatchBean bean : dataList) {
				if (maxDate != null && !maxDate.before(bean.getDateTime())) {
					continue;
				}
				num = insertSleepBean(db, bean, uuid);
				if (num == -1) {
					break;
				}
			}
			if (num != -1) {
				L.i("SportsDBUtils setTransactionSuccessful");
				db.setTransactionSuccessful();
			}
			db.endTransaction();
			return num != -1;
		} catch (Exception e) {
			close();
		}
		return false;
	}

	/**
	 * insert sleep data
	 * 
	 * @param uuid
	 *            key devices id
	 */
	private long insertSleepBean(SQLiteDatabase db, WatchBean bean, String uuid) {
		// As in insertVoid, the handle passed in is replaced by one fetched from dbUtis.
		db = dbUtis.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The bean's step value is what goes into SLEEP_VALUE, and getSleepData reads it back as
		// sleepData.
		values.put(SLEEP_VALUE, bean.getStep());
		values.put(SLEEP_TARGET, bean.getSleepTarget());
		values.put(DATE_TIME, SimpleDateUtils.getDateTimeString(bean.getDateTime()));
		values.put(UUID, uuid);
		return db.insert(SLEEP_DEAL, null, values);
	}

	/**
	 * Query sleep data of a day
	 * 
	 * @param date
	 *            query time
	 * @param uuid
	 *            tey of deveics
	 */
	public List<WatchBean> getSleepData(String uuid, Date date) {
		List<WatchBean> list = new ArrayList<WatchBean>();
		try {
			db = dbUtis.getReadableDatabase();
			String exSql = " select * , date(" + DATE_TIME + ") as dat " + " from " + SLEEP_DEAL + " where dat = date('"
					+ SimpleDateUtils.getDateTimeString(date) + "')" + " and " + UUID + " = ? " + " order by " + DATE_TIME
					+ " asc ;";
			Cursor cursor = db.rawQuery(exSql, new String[] { String.valueOf(uuid) });

			if (cursor != null) {

				while (cursor.moveToNext()) {
					WatchBean watchBean = new WatchBean();
					String da = cursor.getString(cursor.getColumnIndex(DATE_TIME));
					Date date2 = SimpleDateUtils.getDateTimeByString(da);
					watchBean.setDateTime(date2);
					watchBean.setSleepData(cursor.getInt(cursor.getColumnIndex(SLEEP_VALUE)));
					watchBean.setSleepTarget(cursor.getInt(cursor.getColumnIndex(SLEEP_TARGET)));
					watchBean.setUuid(cursor.getString(cursor.getColumnIndex(UUID)));

					list.add(watchBean);
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return list;

	}

	/**
	 * Estimates size as the row count for the data type times 288 (9 × 4 × 8), formatted by
	 * getResult. Example: 100 rows give 28800, which getResult turns into "28.13kb".
	 */
	public String queryDataMemory(int dataType) {
		db = dbUtis.getReadableDatabase();
		String exSql = "select * from  " + WATCH_NAME + " where DATA_TYPE = " + dataType;
		Cursor cursor = db.rawQuery(exSql, null);
		if (null == cursor) {

			return "0 kb";
		}
		int count = cursor.getCount();

		float a = 9;
		float size = count * a * 4 * 8;

		String queryDataMemory = getResult(size);

		return queryDataMemory;

	}

	/**
	 * Same estimate as queryDataMemory, taken over every UV row.
	 */
	public String queryUVMemory() {
		db = dbUtis.getReadableDatabase();
		String exSql = "select * from  " + UV_NAME;
		Cursor cursor = db.rawQuery(exSql, null);
		if (null == cursor) {

			return "0kb";
		}
		int count = cursor.getCount();

		float a = 9;
		float size = count * a * 4 * 8;
		String queryUVMemory = getResult(size);
		return queryUVMemory;

	}

	/**
	 * Removes every record of the data type across all devices.
	 */
	public void deleteDataMemory(int dataType) {
		db = dbUtis.getReadableDatabase();
		db.delete(WATCH_NAME, DATA_TYPE + " = ? ", new String[] { String.valueOf(dataType) });
	}

	/**
	 * Empties the UV table.
	 */
	public void deleteUVMemory() {
		db = dbUtis.getReadableDatabase();
		db.delete(UV_NAME, null, null);

	}

	/**
	 * Values above 1048576 are divided by 1024 twice and get "M"; smaller values are divided once
	 * and get "kb". Both are rounded half-up to two decimals. Example: 1440000 becomes 1.373...,
	 * rounded to 1.37, giving "1.37M".
	 */
	private String getResult(float size) {

		String result = "";

		if (size > 1024 * 1024) {

			size = size / 1024 / 1024;

			BigDecimal bigDecimal = new BigDecimal(size);

			BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

			BigDecimal movePointRight = setScale.movePointRight(0);

			float floatValue = movePointRight.floatValue();

			result = String.valueOf(floatValue + "M");

		} else {
			size = size / 1024;
			BigDecimal bigDecimal = new BigDecimal(size);

			BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

			BigDecimal movePointRight = setScale.movePointRight(0);

			float floatValue = movePointRight.floatValue();
			result = String.valueOf(floatValue + "kb");

		}

		return result;
	}
}
