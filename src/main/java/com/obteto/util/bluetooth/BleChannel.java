/*
 * Groups a main service UUID, an ordered list of write characteristic UUIDs and a notify UUID,
 * with a cursor that picks the current write channel. Callers step forward with addIndex and reset
 * with clearIndex.
 */
package com.obteto.util.bluetooth;

public class BleChannel {
    private String mMainService;
    private String[] mWriteChannels;
    private String mNotifyChannel;
    /**
     * The index starts at 0 because int fields default to zero.
     */
    private int mIndex;


    /**
     * 该数组保存多个写通道号，mIndex 指向当前使用的通道
     */
    BleChannel(String mainService, String[] writeChannels, String notifyChannel) {
        mMainService = mainService;
        mWriteChannels = writeChannels;
        mNotifyChannel = notifyChannel;
    }

    public String getMainService() {
        return mMainService;
    }


    public String[] getWriteChannels() {
        return mWriteChannels;
    }

    public String getNotifyChannel() {
        return mNotifyChannel;
    }

    public String getWriteChannel() {
        // Past the end this returns "" instead of throwing. For example, with two channels, after
        // two addIndex calls the index is 2 and "" comes back.
        if (mIndex >= mWriteChannels.length) return "";
        return mWriteChannels[mIndex];
    }

    public void clearIndex() {
        mIndex = 0;
    }

    public void addIndex() {
        mIndex++;
    }
}
