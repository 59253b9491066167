package com.obteto.interactivity.plan.model;

/**
 * One plan list as the plan server lists it: its id, its name and how many plans it holds.
 */
public class PlanListInfoBeans {
    /**
     * There are no setters. Until the fields are filled from outside, id and count read 0 and name
     * reads null.
     */
    private long id;
    private String name;
    private int countPlanNum;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCountPlanNum() {
        return countPlanNum;
    }
}
