/*
 * Mutable state for one content transfer, with no validation in any setter. It holds connection
 * flags, header values (data length, UTC, count, index, per-time and MTU) and the list of
 * ContentData records.
 */
package com.obteto.protocol.ble.c001.model;

import java.util.ArrayList;
import java.util.List;

public class ContentMessage {

    /**
     * The flags start false and the numeric fields start at 0 until a setter runs.
     */
    private boolean isNeedKeepBle;
    private boolean isComplete;
    private boolean isNeedChangeBle;
    private int mDataLength;
    private int mUtc;
    private int mCount;
    private int mIndex;
    private int mPerTime;
    private int mMtu;

    /**
     * Starts as an empty list. The getter returns this live list, so records added by callers
     * change the message directly, and the setter replaces the reference outright.
     */
    private List<ContentData> mContentDatas = new ArrayList<>();

    public static final int PER_COUNT = 16;
    private static final long ZONE_TIME = 60*60;

    public boolean isNeedKeepBle() {
        return isNeedKeepBle;
    }

    public void setNeedKeepBle(boolean needKeepBle) {
        isNeedKeepBle = needKeepBle;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public boolean isNeedChangeBle() {
        return isNeedChangeBle;
    }

    public void setNeedChangeBle(boolean needChangeBle) {
        isNeedChangeBle = needChangeBle;
    }

    public int getDataLength() {
        return mDataLength;
    }

    public void setDataLength(int dataLength) {
        mDataLength = dataLength;
    }

    public int getUtc() {
        return mUtc;
    }

    public void setUtc(int utc) {
        mUtc = utc;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getPerTime() {
        return mPerTime;
    }

    public void setPerTime(int perTime) {
        mPerTime = perTime;
    }

    public int getMtu() {
        return mMtu;
    }

    public void setMtu(int mtu) {
        mMtu = mtu;
    }

    public List<ContentData> getContentDatas() {
        return mContentDatas;
    }

    public void setContentDatas(List<ContentData> contentDatas) {
        mContentDatas = contentDatas;
    }

    /**
     * Starts false and changes only through setDelete.
     */
    private boolean isDelete = false;

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
