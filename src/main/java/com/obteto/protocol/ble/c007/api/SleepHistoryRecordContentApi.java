/*
 * Requests one sleep directory, chosen by the directory index of the shared SleepContentMessage,
 * and collects reply frames until a wake counter runs down. The first frame (type 0x08) carries
 * the counter and the summary start and end times. Each later frame (type 0x80) holds one sleep
 * piece and lowers the counter by one. onSuccess turns the collected frames into a SleepModel,
 * adds it to the message and advances the directory index, so the next instance built with the
 * same message asks for the next directory.
 */
package com.obteto.protocol.ble.c007.api;

import android.util.Log;

import com.obteto.protocol.ble.model.h001.SleepContentMessage;
import com.obteto.protocol.ble.model.h001.SleepModel;
import com.obteto.protocol.ble.model.h001.SleepPieceModel;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The type Sleep history record content api.
 */
public class SleepHistoryRecordContentApi extends BaseModelApiService<SleepContentMessage> {

    /**
     * Raw frames in arrival order; onSuccess reads entry 0 as the summary frame and the rest as
     * pieces.
     */
    private List<byte[]> mList = new ArrayList<>();

    private SleepContentMessage mSleepContentMessage;

    /**
     * The number of piece frames still expected, set from the summary frame and counted down by
     * each piece frame.
     */
    private int mWakeTimes;

    /**
     * Instantiates a new Sleep history record content api.
     *
     * @param tag         the tag
     * @param sleepModels the sleep models
     */
    public SleepHistoryRecordContentApi(int tag, SleepContentMessage sleepModels) {
        super(tag);
        this.mSleepContentMessage = sleepModels;
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        // Shorter frames cannot hold the two four-byte times that onSuccess reads from bytes 9–16.
        if (bytes.length < 17) {
            return false;
        }

        boolean hasFinish = false; // 是否已经完成
        final int mType = ByteHelper.calculateHigh(bytes[5]);
        final int mProtocol = ByteHelper.calculateHigh(bytes[6]);
        final int mKey = ByteHelper.calculateHigh(bytes[7]);

        if (0x08 == mType && 0x14 == mProtocol && 0x04 == mKey) {
            mList.add(bytes);
            mWakeTimes = ByteHelper.calculateHigh(bytes[8]);
            Log.d("SleepDataManager", "醒来次数: " + mWakeTimes);

            // Example: a counter of 2 makes this frame return false. The next piece frame leaves 1
            // and returns false, and the one after reaches 0 and ends the exchange, three frames
            // in all.
            if (mWakeTimes != 0) {
                return false;
            }
            hasFinish = true;
            return hasFinish;
        } else if (0x80 == mType && 0x14 == mProtocol && 0x04 == mKey) {
            mList.add(bytes);
            mWakeTimes--;
            Log.d("SleepDataManager", "醒来次数: " + mWakeTimes);

            if (mWakeTimes != 0) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public byte[] make() {
        byte[] event_setting = {
                0x23,
                0x01,
                0x04,
                (byte) 0x31,
                0x00,
                0x02,
                0x14,
                0x04,
                0x00, // 目录序号
                0x00
        };
        event_setting[2] = (byte) makeProtocolLength(event_setting);
        event_setting[4] = (byte) mTag;
        // 目录序号
        event_setting[8] = (byte) mSleepContentMessage.getDirectoryPackageIndex();
        event_setting[event_setting.length - 1] = (byte) makeProtocolCheck(event_setting);
        return event_setting;
    }

    @Override
    public SleepContentMessage onSuccess(byte[] bytes) {

        // getTimezoneOffset is minutes west of UTC, so UTC+8 gives -480, which is 28800 seconds,
        // subtracted from each piece time below.
        int mCurrentDiffSec = 0 - new Date().getTimezoneOffset() * 60; // 当前时区差多少秒
        SleepModel sleepModel = new SleepModel();
        List<SleepPieceModel> sleepPieceModels = new ArrayList<>();
        for (int mIndex = 0; mIndex < mList.size(); mIndex++) {
            byte[] bytesList = mList.get(mIndex);
            // Summary frame: wake counter in byte 8, start time in bytes 9–12, end time in bytes
            // 13–16; these times are stored without the time-zone shift.
            if (mIndex == 0) {
                sleepModel.setWakeTimes(ByteHelper.calculateHigh(bytesList[8]));
                sleepModel.setStartTime(ByteHelper.calculateHigh(bytesList[9], bytesList[10], bytesList[11], bytesList[12]));
                sleepModel.setEndTime(ByteHelper.calculateHigh(bytesList[13], bytesList[14], bytesList[15], bytesList[16]));
            } else {
                final long mStartTime = ByteHelper.calculateHigh(bytesList[9], bytesList[10], bytesList[11], bytesList[12]);
                final long mEndTime = ByteHelper.calculateHigh(bytesList[13], bytesList[14], bytesList[15], bytesList[16]);
                // Only piece times are shifted by the local offset; the summary times above are
                // not.
                SleepPieceModel pieceModel = new SleepPieceModel(mStartTime - mCurrentDiffSec, mEndTime - mCurrentDiffSec);
                sleepPieceModels.add(pieceModel);
            }
        }
        sleepModel.setSleepPieceModels(sleepPieceModels);
        // Advancing the index here is what makes the next instance's make() request the following
        // directory.
        mSleepContentMessage.setDirectoryPackageIndex(mSleepContentMessage.getDirectoryPackageIndex() + 1);
        mSleepContentMessage.getSleepModels().add(sleepModel);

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
