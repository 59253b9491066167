/*
 * Turns a JSON array of sleep records into a JSON array of chart segments. The first pass makes
 * one type-55 segment per record, or per sleep piece when the record has wake-ups. The second pass
 * inserts a type-40 segment wherever one segment starts after the previous one ends.
 * getSleepTreeBeanCompat builds every segment and its length in hours.
 */
package com.obteto.analysis.sleep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.analysis.sleep.model.SleepModel;
import com.obteto.analysis.sleep.model.SleepPieceModel;
import com.obteto.analysis.sleep.model.SleepTreeBeanCompat;

import java.util.ArrayList;
import java.util.List;

public class SleepForWatchComponent {

    private static final String TAG = "SleepForWatchComponent";

    /**
     * Gaps are found only between neighbours in the list, because nothing is sorted, so the input
     * order decides the output.
     */
    public static String calSleepData(String originData) {
        List<SleepModel> sleepModelList = new Gson().fromJson(originData, new TypeToken<List<SleepModel>>() {
        }.getType());
        List<SleepTreeBeanCompat> list = new ArrayList<>();
        for (SleepModel sleepModel : sleepModelList) {
            int wakeUpCount = sleepModel.getWakeTimes();
            List<SleepPieceModel> sleepPieceModels = sleepModel.getSleepPieceModels();
            // With wake-ups, the first piece yields a span from the record start to the piece
            // start. The last piece yields a span from the piece end to the record end, and each
            // middle piece yields its own span. A single piece takes only the first branch, and an
            // empty piece list adds nothing.
            if (wakeUpCount != 0) {
                int sleepPieceModelsSize = sleepPieceModels.size();
                for (int i = 0; i < sleepPieceModelsSize; i++) {
                    if (i == 0) {
                        list.add(getSleepTreeBeanCompat(sleepModel.getStartTime(), sleepPieceModels.get(i).getStartTime(), 55));
                    } else if ((sleepPieceModelsSize - 1) == i) {
                        list.add(getSleepTreeBeanCompat(sleepPieceModels.get(i).getEndTime(), sleepModel.getEndTime(), 55));
                    } else {
                        list.add(getSleepTreeBeanCompat(sleepPieceModels.get(i).getStartTime(), sleepPieceModels.get(i).getEndTime(), 55));
                    }
                }
            } else {
                list.add(getSleepTreeBeanCompat(sleepModel.getStartTime(), sleepModel.getEndTime(), 55));
            }
        }
        List<SleepTreeBeanCompat> sleepTreeBeans = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // Example: if the previous segment ends at 3600000 ms and the next starts at
                // 4200000 ms, a type-40 segment of 600000 ms (about 0.17 h) is inserted. Touching
                // or overlapping segments get none.
                if ((list.get(i).getStartDate() - list.get(i - 1).getEndDate()) > 0) {
                    sleepTreeBeans.add(getSleepTreeBeanCompat(list.get(i - 1).getEndDate(), list.get(i).getStartDate(), 40));
                    sleepTreeBeans.add(list.get(i));
                } else {
                    sleepTreeBeans.add(list.get(i));
                }
            } else {
                sleepTreeBeans.add(list.get(i));
            }
        }
        Gson gson = new Gson();
        return gson.toJson(sleepTreeBeans);
    }

    private static SleepTreeBeanCompat getSleepTreeBeanCompat(long startDate, long endDate, int mValue) {
        long start = startDate;
        long end = endDate;
        if (mValue != 40) {//间隔段(40)的时间已是毫秒, 其余由秒转为毫秒
            start = startDate * 1000;
            end = endDate * 1000;
        }
        SleepTreeBeanCompat sleepTreeBeanCompat = new SleepTreeBeanCompat();
        sleepTreeBeanCompat.setStartDate(start);
        sleepTreeBeanCompat.setEndDate(end);
        // Hours come from the converted millisecond values. Example: 0 to 5400 s gives
        // 1.5.
        sleepTreeBeanCompat.setHour((end - start) / 1000f / 60f / 60f);
        sleepTreeBeanCompat.setmValue(mValue);
        return sleepTreeBeanCompat;
    }
}
