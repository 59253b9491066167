package com.obteto.interactivity.runningzone.beans;

import java.util.List;

/**
 * A running zone's ranking (GET runGroup/ranking): the user's place, the first places, the runner just ahead, the interesting places and the analysis.
 */
public class MyRunningZoneDetailItemBean {
    /**
     * There are no setters or constructor, so the private fields can only be filled reflectively,
     * as by a JSON parser. Any object field may be null.
     */
    private int status;
    private RankingListBean myRanking;
    private List<RankingListBean> rankingList;
    private RankingListBean soulRunner;
    private InterestingRanking interestingRanking;
    private AnalysisBean analysis;

    public int getStatus() {
        return status;
    }

    public RankingListBean getMyRanking() {
        return myRanking;
    }

    public List<RankingListBean> getRankingList() {
        return rankingList;
    }

    public RankingListBean getSoulRunner() {
        return soulRunner;
    }

    public InterestingRanking getInterestingRanking() {
        return interestingRanking;
    }

    public AnalysisBean getAnalysis() {
        return analysis;
    }
}
