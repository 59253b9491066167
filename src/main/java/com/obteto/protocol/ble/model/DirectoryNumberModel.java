/*
 * Mutable holder for a style, a count and a total data length, printed together by toString.
 */
package com.obteto.protocol.ble.model;

public class DirectoryNumberModel {
    private int mStyle;
    private int mCount;
    /**
     * Nothing here ties this total to the count; callers keep the two consistent.
     */
    private int mSumDataLength;

    public DirectoryNumberModel(int style, int count, int sumDataLength) {
        mStyle = style;
        mCount = count;
        mSumDataLength = sumDataLength;
    }

    public int getStyle() {
        return mStyle;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public int getSumDataLength() {
        return mSumDataLength;
    }

    public void setSumDataLength(int sumDataLength) {
        mSumDataLength = sumDataLength;
    }

    @Override
    public String toString() {
        return "DirectoryNumberModel{" +
                "mStyle=" + mStyle +
                ", mCount=" + mCount +
                ", mSumDataLength=" + mSumDataLength +
                '}';
    }
}
