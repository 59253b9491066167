/*
 * Requests the run directory and builds the multi-frame reply into a RunModel, which onSuccess
 * turns into JSON with Gson. callback() first expects a header frame (type 0x80, protocol 0x12,
 * key 0x04) that creates the model and takes the total from byte 8. Then one record frame (0x80,
 * 0x05, 0x05) arrives per run and is added to the model's list. The exchange ends when the header
 * reports no runs, or when a record's index equals the total minus one, so each record frame
 * depends on the model the header set up.
 */
package com.obteto.protocol.ble.c007.api;

import com.google.gson.Gson;
import com.obteto.protocol.ble.model.RunModel;
import com.obteto.protocol.ble.model.RunMsg;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.ArrayList;

/**
 * 获取跑步目录
 */

public class RunHistoryApi extends BaseBleApiService {

    /**
     * Replaced on every header frame, so a repeated header throws away any records gathered so
     * far.
     */
    private RunModel mRunModel;

    public RunHistoryApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        if (bytes.length < 7)
            return false;

        boolean hasFinish = false; // 是否已经完成
        final int mType = ByteHelper.calculateHigh(bytes[5]);
        final int mProtocol = ByteHelper.calculateHigh(bytes[6]);
        final int mKey = ByteHelper.calculateHigh(bytes[7]);
        final int mIndex = ByteHelper.calculateHigh(bytes[8]);

        if (0x80 == mType && 0x12 == mProtocol && 0x04 == mKey) {
            mRunModel = new RunModel();
            ArrayList<RunMsg> runMsgList = new ArrayList<>();
            mRunModel.setTotalNum(mIndex);
            mRunModel.setMsg(runMsgList);

            // A zero or negative total means no record frames follow, so the header alone ends the
            // exchange.
            if (mRunModel.getTotalNum() <= 0)
                hasFinish = true;

            return hasFinish;
        } else if (0x80 == mType && 0x05 == mProtocol && 0x05 == mKey) {
            // Record layout: start time in bytes 9–12, end time in bytes 13–16, distance in bytes
            // 17–18.
            final long mStartTime = ByteHelper.calculateHigh(bytes[9], bytes[10], bytes[11], bytes[12]);
            final long mEndTime = ByteHelper.calculateHigh(bytes[13], bytes[14], bytes[15], bytes[16]);
            final int mDistance = ByteHelper.calculateHigh(bytes[17], bytes[18]);
            RunMsg runMsg = new RunMsg();
            runMsg.setIndex(mIndex);
            runMsg.setStartTime(mStartTime);
            runMsg.setEndTime(mEndTime);
            runMsg.setDistance(mDistance);
            mRunModel.getMsg().add(runMsg);

            // Indexes are taken to start at 0: with a total of 3, the frame carrying index 2 ends
            // the exchange.
            if (mIndex == (mRunModel.getTotalNum() - 1)) {
                hasFinish = true;
            }
            return hasFinish;
        } else {
            return false;
        }
    }

    @Override
    public String onSuccess(byte[] bytes) {
        Gson gson = new Gson();
        return gson.toJson(mRunModel);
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
                0x12,
                0x04,
                0x00,
        };
        event_setting[2] = (byte) makeProtocolLength(event_setting);
        event_setting[4] = (byte) mTag;
        event_setting[event_setting.length - 1] = (byte) makeProtocolCheck(event_setting);
        return event_setting;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] bytes, byte tag) {
        return false;
    }
}
