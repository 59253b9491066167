package com.obteto.interactivity.home.plan;

/**
 * One of today's plans as the plan server lists it: its name, urgency level, status (2 still to do) and reminder
 * time in seconds.
 */
public class HomePlanModel {
    private String name;
    private Integer level;
    private int status;
    private long remindTime;

    public String getName() {
        return name;
    }

    /**
     * Boxed, so it may be null. Unboxing it without a check throws NullPointerException.
     */
    public Integer getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Seconds, not milliseconds.
     */
    public long getRemindTime() {
        return remindTime;
    }
}
