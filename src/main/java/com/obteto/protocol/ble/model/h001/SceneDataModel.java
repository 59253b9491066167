/*
 * Holds the header and summary of one recorded sport scene as plain mutable values, with no checks
 * and no derived values. The header covers sport style, timestamps, packet count, packet and unit
 * lengths and the sampling interval. The summary covers five zone durations, calories, and run,
 * climb, swim and heart-rate totals and averages. The short constructor fills only the header, the
 * zone durations and eight shared totals, so every other field stays 0. The long constructor fills
 * every field except the scene count, which only setSceneCount assigns, and getters return
 * whatever was last stored.
 */
package com.obteto.protocol.ble.model.h001;

public class SceneDataModel {

    /**
     * 运动类型
     */
    private int mStyle;
    /**
     * UTC时间
     */
    private long mUtc;
    /**
     * 总包数
     */
    private int mCount;
    /**
     * 单个数据包长度
     */
    private int mDataLength;
    /**
     * 间隔时长
     */
    private int mPerTime;
    /**
     * 该项数据单位长度
     */
    private int mDataUnitLength;
    /**
     * 开始时间
     */
    private long mStartTime;
    /**
     * 总时长
     */
    private int mTotalTime;
    /**
     * 预热时间
     */
    private int mT1duration;
    /**
     * 有氧时间
     */
    private int mT2duration;
    /**
     * 无氧时间
     */
    private int mT3duration;
    /**
     * 强度时间
     */
    private int mT4duration;
    /**
     * 极限时间
     */
    private int mT5duration;
    /**
     * Calories, run distance and steps, up and down distance, highest and lowest altitude, and
     * total pull are the only non-header totals that both constructors assign, so they are filled
     * whichever constructor built the object.
     */
    private int mTotalCal;
    private int mRunTotalDistance;
    private int mRunTotalSteps;
    private int mUpDistance;
    private int mDownDistance;
    private int mHighestAltitude;
    private int mLowestAltitude;
    private int mTotalPull;

    /**
     * 场景数
     */
    private int mSceneCount;
    /**
     * 结束时间
     */
    private long mEndTime;
    /**
     * 总有效时长
     */
    private int mTotalValidDuration;
    /**
     * 平均心率
     */
    private int mAverageHeartRate;
    /**
     * 最大心率
     */
    private int mMaxHeartRate;
    /**
     * 平均跑速
     */
    private int mRunAverageSpeed;
    /**
     * 平均步频
     */
    private int mRunAverageStepFrequency;
    /**
     * 平均步幅
     */
    private int mRunAverageStride;
    /**
     * 总爬升步数
     */
    private int mClimbTotalSteps;
    /**
     * 总爬升距离
     */
    private int mClimbTotalDistance;
    /**
     * 平均爬升速度
     */
    private int mClimbAverageSpeed;

    /**
     * 总距离
     */
    private int mSwimTotalDistance;
    /**
     * 总划水趟数
     */
    private int mSwimTotalTrip;
    /**
     * 平均速度
     */
    private int mSwimAverageSpeed;
    /**
     * 平均划水次数
     */
    private int mSwimAveragePullTimes;
    /**
     * 平均划频
     */
    private int mSwimAverageSpm;
    /**
     * 预留项
     */
    private int mSwimReserved;
    /**
     * 泳姿
     */
    private int mSwimPosture;

    /**
     * Leaves every numeric field at its Java default of 0, so a caller using this must fill each
     * needed value through the setters.
     */
    public SceneDataModel() {
    }

    /**
     * Fills the header, the five zone durations and the eight shared totals. End time, valid
     * duration, both heart rates, the run averages, the climb fields, every swim field and the
     * scene count stay 0. Because the getters return 0 for these, a 0 here cannot be told apart
     * from a real zero reading.
     */
    public SceneDataModel(int style, long utc, int count, int dataLength, int perTime, int dataUnitLength,
                          long startTime, int totalTime, int t1duration, int t2duration, int t3duration, int t4duration, int t5duration,
                          int totalCal, int runTotalDistance, int runTotalSteps, int upDistance, int downDistance,
                          int highestAltitude, int lowestAltitude, int totalPull) {
        // Each argument is stored unchanged, with no range or unit conversion, so a negative or
        // out-of-order value such as a start time later than the end time passes straight through.
        mStyle = style;
        mUtc = utc;
        mCount = count;
        mDataLength = dataLength;
        mPerTime = perTime;
        mDataUnitLength = dataUnitLength;
        mStartTime = startTime;
        mTotalTime = totalTime;
        mT1duration = t1duration;
        mT2duration = t2duration;
        mT3duration = t3duration;
        mT4duration = t4duration;
        mT5duration = t5duration;
        mTotalCal = totalCal;
        mRunTotalDistance = runTotalDistance;
        mRunTotalSteps = runTotalSteps;
        mUpDistance = upDistance;
        mDownDistance = downDistance;
        mHighestAltitude = highestAltitude;
        mLowestAltitude = lowestAltitude;
        mTotalPull = totalPull;
    }

    /**
     * Fills every field except mSceneCount. The positional order differs from the short
     * constructor: endTime is the 8th argument, so totalTime moves from 8th to 9th and every later
     * argument shifts. Code switching between the two constructors must reorder its arguments, not
     * just append new ones.
     */
    public SceneDataModel(int style, long utc, int count, int dataLength, int perTime, int dataUnitLength, long startTime, long endTime,
                          int totalTime, int t1duration, int t2duration, int t3duration, int t4duration, int t5duration,
                          int totalCal, int totalValidDuration, int averageHeartRate, int maxHeartRate,
                          int runTotalDistance, int runTotalSteps, int runAverageSpeed, int runAverageStepFrequency, int runAverageStride,
                          int upDistance, int downDistance, int highestAltitude, int lowestAltitude, int climbTotalSteps, int climbTotalDistance,
                          int climbAverageSpeed, int totalPull, int swimTotalDistance, int swimTotalTrip, int swimAverageSpeed, int swimAveragePullTimes,
                          int swimAverageSpm, int swimReserved, int swimPosture) {
        mStyle = style;
        mUtc = utc;
        mCount = count;
        mDataLength = dataLength;
        mPerTime = perTime;
        mDataUnitLength = dataUnitLength;
        mStartTime = startTime;
        // This and setEndTime are the only places mEndTime is written, so objects from the short
        // constructor report an end time of 0.
        mEndTime = endTime;
        mTotalTime = totalTime;
        mT1duration = t1duration;
        mT2duration = t2duration;
        mT3duration = t3duration;
        mT4duration = t4duration;
        mT5duration = t5duration;
        mTotalCal = totalCal;
        // Valid duration is stored separately from mTotalTime, and nothing here keeps it at or
        // below the total.
        mTotalValidDuration = totalValidDuration;
        mAverageHeartRate = averageHeartRate;
        mMaxHeartRate = maxHeartRate;
        mRunTotalDistance = runTotalDistance;
        mRunTotalSteps = runTotalSteps;
        mRunAverageSpeed = runAverageSpeed;
        mRunAverageStepFrequency = runAverageStepFrequency;
        mRunAverageStride = runAverageStride;
        mUpDistance = upDistance;
        mDownDistance = downDistance;
        mHighestAltitude = highestAltitude;
        mLowestAltitude = lowestAltitude;
        mClimbTotalSteps = climbTotalSteps;
        mClimbTotalDistance = climbTotalDistance;
        mClimbAverageSpeed = climbAverageSpeed;
        // totalPull comes after the climb arguments and before the swim ones in this signature,
        // but last in the short constructor, which is another place where positional calls can go
        // wrong.
        mTotalPull = totalPull;
        mSwimTotalDistance = swimTotalDistance;
        mSwimTotalTrip = swimTotalTrip;
        mSwimAverageSpeed = swimAverageSpeed;
        mSwimAveragePullTimes = swimAveragePullTimes;
        mSwimAverageSpm = swimAverageSpm;
        // The reserved swim value is kept as given and no method here interprets it.
        mSwimReserved = swimReserved;
        mSwimPosture = swimPosture;
    }


    public int getStyle() {
        return mStyle;
    }

    public void setStyle(int style) {
        this.mStyle = style;
    }

    /**
     * Returns the raw long passed in. No unit or epoch conversion is applied here.
     */
    public long getUtc() {
        return mUtc;
    }

    public void setUtc(long utc) {
        this.mUtc = utc;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    /**
     * Neither constructor sets the scene count, so this returns 0 until setSceneCount is called.
     */
    public int getSceneCount() {
        return mSceneCount;
    }

    public void setSceneCount(int sceneCount) {
        this.mSceneCount = sceneCount;
    }

    public int getDataLength() {
        return mDataLength;
    }

    public void setDataLength(int dataLength) {
        this.mDataLength = dataLength;
    }

    public int getPerTime() {
        return mPerTime;
    }

    public void setPerTime(int perTime) {
        this.mPerTime = perTime;
    }

    /**
     * Stored alongside mDataLength and mCount without any cross-check, so count × unit length is
     * not required to match the packet length.
     */
    public int getDataUnitLength() {
        return mDataUnitLength;
    }

    public void setDataUnitLength(int dataUnitLength) {
        this.mDataUnitLength = dataUnitLength;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public int getTotalTime() {
        return mTotalTime;
    }

    public void setTotalTime(int totalTime) {
        this.mTotalTime = totalTime;
    }

    /**
     * The five zone durations are independent values. Their sum is not checked against mTotalTime,
     * so for example 10+20+30+0+0 with total 100 is accepted.
     */
    public int getT1duration() {
        return mT1duration;
    }

    public void setT1duration(int t1duration) {
        this.mT1duration = t1duration;
    }

    public int getT2duration() {
        return mT2duration;
    }

    public void setT2duration(int t2duration) {
        this.mT2duration = t2duration;
    }

    public int getT3duration() {
        return mT3duration;
    }

    public void setT3duration(int t3duration) {
        this.mT3duration = t3duration;
    }

    public int getT4duration() {
        return mT4duration;
    }

    public void setT4duration(int t4duration) {
        this.mT4duration = t4duration;
    }

    public int getT5duration() {
        return mT5duration;
    }

    public void setT5duration(int t5duration) {
        this.mT5duration = t5duration;
    }

    public int getTotalCal() {
        return mTotalCal;
    }

    public void setTotalCal(int totalCal) {
        this.mTotalCal = totalCal;
    }

    public int getRunTotalDistance() {
        return mRunTotalDistance;
    }

    public void setRunTotalDistance(int runTotalDistance) {
        this.mRunTotalDistance = runTotalDistance;
    }

    public int getRunTotalSteps() {
        return mRunTotalSteps;
    }

    public void setRunTotalSteps(int runTotalSteps) {
        this.mRunTotalSteps = runTotalSteps;
    }

    public int getUpDistance() {
        return mUpDistance;
    }

    public void setUpDistance(int upDistance) {
        this.mUpDistance = upDistance;
    }

    public int getDownDistance() {
        return mDownDistance;
    }

    public void setDownDistance(int downDistance) {
        this.mDownDistance = downDistance;
    }

    /**
     * Highest and lowest altitude are not compared, so a caller may store a lowest value above the
     * highest one.
     */
    public int getHighestAltitude() {
        return mHighestAltitude;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.mHighestAltitude = highestAltitude;
    }

    public int getLowestAltitude() {
        return mLowestAltitude;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.mLowestAltitude = lowestAltitude;
    }

    public int getTotalPull() {
        return mTotalPull;
    }

    public void setTotalPull(int totalPull) {
        this.mTotalPull = totalPull;
    }

    /**
     * Returns 0 for instances built by the short constructor unless setEndTime was called
     * afterwards.
     */
    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    public int getTotalValidDuration() {
        return mTotalValidDuration;
    }

    public void setTotalValidDuration(int totalValidDuration) {
        this.mTotalValidDuration = totalValidDuration;
    }

    /**
     * Average and maximum heart rate are set independently, and an average above the maximum is
     * not rejected.
     */
    public int getAverageHeartRate() {
        return mAverageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.mAverageHeartRate = averageHeartRate;
    }


    public int getMaxHeartRate() {
        return mMaxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.mMaxHeartRate = maxHeartRate;
    }

    public int getRunAverageSpeed() {
        return mRunAverageSpeed;
    }

    public void setRunAverageSpeed(int runAverageSpeed) {
        this.mRunAverageSpeed = runAverageSpeed;
    }

    public int getRunAverageStepFrequency() {
        return mRunAverageStepFrequency;
    }

    public void setRunAverageStepFrequency(int runAverageStepFrequency) {
        this.mRunAverageStepFrequency = runAverageStepFrequency;
    }

    public int getRunAverageStride() {
        return mRunAverageStride;
    }

    public void setRunAverageStride(int runAverageStride) {
        this.mRunAverageStride = runAverageStride;
    }

    public int getClimbTotalSteps() {
        return mClimbTotalSteps;
    }

    public void setClimbTotalSteps(int climbTotalSteps) {
        this.mClimbTotalSteps = climbTotalSteps;
    }

    public int getClimbTotalDistance() {
        return mClimbTotalDistance;
    }

    public void setClimbTotalDistance(int climbTotalDistance) {
        this.mClimbTotalDistance = climbTotalDistance;
    }

    public int getClimbAverageSpeed() {
        return mClimbAverageSpeed;
    }

    public void setClimbAverageSpeed(int climbAverageSpeed) {
        this.mClimbAverageSpeed = climbAverageSpeed;
    }

    /**
     * Every swim value is 0 unless the long constructor or its setter supplied it.
     */
    public int getSwimTotalDistance() {
        return mSwimTotalDistance;
    }

    public void setSwimTotalDistance(int swimTotalDistance) {
        this.mSwimTotalDistance = swimTotalDistance;
    }

    public int getSwimTotalTrip() {
        return mSwimTotalTrip;
    }

    public void setSwimTotalTrip(int swimTotalTrip) {
        this.mSwimTotalTrip = swimTotalTrip;
    }

    public int getSwimAverageSpeed() {
        return mSwimAverageSpeed;
    }

    public void setSwimAverageSpeed(int swimAverageSpeed) {
        this.mSwimAverageSpeed = swimAverageSpeed;
    }

    public int getSwimAveragePullTimes() {
        return mSwimAveragePullTimes;
    }

    public void setSwimAveragePullTimes(int swimAveragePullTimes) {
        this.mSwimAveragePullTimes = swimAveragePullTimes;
    }

    public int getSwimAverageSpm() {
        return mSwimAverageSpm;
    }

    public void setSwimAverageSpm(int swimAverageSpm) {
        this.mSwimAverageSpm = swimAverageSpm;
    }

    public int getSwimReserved() {
        return mSwimReserved;
    }

    public void setSwimReserved(int swimReserved) {
        this.mSwimReserved = swimReserved;
    }

    /**
     * The swim posture is an int code stored as given. No mapping of codes to strokes exists in
     * this class.
     */
    public int getSwimPosture() {
        return mSwimPosture;
    }

    public void setSwimPosture(int swimPosture) {
        this.mSwimPosture = swimPosture;
    }
}
