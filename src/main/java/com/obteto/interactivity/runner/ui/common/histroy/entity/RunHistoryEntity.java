/*
 * Holds a running history summary, with totals across sessions and a per-session list, in a shape
 * that Gson fills from JSON. Each list entry reports item type 0 to a multi-type list adapter.
 */
package com.obteto.interactivity.runner.ui.common.histroy.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RunHistoryEntity{

    public int calorie;
    public int distanceTotal;
    public int speedAverage;
    public long timeTotal;

    public int runNum;

    /**
     * Gson reads this list from the JSON key named in the annotation, not from the field name.
     */
    @SerializedName("runRecordSimpleList")
    public List<RunHistoryEntity.RunRecordItem> runRecords;

    public static class RunRecordItem implements MultiItemEntity {

        public long runRecordId;
        public long startTime;
        public int calorie;
        public int distance;
        public int speedAverage;
        public long timeTotal;
        public int type;

        public int heartRateAverage;

        /**
         * The fixed value 0 sets running rows apart from climbing (1), riding (2) and swimming (3)
         * rows in a shared list.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
