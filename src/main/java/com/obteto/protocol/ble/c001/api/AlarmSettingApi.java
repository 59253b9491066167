/*
 * Builds a 12-byte alarm-setting frame from an alarm slot, a time of day in minutes, a repeat byte
 * and an on/off flag, then recognises the device's reply for that same slot. make lays out the
 * fields and finishes with the shared length and checksum helpers. callback matches the reply, and
 * success always accepts it.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class AlarmSettingApi extends BaseBleApiService {

    private int mPosition;
    private int mAlarmTime;
    private boolean mIsOpen;
    private int mRepeatTime;

    public AlarmSettingApi(int action, int position, int alarmTime, boolean isOpen, int repeatTime) {
        super(action);
        mPosition = position;
        mAlarmTime = alarmTime;
        mIsOpen = isOpen;
        mRepeatTime = repeatTime;
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        // Index 5 is read below, so six bytes is the minimum.
        if (bytes.length < 6) return false;

        int type = ByteHelper.calculateHigh(bytes[2]),
                subType = ByteHelper.calculateHigh(bytes[3]),
                cmd = ByteHelper.calculateHigh(bytes[4]),
                position = ByteHelper.calculateHigh(bytes[5]);
        // Matching on the echoed position stops a reply for another alarm slot from completing
        // this request. The request carries 0x09 at index 3, while the reply is matched on 0x19.
        return 0x02 == type && 0x19 == subType && 0x01 == cmd && mPosition == position;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x24, 0x09, 0x02, 0x09, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        bytes[1] = (byte) makeProtocolLength(bytes);

        // The minutes are split into hour and minute, so 450 gives 7 and 30.
        bytes[5] = (byte) (mAlarmTime / 60);
        bytes[6] = (byte) (mAlarmTime % 60);
        bytes[7] = (byte) mRepeatTime;
        // Index 7 holds the low byte of the repeat value and index 8 holds only its bit 7, so 0x81
        // gives 0x81 and 1.
        bytes[8] = (byte) ((mRepeatTime & 0x80) >> 7);

        bytes[9] = (byte) mPosition;
        bytes[10] = (byte) (mIsOpen ? 0x01 : 0x00);

        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
