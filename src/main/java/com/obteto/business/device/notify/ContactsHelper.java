/*
 * Finds the contact display name for a phone number by querying the contacts PhoneLookup filter
 * URI through the context's ContentResolver. It returns null when the query gives no cursor or no
 * matching rows.
 */
package com.obteto.business.device.notify;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public class ContactsHelper {
    public static String getNameByPhone(Context mContext,String phoneNum){
        // Uri.encode escapes characters such as '+' or spaces, so the whole number stays a single
        // path segment.
        Uri uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNum));
        ContentResolver mResolver = mContext.getContentResolver();
        // The NUMBER column is requested, but only DISPLAY_NAME is read below.
        Cursor cursor = mResolver.query( uri, new String[]{
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.NUMBER
        }, null, null, null );
        String name = null;
        if (cursor != null) {
            try {
                // The last matching contact wins
                while(cursor.moveToNext()){
                    name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                }
            } finally {
                // Closing in finally releases the cursor even when getColumnIndexOrThrow throws.
                cursor.close();
            }
        }

        return name;
    }
}
