/*
 * Requests one sleep directory in a second record format and gathers frames until an end marker
 * arrives. Frames with type 0x08 are stored but never end the exchange. Frames with type 0x80 are
 * stored too, and end it only when byte 8 is 0xFF. onSuccess reads the first stored frame as the
 * summary and every other stored frame as a sleep piece, adds the resulting SleepModel to the
 * shared SleepContentMessage and advances its directory index for the next request.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.model.h001.SleepContentMessage;
import com.obteto.protocol.ble.model.h001.SleepModel;
import com.obteto.protocol.ble.model.h001.SleepPieceModel;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Sleep history record content api.
 */
public class SleepHistoryRecordContentNewApi extends BaseModelApiService<SleepContentMessage> {

    /**
     * Every matching frame goes here, the final marker frame included, so onSuccess parses the
     * marker frame as a piece as well.
     */
    private List<byte[]> mList = new ArrayList<>();

    private SleepContentMessage mSleepContentMessage;

    /**
     * Instantiates a new Sleep history record content api.
     *
     * @param tag         the tag
     * @param sleepModels the sleep models
     */
    public SleepHistoryRecordContentNewApi(int tag, SleepContentMessage sleepModels) {
        super(tag);
        this.mSleepContentMessage = sleepModels;
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        // 13 bytes covers bytes 5–8 read here, while onSuccess reads up to byte 18 of the first
        // stored frame.
        if (bytes.length < 13) {
            return false;
        }

        boolean hasFinish = false;
        final int mType = ByteHelper.calculateHigh(bytes[5]);
        final int mProtocol = ByteHelper.calculateHigh(bytes[6]);
        final int mKey = ByteHelper.calculateHigh(bytes[7]);
        // Compared with 0xFF only in type 0x80 frames. In onSuccess this same byte is read as part
        // of the start time in the first frame and as the piece type in the others.
        final int mState = ByteHelper.calculateHigh(bytes[8]);

        if (0x08 == mType && 0x14 == mProtocol && 0x14 == mKey) {
            mList.add(bytes);
            return false;
        } else if (0x80 == mType && 0x14 == mProtocol && 0x14 == mKey) {
            mList.add(bytes);

            if (mState != 0xFF) {
                return false;
            }
            hasFinish = true;
            return hasFinish;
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
                0x14,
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
        SleepModel sleepModel = new SleepModel();
        List<SleepPieceModel> sleepPieceModels = new ArrayList<>();
        for (int mIndex = 0; mIndex < mList.size(); mIndex++) {
            byte[] bytesList = mList.get(mIndex);
            if (mIndex == 0) {
                // Summary frame: start in bytes 8–11, end in bytes 12–15, duration in bytes 16–17,
                // status in byte 18. The times are kept as received, with no time-zone shift.
                final long mStartTime = ByteHelper.calculateHigh(bytesList[8], bytesList[9], bytesList[10], bytesList[11]);
                final long mEndTime = ByteHelper.calculateHigh(bytesList[12], bytesList[13], bytesList[14], bytesList[15]);
                // The two-byte value is multiplied by 60, so a raw 480 becomes 28800.
                final int mSleepAllTime = ByteHelper.calculateHigh(bytesList[16], bytesList[17]) * 60;
                final int mSleepStatus = ByteHelper.calculateHigh(bytesList[18]);

                sleepModel.setStartTime(mStartTime);
                sleepModel.setEndTime(mEndTime);
                sleepModel.setSleepTime(mSleepAllTime);
                sleepModel.setSleepStatus(mSleepStatus);
            } else {
                final int type = ByteHelper.calculateHigh(bytesList[8]);
                final int mSleepPieceStatus = ByteHelper.calculateHigh(bytesList[9]);
                // Each piece uses the same ×60 scaling, so a raw 15 becomes 900.
                final int mSleepPieceAllTime = ByteHelper.calculateHigh(bytesList[10], bytesList[11]) * 60;
                SleepPieceModel pieceModel = new SleepPieceModel(type, mSleepPieceStatus, mSleepPieceAllTime);
                sleepPieceModels.add(pieceModel);
            }
        }
        sleepModel.setSleepPieceModels(sleepPieceModels);
        // Moves the shared message on to the next directory, which the next instance's make() will
        // request.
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
