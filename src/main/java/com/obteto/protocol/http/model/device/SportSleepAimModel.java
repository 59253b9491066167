/*
 * Holds a user's step goal and sleep goal, keyed by user id, as a plain data holder with no checks
 * on any value.
 */
package com.obteto.protocol.http.model.device;

/******
 *
 *
 * 运动与睡眠目标
 */
public class SportSleepAimModel {
    private long userId;           //用户id
    private int  stepGoal;         //运动目标
    private int  sleepGoal;         //sleep目标

    /**
     * Leaves every field at zero until the setters are called.
     */
    public SportSleepAimModel(){}

    /**
     * Sets all three fields at once, in the order id, step goal, sleep goal.
     */
    public SportSleepAimModel( long userId,int stepGoal,int sleepGoal ){
        this.userId=userId;
        this.stepGoal=stepGoal;
        this.sleepGoal=sleepGoal;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getStepGoal() {
        return stepGoal;
    }

    public void setStepGoal(int stepGoal) {
        this.stepGoal = stepGoal;
    }

    public int getSleepGoal() {
        return sleepGoal;
    }

    public void setSleepGoal(int sleepGoal) {
        this.sleepGoal = sleepGoal;
    }


}
