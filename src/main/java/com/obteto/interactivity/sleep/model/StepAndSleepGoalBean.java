/*
 * Holds the user's goals: the step goal as an int and the sleep goal as a float, which allows
 * fractional values.
 */
package com.obteto.interactivity.sleep.model;

public class StepAndSleepGoalBean {
    private int stepGoal;
    private float sleepGoal;

    public int getStepGoal() {
        return stepGoal;
    }

    public void setStepGoal(int stepGoal) {
        this.stepGoal = stepGoal;
    }

    public float getSleepGoal() {
        return sleepGoal;
    }

    public void setSleepGoal(float sleepGoal) {
        this.sleepGoal = sleepGoal;
    }
}
