package com.obteto.analysis.sleep.utils;

import com.obteto.analysis.sleep.model.SleepTreeBeanCompat;
import com.obteto.analysis.sleep.model.SleepTreeStatusBeanCompant;

import java.util.ArrayList;
import java.util.List;

public class SleepStatusAnalysisUtil {
    public static List<SleepTreeStatusBeanCompant> analysisSleepStatus(List<SleepTreeBeanCompat> trees) {
        List<SleepTreeStatusBeanCompant> statuses = new ArrayList<>();
        SleepTreeStatusBeanCompant sleepTreeStatus = new SleepTreeStatusBeanCompant();
        int count = 0;
        for (int i = 0; i < trees.size(); i++) {
            boolean isDeepSleep = false;
            // Values 70 and 55 (deep and middle sleep) both count as asleep here; any other value
            // counts as awake.
            if (trees.get(i).getmValue() == 70 || trees.get(i).getmValue() == 55) {
                isDeepSleep = true;
            }
            if (isDeepSleep) {
                count++;
                // The first asleep span of a segment sets its start; later asleep spans only move
                // the end.
                if (count == 1) {
                    sleepTreeStatus.setStartDate(trees.get(i).getStartDate());
                    sleepTreeStatus.setEndDate(trees.get(i).getEndDate());
                } else {
                    sleepTreeStatus.setEndDate(trees.get(i).getEndDate());
                }
            } else if (sleepTreeStatus != null) {
                // awake spans shorter than 30 minutes are merged into the current segment
                if (trees.get(i).getEndDate() - trees.get(i).getStartDate() < 1800000) {
                    sleepTreeStatus.setEndDate(trees.get(i).getEndDate());
                } else {
                    // A long awake span closes the segment; only a segment that holds sleep is
                    // added. The condition above is always true.
                    if (count > 0) {
                        statuses.add(sleepTreeStatus);
                    }
                    sleepTreeStatus = new SleepTreeStatusBeanCompant();
                    count = 0;
                }
            }
        }

        // The last segment is added only if it holds sleep, so an empty input gives no status.
        if (count > 0)
            statuses.add(sleepTreeStatus);

        return statuses;
    }
}
