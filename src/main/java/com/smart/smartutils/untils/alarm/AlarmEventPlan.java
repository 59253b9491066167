/*
 * Persists a list of timed alarm entries as one JSON array through UserDefaults and converts
 * entries to and from AlarmEventBean. Each entry is a JSON object keyed by the constants below.
 * Every method reads the whole array, changes it, and writes the whole array back, so entries are
 * addressed only by their position in the array. Deleting an entry shifts later positions down by
 * one, so any index a caller holds must be looked up again after a delete.
 */
package com.smart.smartutils.untils.alarm;

import android.content.Context;

import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmEventPlan {

    /**
     * Keys of each stored JSON entry; renaming one makes entries already saved under the old name
     * unreadable by the getters, since they read the four value keys without checking for them
     * first.
     */
    public final static String ALARM_TIME = "ALARM_TIME";

    public final static String OPEN_TYPE = "OPEN_TYPE";

    public final static String REPEAT = "REPEAT";

    public final static String REPEAT_TIME = "REPEAT_TIME";

    public final static String AlARM_ACTION = "AlARM_ACTION";

    private Context mContext;

    private AlarmEventPlan() {

    }

    public AlarmEventPlan(Context ctx) {
        mContext = ctx;
    }

    /**
     * 添加定时器
     *
     * @param addBean
     */
    public void addAlarmEvent(AlarmEventBean addBean) {
        if (addBean != null) {
            JSONArray list = null;
            try {
                list = UserDefaults.getUserDefault()
                        .getAlarmEventList();
                // A missing or empty stored list starts a new array, so the first add creates the
                // list.
                if ((list == null) || (list.toString().equals("")))
                    list = new JSONArray();

                JSONObject obj = new JSONObject();
                obj.put(ALARM_TIME, addBean.getAlarmTime());
                // New entries always start switched off and repeating, with a repeat value of 254;
                // only the time and the action come from addBean.
                obj.put(OPEN_TYPE, false);
                obj.put(REPEAT, true);
                obj.put(REPEAT_TIME, 254);
                obj.put(AlARM_ACTION, addBean.getmAction());
                list.put(obj);
                UserDefaults.getUserDefault().saveAlarmEventList(
                        list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取定时器列表
     *
     * @return
     */
    public List<AlarmEventBean> getAlarmEventList() {
        // Entries are parsed in stored order, so position i in the returned list matches the index
        // used by the update, get and delete methods.
        JSONArray jSONArray = UserDefaults.getUserDefault()
                .getAlarmEventList();
        AlarmEventBean alarmBean = null;
        List<AlarmEventBean> alarmList = new ArrayList<>();
        try {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String alarmAction = "";
                // A missing action key falls back to an empty string, while the other four keys
                // must be present.
                if (jSONObject.has(AlARM_ACTION))
                    alarmAction = jSONObject.getString(AlARM_ACTION);
                alarmBean = new AlarmEventBean(jSONObject.getInt(ALARM_TIME),
                        jSONObject.getBoolean(OPEN_TYPE),
                        jSONObject.getBoolean(REPEAT),
                        jSONObject.getInt(REPEAT_TIME), alarmAction);
                alarmList.add(alarmBean);
            }
        } catch (JSONException e) {
            // A malformed entry stops parsing, but entries already converted are still returned.
            e.printStackTrace();
        }

        return alarmList;
    }

    /**
     * 更新定时器
     *
     * @param index
     * @param updateBean
     */
    public void updateAlarmEventPlan(int index, AlarmEventBean updateBean) {
        try {
            JSONArray list = UserDefaults.getUserDefault()
                    .getAlarmEventList();

            // Indices at or past the end are ignored; a negative index instead throws from
            // list.get and is logged by the catch below.
            if (index >= list.length()) {
                L.i("ARZE24", "return");
                return;
            }

            // The object is changed in place inside the array, so saving that same array persists
            // the edit.
            JSONObject obj = (JSONObject) list.get(index);
            obj.put(ALARM_TIME, updateBean.getAlarmTime());
            obj.put(OPEN_TYPE, updateBean.isOpenType());
            obj.put(REPEAT, updateBean.isRepeat());
            obj.put(REPEAT_TIME, updateBean.getRepeatTime());
            obj.put(AlARM_ACTION, updateBean.getmAction());
            UserDefaults.getUserDefault().saveAlarmEventList(
                    list);
        } catch (JSONException e) {
            e.printStackTrace();
            L.i("ARZE24", "json error");
        }

    }

    /**
     * 获取定时器
     *
     * @param index
     * @return
     */
    public AlarmEventBean getAlarmEventPlan(int index) {
        JSONArray list = UserDefaults.getUserDefault()
                .getAlarmEventList();
        JSONObject obj;

        AlarmEventBean getBean = null;

        try {
            // There is no bounds check here: an out-of-range index, or an entry without the action
            // key, throws JSONException and null is returned.
            obj = (JSONObject) list.get(index);

            getBean = new AlarmEventBean(obj.getInt(ALARM_TIME),
                    obj.getBoolean(OPEN_TYPE), obj.getBoolean(REPEAT),
                    obj.getInt(REPEAT_TIME), obj.getString(AlARM_ACTION));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getBean;
    }

    /**
     * 删除定时器
     *
     * @param index
     */
    public void deleteAlarmEventPlan(int index) {
        JSONArray list = UserDefaults.getUserDefault()
                .getAlarmEventList();
        try {
            // A negative index passes this check, matches no position in the loop, and the list is
            // saved unchanged.
            if (index >= list.length())
                return;
            JSONObject obj;
            // Copies every entry except the one at index, so every later entry moves down one
            // position.
            List<JSONObject> decorateList = new ArrayList<JSONObject>();
            for (int i = 0; i < list.length(); i++) {
                if (i != index) {
                    obj = list.getJSONObject(i);
                    decorateList.add(obj);
                }
            }
            UserDefaults.getUserDefault().saveAlarmEventList(
                    new JSONArray(decorateList));
        } catch (Exception e) {
        }
    }

    public static class AlarmEventBean {

        /**
         * Holds minutes after midnight when written by AlarmEventUtil, e.g. 7:30 becomes 450.
         */
        private int alarmTime;

        private boolean openType;

        private boolean repeat;

        private int repeatTime;

        private String mAction;

        private AlarmEventBean() {

        }

        public AlarmEventBean(int alarmTime, boolean openType, boolean repeat,
                              int repeatTime, String action) {
            super();
            this.alarmTime = alarmTime;
            this.openType = openType;
            this.repeat = repeat;
            this.repeatTime = repeatTime;
            this.mAction = action;
        }

        public int getAlarmTime() {
            return alarmTime;
        }

        public void setAlarmTime(int alarmTime) {
            this.alarmTime = alarmTime;
        }

        public boolean isOpenType() {
            return openType;
        }

        public void setOpenType(boolean openType) {
            this.openType = openType;
        }

        public boolean isRepeat() {
            return repeat;
        }

        public void setRepeat(boolean repeat) {
            this.repeat = repeat;
        }

        public int getRepeatTime() {
            return repeatTime;
        }

        public void setRepeatTime(int repeatTime) {
            this.repeatTime = repeatTime;
        }

        public String getmAction() {
            return mAction;
        }

        public void setmAction(String mAction) {
            this.mAction = mAction;
        }

    }

}
