/*
 * Queries alarm state in one of two modes, chosen by the id passed in. A non-zero id sends a
 * 7-byte frame with command 0x02 and the id, waits for a reply with command 0x02 and yields an
 * empty string. An id of 0 sends a 6-byte frame with command 0x04, waits for command 4 and turns
 * the reply into a JSON array of three alarms. callback, make and onSuccess all read the same id
 * field, so they always agree on the mode.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.util.ByteHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmStatusApi extends BaseModelApiService<String> {

    private int mId;

    public AlarmStatusApi(int action, int id) {
        super(action);
        mId = id;
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        if (bytes.length < 5) return false;

        int type = ByteHelper.calculateHigh(bytes[2]),
                subType = ByteHelper.calculateHigh(bytes[3]),
                cmd = ByteHelper.calculateHigh(bytes[4]);
        // The reply command mirrors the request: 0x02 for a single id, 4 for the full list.
        if (0 != mId) {
            return 0x02 == type && 0x19 == subType && 0x02 == cmd;
        }

        return 0x02 == type && 0x19 == subType && 4 == cmd;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes;

        if (0 != mId) {
            // The length byte and the trailing 0x0b are placeholders, and both are overwritten
            // below.
            bytes = new byte[]{0x24, 0x03, 0x02, 0x09, 0x02, 0x00, 0x0b};
            bytes[1] = (byte) makeProtocolLength(bytes);
            bytes[5] = (byte) mId;
        } else {
            bytes = new byte[]{0x24, 0x03, 0x02, 0x09, 0x04, 0x00};
            bytes[1] = (byte) makeProtocolLength(bytes);
        }

        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public String onSuccess(byte[] bytes) {
        String alarms = "";

        // Only the full-list mode carries alarm data to parse.
        if (0 != mId) return alarms;
        alarms = createAlarmModel(bytes);

        return alarms;
    }

    /**
     * Each alarm takes four bytes, starting at index 5, 9 and 13: hour, minute, repeat byte, and a
     * flag byte whose bit 3 is the on/off state. The reply therefore needs at least 17 bytes. For
     * example, hour 7 and minute 30 give an alarmTime of 450. alarmLevel simply repeats the id.
     */
    private String createAlarmModel(byte[] bytes) {
        JSONArray allAlarm = new JSONArray();
        JSONObject alarm1 = new JSONObject();
        JSONObject alarm2 = new JSONObject();
        JSONObject alarm3 = new JSONObject();

        try {
            alarm1.put("id", 1);
            alarm1.put("alarmTime", ByteHelper.calculateHigh(bytes[5]) * 60 + ByteHelper.calculateHigh(bytes[6]));
            alarm1.put("repeatTime", ByteHelper.calculateHigh(bytes[7]));
            alarm1.put("openType", ((bytes[8] & 0x08) >> 3) == 1);
            alarm1.put("alarmLevel", 1);
            allAlarm.put(alarm1);

            alarm2.put("id", 2);
            alarm2.put("alarmTime", ByteHelper.calculateHigh(bytes[9]) * 60 + ByteHelper.calculateHigh(bytes[10]));
            alarm2.put("repeatTime", ByteHelper.calculateHigh(bytes[11]));
            alarm2.put("openType", ((bytes[12] & 0x08) >> 3) == 1);
            alarm2.put("alarmLevel", 2);
            allAlarm.put(alarm2);

            alarm3.put("id", 3);
            alarm3.put("alarmTime", ByteHelper.calculateHigh(bytes[13]) * 60 + ByteHelper.calculateHigh(bytes[14]));
            alarm3.put("repeatTime", ByteHelper.calculateHigh(bytes[15]));
            alarm3.put("openType", ((bytes[16] & 0x08) >> 3) == 1);
            alarm3.put("alarmLevel", 3);
            allAlarm.put(alarm3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return allAlarm.toString();
    }
}
