/*
 * Holds the progress of a multi-step download so each pass of a repeating request can pick the
 * next step. Every counter is measured against the directory count: the contents list fills first,
 * then the package index climbs, then the delete index climbs, and isDelete reports when the cycle
 * is finished.
 */
package com.obteto.protocol.ble.c007.data;

import com.obteto.protocol.ble.model.DataMsg;
import com.obteto.protocol.ble.model.DirectoryContentModel;

import java.util.ArrayList;
import java.util.List;

public class ContentMessage {

    private boolean haveDirectory;
    private int mDirectoryCount;
    private int mDirectoryPackageIndex;
    private int mDirectoryDeleteIndex;
    private int mStyle;
    private int mSumDataLength;
    private List<DataMsg> mDatas;
    /**
     * Both lists are created once here and handed out as the same instances, so callers fill them
     * in place.
     */
    private List<DirectoryContentModel> mContents;

    public ContentMessage(int style) {
        mContents = new ArrayList<>();
        haveDirectory = true;
        mDatas = new ArrayList<>();
        mStyle = style;
    }

    public boolean isHaveDirectory() {
        return haveDirectory;
    }

    public void setHaveDirectory(boolean haveDirectory) {
        this.haveDirectory = haveDirectory;
    }

    public int getDirectoryCount() {
        return mDirectoryCount;
    }

    public void setDirectoryCount(int count) {
        mDirectoryCount = count;
    }

    public int getStyle() {
        return mStyle;
    }

    public void setSumDataLength(int sumLen) {
        mSumDataLength = sumLen;
    }

    public int getSumDataLength() {
        return mSumDataLength;
    }

    public boolean isNeedReqDirectory() {
        return mContents.size() < mDirectoryCount;
    }

    public List<DirectoryContentModel> getContents() {
        return mContents;
    }

    public boolean isNeedReqPackage() {
        // Example: count 3, 3 contents and package index 2 gives true; package index 3 gives
        // false.
        return !isNeedReqDirectory() && mDirectoryPackageIndex < mDirectoryCount;
    }

    public int getDirectoryPackageIndex() {
        return mDirectoryPackageIndex;
    }

    public void setDirectoryPackageIndex(int index) {
        mDirectoryPackageIndex = index;
    }

    public int getDirectoryDeleteIndex() {
        return mDirectoryDeleteIndex;
    }

    public void setDirectoryDeleteIndex(int index) {
        mDirectoryDeleteIndex = index;
    }

    public List<DataMsg> getDatas() {
        return mDatas;
    }

    public boolean isDelete() {
        // A zero count counts as finished, so an empty device ends the cycle with no delete step;
        // count 3 with delete index 1 gives false.
        return mDirectoryDeleteIndex >= mDirectoryCount|| mDirectoryCount == 0;
    }
}
