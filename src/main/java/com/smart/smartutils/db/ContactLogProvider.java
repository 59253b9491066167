/*
 * Serves one SQLite table through a ContentProvider so that callers reach it only by URI. The
 * UriMatcher sorts each URI into the whole table or a single row by id, and where() turns the row
 * form into an _id condition joined to the caller's selection. Because of that, query, update and
 * delete share one filtering path. The helper is built in onCreate, and the database file is
 * opened on the first read or write. query registers its cursor on the URI, and each write
 * notifies that URI so registered cursors can reload.
 */
package com.smart.smartutils.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * 来电、短信提醒名单（content://com.ldhs.w05.data/contact），表 contactlog，列见 ContactLog.Contact
 */
public class ContactLogProvider extends ContentProvider {

	private static final String DB_NAME = "contactlog.db";
	private static final int DB_VERSION = 1;
	private static final int CONTACTS = 1;
	private static final int CONTACT_ID = 2;
	/**
	 * match() returns NO_MATCH (-1) for any URI not added below, and where() rejects it.
	 */
	private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		MATCHER.addURI(ContactLog.AUTHORITY, "contact", CONTACTS);
		// "#" matches only a numeric segment, so contact/abc matches neither pattern.
		MATCHER.addURI(ContactLog.AUTHORITY, "contact/#", CONTACT_ID);
	}

	private SQLiteOpenHelper helper;

	@Override
	public boolean onCreate() {
		// Building the helper opens nothing; the file is created, and the inner onCreate run, on
		// the first getReadableDatabase or getWritableDatabase call.
		helper = new SQLiteOpenHelper(getContext(), DB_NAME, null, DB_VERSION) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("create table " + ContactLog.Contact.TABLE_NAME + " ("
						+ ContactLog.Contact._ID + " integer primary key autoincrement, "
						+ ContactLog.Contact.NUMBER + " text, "
						+ ContactLog.Contact.NAME + " text, "
						+ ContactLog.Contact.CALL_TYPE + " integer default 0, "
						+ ContactLog.Contact.SMS_TYPE + " integer default 0, "
						+ ContactLog.Contact.SORT_KEY + " text, "
						+ ContactLog.Contact.CONTACT_ID + " text)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	/**
	 * contact/# 时把 _id 条件并入 selection
	 */
	private String where(Uri uri, String selection) {
		switch (MATCHER.match(uri)) {
			case CONTACTS:
				return selection;
			case CONTACT_ID:
				String byId = ContactLog.Contact._ID + " = " + ContentUris.parseId(uri);
				// For contact/5 with selection "name = ?", the result is "_id = 5 and (name = ?)".
				// The parentheses stop an "or" in the caller's selection from escaping the id
				// condition.
				return selection == null ? byId : byId + " and (" + selection + ")";
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor = helper.getReadableDatabase().query(ContactLog.Contact.TABLE_NAME, projection,
				where(uri, selection), selectionArgs, null, null, sortOrder);
		// The cursor registers for descendants too, so a change notified on contact/5 also reaches
		// a cursor queried on contact.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return MATCHER.match(uri) == CONTACT_ID ? "vnd.android.cursor.item/vnd.smart.contact"
				: "vnd.android.cursor.dir/vnd.smart.contact";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Inserts are accepted only on the table URI; contact/5 throws here.
		if (MATCHER.match(uri) != CONTACTS) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		long id = helper.getWritableDatabase().insert(ContactLog.Contact.TABLE_NAME, null, values);
		// SQLiteDatabase.insert returns -1 on failure; then nothing is notified and the caller
		// gets null.
		if (id < 0) {
			return null;
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return ContentUris.withAppendedId(ContactLog.Contact.CONTENT_ID_URI_BASE, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = helper.getWritableDatabase().delete(ContactLog.Contact.TABLE_NAME, where(uri, selection), selectionArgs);
		// Observers are notified even when no row matched and count is 0.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = helper.getWritableDatabase().update(ContactLog.Contact.TABLE_NAME, values, where(uri, selection), selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}
}
