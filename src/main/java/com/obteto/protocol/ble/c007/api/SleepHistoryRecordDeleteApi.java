/*
 * Asks the device to delete one sleep directory, identified by the start time of a SleepModel
 * taken from the shared SleepContentMessage. The constructor picks the model at the message's
 * delete index, and make() writes that model's start time into the frame. callback() waits for a
 * reply whose byte 12 is zero, and onSuccess advances the delete index so the next instance
 * targets the following model. The message must already hold models, such as those added by the
 * content APIs' onSuccess, before this class is built.
 */
package com.obteto.protocol.ble.c007.api;

import android.util.Log;

import com.obteto.protocol.ble.model.h001.SleepContentMessage;
import com.obteto.protocol.ble.model.h001.SleepModel;
import com.obteto.protocol.ble.util.ByteHelper;

/**
 * The type Sleep history record delete api.
 */
public class SleepHistoryRecordDeleteApi extends BaseModelApiService<SleepContentMessage> {

    private SleepContentMessage mSleepContentMessage;

    private SleepModel mSleepModel;

    /**
     * Instantiates a new Sleep history record delete api.
     *
     * @param tag         the tag
     * @param sleepModels the sleep models
     */
    public SleepHistoryRecordDeleteApi(int tag, SleepContentMessage sleepModels) {
        super(tag);
        this.mSleepContentMessage = sleepModels;
        // The delete index must point at an existing entry, and the cast requires that entry to be
        // a SleepModel.
        this.mSleepModel = (SleepModel) mSleepContentMessage.getSleepModels().get(mSleepContentMessage.getDirectoryDeleteIndex());
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        if (bytes.length < 13) {
            return false;
        }

        boolean hasFinish = false; // 是否已经完成
        final int mType = ByteHelper.calculateHigh(bytes[5]);
        final int mProtocol = ByteHelper.calculateHigh(bytes[6]);
        final int mKey = ByteHelper.calculateHigh(bytes[7]);
        // The reply counts only when byte 12 is zero; any other value keeps the exchange waiting.
        final int mNumber = ByteHelper.calculateHigh(bytes[12]);

        // Either type value is accepted here, while the read requests each expect one specific
        // value.
        if ((0x08 == mType || 0x80 == mType) && 0x14 == mProtocol && 0x05 == mKey
                && mNumber == 0) {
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
                0x09,
                (byte) 0x31,
                0x00,
                0x04,
                0x14,
                0x05,
                0x00, // 开始时间
                0x00, // 开始时间
                0x00, // 开始时间
                0x00, // 开始时间
                0x00
        };
        event_setting[2] = (byte) makeProtocolLength(event_setting);
        event_setting[4] = (byte) mTag;
        // 开始时间
        event_setting[8] = (byte) (mSleepModel.getStartTime() >> 24);
        event_setting[9] = (byte) (mSleepModel.getStartTime() >> 16);
        event_setting[10] = (byte) (mSleepModel.getStartTime() >> 8);
        event_setting[11] = (byte) mSleepModel.getStartTime();
        event_setting[event_setting.length - 1] = (byte) makeProtocolCheck(event_setting);
        return event_setting;
    }

    @Override
    public SleepContentMessage onSuccess(byte[] bytes) {
        Log.d("SleepDataManager", "删除 " + mSleepContentMessage.getDirectoryDeleteIndex() + " 目录");
        // Without this increment, the next instance would pick the same model and target the same
        // directory again.
        mSleepContentMessage.setDirectoryDeleteIndex(mSleepContentMessage.getDirectoryDeleteIndex() + 1);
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
