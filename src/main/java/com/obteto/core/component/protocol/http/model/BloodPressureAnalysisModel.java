/*
 * A plain holder of one analysis record, filled through setters and passed to
 * insertBloodPressureAnalysisData. Every field defaults to 0 until set, so an unset value cannot
 * be told from a real zero.
 */
package com.obteto.core.component.protocol.http.model;

/**
 * One day of blood-pressure analysis as the data center takes it (sp systolic, dp diastolic).
 */
public class BloodPressureAnalysisModel {
    /**
     * The maximum, minimum and average are stored separately, and nothing here keeps min ≤ avg ≤
     * max.
     */
    private int maxSp;
    private int minSp;
    private int avgSp;
    private int maxDp;
    private int minDp;
    private int avgDp;
    /**
     * Counts of readings classed normal, lower and higher. They are not checked against each other
     * or against the values above.
     */
    private int normalNum;
    private int lowerNum;
    private int higherNum;
    /**
     * A long, like the time parameters of the data-center calls, while the other fields are ints.
     */
    private long infoTime;

    public int getMaxSp() {
        return maxSp;
    }

    public void setMaxSp(int maxSp) {
        this.maxSp = maxSp;
    }

    public int getMinSp() {
        return minSp;
    }

    public void setMinSp(int minSp) {
        this.minSp = minSp;
    }

    public int getAvgSp() {
        return avgSp;
    }

    public void setAvgSp(int avgSp) {
        this.avgSp = avgSp;
    }

    public int getMaxDp() {
        return maxDp;
    }

    public void setMaxDp(int maxDp) {
        this.maxDp = maxDp;
    }

    public int getMinDp() {
        return minDp;
    }

    public void setMinDp(int minDp) {
        this.minDp = minDp;
    }

    public int getAvgDp() {
        return avgDp;
    }

    public void setAvgDp(int avgDp) {
        this.avgDp = avgDp;
    }

    public int getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(int normalNum) {
        this.normalNum = normalNum;
    }

    public int getLowerNum() {
        return lowerNum;
    }

    public void setLowerNum(int lowerNum) {
        this.lowerNum = lowerNum;
    }

    public int getHigherNum() {
        return higherNum;
    }

    public void setHigherNum(int higherNum) {
        this.higherNum = higherNum;
    }

    public long getInfoTime() {
        return infoTime;
    }

    public void setInfoTime(long infoTime) {
        this.infoTime = infoTime;
    }
}
