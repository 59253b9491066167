/*
 * Sums a night's sleep segments into hours per stage. The list constructor adds each segment's
 * hours to the deep, middle or light total according to its mode, then stores the given time. The
 * other constructors and the setters set those fields directly.
 */
package com.obteto.analysis.sleep.model;

import java.util.List;

public class SleepBeanCompat {
    private float mTarget;//达标率
    private float mAllSleep;//总睡眠
    private float mDeepSleep;//深睡
    private float mSleep;//浅睡
    private float mTime;//起床时间

    private float mLightSleep;


    public SleepBeanCompat(){

    }

    public SleepBeanCompat(float mDeepSleep, float mSleep, float mTime) {
        this.mDeepSleep = mDeepSleep;
        this.mSleep = mSleep;
        this.mTime = mTime;
    }

    public SleepBeanCompat(List<SleepTreeBeanCompat> sleepTrees, int time) {
        for (int i = 0; i < sleepTrees.size(); i++) {
            SleepTreeBeanCompat bean = sleepTrees.get(i);
            if (SleepTreeBeanCompat.DEEP_SLEEP == bean.getMode()) {
                mDeepSleep += bean.getHour();
            } else if (SleepTreeBeanCompat.MIDDLE_SLEEP == bean.getMode()) {
                mSleep += bean.getHour();
            }else if (SleepTreeBeanCompat.LOW_SLEEP == bean.getMode()){
                mLightSleep +=bean.getHour();
            }
        }
        // Light hours are left out of the total. No setter recomputes it, so after a setter call
        // it can differ from the stage fields.
        mAllSleep = mDeepSleep + mSleep;
        mTime = time;
    }

    public float getmDeepSleep() {
        return mDeepSleep;
    }

    public float getmAllSleep() {
        return mAllSleep;
    }

    public void setmDeepSleep(float mDeepSleep) {
        this.mDeepSleep = mDeepSleep;
    }

    public float getmSleep() {
        return mSleep;
    }

    public void setmSleep(float mSleep) {
        this.mSleep = mSleep;
    }

    public float getmTime() {
        return mTime;
    }

    public void setmTime(float mTime) {
        this.mTime = mTime;
    }

    public float getLightSleep() {
        return mLightSleep;
    }

    public void setLightSleep(float lightSleep) {
        mLightSleep = lightSleep;
    }
}
