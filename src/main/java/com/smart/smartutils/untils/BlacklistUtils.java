/*
 * Keeps a blacklist table, reached through ContactLog.Contact.CONTENT_URI, in step with the
 * phone's contacts, and answers lookups against it. Each stored row holds a contact id, name and
 * number, plus call_type and sms_type flags where 1 means on. toUpdateBlackList merges the system
 * contacts into the table and then broadcasts BLACK_LIST_UPDATE_ACTION. queryBlackList,
 * isSmsBlackList and isContact read back from the two sources, and the remaining methods pass
 * single edits to ContactLog.
 */
package com.smart.smartutils.untils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.smart.smartutils.db.ContactLog;

import java.util.LinkedList;
import java.util.List;

public class BlacklistUtils {
    /**
     * Returns every blacklist row ordered by sort_key. The caller must close the cursor.
     */
    private Cursor query(Context context) {
        String[] Contact_PROJECTION = new String[]{
                "_id",
                "contact_id",
                "name",
                "number",
                "sms_type",
                "call_type"
        };

        Cursor cursor = context.getContentResolver().query(ContactLog.Contact.CONTENT_URI, Contact_PROJECTION, null, null,
                "sort_key ASC");

        return cursor;
    }

    /**
     * Turns each blacklist row into a BlackItem. Any exception is swallowed. If the query itself
     * throws, the result is null. Otherwise the list holds the rows read before the failure, which
     * can be none.
     */
    public List<BlackItem> queryBlackList(Context context) {
        Cursor cursor = null;
        List<BlackItem> list = null;
        try {
            cursor = query(context);
            list = new LinkedList<BlackItem>();
            L.i("BlacklistUtils queryBlackList  " + cursor.getCount());
            while (cursor != null && cursor.moveToNext()) {
                BlackItem item = new BlackItem();
                item.id = cursor.getString(cursor.getColumnIndex("_id"));
                item.name = cursor.getString(cursor.getColumnIndex("name"));
                item.number = cursor.getString(cursor.getColumnIndex("number"));
                // A flag is on only when the stored value is exactly 1.
                item.isCallOn = cursor.getInt(cursor.getColumnIndex("call_type")) == 1;
                item.isSmsOn = cursor.getInt(cursor.getColumnIndex("sms_type")) == 1;
                list.add(item);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 查询号码是否在手机通讯录中
     */
    public boolean isContact(Context context, String number) {
        String[] selectionArgs;
        if (number.length() == 11) {
            selectionArgs = new String[]{number};
            StringBuffer sBuffer = new StringBuffer();
            sBuffer.append(number.substring(0, 3));
            sBuffer.append(" ");
            sBuffer.append(number.substring(3, 7));
            sBuffer.append(" ");
            sBuffer.append(number.substring(7, 11));
        } else {
            selectionArgs = new String[]{number};
        }
        boolean data = false;
        String[] columns = new String[]{ContactsContract.CommonDataKinds.Phone._ID};

        // Spaces are stripped from the stored numbers but not from the argument, so a number
        // passed in with spaces never matches.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, "replace(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ", ' ', '') = ?", selectionArgs, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            data = false;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            data = true;
        }
        return data;
    }

    /**
     * Returns true only when a stored row matches the number, ignoring spaces in the stored value,
     * and has sms_type equal to "1".
     */
    public boolean isSmsBlackList(Context context, String number) {
        String[] Contact_PROJECTION = new String[]{
                "_id",
                "contact_id",
                "name",
                "number",
        };
        boolean flag = false;
        Cursor cursor = context.getContentResolver().query(ContactLog.Contact.CONTENT_URI, Contact_PROJECTION,
                "replace(number, ' ', '') = ? and sms_type = ?", new String[]{number, "1"},
                "contact_id ASC");
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            flag = false;
        } else {
            flag = true;
            cursor.close();
        }
        return flag;
    }

    /**
     * 将手机通讯录同步到黑名单数据库
     */
    public void toUpdateBlackList(Context context) {
        Cursor phoneCursor = null;
        Cursor contactCursor = null;
        try {
            // Selects only phone-number data rows with a non-empty value. Columns by position: 0
            // contact id, 1 name, 2 number, 3 sort key.
            phoneCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                    new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY},
                    "(" + ContactsContract.Data.DATA1 + " IS NOT NULL) AND (" + ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "')",
                    null,
                    ContactsContract.Data.CONTACT_ID + " asc ");
            String[] Contact_PROJECTION = new String[]{
                    "_id",
                    "contact_id",
                    "name",
                    "number",
            };

            // Stored columns by position: 0 is the row _id used for update and remove, 1 is the
            // contact id compared with the phone side.
            contactCursor = context.getContentResolver().query(ContactLog.Contact.CONTENT_URI, Contact_PROJECTION, null, null,
                    "contact_id ASC");
            // Returning here skips the broadcast, but the finally block still closes the cursors.
            if (contactCursor == null) {
                return;
            }
            // 手机存储的联系人
            if (phoneCursor == null) {
                return;
            }
            // On an empty cursor this leaves isAfterLast true, so the loop below is skipped.
            phoneCursor.moveToFirst();
            contactCursor.moveToFirst();
            while (!contactCursor.isAfterLast() && !phoneCursor.isAfterLast()) {
                int phonecontactid = phoneCursor.getInt(0);
                int contactid = contactCursor.getInt(1);
                // 同一联系人则更新
                if (phonecontactid == contactid) {
                    updateContact(context, contactCursor.getString(0), phoneCursor.getString(1), phoneCursor.getString(2),
                            phoneCursor.getString(3));
                    phoneCursor.moveToNext();
                    contactCursor.moveToNext();
                } else if (phonecontactid > contactid) {
                    // 表示内存中多存储了联系人
                    removeContact(context, contactCursor.getString(0));
                    contactCursor.moveToNext();
                } else {
                    // 表示内存中联系人数目少于手机上的联系人
                    ContactLog.addContact(context, phoneCursor.getString(1), phoneCursor.getString(2), phoneCursor.getString(0),
                            phoneCursor.getString(3));
                    phoneCursor.moveToNext();
                }
            }

            // Stored rows left once the phone cursor runs out have no matching contact and are all
            // removed, starting from the current row.
            if (!contactCursor.isAfterLast()) {
                do {
                    removeContact(context, contactCursor.getString(0));
                } while (contactCursor.moveToNext());
            }

            // Phone rows left once the stored cursor runs out are new and are all added.
            if (!phoneCursor.isAfterLast()) {
                do {
                    ContactLog.addContact(context, phoneCursor.getString(1), phoneCursor.getString(2), phoneCursor.getString(0),
                            phoneCursor.getString(3));
                } while (phoneCursor.moveToNext());
            }

            Intent intent = new Intent("BLACK_LIST_UPDATE_ACTION");
            context.sendBroadcast(intent);
        } catch (Exception e) {
        } finally {
            if (phoneCursor != null) {
                phoneCursor.close();
            }
            if (contactCursor != null) {
                contactCursor.close();
            }
            System.gc();
        }
    }

    public void setCallType(Context context, String id, boolean type) {
        ContactLog.setCallType(context, id, type);
    }

    public void updateCallType(Context context, String[] id, boolean type) {
        ContactLog.updateCallType(context, id, type);
    }

    public void setSMSType(Context context, String id, boolean type) {
        ContactLog.setSMSType(context, id, type);
    }

    public void updateSMSType(Context context, String[] id, boolean type) {
        ContactLog.updateSMSType(context, id, type);
    }

    public void updateContact(Context context, String id, String name, String number, String key) {
        ContactLog.updateContact(context, id, name, number, key);
    }

    public void removeContact(Context context, String id) {
        ContactLog.removeContact(context, id);
    }

    /**
     * A plain holder filled by queryBlackList. isChange is never set in this class and stays
     * false.
     */
    public class BlackItem {
        public String id;
        public String name;
        public String number;
        public boolean isCallOn;
        public boolean isSmsOn;
        public boolean isChange = false;

        @Override
        public String toString() {
            return "id:" + id + " name:" + name + " num:" + number + " isCall:" + isCallOn + " isSms:" + isSmsOn + " isChange:" + isChange;
        }
    }
}
