/*
 * A mutable holder of a step summary: every figure has its own getter and setter, none is derived
 * from another, and the two nested beans carry the inputs for the bar chart and the progress view.
 */
package com.obteto.basicres.model;

import com.obteto.basicres.view.data.FitBargraphDataBean;

/**
 * Step summary as the step screens read it (the business layer writes it as JSON). Besides the walking totals it keeps the watch and phone
 * step counts apart, plus the average, goal and chart inputs.
 */
public class StepInteractivityDataBean {

    // 步行快走时长
    private int fastWalkTime;
    // 步行慢走时长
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
    //手表端步数
    private int totalStepsFromWatch = 0;
    //手机端步数
    private int totalStepsFromPhone = 0;
    //平均步数
    private int averageSteps = 0;
    //步数目标
    private int StepGoal;
    private int effectSize;
    //图表Y轴的最大值
    private int maxYValue;

    /**
     * Both nested beans start null, so a reader must check them before use.
     */
    private FitBargraphDataBean fitBargraphDataBean;
    /**
     * Holds a whole ProgressViewBean, its rows plus place count, not a single ProgressViewDataBean
     * row.
     */
    private ProgressViewBean progressViewDataBean;

    /**
     * The walking and rest times are separate ints; nothing checks that they add up to anything.
     */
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

    /**
     * calories starts at -1 while every other number starts at 0, so a bean that was never filled
     * reports -1 here.
     */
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

    /**
     * food and money start as non-null strings, money as "0", so they can be shown without a null
     * check unless set to null.
     */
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

    /**
     * totalSteps is set on its own; nothing here keeps it equal to the watch count plus the phone
     * count.
     */
    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getTotalStepsFromWatch() {
        return totalStepsFromWatch;
    }

    public void setTotalStepsFromWatch(int totalStepsFromWatch) {
        this.totalStepsFromWatch = totalStepsFromWatch;
    }

    public int getTotalStepsFromPhone() {
        return totalStepsFromPhone;
    }

    public void setTotalStepsFromPhone(int totalStepsFromPhone) {
        this.totalStepsFromPhone = totalStepsFromPhone;
    }

    /**
     * averageSteps is stored as given; it is not computed from totalSteps here.
     */
    public int getAverageSteps() {
        return averageSteps;
    }

    public void setAverageSteps(int averageSteps) {
        this.averageSteps = averageSteps;
    }

    /**
     * The field is named StepGoal with a capital S; code that goes through the accessors is
     * unaffected, but anything that reads the field by name sees StepGoal.
     */
    public int getStepGoal() {
        return StepGoal;
    }

    public void setStepGoal(int stepGoal) {
        StepGoal = stepGoal;
    }

    public int getEffectSize() {
        return effectSize;
    }

    public void setEffectSize(int effectSize) {
        this.effectSize = effectSize;
    }

    /**
     * maxYValue is stored as given and is not derived from the chart data held here.
     */
    public int getMaxYValue() {
        return maxYValue;
    }

    public void setMaxYValue(int maxYValue) {
        this.maxYValue = maxYValue;
    }

    /**
     * Stores the caller's bean itself, so later changes to it show here.
     */
    public FitBargraphDataBean getFitBargraphDataBean() {
        return fitBargraphDataBean;
    }

    public void setFitBargraphDataBean(FitBargraphDataBean fitBargraphDataBean) {
        this.fitBargraphDataBean = fitBargraphDataBean;
    }

    public ProgressViewBean getProgressViewDataBean() {
        return progressViewDataBean;
    }

    public void setProgressViewDataBean(ProgressViewBean progressViewDataBean) {
        this.progressViewDataBean = progressViewDataBean;
    }
}
