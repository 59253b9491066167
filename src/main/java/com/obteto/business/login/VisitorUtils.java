/*
 * Keeps the visitor account JSON in a static field backed by a preference string. It loads the
 * JSON lazily on first use and rewrites the preference whenever the visitor is set or cleared.
 */
package com.obteto.business.login;

import android.content.Context;
import android.text.TextUtils;

import com.obteto.core.util.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorUtils {

    private static String KEY_VISITOR_INFO = "key_visitor_info";

    private static JSONObject sVisitor;

    /**
     * Returns true when no visitor JSON is loaded. It tries the preference first, and a missing or
     * unparseable string leaves sVisitor null.
     */
    public static boolean checkVisitorExist(Context context) {
        if (sVisitor == null) {
           getVisitorFromCache(context);
        }
        return sVisitor == null;
    }

    private static void getVisitorFromCache(Context context) {
        String visitorStr = SpUtils.getString(context, KEY_VISITOR_INFO);
        if (visitorStr != null) {
            try {
              sVisitor  = new JSONObject(visitorStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isVisitor(Context context) {
        // Loads the cache first when sVisitor is not yet populated. It is
        // true only when the logged-in id equals visitorId.
        return !checkVisitorExist(context) && AuthUtils.getUserId(context) == sVisitor.optLong("visitorId");
    }

    public static long getVisitorId(Context context) {
        if (checkVisitorExist(context)) {
            return -1;
        } else {
            // Returns -1 when nothing is cached or the JSON lacks visitorId; after clear, the
            // empty object also yields -1.
            return sVisitor.optLong("visitorId", -1);
        }
    }

    private static void saveVisitorCache(Context context) {
        SpUtils.putString(context, KEY_VISITOR_INFO, sVisitor.toString());
    }

    public static void setVisitor(Context context, String visitorJSON) {
        if (TextUtils.isEmpty(visitorJSON)) {
            return;
        }
        try {
            sVisitor = new JSONObject(visitorJSON);
            saveVisitorCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void clear(Context context) {
        // Stores an empty object rather than null, so checkVisitorExist afterwards returns false
        // and getVisitorId returns -1.
        sVisitor = new JSONObject();
        SpUtils.putString(context, KEY_VISITOR_INFO, sVisitor.toString());
    }
}
