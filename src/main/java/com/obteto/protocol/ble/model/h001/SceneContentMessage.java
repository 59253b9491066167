/*
 * Tracks the progress of one style's scene data exchange. mDirectoryCount is the expected number
 * of directory entries, mContents collects received entries, and two index counters record package
 * and delete progress. The three predicates compare these against mDirectoryCount: directories are
 * needed until mContents reaches the count, packages only after that and until the package index
 * reaches it, and deletion is done once the delete index reaches it or the count is zero.
 */
package com.obteto.protocol.ble.model.h001;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景模型
 */
public class SceneContentMessage {
    private int mDirectoryCount;
    private int mDirectoryPackageIndex;
    private int mDirectoryDeleteIndex;
    private int mStyle;
    private int mSumDataLength;
    private List<SceneDataModel> mContents;
    private List<SceneDataMsg> mDatas;

    /**
     * The sport, climb and swim lists stay null until their setters are called.
     */
    private List<SportModel> mSportModelList;
    private List<ClimbModel> mClimbModelList;
    private List<SwimModel> mSwimModelList;


    public SceneContentMessage(int style) {
        // Both lists start empty, so isNeedReqDirectory can call size() right away; passing null
        // to setContents would make it throw.
        mContents = new ArrayList<>();
        mDatas = new ArrayList<>();
        mStyle = style;
    }

    public int getDirectoryCount() {
        return mDirectoryCount;
    }

    public void setDirectoryCount(int directoryCount) {
        mDirectoryCount = directoryCount;
    }

    public int getStyle() {
        return mStyle;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public int getSumDataLength() {
        return mSumDataLength;
    }

    public void setSumDataLength(int sumDataLength) {
        mSumDataLength = sumDataLength;
    }

    public List<SceneDataModel> getContents() {
        return mContents;
    }

    public void setContents(List<SceneDataModel> contents) {
        mContents = contents;
    }

    public List<SceneDataMsg> getDatas() {
        return mDatas;
    }

    public void setDatas(List<SceneDataMsg> datas) {
        mDatas = datas;
    }

    public int getDirectoryPackageIndex() {
        return mDirectoryPackageIndex;
    }

    public void setDirectoryPackageIndex(int directoryPackageIndex) {
        mDirectoryPackageIndex = directoryPackageIndex;
    }

    public int getDirectoryDeleteIndex() {
        return mDirectoryDeleteIndex;
    }

    public void setDirectoryDeleteIndex(int directoryDeleteIndex) {
        mDirectoryDeleteIndex = directoryDeleteIndex;
    }

    /**
     * Example: count 3 with 2 entries gives true; count 0 always gives false.
     */
    public boolean isNeedReqDirectory() {
        return mContents.size() < mDirectoryCount;
    }

    /**
     * Example: count 3, 3 entries, package index 1 gives true; package index 3, or only 2 entries,
     * gives false.
     */
    public boolean isNeedReqPackage() {
        return !isNeedReqDirectory() && mDirectoryPackageIndex < mDirectoryCount;
    }

    /**
     * Example: count 3 needs delete index 3 for true. With count 0 the second clause makes it true
     * even for a negative delete index.
     */
    public boolean isDelete() {
        return mDirectoryDeleteIndex >= mDirectoryCount || mDirectoryCount == 0;
    }

    public List<SportModel> getSportModelList() {
        return mSportModelList;
    }

    public void setSportModelList(List<SportModel> sportModelList) {
        mSportModelList = sportModelList;
    }

    public List<ClimbModel> getClimbModelList() {
        return mClimbModelList;
    }

    public void setClimbModelList(List<ClimbModel> climbModelList) {
        mClimbModelList = climbModelList;
    }

    public List<SwimModel> getSwimModelList() {
        return mSwimModelList;
    }

    public void setSwimModelList(List<SwimModel> swimModelList) {
        mSwimModelList = swimModelList;
    }
}
