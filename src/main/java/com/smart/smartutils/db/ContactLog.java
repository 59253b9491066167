/*
 * Static helpers that write rows of a contact table through a ContentProvider, using the column
 * names and URIs that the nested Contact class defines. Each method gets a ContentResolver from
 * the given Context and issues one insert, update or delete against CONTENT_URI, matching rows by
 * the _id column. Call and SMS display flags are stored as TYPE_ON (1) or TYPE_OFF (0). The
 * provider behind the authority performs the actual SQL; these methods only build values and
 * selections.
 */
package com.smart.smartutils.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Locale;

public final class ContactLog {

	/**
	 * Forms the host part of every content URI below, so it has to equal the authority the
	 * answering provider registers.
	 */
	public static final String AUTHORITY = "com.ldhs.w05.data";
	/**
	 * 联系人表
	 */
	public static final class Contact implements BaseColumns {

		/**
		 * 电话
		 */
		public static final String NUMBER = "number";

		public static final String NAME = "name";

		public static final String CALL_TYPE = "call_type";
		
		public static final String SMS_TYPE = "sms_type";

		public static final String SORT_KEY = "sort_key";
		
		public static final String CONTACT_ID = "contact_id";

		public static final String DEFAULT_SORT_ORDER = "date DESC";

		public static final String TABLE_NAME = "contactlog";

		/**
		 * In a path such as /contact/5, segment index 1 is the row id, 5.
		 */
		public static final int NOTE_ID_PATH_POSITION = 1;

		private static final String PATH_NOTES = "/contact";

		public static final Uri CONTENT_URI = Uri.parse("content://"
				+ AUTHORITY + PATH_NOTES);

		/**
		 * The trailing # is the UriMatcher wildcard for one numeric path segment.
		 */
		public static final Uri CONTENT_URI_ID = Uri.parse("content://"
				+ AUTHORITY + PATH_NOTES + "/#");

		/**
		 * Ends with a slash so that an id can be appended directly, for example base plus 12 gives
		 * /contact/12.
		 */
		public static final Uri CONTENT_ID_URI_BASE = Uri.parse("content://"
				+ AUTHORITY + PATH_NOTES + "/");
		
		public static final int TYPE_ON = 1;
		
		public static final int TYPE_OFF = 0;
	}

	/**
	 * 手机不存在联系人从数据库中添加
	 * @param context
	 * @param name
	 * @param number
	 * @param contactId
	 * @param sortKey
	 * @return
	 */
	public static Uri addContact(Context context,String name,String number,String contactId,String sortKey) {
		ContentResolver resolver = context.getContentResolver();
		// The capacity of 6 matches the six columns put below.
		ContentValues values = new ContentValues(6);
		values.put(Contact.NAME, name);
		values.put(Contact.NUMBER, number);
		values.put(Contact.CONTACT_ID, contactId);
		// Trims the sort key and upper-cases it in the default locale, so " ab " becomes "AB"; a
		// null sortKey throws NullPointerException.
		values.put(Contact.SORT_KEY, sortKey.trim().toUpperCase(Locale.getDefault()));
		// New rows start with both call and SMS display turned off.
		values.put(Contact.CALL_TYPE, Contact.TYPE_OFF);
		values.put(Contact.SMS_TYPE, Contact.TYPE_OFF);
		// Returns whatever URI the provider reports for the inserted row.
		Uri uri = resolver.insert(Contact.CONTENT_URI, values);
		return uri;
	}
	
	/**
	 * 设置来电显示，仅存在系统联系人
	 * @param context
	 * @param contactID
	 * @param visible
	 */
	public static void setCallType(Context context,String contactID,boolean visible) {
		int callType = visible? Contact.TYPE_ON:Contact.TYPE_OFF;
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues(1);
		values.put(Contact.CALL_TYPE, callType);
		// Matches at most the rows with this _id; an id that matches nothing updates nothing.
		resolver.update(Contact.CONTENT_URI, values, "_id = ? ", new String[]{contactID});
	}
	
	/**
	 * 设置来电显示，仅存在系统联系人
	 * @param context
	 * @param ids
	 * @param visible
	 */
	public static void updateCallType(Context context,String[] ids,boolean visible) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues(1);
		values.put(Contact.CALL_TYPE, visible? Contact.TYPE_ON:Contact.TYPE_OFF);
		// Builds one placeholder for each id, so three ids give "(?,?,?)", the selection becomes
		// "_id in (?,?,?)", and the ids array fills those placeholders in order.
		String where = "(";
		// A null or empty ids array leaves the list as "()" and passes no arguments.
		if (ids != null) {
			for (int i=0;i<ids.length;i++) {
				if(i == 0) {
					where+="?";
				} else {
					where+=",?";
				}
			}
		}
		where+=")";
		resolver.update(Contact.CONTENT_URI, values, "_id in "+where, ids);
	}
	
	/**
	 * 设置短信显示，仅存在系统联系人
	 * @param context
	 * @param contactID
	 * @param shouMsg
	 */
	public static void setSMSType(Context context,String contactID,boolean shouMsg) {
		int smsType = shouMsg? Contact.TYPE_ON:Contact.TYPE_OFF;
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues(1);
		values.put(Contact.SMS_TYPE, smsType);
		resolver.update(Contact.CONTENT_URI, values, "_id = ? ", new String[]{contactID});
	}
	
	/**
	 * 设置短信显示，仅显示系统联系人
	 * @param context
	 * @param ids
	 * @param visible
	 */
	public static void updateSMSType(Context context,String[] ids,boolean visible) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues(1);
		values.put(Contact.SMS_TYPE, visible? Contact.TYPE_ON:Contact.TYPE_OFF);
		// Uses the same placeholder scheme as updateCallType, applied to the SMS column.
		String where = "(";
		if (ids != null) {
			for (int i=0;i<ids.length;i++) {
				if(i == 0) {
					where+="?";
				} else {
					where+=",?";
				}
			}
		}
		where+=")";
		resolver.update(Contact.CONTENT_URI, values, "_id in "+where, ids);
	}
	
	public static void updateContact(Context context,String id,String name,String number,String sortKey) {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues(3);
		values.put(Contact.NAME, name);
		values.put(Contact.NUMBER, number);
		// Stores sortKey exactly as given, unlike addContact, which trims and upper-cases it; both
		// display flags are left unchanged.
		values.put(Contact.SORT_KEY, sortKey);
		resolver.update(Contact.CONTENT_URI, values, "_id = ? ", new String[]{id});
	}
	
	public static void removeContact(Context context,String id) {
		ContentResolver resolver = context.getContentResolver();
		// Returns nothing, so a caller can't tell whether any row had this id.
		resolver.delete(Contact.CONTENT_URI, "_id = ? ", new String[]{id});
	}

}
