/*
 * Value holder for one directory entry's transfer description: a UTC value, data length,
 * per-packet time, MTU and packet count. All are set in the constructor and can be replaced
 * through setters. toString prints every field and is also what DirectoryMsg prints for its nested
 * model.
 */
package com.obteto.protocol.ble.model;

public class DirectoryContentModel {
    private int mUtc;//	UTC
    private int mDataLength;//数据包长度
    /**
     * The only double field, so it keeps fractional packet times.
     */
    private double mPerTime;//每一次数据包的时间
    private int mMtu;//MTU
    private int mCount;//包数

    /**
     * The parameter named length is stored in mDataLength; arguments are taken in order and not
     * checked.
     */
    public DirectoryContentModel(int utc, int length, double perTime, int mtu, int count) {
        mUtc = utc;
        mDataLength = length;
        mPerTime = perTime;
        mMtu = mtu;
        mCount = count;
    }

    public int getUtc() {
        return mUtc;
    }

    public void setUtc(int utc) {
        mUtc = utc;
    }

    public int getDataLength() {
        return mDataLength;
    }

    public void setDataLength(int dataLength) {
        mDataLength = dataLength;
    }

    public double getPerTime() {
        return mPerTime;
    }

    public void setPerTime(double perTime) {
        mPerTime = perTime;
    }

    public int getMtu() {
        return mMtu;
    }

    public void setMtu(int mtu) {
        mMtu = mtu;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    @Override
    public String toString() {
        return "DirectoryContentModel{" +
                "mUtc=" + mUtc +
                ", mDataLength=" + mDataLength +
                ", mPerTime=" + mPerTime +
                ", mMtu=" + mMtu +
                ", mCount=" + mCount +
                '}';
    }
}
