/*
 * Describes one directory for a sport style. It records the number of packets it holds and the
 * summed length of all those packets, as plain values with setters and no validation. Nothing ties
 * sumDataLength to count, so a count of 0 with a non-zero total length is accepted.
 */
package com.obteto.protocol.ble.model.h001;

public class SceneDirectoryNumberModel {

    /**
     * 运动类型
     */
    private int mStyle;
    /**
     * 目录内总包数
     */
    private int mCount;
    /**
     * 所有数据包总长度
     */
    private int mSumDataLength;

    public SceneDirectoryNumberModel() {
    }

    /**
     * Stores the three values as given. For example, style 1, count 4 and sumDataLength 80 are
     * kept exactly so, and no per-packet length is derived.
     */
    public SceneDirectoryNumberModel(int style, int count, int sumDataLength) {
        mStyle = style;
        mCount = count;
        mSumDataLength = sumDataLength;
    }

    public int getStyle() {
        return mStyle;
    }

    public void setStyle(int style) {
        this.mStyle = style;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public int getSumDataLength() {
        return mSumDataLength;
    }

    public void setSumDataLength(int sumDataLength) {
        this.mSumDataLength = sumDataLength;
    }


}
