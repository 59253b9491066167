/*
 * Holds a riding history summary, with totals across sessions and a per-session list, in a shape
 * that Gson fills from JSON. Each list entry reports item type 2 to a multi-type list adapter.
 */
package com.obteto.interactivity.runner.ui.common.histroy.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RideHistoryEntity{

    public int calorie;
    public int distanceTotal;
    public int speedAverage;
    public long timeTotal;

    public int ridingNum;

    /**
     * Gson reads this list from the JSON key named in the annotation, not from the field name.
     */
    @SerializedName("ridingRecordSimpleList")
    public List<RideRecordItem> rideRecords;

    public static class RideRecordItem implements MultiItemEntity {

        public long ridingRecordId;
        public long startTime;
        public int calorie;
        public int distance;
        public int speedAverage;
        public long timeTotal;
        public int type;
        public int heartRateAverage;

        /**
         * The fixed value 2 sets riding rows apart from running (0), climbing (1) and swimming (3)
         * rows in a shared list.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
