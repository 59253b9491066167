/*
 * A mutable holder for a step analysis result; setters fill each field separately, and no field is
 * derived from another.
 */
package com.obteto.analysis.step.model;

import java.util.List;

/**
 * The step analysis of one day or several: totals, distance, calories, walking and rest minutes, the records.
 */
public class SportModel {
    /**
     * totalSteps, distance and the three minute counts can be read back; money, calories, food,
     * effectiveActivity and dataList have setters only here.
     */
    private int totalSteps;
    private float distance;
    /**
     * money and food are kept as text, unlike the numeric calories beside them.
     */
    private String money;
    private float calories;
    private String food;
    /**
     * fastWalkTime, slowWalkTime and restTime are separate ints; nothing checks that they add up
     * to anything.
     */
    private int fastWalkTime;
    private int slowWalkTime;
    private int restTime;
    private double effectiveActivity;
    /**
     * Stores the caller's list itself, holding the StepModel entries of the records or days.
     */
    private List<StepModel> dataList;

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public int getFastWalkTime() {
        return fastWalkTime;
    }

    public void setFastWalkTime(int fastWalkTime) {
        this.fastWalkTime = fastWalkTime;
    }

    public int getSlowWalkTime() {
        return slowWalkTime;
    }

    public void setSlowWalkTime(int slowWalkTime) {
        this.slowWalkTime = slowWalkTime;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public void setEffectiveActivity(double effectiveActivity) {
        this.effectiveActivity = effectiveActivity;
    }

    public void setDataList(List<StepModel> dataList) {
        this.dataList = dataList;
    }
}
