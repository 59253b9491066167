/*
 * Carries one page of plans from a plan list together with that list's completed and overdue
 * counts. MyFirstPlanViewModel reads it to set its counters and fill its plan lists.
 */
package com.obteto.interactivity.plan.model;

import java.util.List;

public class PlanInListInfoBeans {

    /**
     *    completedNum	整型	该任务下已完成的计划数量
     *
     *   overdueNum	整型	逾期数量
     *
     *   planBoList	对象list	计划列表
     */
    private int completedNum;
    private int overdueNum;
    private List<PlanBoListModel> planBoList;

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

    public List<PlanBoListModel> getplanBoList() {
        return planBoList;
    }

    public void setplanBoList(List<PlanBoListModel> planBoList) {
        this.planBoList = planBoList;
    }


}
