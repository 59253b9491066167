/*
 * Queries one alarm, or all three with id 0, and collects reply frames across callback calls until
 * the requested ones have arrived. Each accepted frame is stored by the alarm id in its byte 8.
 * Once the set is complete, callback returns true, and onSuccess builds a JSON array from the
 * stored frames. Each array entry holds the time, repeat, on/off, snooze and level fields.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.BCDHelper;
import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmStatus2Api extends BaseModelApiService<String> {
    /**
     * 0 从机查询所有闹钟
     * 1 从机查询1号闹钟
     * 2 从机查询2号闹钟
     * 3 从机查询3号闹钟
     */
    private int mId;

    /**
     * The latest reply frame for each alarm id, kept between callback calls; a repeated id
     * overwrites the earlier frame.
     */
    private byte[] mFirstAlarm;
    private byte[] mSecondAlarm;
    private byte[] mThirdAlarm;

    public AlarmStatus2Api(int tag, int id) {
        super(tag);
        mId = id;
    }

    @Override
    public boolean callback(byte[] src, byte tag) {
        // Replies are read up to byte 15, so shorter frames are dropped.
        if (src.length < 17) {
            return false;
        }
        boolean isFind = true;
        //A类型
        int cmdA = ByteHelper.calculateHigh(src[5]);
        //B子类型
        int cmdB = ByteHelper.calculateHigh(src[6]);
        //C属性类型
        int cmdC = ByteHelper.calculateHigh(src[7]);
        // Only frames whose type, subtype and attribute bytes decode to 8, 1 and 11 are taken.
        if (8 != cmdA
                || 1 != cmdB
                || 11 != cmdC) {
            return false;
        }
        // Ids other than 1 to 3 are not stored, but they still reach the completeness check below.
        int id = ByteHelper.calculateHigh(src[8]);
        if (1 == id) {
            mFirstAlarm = src;
        } else if (2 == id) {
            mSecondAlarm = src;
        } else if (3 == id) {
            mThirdAlarm = src;
        }
        switch (mId) {
            case 0:
                // With id 0, frames for alarms 1 and 3 alone give false; the call that adds alarm
                // 2 returns true.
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
        byte[] valueStatus = {0x23, 0x01, 0x04, 0x31, 0x00, 0x02, 0x01, 0x0B, 0x00, 0x00};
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
            // Bytes 0x07 and 0x30 decode to 7 and 30, so alarmTime is 450.
            int minute = BCDHelper.bcd2Int(src[10]);
            model.put("alarmTime", hour * 60 + minute);
            //重复天数
            model.put("repeatTime", ByteHelper.calculateHigh(src[11]));
            //开关 0x00关 0x01开
            model.put("openType", 1 == ByteHelper.calculateHigh(src[12]));
            //贪睡开关 0x00关 0x01开
            model.put("snoozeSwitch", 1 == ByteHelper.calculateHigh(src[13]));
            //贪睡时长
            model.put("snoozeDuration", ByteHelper.calculateHigh(src[14]));
            //震动强度
            model.put("alarmLevel", ByteHelper.calculateHigh(src[15]));
        } catch (JSONException e) {
            // A JSON error is only printed, and the fields put so far are still returned.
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
