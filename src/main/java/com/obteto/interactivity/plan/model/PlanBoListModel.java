package com.obteto.interactivity.plan.model;

/**
 * One plan as the plan server lists it: its list, urgency level (1 ordinary .. 4 urgent), name and note, the
 * reminder (remind 1 on, remindTime in seconds), the repeat (every repeatNumber units of repeatType: 0 never,
 * 1 day, 2 week, 3 month, 4 year) and its status (1 done).
 */
public class PlanBoListModel {
    private long id;
    private long planListId;
    private int level;
    private String name;
    private String note;
    private int remind;
    private long remindTime;
    private int repeatNumber;
    private int repeatType;
    private int status;

    public long getId() {
        return id;
    }

    public long getPlanListId() {
        return planListId;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public int getRemind() {
        return remind;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public int getRepeatNumber() {
        return repeatNumber;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
