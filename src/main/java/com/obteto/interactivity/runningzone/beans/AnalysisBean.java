/*
 * Holds one set of analysis figures as plain fields with getters and setters and no logic: goal,
 * goalUnit, ranking and completeNumber as ints, perRanking as a float and gapToFirst as a long.
 * Nothing is derived or checked here, so every value is exactly what was set, or zero if it was
 * never set.
 */
package com.obteto.interactivity.runningzone.beans;

public class AnalysisBean {
    private int goal;
    private int goalUnit;
    private int ranking;
    private int completeNumber;
    private float perRanking;
    private long gapToFirst;

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getGoalUnit() {
        return goalUnit;
    }

    public void setGoalUnit(int goalUnit) {
        this.goalUnit = goalUnit;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getCompleteNumber() {
        return completeNumber;
    }

    public void setCompleteNumber(int completeNumber) {
        this.completeNumber = completeNumber;
    }

    public float getPerRanking() {
        return perRanking;
    }

    public void setPerRanking(float perRanking) {
        this.perRanking = perRanking;
    }

    public long getGapToFirst() {
        return gapToFirst;
    }

    public void setGapToFirst(long gapToFirst) {
        this.gapToFirst = gapToFirst;
    }

}
