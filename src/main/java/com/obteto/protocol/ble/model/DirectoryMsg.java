/*
 * Pairs a count and style, fixed at construction with no setters, with a DirectoryContentModel
 * attached later.
 */
package com.obteto.protocol.ble.model;

public class DirectoryMsg {
    private int mCount;
    private int mStyle;
    /**
     * Null until setDirectoryContentModel is called, in which case toString prints "null".
     */
    private DirectoryContentModel mDirectoryContentModel;

    public DirectoryMsg(int count, int style) {
        mCount = count;
        mStyle = style;
    }

    public int getCount() {
        return mCount;
    }

    public int getStyle() {
        return mStyle;
    }

    public DirectoryContentModel getDirectoryContentModel() {
        return mDirectoryContentModel;
    }

    public void setDirectoryContentModel(DirectoryContentModel directoryContentModel) {
        mDirectoryContentModel = directoryContentModel;
    }

    @Override
    public String toString() {
        return "DirectoryMsg{" +
                "mCount=" + mCount +
                ", mStyle=" + mStyle +
                ", mDirectoryContentModel=" + mDirectoryContentModel +
                '}';

    }
}
