/*
 * Keeps the signed-in user's profile as one static JSONObject that is loaded lazily from SpUtils
 * storage under a single key and written back there whole after every change. Each getter and
 * setter first calls checkUserExist, which loads the cached JSON on first use and reports true
 * when no profile object is available. In that case getters fall back to fixed defaults and
 * setters do nothing. Each setter puts one field and at once persists the full object, so memory
 * and storage stay in step. logout replaces the profile with an empty object rather than null, so
 * afterwards the getters return their defaults from empty fields.
 */
package com.obteto.business.login;

import android.content.Context;
import android.text.TextUtils;

import com.obteto.core.util.SpUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthUtils {
    private static String KEY_USER_INFO = "key_user_info";
    /**
     * In-memory profile shared by every method; it is null until it is loaded from cache or
     * assigned by setUserJson or logout.
     */
    private static JSONObject sUser;

    /**
     * Returns true when no profile is available, despite its name. The cache is read only while
     * sUser is still null, so a non-null profile, even an empty one, is never reloaded from
     * storage.
     */
    private static boolean checkUserExist(Context context) {
        //判断当前用户是否存在，若不存在，从缓存里拿
        if (sUser == null) {
            getUserFromCache(context);
        }

        if (sUser == null) {
            return true;
        } else {
            return false;
        }
    }

    public static String getUser(Context context) {
        if (checkUserExist(context)) {
            return "";
        } else {
            return sUser.toString();
        }
    }


    public static String getToken(Context context) {
        if (checkUserExist(context)) {
            return "";
        } else {
            return sUser.optString("token", "");
        }
    }

    /**
     * Gives one of three results: -1 when no profile is loaded and VisitorUtils.checkVisitorExist
     * returns true; the stored userId when the profile has one other than -1; otherwise
     * VisitorUtils.getVisitorId. The sUser null check in the second branch is needed because the
     * first branch can be skipped while no profile is loaded.
     */
    public static long getUserId(Context context) {
        if (checkUserExist(context) && VisitorUtils.checkVisitorExist(context)) {
            return -1;
        } else if (sUser != null && sUser.optLong("userId", -1) != -1) {
            return sUser.optLong("userId", -1);
        } else {
            return VisitorUtils.getVisitorId(context);
        }
    }

    public static String getNickName(Context context) {
        if (checkUserExist(context)) {
            return "";
        } else {
            return sUser.optString("nickname", "");
        }
    }

    public static String getAvatar(Context context) {
        if (checkUserExist(context)) {
            return "";
        } else {
            return sUser.optString("portrait", "");
        }
    }

    /**
     * Reads the same age field that setAge writes, and returns -1 when there is no profile or no
     * such field.
     */
    public static long getBirthday(Context context) {
        if (checkUserExist(context)) {
            return -1;
        } else {
            return sUser.optLong("age", -1);
        }
    }

    public static int getUserSex(Context context) {
        if (checkUserExist(context)) {
            return 1;
        } else {
            return sUser.optInt("sex", 1);
        }
    }


    /**
     * If the stored string does not parse, the exception is only printed and sUser keeps its
     * earlier value.
     */
    private static void getUserFromCache(Context context) {
        String from_json = SpUtils.getString(context, KEY_USER_INFO);
        if (from_json != null) {
            try {
                sUser = new JSONObject(from_json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires sUser to be non-null; every caller ensures this through checkUserExist or by
     * assigning sUser first.
     */
    private static void saveUserCache(Context context) {
        SpUtils.putString(context, KEY_USER_INFO, sUser.toString());
    }

    /**
     * Like each setter below, returns without saving when no profile is loaded, so values set
     * before a profile exists are not stored.
     */
    public static void setUserId(Context context, long userId) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("userId", userId);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setSex(Context context, int sex) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("sex", sex);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setNickname(Context context, String nickname) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("nickname", nickname);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setHeight(Context context, double height) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("height", height);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setWeight(Context context, double weight) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("weight", weight);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setAge(Context context, long age) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("age", age);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setPortrait(Context context, String portrait) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("portrait", portrait);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setProfession(Context context, String profession) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("profession", profession);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setUserStepGoal(Context context, int step) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("stepGoal", step);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setUserSleepGoal(Context context, int sleep) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("sleepGoal", sleep);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setProfessionNumber(Context context, String number) {
        if (checkUserExist(context)) {
            return;
        }
        try {
            sUser.put("professionNumber", number);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty input is ignored. On a parse failure the old profile and cache are kept,
     * because sUser is assigned only after parsing succeeds.
     */
    public static void setUserJson(Context context, String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            sUser = new JSONObject(json);
            saveUserCache(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @desc 登出
     */
    public static void logout(Context context) {
        // An empty object, not null, so later setters add fields to it and persist them.
        sUser = new JSONObject();
        SpUtils.putString(context, KEY_USER_INFO, sUser.toString());
    }


    /**
     * Reads with optInt, so a stored fractional weight is truncated: 65.5 comes back as 65.0, and
     * height behaves the same way.
     */
    public static double getWeight(Context context) {
        if (checkUserExist(context)) {
            return 60;
        } else {
            return sUser.optInt("weight", 60);
        }
    }

    public static double getHeight(Context context) {
        if (checkUserExist(context)) {
            return 170;
        } else {
            return sUser.optInt("height", 170);
        }
    }

    public static int getUserStepGoal(Context context) {
        if (checkUserExist(context)) {
            return 6000;
        } else {
            return sUser.optInt("stepGoal", 6000);
        }
    }

    /**
     * The defaults 6000 and 450 are returned both when no profile exists and when the field is
     * missing.
     */
    public static int getUserSleepGoal(Context context) {
        if (checkUserExist(context)) {
            return 450;
        } else {
            return sUser.optInt("sleepGoal", 450);
        }
    }

    public static String getUserProfession(Context context) {
        if (checkUserExist(context)) {
            return "保密";
        } else {
            return sUser.optString("profession", "保密");
        }
    }

    public static String getUserProfessionNumber(Context context) {
        if (checkUserExist(context)) {
            return "";
        } else {
            return sUser.optString("professionNumber", "");
        }
    }

    /**
     * Copies only keys that are present and differ from the sentinel -1 or null, so a real value
     * of -1 cannot be set this way. Each matching key goes through its own setter, which means one
     * cache write per key; for example, a map with sex 2 and nickname "A" saves twice. Nothing is
     * applied when no profile is loaded.
     */
    public static void updateUserCache(Context context, Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject(map);
        if (jsonObject.optInt("sex", -1) != -1) {
            setSex(context, jsonObject.optInt("sex", -1));
        }
        if (jsonObject.optString("nickname", null) != null) {
            setNickname(context, jsonObject.optString("nickname", null));
        }
        if (jsonObject.optDouble("height", -1) != -1) {
            setHeight(context, jsonObject.optDouble("height", -1));
        }
        if (jsonObject.optDouble("weight", -1) != -1) {
            setWeight(context, jsonObject.optDouble("weight", -1));
        }
        if (jsonObject.optString("portrait", null) != null) {
            setPortrait(context, jsonObject.optString("portrait", null));
        }
        if (jsonObject.optLong("age", -1) != -1) {
            setAge(context, jsonObject.optLong("age", -1));
        }
        if (jsonObject.optString("profession", null) != null) {
            setProfession(context, jsonObject.optString("profession", null));
        }
        if (jsonObject.optString("professionNumber", null) != null) {
            setProfessionNumber(context, jsonObject.optString("professionNumber", null));
        }
    }
}
