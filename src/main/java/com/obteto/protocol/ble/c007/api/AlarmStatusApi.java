/*
 * Queries one alarm, or all three with id 0, in the shorter reply layout that has no snooze
 * fields. Reply frames are collected across callback calls, keyed by the alarm id in byte 8, until
 * the requested ones are present. onSuccess then turns the stored frames into a JSON array, and
 * each entry holds the alarm's time, repeat byte, on/off flag and level.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmStatusApi extends BaseModelApiService<String> {
    /**
     * 0 从机查询所有闹钟
     * 1 从机查询1号闹钟
     * 2 从机查询2号闹钟
     * 3 从机查询3号闹钟
     */
    private int mId;

    /**
     * The latest frame for each alarm id, kept between callback calls so an all-alarms query can
     * finish over several replies; a duplicate id replaces the earlier frame.
     */
    private byte[] mFirstAlarm;
    private byte[] mSecondAlarm;
    private byte[] mThirdAlarm;

    public AlarmStatusApi(int tag, int id) {
        super(tag);
        mId = id;
    }

    @Override
    public boolean callback(byte[] src, byte tag) {
        // Frames of 8 bytes or fewer are dropped, so byte 8, which holds the id, exists.
        if (src.length <= 8) {
            return false;
        }
        boolean isFind = true;
        //A类型
        int cmdA = ByteHelper.calculateHigh(src[5]);
        //B子类型
        int cmdB = ByteHelper.calculateHigh(src[6]);
        //C属性类型
        int cmdC = ByteHelper.calculateHigh(src[7]);
        // Accepts only type, subtype and attribute 8, 1 and 10, unlike the 11 that AlarmStatus2Api
        // expects.
        if (8 != cmdA
                || 1 != cmdB
                || 10 != cmdC) {
            return false;
        }
        int id = ByteHelper.calculateHigh(src[8]);
        if (1 == id) {
            mFirstAlarm = src;
        } else if (2 == id) {
            mSecondAlarm = src;
        } else if (3 == id) {
            mThirdAlarm = src;
        }
        // Id 0 completes only once all three frames are held; ids 1 to 3 complete on their own
        // frame, and any other id never completes.
        switch (mId) {
            case 0:
                isFind = mFirstAlarm != null && mSecondAlarm != null && mThirdAlarm != null;
                break;

            case 1:
                isFind = mFirstAlarm != null;
                break;
            case 2:
                isFind = mSecondAlarm != null;
                break;
            case 3:
                isFind = mThirdAlarm != null;
                break;
            default:
                isFind = false;
                break;
        }
        return isFind;
    }

    @Override
    public byte[] make() {
        byte[] valueStatus = {0x23, 0x01, 0x04, 0x31, 0x00, 0x02, 0x01, 0x0A, 0x00, 0x00};
        valueStatus[2] = (byte) makeProtocolLength(valueStatus);
        valueStatus[4] = (byte) mTag;
        valueStatus[8] = (byte) mId;
        valueStatus[valueStatus.length - 1] = makeProtocolCheck(valueStatus);
        return valueStatus;
    }


    @Override
    public String onSuccess(byte[] src) {
        JSONArray array = new JSONArray();
        switch (mId) {
            case 0:
                array.put(createAlarmModel(mFirstAlarm));
                array.put(createAlarmModel(mSecondAlarm));
                array.put(createAlarmModel(mThirdAlarm));
                break;

            case 1:
                array.put(createAlarmModel(mFirstAlarm));
                break;
            case 2:
                array.put(createAlarmModel(mSecondAlarm));
                break;
            case 3:
                array.put(createAlarmModel(mThirdAlarm));
                break;
            default:
                break;
        }
        return array.toString();
    }

    private JSONObject createAlarmModel(byte[] src) {
        JSONObject model = new JSONObject();
        try {
            //闹钟id
            model.put("id", ByteHelper.calculateHigh(src[8]));
            //闹钟时间 = 小时(Byte9, BCD) * 60 + 分钟(Byte10, BCD)
            int hour = BCDHelper.bcd2Int(src[9]);
            // Bytes 0x07 and 0x30 decode to 7 and 30, giving an alarmTime of 450.
            int minute = BCDHelper.bcd2Int(src[10]);
            model.put("alarmTime", hour * 60 + minute);
            //重复天数
            model.put("repeatTime", ByteHelper.calculateHigh(src[11]));
            //开关 0x00关 0x01开
            model.put("openType", 1 == ByteHelper.calculateHigh(src[12]));
            // This layout has no snooze bytes, so alarmLevel is read from byte 13 rather than 15.
            model.put("alarmLevel", ByteHelper.calculateHigh(src[13]));
        } catch (JSONException e) {
            // A JSON error is only printed, and the partly filled model is still returned.
            e.printStackTrace();
        }
        return model;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] src, byte tag) {
        return true;
    }
}
