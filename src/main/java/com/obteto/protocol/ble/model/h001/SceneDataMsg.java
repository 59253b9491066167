/*
 * Holds one sample point of a scene, with its sport style, timestamp, altitude, climb rate, speed,
 * step rate, pull speed, heart rate, stride, swim speed and longitude/latitude. The eight-argument
 * constructor leaves stride and swim speed at 0 and both coordinates at 0.0f. The twelve-argument
 * constructor fills everything. Values are stored without conversion.
 */
package com.obteto.protocol.ble.model.h001;

public class SceneDataMsg {

    private int mStyle;
    private long mTime;
    private int mAltitude;
    private int mClimbRate;
    private int mRunSpeed;
    private int mStepRate;
    private int mPullSpeed;
    private int mHeartRate;
    private int mStride;
    private int mSwimSpeed;
    private float mLongitude;
    private float mLatitude;

    public SceneDataMsg() {

    }

    /**
     * Argument order is style, time, altitude, climb rate, speed, and so on. The twelve-argument
     * constructor puts speed, step rate and stride before altitude, so the same leading ints land
     * in different fields depending on which constructor is called.
     */
    public SceneDataMsg(int style, long time, int altitude, int climbRate, int speed, int stepRate, int pullSpeed, int heartRate) {
        mStyle = style;
        mTime = time;
        mAltitude = altitude;
        mClimbRate = climbRate;
        mRunSpeed = speed;
        mStepRate = stepRate;
        mPullSpeed = pullSpeed;
        mHeartRate = heartRate;
    }


    /**
     * Coordinates arrive as float, and no range check is made, so any float, including NaN, is
     * stored.
     */
    public SceneDataMsg(int style, long time, int speed, int stepRate, int stride, int altitude, int climbRate, int pullSpeed, int swimSpeed, int heartRate, float longitude, float latitude) {
        mStyle = style;
        mTime = time;
        mRunSpeed = speed;
        mStepRate = stepRate;
        mStride = stride;
        mAltitude = altitude;
        mClimbRate = climbRate;
        mPullSpeed = pullSpeed;
        mSwimSpeed = swimSpeed;
        mHeartRate = heartRate;
        mLongitude = longitude;
        mLatitude = latitude;
    }

    public int getStyle() {
        return mStyle;
    }

    public void setStyle(int style) {
        this.mStyle = style;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    public int getAltitude() {
        return mAltitude;
    }

    public void setAltitude(int altitude) {
        this.mAltitude = altitude;
    }

    public int getClimbRate() {
        return mClimbRate;
    }

    public void setClimbRate(int climbRate) {
        this.mClimbRate = climbRate;
    }

    /**
     * The speed accessors read and write mRunSpeed, which is the same field both constructors fill
     * from their speed argument.
     */
    public int getSpeed() {
        return mRunSpeed;
    }

    public void setSpeed(int speed) {
        this.mRunSpeed = speed;
    }

    public int getStepRate() {
        return mStepRate;
    }

    public void setStepRate(int stepRate) {
        this.mStepRate = stepRate;
    }

    public int getPullSpeed() {
        return mPullSpeed;
    }

    public void setPullSpeed(int pullSpeed) {
        this.mPullSpeed = pullSpeed;
    }

    public int getHeartRate() {
        return mHeartRate;
    }

    public void setHeartRate(int heartRate) {
        this.mHeartRate = heartRate;
    }

    /**
     * Reads 0.0f for samples built with the eight-argument constructor, and that value cannot be
     * told apart from a real position at 0,0.
     */
    public float getLongitude() {
        return mLongitude;
    }

    public void setLongitude(float longitude) {
        this.mLongitude = longitude;
    }

    public float getLatitude() {
        return mLatitude;
    }

    public void setLatitude(float latitude) {
        this.mLatitude = latitude;
    }



}
