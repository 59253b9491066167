/*
 * Holds the run history response that Gson fills from JSON: summary totals plus a page of per-run
 * records. Field names must match the JSON keys.
 */
package com.obteto.interactivity.runner.ui.run.histroy;

import java.util.List;

public class HistoryEntity {
        public int distanceTotal; //运动总距离，单位为m
        public long timeTotal; //所有轮跑步时间总和，单位为s
        public int calorie; //总卡路里
        public int speedAverage; //平均速度
        public int runNum; //跑步总轮数
        public List<RunRecordBean> runRecordSimpleList;

    /**
     * One row of the history list, read by HistoryAdapter.
     */
    public static class RunRecordBean {
            public long runRecordId;
            public int type; //运动模式
            public long startTime; //起始时间，Unix时间戳，单位为s
            public int distance; //运动总距离，单位为m
            public long timeTotal; //跑步时间，单位为s
            public int speedAverage; //平均速度
            public int calorie; //总卡路里
            public int heartRateAverage;
    }

}
