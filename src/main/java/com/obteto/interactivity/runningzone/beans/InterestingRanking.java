/*
 * Groups three ranking entries with plain getters and setters: goalRunner as a RankingListBean,
 * and theFastest and theSlowest both typed TheFastestBean, so both ends share one shape. Each
 * stays null until its setter is called.
 */
package com.obteto.interactivity.runningzone.beans;

public class InterestingRanking {
    private RankingListBean goalRunner;
    private TheFastestBean theFastest;
    private TheFastestBean theSlowest;

    public RankingListBean getGoalRunner() {
        return goalRunner;
    }

    public void setGoalRunner(RankingListBean goalRunner) {
        this.goalRunner = goalRunner;
    }

    public TheFastestBean getTheFastest() {
        return theFastest;
    }

    public void setTheFastest(TheFastestBean theFastest) {
        this.theFastest = theFastest;
    }

    public TheFastestBean getTheSlowest() {
        return theSlowest;
    }

    public void setTheSlowest(TheFastestBean theSlowest) {
        this.theSlowest = theSlowest;
    }
}
