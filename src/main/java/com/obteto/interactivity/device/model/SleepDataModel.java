/*
 * Holds one day's sleep summary: a date as a long, light sleep as an int, and deep, plain and
 * total sleep as floats. No method derives allSleep from the other values, so each one must be set
 * on its own.
 */
package com.obteto.interactivity.device.model;

public class SleepDataModel{
    /**
     * Description: 代表的日期long
     */
    private long date;
    /**
     * lightSleep is an int while the other durations are floats, so any sum that callers build
     * from them mixes the two types.
     */
    private int lightSleep;//浅睡
    private float deepSleep;//深睡
    private float sleep;//睡眠
    private float allSleep;//总睡眠时间

    public int getLightSleep() {
        return lightSleep;
    }

    public void setLightSleep(int lightSleep) {
        this.lightSleep = lightSleep;
    }

    public float getDeepSleep() {
        return deepSleep;
    }

    public void setDeepSleep(float deepSleep) {
        this.deepSleep = deepSleep;
    }

    public float getSleep() {
        return sleep;
    }

    public void setSleep(float sleep) {
        this.sleep = sleep;
    }

    public float getAllSleep() {
        return allSleep;
    }

    public void setAllSleep(float allSleep) {
        this.allSleep = allSleep;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

}
