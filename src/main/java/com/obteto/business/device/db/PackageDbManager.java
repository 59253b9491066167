/*
 * Keeps one SQLite database of wearable data per logged-in user in four tables: timed single
 * values (WATCH_NAME), per-session scene summaries, per-sample scene readings and sleep sessions.
 * Insert methods parse JSON text from the caller, attach the user id from the login service and
 * write rows one at a time. A row whose primary key already exists is not stored. Time-window
 * queries turn a Date into Unix-second bounds by setting its clock fields, then return maps or
 * JSON strings. Rows stored with UPLOAD_STATE 0 are found by getFirstTime and getOneDayAllData,
 * and updateUploadState later sets them to 1.
 */
package com.obteto.business.device.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.obteto.business.BusinessHelper;
import com.obteto.core.KernelHelper;
import com.obteto.core.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//  数据库 操作管理类
public class PackageDbManager extends SQLiteOpenHelper {
    /**
     * The one shared instance, created lazily in getInstance, so every caller works through the
     * same SQLiteOpenHelper and its connection.
     */
    private static PackageDbManager sPackageDbManager;
    private static final String DB = "PMPD";
    /**
     * Schema version passed to SQLiteOpenHelper; a stored database with a lower version goes
     * through onUpgrade instead of onCreate when it is next opened.
     */
    private static final int VERSION = 2;

    /**
     * Table names; WATCH_NAME holds the single timed values that most query methods read.
     */
    private static final String WATCH_NAME = "WATCH_NAME";
    private static final String SCENE_DIRECTORY_NAME = "SCENE_DIRECTORY_NAME";
    private static final String SCENE_DATA_NAME = "SCENE_DATA_NAME";
    private static final String SLEEP_DATA_NAME = "SLEEP_DATA_NAME";

    /**
     * Column names shared by several tables; TIME, SCENE_TIME and the start and end columns hold
     * Unix seconds, since the queries compare them with Date.getTime() / 1000.
     */
    private static final String TIME = "TIME";
    private static final String USER_ID = "USER_ID";
    private static final String UPLOAD_STATE = "UPLOAD_STATE";
    private static final String VALUE = "VALUE";
    private static final String DEVICE_SN = "DEVICE_SN";
    private static final String STYLE = "STYLE";

    private static final String START_TIME = "START_TIME";
    private static final String SCENE_COUNT = "SCENE_COUNT";
    private static final String TOTAL_TIME = "TOTAL_TIME";
    private static final String T1_DURATION = "T1_DURATION";
    private static final String T2_DURATION = "T2_DURATION";
    private static final String T3_DURATION = "T3_DURATION";
    private static final String T4_DURATION = "T4_DURATION";
    private static final String T5_DURATION = "T5_DURATION";
    private static final String TOTAL_CAL = "TOTAL_CAL";
    private static final String TOTAL_DISTANCE = "TOTAL_DISTANCE";
    private static final String TOTAL_STEP = "TOTAL_STEP";
    private static final String UP_DISTANCE = "UP_DISTANCE";
    private static final String DOWN_DISTANCE = "DOWN_DISTANCE";
    private static final String HIGHEST_ALTITUDE = "HIGHEST_ALTITUDE";
    private static final String LOWEST_ALTITUDE = "LOWEST_ALTITUDE";
    private static final String TOTAL_PULL = "TOTAL_PULL";

    private static final String SCENE_TIME = "SCENE_TIME";
    private static final String RUN_SPEED = "RUN_SPEED";
    private static final String STEP_FRE = "STEP_FRE";
    private static final String ALTITUDE = "ALTITUDE";
    private static final String CLIMB_SPEED = "CLIMB_SPEED";
    private static final String PULL_SPEED = "PULL_SPEED";
    private static final String HEART_RATE = "HEART_RATE";

    private static final String SLEEP_START_TIME = "SLEEP_START_TIME";
    private static final String SLEEP_END_TIME = "SLEEP_END_TIME";
    private static final String SLEEP_WAKE_TIMES = "SLEEP_WAKE_TIMES";
    private static final String SLEEP_PIECE_DATA = "SLEEP_PIECE_DATA";

    /**
     * The key is time, user, style and value. Two different values at the same second and style
     * can both be stored, while an exact repeat is rejected by insert.
     */
    private static final String WATCH_TABLE = "create table " + WATCH_NAME
            + "(TIME long ,USER_ID long ,UPLOAD_STATE int ,VALUE int "
            + ",DEVICE_SN varchar(30) ,STYLE int," +
            "primary key (TIME" + "," + USER_ID + "," + STYLE + "," + VALUE + "))";

    /**
     * Scene summaries are keyed by TIME, user and style; getSportData filters on START_TIME and
     * reports START_TIME plus TOTAL_TIME as the end.
     */
    private static final String SCENE_DIRECTORY_TABLE = "create table " + SCENE_DIRECTORY_NAME
            + "(USER_ID long" + " ,TIME long" + " ,STYLE int" +
            " ,UPLOAD_STATE int" + " ,START_TIME long" + " ,SCENE_COUNT int" + " ,TOTAL_TIME int" +
            " ,T1_DURATION int" + " ,T2_DURATION int" + " ,T3_DURATION int"
            + " ,T4_DURATION int"
            + " ,T5_DURATION int" + " ,TOTAL_CAL int" + " ,TOTAL_DISTANCE int"
            + " ,TOTAL_STEP int" + " ,UP_DISTANCE int" + " ,DOWN_DISTANCE int"
            + " ,HIGHEST_ALTITUDE int" + " ,LOWEST_ALTITUDE int" + " ,TOTAL_PULL int" + " ,primary key (" + TIME + "," + USER_ID +  "," +  STYLE + "))";
    /**
     * Samples are keyed by SCENE_TIME and user only, so a second sample at the same second for the
     * same user is rejected even if its STYLE differs.
     */
    private static final String SCENE_DATA_TABLE = "create table " + SCENE_DATA_NAME
            + "(SCENE_TIME long" +" ,USER_ID long" + " ,STYLE int" + " ,UPLOAD_STATE int" + " ,RUN_SPEED int" + " ,STEP_FRE int" +
            " ,ALTITUDE int" + " ,CLIMB_SPEED int" + " ,PULL_SPEED int" + " ,HEART_RATE int" + " ,primary key (" + SCENE_TIME + "," + USER_ID + "))";

    /**
     * SLEEP_PIECE_DATA keeps a session's pieces as JSON text, which getTheDaySleep parses back
     * into an array.
     */
    private static final String SLEEP_DATA_TABLE = "create table " + SLEEP_DATA_NAME
            + "(USER_ID long" + " ,SLEEP_START_TIME long" + " ,SLEEP_END_TIME long" + " ,SLEEP_WAKE_TIMES int"
            + " ,SLEEP_PIECE_DATA TEXT" + " ,primary key (" + SLEEP_START_TIME + "," + SLEEP_END_TIME + "," + USER_ID + "))";

    private PackageDbManager(Context context) {
        super(context, DB, null, VERSION);
    }

    /**
     * Locks on the class so that two threads cannot both build an instance; the Context given on
     * the first call is the one the helper is built with, and later arguments are not used.
     */
    public static PackageDbManager getInstance(Context context) {
        synchronized (PackageDbManager.class) {
            if (sPackageDbManager == null) {
                sPackageDbManager = new PackageDbManager(context);
            }
            return sPackageDbManager;
        }
    }

    /**
     * 更新访客数据
     * **/
    public int changePackageDataUserId(long visitUserId,long userId){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(USER_ID, userId);
        Log.i(getClass().getSimpleName(),"changePackageDataUserId: visitorId:"+visitUserId+"userId:"+userId);
        // Moves only WATCH_NAME rows from the visitor id to the real user id; scene and sleep rows
        // are not touched. Returns the number of rows changed, which is 0 when the visitor has
        // none.
        return db.update(WATCH_NAME, contentValues, USER_ID + " =?", new String[]{String.valueOf(visitUserId)});
    }
    // 获得一天的所有相关数据
    private synchronized String getOneDayAllDb(long uid, long start, long end) {
        SQLiteDatabase db = getReadableDatabase();
        JSONArray jsonArray = new JSONArray();
        try {
            Cursor cursor = db.query(WATCH_NAME, null, USER_ID + " =? "
                            + " and " + TIME + " >=? " + " and " + TIME + " <=? and " + UPLOAD_STATE + " =? ",
                    new String[]{String.valueOf(uid), String.valueOf(start), String.valueOf(end)
                            , String.valueOf(0)}, null, null, TIME + " asc");
            if (cursor == null) {
                return "";
            }
            while (cursor.moveToNext()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("sn", cursor.getString(cursor.getColumnIndex(DEVICE_SN)));
                    object.put("time", cursor.getLong(cursor.getColumnIndex(TIME)));
                    object.put("type", cursor.getInt(cursor.getColumnIndex(STYLE)));
                    object.put("value", cursor.getInt(cursor.getColumnIndex(VALUE)));
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        db.close();
        return jsonArray.toString();
    }

    //更新数据库上传标志
    public int updateUploadState(long userId, long start) {
        // start is Unix seconds and end is 23:59:59 of the same local day: a start at 14:20:05
        // gives an end at 23:59:59 that day, so the update covers start through the end of the
        // day.
        Date date = new Date(start * 1000L);
        date.setHours(23);
        date.setMinutes(59);
        date.setSeconds(59);
        long end = date.getTime() / 1000L;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues cv = new ContentValues();
            cv.put(UPLOAD_STATE, 1);
            // Sets UPLOAD_STATE to 1 for every row in the window, whatever its style or current
            // state, and returns how many rows matched; after a SQLiteException it returns 0.
            int count = db.update(WATCH_NAME, cv, USER_ID + " =? "
                            + "and " + TIME + " >=? " + "and " + TIME + " <=? ",
                    new String[]{String.valueOf(userId), String.valueOf(start), String.valueOf(end)});
            return count;
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
        return 0;
    }

    /**
     * 根据查询的起始时间和结束时间以及数据的类型,来返回对应范围内所有数据
     * **/
    public synchronized Map<Long, Integer> getDbMap(long uid, int dataType, long start, long end) {
        // Runs one query for one style and maps TIME to VALUE, in ascending time order kept by the
        // LinkedHashMap. GROUP BY TIME leaves one row per second, so when several values share a
        // second, only one of them appears in the map.
        SQLiteDatabase db = getReadableDatabase();
        Map<Long, Integer> map = new LinkedHashMap<>();
        try {
            // Placeholders go end, start, style, user, in the same order as TIME <= ?, TIME >= ?,
            // STYLE = ?, USER_ID = ?.
            Cursor cursor = db.rawQuery("SELECT " + TIME + ", " + VALUE + " from " + WATCH_NAME + " WHERE " + TIME
                            + " <= ? AND " + TIME + " >= ? AND " + STYLE
                            + " = ? AND " + USER_ID + " = ? GROUP by " + TIME + " ORDER by " + TIME + " ASC",
                    new String[]{String.valueOf(end), String.valueOf(start), String.valueOf(dataType), String.valueOf(uid)});
            if (cursor == null) {
                return map;
            }
            while (cursor.moveToNext()) {
                // Multiplying by 1000 makes the keys milliseconds, unlike getMoreDbMap, whose keys
                // stay in seconds.
                map.put(cursor.getLong(cursor.getColumnIndex(TIME)) * 1000L, cursor.getInt(cursor.getColumnIndex(VALUE)));
            }
            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        db.close();
        return map;
    }

    /**
     * Same query as getDbMap but on a database the caller has opened and will close, so
     * getMoreDayData can use one connection for all days; keys are Unix seconds.
     */
    private synchronized Map<Long, Integer> getMoreDbMap(SQLiteDatabase db,
                                                         long uid, int dataType, long start, long end) {
        Map<Long, Integer> map = new LinkedHashMap<>();
        try {
            Cursor cursor = db.rawQuery("SELECT " + TIME + ", " + VALUE + " from " + WATCH_NAME + " WHERE " + TIME
                            + " <= ? AND " + TIME + " >= ? AND " + STYLE

                            + " = ? AND " + USER_ID
                            + " = ? GROUP by " + TIME + " ORDER by " + TIME + " ASC",
                    new String[]{String.valueOf(end), String.valueOf(start), String.valueOf(dataType), String.valueOf(uid)});
            if (cursor == null) {
                return map;
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getLong(cursor.getColumnIndex(TIME)), cursor.getInt(cursor.getColumnIndex(VALUE)));
            }

            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 返回根据传入的时间,查询从前一天16:00:00到当天23:59:59这段数据
     * **/
    public Map<Long, Integer> getDbMap(int dataType, Date  date) {
        // Works on a clone, so the caller's Date is unchanged. For a date at 09:30 the end is
        // 23:59:59 that day and the start is 16:00:00 the day before, a 32-hour window.
        // setDate(getDate() - 1) also crosses a month boundary, because Date rolls day 0 back to
        // the previous month's last day.
        Date clone = (Date) date.clone();
        clone.setHours(23);
        clone.setMinutes(59);
        clone.setSeconds(59);
        long end = clone.getTime() / 1000L;
        clone.setDate(clone.getDate() - 1);
        clone.setHours(16);
        clone.setMinutes(0);
        clone.setSeconds(0);
        long start = clone.getTime() / 1000L;
        // The user id is read from the login service at call time, so the result follows whoever
        // is logged in then.
        return getDbMap(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), dataType, start, end);
    }

    /**
     * Covers one local calendar day, 00:00:00 to 23:59:59, for the logged-in user; the clone
     * leaves the caller's Date untouched, and the map keys are milliseconds.
     */
    public Map<Long, Integer> getOneDayData(int dataType, Date date) {
        Date clone = (Date) date.clone();
        clone.setHours(0);
        clone.setMinutes(0);
        clone.setSeconds(0);
        long start = clone.getTime() / 1000L;
        clone.setHours(23);
        clone.setMinutes(59);
        clone.setSeconds(59);
        long end = clone.getTime() / 1000L;
        return getDbMap(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(), dataType, start, end);
    }

    /**
     * Queries each date's local day on one shared connection and maps that day's start, in Unix
     * seconds, to the day's map, in argument order. Two dates on the same day share a key, so the
     * later one replaces the earlier.
     */
    public synchronized Map<Long, Map<Long, Integer>> getMoreDayData(int dataType, Date... dates) {
        // dates.clone() copies only the array, so each Date in it is the caller's own object and
        // is left at 00:00:00 of its day after the loop.
        Date[] dates1 = dates.clone();
        Map<Long, Map<Long, Integer>> map = new LinkedHashMap<>();
        SQLiteDatabase db = getReadableDatabase();
        long uid = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        for (Date clone : dates1) {
            // End is taken before start because both come from the same Date; setting 23:59:59
            // first and then 00:00:00 keeps the day itself unchanged.
            clone.setHours(23);
            clone.setMinutes(59);
            clone.setSeconds(59);
            long end = clone.getTime() / 1000L;
            clone.setHours(0);
            clone.setMinutes(0);
            clone.setSeconds(0);
            long start = clone.getTime() / 1000L;
            map.put(start, getMoreDbMap(db, uid, dataType, start, end));
        }
        db.close();
        return map;
    }

    /*
    获得指定上传状态的数据条数
    * */
    public synchronized int getDataSum(long userId, int uploadState) {
        // Counts the user's WATCH_NAME rows in the given upload state; count(*) yields a single
        // row, so the ordering has no effect. Returns 0 if the query throws a SQLException.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        int sum = 0;
        try {
            cursor = db.query(WATCH_NAME, new String[]{"count(*)"}, USER_ID + " =? " + "and " + UPLOAD_STATE + " =? ",
                    new String[]{String.valueOf(userId), String.valueOf(uploadState)}, null, null, TIME + " asc");
            cursor.moveToFirst();
            sum = cursor.getInt(0);
            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
        return sum;
    }

    // 获取未上传数据的最早时间
    public synchronized long getFirstTime(long userId) {
        // Returns the smallest TIME among the user's rows still at UPLOAD_STATE 0, by sorting
        // ascending with a limit of one; 0 means none are left.
        SQLiteDatabase db = getReadableDatabase();
        long time = 0;
        try {
            Cursor cursor = db.query(WATCH_NAME, null, USER_ID + " =? " + "and " + UPLOAD_STATE + " =? ",
                    new String[]{String.valueOf(userId), String.valueOf(0)}, null, null, TIME + " asc", "1");
            if (cursor == null) {
                return 0;
            }
            if (cursor.moveToFirst()) {
                time = cursor.getLong(cursor.getColumnIndex(TIME));
            }
            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        db.close();
        return time;
    }

    // 获取指定上传状态最后时间
    public synchronized long getTimeUploadState(long userId, int uploadState) {
        // Sorts descending with a limit of one to get the latest TIME in the given state, or 0
        // when the user has no row in that state.
        SQLiteDatabase db = getReadableDatabase();
        long time = 0;
        try {
            Cursor cursor = db.query(WATCH_NAME, null, USER_ID + " =? " + "and " + UPLOAD_STATE + " =? ",
                    new String[]{String.valueOf(userId), String.valueOf(uploadState)}, null, null, TIME + " desc", "1");
            if (cursor == null) {
                return 0;
            }
            if (cursor.moveToFirst()) {
                time = cursor.getLong(cursor.getColumnIndex(TIME));
            }
            cursor.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        db.close();
        return time;
    }

    // 获取从指定时间到当天结束的所有未上传数据
    public String getOneDayAllData(long userID, long start) {
        // start is Unix seconds and the window ends at 23:59:59 of the same local day, so a start
        // of 18:00 returns only that evening's pending rows.
        Date date = new Date(start * 1000);
        date.setHours(23);
        date.setMinutes(59);
        date.setSeconds(59);
        long end = date.getTime() / 1000;
        return getOneDayAllDb(userID, start, end);
    }

    // 计算一天总步数 时间范围 0点 - 23:59:59
    public synchronized int getCurrentDayTotalStep(Date date, long userId) {
        // Sums VALUE over the user's STYLE 0 rows in the local day of date. The Date passed in is
        // changed in place and is left at 23:59:59 of that day.
        int day = 0;
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        long start = date.getTime() / 1000L;
        date.setHours(23);
        date.setMinutes(59);
        date.setSeconds(59);
        long end = date.getTime() / 1000L;
        SQLiteDatabase db = getReadableDatabase();
        try {
            // GROUP BY TIME yields one row per second, so rows that share a second add only one of
            // their values to the total.
            Cursor cursor = db.rawQuery("SELECT " + TIME + ", " + VALUE + " from " + WATCH_NAME + " WHERE " + TIME
                            + " >= ? AND " + TIME + " <= ? AND " + STYLE
                            + " = ? AND " + USER_ID + " = ? GROUP by " + TIME + " ORDER by " + TIME + " ASC",
                    new String[]{String.valueOf(start), String.valueOf(end), String.valueOf(0), String.valueOf(userId)});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int value = cursor.getInt(cursor.getColumnIndex(VALUE));
                    day += value;
                }
                cursor.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        db.close();
        return day;
    }

    //存入 JSONArray
    public void insertPackageData(String json) throws JSONException {
        // Parses a JSON array and stores each element through insertDbWatchBean(JSONObject) with
        // UPLOAD_STATE 0. Each row is its own insert, so a bad element throws and stops the loop,
        // while the elements before it stay stored.
        SQLiteDatabase db = getWritableDatabase();
        JSONArray json_analysis = new JSONArray(json);
        for (int i = 0; i < json_analysis.length(); i++) {
            // The cast needs each element to be an object; any other value throws
            // ClassCastException.
            JSONObject object = (JSONObject) json_analysis.get(i);
            insertDbWatchBean(object);
        }
        db.close();
    }

    // 将支持的数据存入数据库
    public void insertDbWatchBean(JSONObject object) throws JSONException {
        // Reads time, value and "style" from the object, and stamps the row with the serial from
        // the Bluetooth protocol service and the logged-in user id, both read at insert time.
        synchronized (PackageDbManager.class) {
            String locaDeviceSn = KernelHelper.getInstance().getBleProtocolComponentService().getSNCode();
            insertDbWatchBean(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),
                    object.getLong("time"),
                    0,
                    object.getInt("value"),
                    locaDeviceSn,
                    object.getInt("style"));
        }
    }

    /**
     * Stores an array with UPLOAD_STATE 1, so these rows are not returned by getOneDayAllData or
     * getFirstTime. The listener gets onProgress after each element, from (1, n) up to (n, n).
     * onComplete is reached only when every element parses; a JSONException skips it.
     */
    public void insertSenorData(String json,DataSynchronizeListener dataSynchronizeListener) throws JSONException {
        SQLiteDatabase db = getWritableDatabase();
        JSONArray json_analysis = new JSONArray(json);
        int length = json_analysis.length();
        for (int i = 0; i < length; i++) {
            JSONObject object = (JSONObject) json_analysis.get(i);
            insertSenorDataBean(object);
            dataSynchronizeListener.onProgress(i+1,length);
        }
        dataSynchronizeListener.onComplete();
        db.close();
    }
    /**
     * Reads the style from "type" and the serial from "sn" in the object itself, unlike
     * insertDbWatchBean(JSONObject), which reads "style" and uses the connected device's serial.
     */
    private void insertSenorDataBean(JSONObject object) throws JSONException {
        synchronized (PackageDbManager.class) {
            insertDbWatchBean(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),
                    object.getLong("time"),
                    1,
                    object.getInt("value"),
                    object.getString("sn"),
                    object.getInt("type"));
        }
    }

    /**
     * Writes one WATCH_NAME row under the class lock. SQLiteDatabase.insert returns -1 instead of
     * throwing when the key already exists, so a repeated reading leaves the stored row as it was.
     */
    public void insertDbWatchBean(long userid, long time, int upload, int value, String device_sn, int style) {
        synchronized (PackageDbManager.class) {
            ContentValues cv = new ContentValues();
            cv.put(TIME, time);
            cv.put(USER_ID, userid);
            cv.put(UPLOAD_STATE, upload);
            cv.put(VALUE, value);
            cv.put(DEVICE_SN, device_sn);
            cv.put(STYLE, style);
            this.getWritableDatabase().insert(WATCH_NAME, null, cv);
        }
    }

    /**
     * Builds readable strings for all of the user's WATCH_NAME rows, oldest first, each ending
     * with TIME formatted as local date and minute; the text suits display or logs, not parsing.
     */
    public synchronized List<String> getAllData(long userId) {
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor cursor = db.query(WATCH_NAME, null, USER_ID + " =? ", new String[]{String.valueOf(userId)}, null, null, TIME + " asc");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long time = cursor.getLong(cursor.getColumnIndex(TIME));
                    String st = "{ time = "
                            + time
                            + " value = "
                            + cursor.getInt(cursor.getColumnIndex(VALUE))
                            + " userId = "
                            + cursor.getLong(cursor.getColumnIndex(USER_ID))
                            + " device_sn = "
                            + cursor.getString(cursor.getColumnIndex(DEVICE_SN))
                            + " style = "
                            + cursor.getInt(cursor.getColumnIndex(STYLE)) + "} time = " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000));
                    list.add(st);
                }
                cursor.close();
            }
        } catch (SQLException e) {
            LogUtils.d(" ------ " + e.getMessage() + "  / " + e.getCause());
            e.printStackTrace();
        }
        db.close();
        return list;
    }

    /**
     * Expects an object with two arrays. mContents rows go to the summary table with their times
     * shifted by the local zone, and mDatas rows go to the sample table unchanged. Both
     * getJSONArray calls run before any insert, so a missing key throws before any row is written.
     */
    public void  insertDbSceneDirectory(String string)throws JSONException{
        SQLiteDatabase db = getWritableDatabase();
        JSONObject json = new JSONObject(string);
        JSONArray mContents = json.getJSONArray("mContents");
        JSONArray mDatas = json.getJSONArray("mDatas");
        int length = mContents.length();
        for ( int i = 0; i < length; i++ ){
            insertDbSceneDirectory(mContents.getJSONObject(i));
        }
        int step = mDatas.length();
        for ( int i = 0 ; i < step ; i++){
            insertDbSceneData(mDatas.getJSONObject(i));
        }
        db.close();
    }

    /**
     * Subtracts whole local-zone hours from device times. At UTC+8, getTimezoneOffset is -480,
     * timeZone is 8, and 28800 seconds come off mUtc and mStartTime. At UTC+5:30 the integer
     * division yields 5, so 18000 seconds are taken off.
     */
    private void insertDbSceneDirectory(JSONObject object)throws JSONException{
        // 本地时区的整小时偏移,写入前从设备时间中减去
        int timeZone = -new Date().getTimezoneOffset() / 60;
        int colseTimeZone = timeZone - 0;

        // Locks on the PackageManager class, not PackageDbManager, so scene and sleep writes use a
        // different lock from WATCH_NAME writes and from the synchronized instance methods.
        synchronized (PackageManager.class){
            insertDbSceneDirectory(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),
                    object.getInt("mStyle"),
                    object.getLong("mUtc") - colseTimeZone * 60* 60,
                    0,
                    object.getLong("mStartTime") - colseTimeZone * 60* 60,
                    object.getInt("mSceneCount"),
                    object.getInt("mTotalTime"),
                    object.getInt("mT1duration"),
                    object.getInt("mT2duration"),
                    object.getInt("mT3duration"),
                    object.getInt("mT4duration"),
                    object.getInt("mT5duration"),
                    object.getInt("mTotalCal"),
                    object.getInt("mTotalDistance"),
                    object.getInt("mTotalSteps"),
                    object.getInt("mUpDistance"),
                    object.getInt("mDownDistance"),
                    object.getInt("mHighestAltitude"),
                    object.getInt("mLowestAltitude"),
                    object.getInt("mTotalPull"));
        }

    }

    /**
     * Writes one summary row with the given upload state; insertDbSceneDirectory(JSONObject)
     * always passes 0. A row whose time, user and style already exist is not stored.
     */
    private void insertDbSceneDirectory(long userId,int style,long time,int uploadState,long startTime,int sceneCount,int totalTime,int t1duration,int t2duration,int t3duration,int t4duration,
                                        int t5duration,int totalCal,int totalDistance,int totalSteps,int upDistance,int downDistance,int highestAltitude,int lowestAltitude,int totalPull){
        synchronized (PackageManager.class) {
            ContentValues cv = new ContentValues();
            cv.put(USER_ID, userId);
            cv.put(STYLE, style);
            cv.put(TIME, time);
            cv.put(UPLOAD_STATE, uploadState);
            cv.put(START_TIME, startTime);
            cv.put(SCENE_COUNT, sceneCount);
            cv.put(TOTAL_TIME, totalTime);
            cv.put(T1_DURATION, t1duration);
            cv.put(T2_DURATION, t2duration);
            cv.put(T3_DURATION, t3duration);
            cv.put(T4_DURATION, t4duration);
            cv.put(T5_DURATION, t5duration);
            cv.put(TOTAL_CAL, totalCal);
            cv.put(TOTAL_DISTANCE, totalDistance);
            cv.put(TOTAL_STEP, totalSteps);
            cv.put(UP_DISTANCE, upDistance);
            cv.put(DOWN_DISTANCE, downDistance);
            cv.put(HIGHEST_ALTITUDE,highestAltitude);
            cv.put(LOWEST_ALTITUDE,lowestAltitude);
            cv.put(TOTAL_PULL,totalPull);
            this.getWritableDatabase().insert(SCENE_DIRECTORY_NAME, null, cv);
        }
    }

    /**
     * Stores only the object's mDatas array as samples, stamped with the logged-in user and
     * UPLOAD_STATE 0; their mTime is stored without any zone shift.
     */
    public void insertDbSceneData(String jsonSting)throws JSONException{
        SQLiteDatabase db = getWritableDatabase();
        JSONObject json = new JSONObject(jsonSting);
        JSONArray mDatas = json.getJSONArray("mDatas");
        int length = mDatas.length();
        for (int i = 0; i < length; i++){
            insertDbSceneData((JSONObject)mDatas.get(i));
        }
        db.close();
    }
    /**
     * Maps device keys to columns, such as mStepRate to STEP_FRE and mClimbRate to CLIMB_SPEED; a
     * missing or non-numeric key throws JSONException and ends the batch at that element.
     */
    private void insertDbSceneData(JSONObject object)throws JSONException{
        synchronized (PackageManager.class){
            insertDbSceneData(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId(),
                    object.getInt("mStyle"),
                    object.getLong("mTime"),
                    0,
                    object.getInt("mRunSpeed"),
                    object.getInt("mStepRate"),
                    object.getInt("mAltitude"),
                    object.getInt("mClimbRate"),
                    object.getInt("mPullSpeed"),
                    object.getInt("mHeartRate"));
        }
    }
    /**
     * Writes one sample row; a sample whose SCENE_TIME and user already exist is not stored.
     */
    private void insertDbSceneData(long userId,int style,long sceneTime,int uploadState,int runSpeed,int stepFre,int altitude,int climbSpeed,int pullSpeed,int heartRate){
        synchronized (PackageManager.class){
            ContentValues cv = new ContentValues();
            cv.put(USER_ID,userId);
            cv.put(STYLE,style);
            cv.put(SCENE_TIME,sceneTime);
            cv.put(UPLOAD_STATE,uploadState);
            cv.put(RUN_SPEED,runSpeed);
            cv.put(STEP_FRE,stepFre);
            cv.put(ALTITUDE,altitude);
            cv.put(CLIMB_SPEED,climbSpeed);
            cv.put(PULL_SPEED,pullSpeed);
            cv.put(HEART_RATE,heartRate);
            this.getWritableDatabase().insert(SCENE_DATA_NAME,null,cv);
        }
    }
    /**
     * Readable strings for all of the user's samples, oldest first, with the time formatted as
     * local date and minute, for display or logging.
     */
    public synchronized List<String> getSportAllData(long userId){
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor cursor = db.query(SCENE_DATA_NAME,null,USER_ID + " =? ",
                    new String[]{String.valueOf(userId)},null,null,SCENE_TIME + " asc");
            if (cursor != null){
                while (cursor.moveToNext()){
                    long time = cursor.getLong(cursor.getColumnIndex(SCENE_TIME));
                    String row = "{ time = "
                            + time
                            + " run_speed = "
                            + cursor.getInt(cursor.getColumnIndex(RUN_SPEED))
                            + " step_fre = "
                            + cursor.getInt(cursor.getColumnIndex(STEP_FRE))
                            + " altitude = "
                            + cursor.getInt(cursor.getColumnIndex(ALTITUDE))
                            + " climb_speed = "
                            + cursor.getInt(cursor.getColumnIndex(CLIMB_SPEED))
                            + " pull_speed = "
                            + cursor.getInt(cursor.getColumnIndex(PULL_SPEED))
                            + " heart_rate = "
                            + cursor.getInt(cursor.getColumnIndex(HEART_RATE))
                            + " style = "
                            + cursor.getInt(cursor.getColumnIndex(STYLE))
                            + "} time = "
                            + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000));
                    list.add(row);
                }
                cursor.close();
            }
        } catch (SQLException e){
            e.printStackTrace();
        }
        db.close();
        return list;
    }
    /**
     * Parses an array of sleep sessions and stores each with the user id, which is read once
     * before the loop. A JSONException is caught and printed, so elements before the bad one stay
     * stored and later ones are skipped.
     */
    public void insertDbSleepData(String jsonString){
        SQLiteDatabase db = this.getWritableDatabase();
        long userId = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        try {
            JSONArray mDatas = new JSONArray(jsonString);
            int len = mDatas.length();
            for (int i = 0; i <len ; i++) {
                JSONObject object = mDatas.getJSONObject(i);
                // getString turns the mSleepPieceModels array into its JSON text, which is what
                // SLEEP_PIECE_DATA keeps and what getTheDaySleep later parses.
                insertDbSleepData(userId,object.getLong("mStartTime"), object.getLong("mEndTime"),object.getInt("mWakeTimes"),
                        object.getString("mSleepPieceModels"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        db.close();
    }
    /**
     * Writes one sleep session; a session with the same start, end and user as a stored one is not
     * inserted again.
     */
    private void insertDbSleepData(long userId, long mStartTime,long mEndTime,int wakeTimes,String mSleepModels){
        synchronized (PackageManager.class){
            ContentValues contentValues = new ContentValues();
            contentValues.put(USER_ID,userId);
            contentValues.put(SLEEP_START_TIME,mStartTime);
            contentValues.put(SLEEP_END_TIME,mEndTime);
            contentValues.put(SLEEP_WAKE_TIMES,wakeTimes);
            contentValues.put(SLEEP_PIECE_DATA,mSleepModels);
            this.getWritableDatabase().insert(SLEEP_DATA_NAME,null,contentValues);
        }
    }

    /**
     * 从数据库中获取对应天的运动数据
     **/
    public synchronized String getSportData(Date date) throws JSONException {
        // Lists sport sessions whose START_TIME falls in the local day of date as JSON with start
        // and end seconds, the end being START_TIME plus TOTAL_TIME: a start of 36000 with a total
        // of 1800 gives 37800. date is changed in place and is left at 23:59:59.
        long uid = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        long start = date.getTime() / 1000;
        date.setHours(23);
        date.setMinutes(59);
        date.setSeconds(59);
        long end = date.getTime() / 1000;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(SCENE_DIRECTORY_NAME, null, USER_ID + " =? " + "and " + START_TIME
                        + " >= ? " + "and " + START_TIME + " <=? ",
                new String[]{String.valueOf(uid), String.valueOf(start), String.valueOf(end)}, null, null, START_TIME + " asc");
        JSONArray array = new JSONArray();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                JSONObject mDirectory = new JSONObject();
                mDirectory.put("SportStartTime", cursor.getLong(cursor.getColumnIndex(START_TIME)));
                mDirectory.put("SportEndTime", cursor.getLong(cursor.getColumnIndex(START_TIME)) + cursor.getLong(cursor.getColumnIndex(TOTAL_TIME)));
                array.put(mDirectory);
            }
            cursor.close();
        }
        db.close();
        return array.toString();
    }

    /**
     * 获取前一天16:00:00到当天16:00:00的睡眠数据
     **/
    public synchronized String getTheDaySleep(Date nowDate) throws JSONException {
        // Works on a clone, so the caller's Date is unchanged. For a date at 08:00, the window
        // runs from 16:00 the day before to 16:00 that day. Start is end minus 86400000 ms, so the
        // window is always exactly 24 hours. Only sessions that lie wholly inside it are returned.
        long uid = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId();
        Date date = (Date) nowDate.clone();
        date.setHours(16);
        date.setMinutes(0);
        date.setSeconds(0);
        long end = date.getTime() / 1000L;
        long start = new Date(date.getTime() - 86400000L).getTime() / 1000L;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(SLEEP_DATA_NAME, null, USER_ID + " =? "
                        + " and " + SLEEP_START_TIME + " >=? " + " and " + SLEEP_END_TIME + " <=? ",
                new String[]{String.valueOf(uid), String.valueOf(start), String.valueOf(end)}, null, null, SLEEP_START_TIME + " asc");
        JSONArray mListSport = new JSONArray();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                JSONObject mSleepDataModel = new JSONObject();
                mSleepDataModel.put("mStartTime", cursor.getLong(cursor.getColumnIndex(SLEEP_START_TIME)));
                mSleepDataModel.put("mEndTime", cursor.getLong(cursor.getColumnIndex(SLEEP_END_TIME)));
                mSleepDataModel.put("mWakeTimes",cursor.getInt(cursor.getColumnIndex(SLEEP_WAKE_TIMES)));
                // Stored piece text is parsed back into an array; text that is not a JSON array
                // throws JSONException out of the method.
                JSONArray sleepPieceList = new JSONArray(cursor.getString(cursor.getColumnIndex(SLEEP_PIECE_DATA)));
                mSleepDataModel.put("mSleepPieceModels",sleepPieceList);
                mListSport.put(mSleepDataModel);
            }
            cursor.close();
        }
        db.close();
        return mListSport.toString();
    }

    public synchronized String getDaySleep() {
        return null;
    }

    /**
     * Runs when the database file does not yet exist and creates all four tables with the current
     * schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(WATCH_TABLE);
        db.execSQL(SCENE_DIRECTORY_TABLE);
        db.execSQL(SCENE_DATA_TABLE);
        db.execSQL(SLEEP_DATA_TABLE);
    }

    /**
     * Runs when a stored database has a lower version than VERSION and creates only the sleep
     * table; the other three tables keep the schema they were created with.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("create table " + SLEEP_DATA_NAME
                + "(USER_ID long" + " ,SLEEP_START_TIME long" + " ,SLEEP_END_TIME long" + " ,SLEEP_WAKE_TIMES int"
                + " ,SLEEP_PIECE_DATA TEXT" + " ,primary key (" + SLEEP_START_TIME + "," + SLEEP_END_TIME + "," + USER_ID + "))");

    }

}
