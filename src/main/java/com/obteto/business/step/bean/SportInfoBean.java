/*
 * Groups one activity summary: fast-walk, slow-walk and rest times, an intensity figure, calories,
 * distance, food and money strings, total steps, and the list of UnitTimeSportBean samples that
 * StepCalculation.getPerHourSteps can split into hourly sums. All values arrive through the
 * constructor and can later be changed through setters.
 */
package com.obteto.business.step.bean;

import java.util.List;

public class SportInfoBean {
    //快走
    private int fastWalkTime;
    //慢走
    private int slowWalkTime;
    //静止时间
    private int restTime;
    //运动强度
    private double effectiveActivity;
    //热量对应的卡路里
    private float calories = -1;
    //距离
    private float distance = 0;
    //食物
    private String food = "";
    //钱
    private String money = "0";
    //总步数
    private int totalSteps = 0;
    /**
     * Kept as the caller's list, not a copy, so later changes to that list show through
     * getDataList; it may be null, which getPerHourSteps treats as an empty list.
     */
    private List<UnitTimeSportBean> dataList;

    /**
     * This is the only constructor and it assigns every field, so the initial values above
     * (calories -1, money "0", food "", distance and steps 0) are always overwritten by the
     * arguments and never reach a getter. No argument is checked.
     */
    public SportInfoBean(int fastWalkTime, int slowWalkTime, int restTime, double effectiveActivity, float calories, float distance, String food, String money, int totalSteps, List<UnitTimeSportBean> dataList) {
        this.fastWalkTime = fastWalkTime;
        this.slowWalkTime = slowWalkTime;
        this.restTime = restTime;
        this.effectiveActivity = effectiveActivity;
        this.calories = calories;
        this.distance = distance;
        this.food = food;
        this.money = money;
        this.totalSteps = totalSteps;
        this.dataList = dataList;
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

    public double getEffectiveActivity() {
        return effectiveActivity;
    }

    public void setEffectiveActivity(double effectiveActivity) {
        this.effectiveActivity = effectiveActivity;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public List<UnitTimeSportBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<UnitTimeSportBean> dataList) {
        this.dataList = dataList;
    }
}
