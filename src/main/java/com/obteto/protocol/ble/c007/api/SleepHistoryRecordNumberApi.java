/*
 * Reads how many sleep directories the device holds and stores that count in the shared
 * SleepContentMessage. make() sends a fixed request in which only the length, tag and check byte
 * are filled in. callback() ends the exchange on the first frame longer than 9 bytes with type
 * 0x08, protocol 0x14 and key 0x03. onSuccess then copies byte 8 into the message's directory
 * count.
 */
package com.obteto.protocol.ble.c007.api;

import android.util.Log;

import com.obteto.protocol.ble.model.h001.SleepContentMessage;
import com.obteto.protocol.ble.util.ByteHelper;

/**
 * The type Sleep history record number api.
 */
public class SleepHistoryRecordNumberApi extends BaseModelApiService<SleepContentMessage> {

    private SleepContentMessage mSleepContentMessage;

    /**
     * Instantiates a new Sleep history record number api.
     *
     * @param tag         the tag
     * @param sleepModels the sleep models
     */
    public SleepHistoryRecordNumberApi(int tag, SleepContentMessage sleepModels) {
        super(tag);
        this.mSleepContentMessage = sleepModels;
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        // Frames of 9 bytes or fewer are ignored, so byte 8 is always present when onSuccess reads
        // it.
        if (bytes.length <= 9) {
            return false;
        }

        boolean hasFinish = false; // 是否已经完成
        final int mType = ByteHelper.calculateHigh(bytes[5]);
        final int mProtocol = ByteHelper.calculateHigh(bytes[6]);
        final int mKey = ByteHelper.calculateHigh(bytes[7]);

        if (0x08 == mType && 0x14 == mProtocol && 0x03 == mKey) {
            hasFinish = true;
        } else {
            return false;
        }
        return hasFinish;
    }

    @Override
    public byte[] make() {
        byte[] event_setting = {
                0x23,
                0x01,
                0x03,
                (byte) 0x31,
                0x00,
                0x02,
                0x14,
                0x03,
                0x00
        };
        event_setting[2] = (byte) makeProtocolLength(event_setting);
        event_setting[4] = (byte) mTag;
        event_setting[event_setting.length - 1] = (byte) makeProtocolCheck(event_setting);
        return event_setting;
    }

    @Override
    public SleepContentMessage onSuccess(byte[] bytes) {
        // The byte is passed as a signed Java byte, so a raw 0xC8 arrives as -56, not 200.
        mSleepContentMessage.setDirectoryCount(bytes[8]);
        Log.d("SleepDataManager", "睡眠有 " + mSleepContentMessage.getDirectoryCount() + " 目录");
        return mSleepContentMessage;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] bytes, byte tag) {
        return true;
    }

}
