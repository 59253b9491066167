/*
 * SQLite helper for the database named by DB_NAME at schema version 6; it owns a SportsDBUtils
 * that is built around itself. onCreate creates every table of the current schema in one pass.
 * onUpgrade moves older databases forward by checking each version boundary the jump crosses, so
 * going from 1 to 6 runs all five steps in order. close is handed to SportsDBUtils.
 */
package com.smart.smartutils.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.smart.smartutils.untils.L;

public class DBUtils extends SQLiteOpenHelper {

	/**
	 * Set by the four-argument constructor, which the three shorter constructors chain to; the
	 * five-argument constructor does not set it.
	 */
	public SportsDBUtils sportsDBUtils;
	public static final String DB_NAME = "FAMAR_NAME";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database with the
	 * old and new numbers.
	 */
	public static final int DB_VERSION=6;

	public DBUtils(Context context) {
		this(context, DB_VERSION);
	}

	public DBUtils(Context context, int version) {
		this(context, DB_NAME, version);
	}

	public DBUtils(Context context, String name/* 数据库名称 */, int version/* 数据库版本号 */) {
		this(context, name, null/* 结果集游标工厂 */, version);
	}

	public DBUtils(Context context, String name,
			SQLiteDatabase.CursorFactory factory/* 结果集游标工厂 */, int version) {
		super(context, name, factory, version);
		sportsDBUtils = new SportsDBUtils(this);
	}

	public DBUtils(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version,
			DatabaseErrorHandler errorHandler) {
		super(context, name, factory, version, errorHandler);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db);

	}

	public void createTable(SQLiteDatabase db) {

		/** 创建表的时候如果有历史数据就不创建 */
		String sportsCreateSql;

		// DB_VERSION is the constant 6, so the default branch runs and creates SPORTS_NAME.
		switch (DB_VERSION) {
		case 1:
			sportsCreateSql = " create table if not exists WATCH_NAME (DATE_TIME DATETIME  ,STEPS int ,STATE int ,STEP_TARGET int ,DATA_TYPE int, SLEEP_DATA int ,SIT_TARGET int ,SLEEP_TARGET int )";
			break;
		case 2:
			sportsCreateSql = " create table if not exists SPORTS_NAME (SPORTS_DATE_TIME DATETIME  ,SPORTS_STEP int ,STEP_TARGET int ,DATA_TYPE int, BLUETOOTH_ADDRESS varchar(30) )";
			break;
		default:
			sportsCreateSql = " create table if not exists SPORTS_NAME (SPORTS_DATE_TIME DATETIME  ,SPORTS_STEP int ,STEP_TARGET int ,DATA_TYPE int, BLUETOOTH_ADDRESS varchar(30) )";
		}

		/**
		 * 老的步数数据表也需要去创建
		 */
		db.execSQL(sportsCreateSql);
		// Creates WATCH_NAME with the UUID column already present, the same column that onUpgrade
		// adds to databases older than version 2.
		db.execSQL(" create table if not exists WATCH_NAME (DATE_TIME DATETIME  ,STEPS int ,STATE int ,STEP_TARGET int ,DATA_TYPE int, SLEEP_DATA int ,SIT_TARGET int ,SLEEP_TARGET int ,UUID varchar(30) )");
		// These statements have no "if not exists", so createTable runs correctly only on a new
		// database; SQLiteOpenHelper calls onCreate only in that case.
		db.execSQL("create table UV_NAME(UV_DATE DATETIME ,UV_VALUE int ,UV_YEAR int ,UV_MONTH int ,UV_DAY int ,UV_HOUR int ,UV_MIN int ,UV_SEC int )");
		db.execSQL("create table UUID_NAME(id integer PRIMARY KEY autoincrement ,UUID_ID varchar(30) )");
		db.execSQL("create table SPORT_TARGET(UV_DATE DATETIME ,SPORT_SLEEP_TARGET int ,SPORT_STEP_TARGET int ,UUID varchar(30) )");
		/** 睡眠数据表 */
		db.execSQL(SportsDBUtils.CREATE_SLEEP_SQ_1_0);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		//数据库表结构更新添加uuid
		if (oldVersion < 2 && newVersion >= 2) {
			db.execSQL("alter table WATCH_NAME add UUID varchar(30) ;");

		}
		L.i("DBUtils 11111111 onUpgrade");

		// UV_NAME is created for any jump that crosses version 3.
		if (oldVersion<3 && newVersion >=3) {
			db.execSQL("create table UV_NAME(UV_DATE DATETIME ,UV_VALUE int ,UV_YEAR int ,UV_MONTH int ,UV_DAY int ,UV_HOUR int ,UV_MIN int ,UV_SEC int )");
		}
		// Example: an upgrade from 3 to 6 skips the first two blocks and runs the UUID_NAME,
		// SPORT_TARGET and sleep-table steps.
		if (newVersion>=4&&oldVersion<4){
			db.execSQL("create table UUID_NAME(id integer PRIMARY KEY autoincrement ,UUID_ID varchar(30) )");
		}
		if (newVersion>=5&&oldVersion<5){
			db.execSQL("create table SPORT_TARGET(UV_DATE DATETIME ,SPORT_SLEEP_TARGET int ,SPORT_STEP_TARGET int ,UUID varchar(30) )");
		}

		if (newVersion>=6&&oldVersion<6){
			// Uses the same statement as createTable, so new and upgraded databases end up with
			// the same sleep table.
			db.execSQL(SportsDBUtils.CREATE_SLEEP_SQ_1_0);
		}

	}

	@Override
	public void close() {
		sportsDBUtils.close();
	}
}
