/*
 * Tracks progress through a set of sleep directories. mDirectoryCount is the expected total,
 * mSleepModels collects the entries received so far, and two indexes hold package and delete
 * positions. The two boolean checks compare the list size and the delete index against the
 * directory count, so setDirectoryCount must be called before they give meaningful answers.
 */
package com.obteto.protocol.ble.model.h001;

import java.util.ArrayList;
import java.util.List;

public class SleepContentMessage {

    private int mDirectoryCount;
    private List<SleepModel> mSleepModels;

    private int mDirectoryPackageIndex;
    private int mDirectoryDeleteIndex;

    /**
     * The list starts empty rather than null, so isNeedReqDirectory can call size() immediately. A
     * later setSleepModels(null) would make that call throw NullPointerException.
     */
    public SleepContentMessage() {
        mSleepModels = new ArrayList<>();
    }


    public int getDirectoryCount() {
        return mDirectoryCount;
    }

    public void setDirectoryCount(int directoryCount) {
        this.mDirectoryCount = directoryCount;
    }

    public List<SleepModel> getSleepModels() {
        return mSleepModels;
    }

    public void setSleepModels(List<SleepModel> sleepModels) {
        this.mSleepModels = sleepModels;
    }

    public int getDirectoryPackageIndex() {
        return mDirectoryPackageIndex;
    }

    public void setDirectoryPackageIndex(int directoryPackageIndex) {
        this.mDirectoryPackageIndex = directoryPackageIndex;
    }

    public int getDirectoryDeleteIndex() {
        return mDirectoryDeleteIndex;
    }

    public void setDirectoryDeleteIndex(int directoryDeleteIndex) {
        this.mDirectoryDeleteIndex = directoryDeleteIndex;
    }

    /**
     * True while fewer models are held than directories expected. For example, with count 3 and 2
     * models it returns true, and with 3 models it returns false. With count 0 it is always false.
     */
    public boolean isNeedReqDirectory(){
        return mSleepModels.size() < mDirectoryCount;
    }
    /**
     * True once the delete index has reached or passed the directory count, or when the count is
     * 0. For example, with count 2, index 1 gives false and index 2 gives true, and a fresh object
     * with both at 0 is already true.
     */
    public boolean isDelete(){
        return mDirectoryDeleteIndex >= mDirectoryCount || mDirectoryCount ==0;
    }

}
