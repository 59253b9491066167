/*
 * Sends a do-not-disturb period as start and end hour and minute plus an on/off flag. A normal
 * acknowledgement is the reply callback accepts.
 */
package com.obteto.protocol.ble.c001.api;

import java.util.Date;

public class NotDisturbSetStatusApi extends BaseBleApiService {
    private Date mStart;
    private Date mEnd;
    private boolean mIsOpen = false;

    public NotDisturbSetStatusApi(int ack, Date start, Date end, boolean isOpen) {
        super(ack);
        this.mStart = start;
        this.mEnd = end;
        this.mIsOpen = isOpen;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x08, 0x02, 0x04, 0x03, 00, 00, 00, 00, 00, 00};
        data[1] = (byte) makeProtocolLength(data);
        // Date.getHours and getMinutes read the time in the default time zone; the date part is
        // ignored.
        data[5] = (byte) mStart.getHours();
        data[6] = (byte) mStart.getMinutes();
        data[7] = (byte) mEnd.getHours();
        data[8] = (byte) mEnd.getMinutes();
        // On is sent as 0x01 and off as 0x02, not zero.
        data[9] = (byte) (mIsOpen ? (byte) 0x01 : (byte) 0x02);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        return isNormalAck(data);
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
