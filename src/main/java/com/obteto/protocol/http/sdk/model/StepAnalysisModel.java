/*
 * Mutable bean for one day's step figures: the step count, the distance, four time totals
 * (effective, quick, slow and rest) and infoTime. All are plain ints except infoTime, a long, and
 * every field starts at zero because only the default constructor exists. AnalysisDataModel can
 * carry a list of these as its data.
 */
package com.obteto.protocol.http.sdk.model;

/**
 * One day of step analysis as the data center takes it.
 */
public class StepAnalysisModel {
    private int stepNum;
    private int distance;
    /**
     * Nothing here makes the four time totals add up to any whole; each is set on its own.
     */
    private int effectiveTime;
    private int quickTime;
    private int slowTime;
    private int restTime;
    private long infoTime;

    public int getStepNum() {
        return stepNum;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public int getQuickTime() {
        return quickTime;
    }

    public void setQuickTime(int quickTime) {
        this.quickTime = quickTime;
    }

    public int getSlowTime() {
        return slowTime;
    }

    public void setSlowTime(int slowTime) {
        this.slowTime = slowTime;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public long getInfoTime() {
        return infoTime;
    }

    public void setInfoTime(long infoTime) {
        this.infoTime = infoTime;
    }
}
