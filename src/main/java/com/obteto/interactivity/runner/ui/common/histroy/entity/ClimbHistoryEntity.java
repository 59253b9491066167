/*
 * Holds a climbing history summary, with totals across sessions and a per-session list, in a shape
 * that Gson fills from JSON. Each list entry reports item type 1 to a multi-type list adapter.
 */
package com.obteto.interactivity.runner.ui.common.histroy.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClimbHistoryEntity{

    public int calorie;
    public int distanceTotal;
    public int speedAverage;
    public long timeTotal;

    public int climbingNum;

    /**
     * Gson reads this list from the JSON key named in the annotation, not from the field name.
     */
    @SerializedName("climbingRecordSimpleList")
    public List<ClimbRecordItem> climbRecords;

    public static class ClimbRecordItem implements MultiItemEntity {

        public long climbingRecordId;
        public long startTime;
        public int calorie;
        public int distance;
        public int speedAverage;
        public long timeTotal;
        public int type;

        public int heartRateAverage;

        /**
         * The fixed value 1 sets climbing rows apart from running (0), riding (2) and swimming (3)
         * rows in a shared list.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
