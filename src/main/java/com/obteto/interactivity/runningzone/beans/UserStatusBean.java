/*
 * Holds a user's status for one run group, with getters and setters only: runGroupId is a long and
 * every other field is an int. goal and goalUnit use the same int types as
 * PersonalRunningZoneBean, so they can be copied across without a cast. Nothing here checks or
 * interprets status, join or type.
 */
package com.obteto.interactivity.runningzone.beans;

public class UserStatusBean {
    /**
     * join : 0
     * runGroupId : 0
     * type : 0
     * goal : 0
     * goalUnit : 0
     * status : 0
     */

    private int join;
    private long runGroupId;
    private int type;
    private int goal;
    private int goalUnit;
    private int status;

    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public long getRunGroupId() {
        return runGroupId;
    }

    public void setRunGroupId(long runGroupId) {
        this.runGroupId = runGroupId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getGoalUnit() {
        return goalUnit;
    }

    public void setGoalUnit(int goalUnit) {
        this.goalUnit = goalUnit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
