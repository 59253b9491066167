/*
 * Carries one record of sleep data for a week view: start and end times in milliseconds and a date
 * as a long. It also holds float amounts for light, deep, overall and total sleep, a bedtime and
 * wake-up pair, a second night bedtime and wake-up pair, and a wake count. Nothing is validated or
 * derived, so each value is read back exactly as it was set.
 */
package com.obteto.business.sleep.beans;

public class WeekSleepBussinessModel {
    private long startTime;//开始时间毫秒数
    private long endTime;//结束时间毫秒数
    private float lightSleep;//浅睡
    private float deepSleep;//深睡
    /**
     * sleep and allSleep are stored independently, and neither is computed from lightSleep plus
     * deepSleep here.
     */
    private float sleep;//睡眠时长
    private float allSleep;//入睡时长
    private long date;//数据对应的日期
    private long inputSleepStartTime;//入睡时间
    private long inputSleepEndTime;//醒来时间

    /**
     * This second bedtime and wake-up pair is kept apart from inputSleepStartTime and
     * inputSleepEndTime, and no conversion links the two pairs.
     */
    private long nightGoSleepTime;
    private long nightWakeupTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getLightSleep() {
        return lightSleep;
    }

    public void setLightSleep(float lightSleep) {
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

    public long getInputSleepStartTime() {
        return inputSleepStartTime;
    }

    /**
     * The count is an ordinary field even though it is declared between accessors, and it stays 0
     * until set.
     */
    private int wakeNumber;

    public int getWakeNumber() {
        return wakeNumber;
    }

    public void setWakeNumber(int wakeNumber) {
        this.wakeNumber = wakeNumber;
    }

    public void setInputSleepStartTime(long inputSleepStartTime) {
        this.inputSleepStartTime = inputSleepStartTime;
    }

    public long getInputSleepEndTime() {
        return inputSleepEndTime;
    }

    public void setInputSleepEndTime(long inputSleepEndTime) {
        this.inputSleepEndTime = inputSleepEndTime;
    }

    public long getNightGoSleepTime() {
        return nightGoSleepTime;
    }

    public void setNightGoSleepTime(long nightGoSleepTime) {
        this.nightGoSleepTime = nightGoSleepTime;
    }

    public long getNightWakeupTime() {
        return nightWakeupTime;
    }

    public void setNightWakeupTime(long nightWakeupTime) {
        this.nightWakeupTime = nightWakeupTime;
    }
}
