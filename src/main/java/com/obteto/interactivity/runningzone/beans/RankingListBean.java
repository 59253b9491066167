/*
 * Holds one runner's row in a ranking, read-only: with no setters and no constructor, nothing in
 * this class assigns the fields, and any field left unfilled reads as 0 or null.
 */
package com.obteto.interactivity.runningzone.beans;

/**
 * A runner in a running zone's ranking: place, name, picture, time (s), distance (m), calories and progress.
 */
public class RankingListBean {
    private long userId;
    private int runNumber;
    private String nickName;
    private String portrait;
    private int time;
    private long distance;
    private int calorie;
    /**
     * processTime and processTotal are two separate ints; nothing here combines them, and
     * processTotal may be 0.
     */
    private int processTime;
    private int processTotal;

    public long getUserId() {
        return userId;
    }

    public int getRunNumber() {
        return runNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getTime() {
        return time;
    }

    public long getDistance() {
        return distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getProcessTime() {
        return processTime;
    }

    public int getProcessTotal() {
        return processTotal;
    }
}
