/*
 * Sends the sitting-reminder setting and accepts a normal acknowledgement as the reply. The
 * constructor stores two start/end time pairs and an interval, but make puts only the interval
 * into the packet.
 */
package com.obteto.protocol.ble.c001.api;

import java.util.Date;

public class LongSitSetStatusApi extends BaseBleApiService {
    private Date mStartTime1;
    private Date mEndTime1;
    private Date mStartTime2;
    private Date mEndTime2;
    private int mInterval;

    public LongSitSetStatusApi(int ack, Date start1, Date end1, Date start2, Date end2, int interval) {
        super(ack);
        this.mStartTime1 = start1;
        this.mEndTime1 = end1;
        this.mStartTime2 = start2;
        this.mEndTime2 = end2;
        this.mInterval = interval;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x04, 0x02, 0x0A, 0x01, 0x05, 00, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        // The interval goes into byte 6 as its low 8 bits; a value of 300 would be sent as 44.
        data[6] = (byte) mInterval;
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
