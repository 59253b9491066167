/*
 * Holder for a plan list summary: how many plans are completed, how many are overdue, and the
 * plans themselves as HomePlanModel items. The list is returned as stored and stays null until it
 * is set.
 */
package com.obteto.interactivity.home.model;

import com.obteto.interactivity.home.plan.HomePlanModel;

import java.util.List;

public class PlanInListInfoBeans {

    private int completedNum;
    private int overdueNum;
    private List<HomePlanModel> planBoList;

    public int getCompletedNum() {
        return completedNum;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }

    public List<HomePlanModel> getplanBoList() {
        return planBoList;
    }

    public void setplanBoList(List<HomePlanModel> planBoList) {
        this.planBoList = planBoList;
    }

}
