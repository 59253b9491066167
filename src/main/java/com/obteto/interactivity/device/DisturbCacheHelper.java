/*
 * Stores do-not-disturb periods through SpUtils as one JSON array string under DISTURB_TIME_KEY.
 * Each entry holds a start time text, an end time text and a select flag. Reads parse the whole
 * array into NotDisturbInfoModel objects. Every write reads and rewrites the whole string, and
 * bulk updates clear the key and then append the items one by one. Selection helpers find the
 * first selected period and turn its saved times into Dates on today's date.
 */
package com.obteto.interactivity.device;

import android.content.Context;
import android.text.TextUtils;

import com.obteto.interactivity.device.model.NotDisturbInfoModel;
import com.obteto.core.util.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisturbCacheHelper {

    private static final String TAG = "DisturbCacheHelper";
    private static final String DISTURB_TIME_KEY = "DISTURB_TIME_KEY";
    private static final String START_TIME = "START_TIME";
    private static final String END_TIME = "END_TIME";
    private static final String SELECT = "SELECT";

    /**
     * 获取缓存的免打扰时间
     */
    public static List<NotDisturbInfoModel> getDisturbList(Context context) {

        List<NotDisturbInfoModel> list = new ArrayList<>();
        // A missing key reads as "[]" and gives an empty list. A parse error stops the loop and
        // returns the items read before it.
        String remindTimeListJson = SpUtils.getString(context, DISTURB_TIME_KEY, "[]");
        try {
            if (!TextUtils.isEmpty(remindTimeListJson)) {
                JSONArray jsonArray = new JSONArray(remindTimeListJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    list.add(createNotDisturbInfoModel(json));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return list;
        }
        return list;
    }

    /**
     * All three keys are required; if one is missing, this throws and ends getDisturbList's loop
     * early.
     */
    private static NotDisturbInfoModel createNotDisturbInfoModel(JSONObject json) throws JSONException {
        String start = json.getString(START_TIME);
        String end = json.getString(END_TIME);
        boolean select = json.getBoolean(SELECT);
        return new NotDisturbInfoModel(start, end, select);
    }

    /**
     * 添加提醒时间到缓存系统
     */
    public static boolean addDisturbTime(Context context, NotDisturbInfoModel model) {
        boolean result = false;
        // Nothing checks for duplicates here; addDisturbTimeByCheck is the path that skips a
        // period already stored.
        String disturbTimeJson = SpUtils.getString(context, DISTURB_TIME_KEY, "[]");
        if (!TextUtils.isEmpty(disturbTimeJson)) {
            try {
                JSONArray jsonArray = new JSONArray(disturbTimeJson);
                jsonArray.put(createTimeBeanJson(model));
                SpUtils.putString(context, DISTURB_TIME_KEY, jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // result turns true whenever the stored string was non-empty, whether or not the parse
            // and write above succeeded.
            result = true;
        }
        return result;
    }

    private static JSONObject createTimeBeanJson(NotDisturbInfoModel model) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(START_TIME, model.getStartTime());
        object.put(END_TIME, model.getEndTime());
        object.put(SELECT, model.isSelect());
        return object;
    }

    /**
     * 清空缓存的免打扰时间
     */
    public static void clearDisturbTime(Context context) {
        SpUtils.putString(context, DISTURB_TIME_KEY, "[]");
    }

    /**
     * 重新 存储到缓存中
     */
    public static void reAddDisturbTimeBeen(Context context, List<NotDisturbInfoModel> list) {
        // The list order is kept. Each addDisturbTime call reads and rewrites the whole array, so
        // storing n items takes n read-write rounds.
        clearDisturbTime(context);
        for (NotDisturbInfoModel model : list) {
            addDisturbTime(context, model);
        }
    }

    /**
     * 判断是否有选中的免打扰时间
     */
    public static boolean hasSelectDisturb(List<NotDisturbInfoModel> list) {
        for (NotDisturbInfoModel model : list) {
            if (model.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取选中的免打扰时间
     */
    public static Date[] getSelectTime(List<NotDisturbInfoModel> list) {
        // Returns an empty array when nothing is selected. Otherwise it returns the start and end
        // Dates of the first selected item, so callers must check the length.
        Date[] dates = new Date[0];
        for (NotDisturbInfoModel model : list) {
            if (model.isSelect()) {
                return getSelectDate(model);
            }
        }
        return dates;
    }

    private static Date[] getSelectDate(NotDisturbInfoModel model) {
        Date[] dates = new Date[2];
        dates[0] = getDateBySaveString(model.getStartTime());
        dates[1] = getDateBySaveString(model.getEndTime());
        return dates;
    }

    /**
     * 将所有的提醒项都设置为未选择状态
     */
    public static void clearSelect(Context context) {
        List<NotDisturbInfoModel> list = getDisturbList(context);
        for (NotDisturbInfoModel model : list) {
            model.setSelect(false);
        }
        reAddDisturbTimeBeen(context, list);
    }

    /**
     * Expects text such as "10:30 PM". It drops the last three characters, then splits hour and
     * minute on ":". PM adds 12 unless the hour is 12, so "10:30 PM" gives 22:30 and "12:15 PM"
     * stays 12:15, while "12:05 AM" keeps hour 12. The day, seconds and milliseconds come from the
     * current time. Empty or very short text yields the current time.
     */
    private static Date getDateBySaveString(String timeString) {
        if (!TextUtils.isEmpty(timeString) && timeString.length() >= 3) {
            String timeWithoutAMPM = timeString.substring(0, timeString.length() - 3);
            String[] timeArray = timeWithoutAMPM.split(":");
            int hour = timeString.endsWith("PM") && 12 != Integer.valueOf(timeArray[0]) ? 12 : 0;
            hour += Integer.valueOf(timeArray[0]);
            int min = Integer.valueOf(timeArray[1]);
            Date date = new Date();
            date.setHours(hour);
            date.setMinutes(min);
            return date;
        } else {
            return new Date();
        }
    }

    /**
     * Turns seconds since midnight into h:mm:ss, or the 12-hour form with AM/PM. For example,
     * 49530 gives 13:45:30, or 1:45:30 PM. Hour 12 is labelled AM and hour 0 prints as 0.
     */
    private static String getTime(int second, boolean hour12) {
        int h = second / 3600;
        int m = (second % 3600) / 60;
        int s = second % 60;
        if (hour12) {
            return (h > 12 ? h - 12 : h) + ":" + (m < 10 ? "0" : "") + m + ":" + (s < 10 ? "0" : "")
                    + s + " " + (h > 12 ? "PM" : "AM");
        } else {
            return h + ":" + (m < 10 ? "0" : "") + m + ":" + (s < 10 ? "0" : "") + s;
        }
    }

    /**
     * Uses the same rule as getTime without seconds, so 49530 gives 13:45 or 1:45 PM. The " PM"
     * suffix is the form that getDateBySaveString strips and parses.
     */
    private static String getMinTime(int second, boolean hour12) {
        int h = second / 3600;
        int m = (second % 3600) / 60;
        if (hour12) {
            return (h > 12 ? h - 12 : h) + ":" + (m < 10 ? "0" : "") + m + " " + (h > 12 ? "PM" : "AM");
        } else {
            return h + ":" + (m < 10 ? "0" : "") + m;
        }
    }


    /**
     * Appends the period only when no stored period has the same start and end text. When one
     * matches, that stored one is marked selected instead.
     */
    public static void addDisturbTimeByCheck(Context context, NotDisturbInfoModel model) {
        if (checkoutDisturb(context, model)) {
            return;
        }
        addDisturbTime(context, model);
    }

    private static boolean checkoutDisturb(Context context, NotDisturbInfoModel model) {
        //这里是把之前添加的免打扰提醒时间选择出来 看一下是否包含这个提醒项 包含的话 直接选择不添加
        boolean result = false;
        List<NotDisturbInfoModel> disturbItemList = getDisturbList(context);
        for (NotDisturbInfoModel disturbItem : disturbItemList) {
            if (disturbItem.getStartTime().equals(model.getStartTime()) &&
                    disturbItem.getEndTime().equals(model.getEndTime())) {
                result = true;
                disturbItem.setSelect(true);
                break;
            }
        }
        // The list is written back even when nothing matched, which persists the select flag set
        // above. The flags of other items are left as they were.
        reAddDisturbTimeBeen(context, disturbItemList);
        return result;
    }
}
