/*
 * Holds a swimming history summary with totals and a per-session list, filled by Gson from JSON.
 * Unlike the other sports it has stroke counts in place of distance and speed, and its entries
 * report item type 3.
 */
package com.obteto.interactivity.runner.ui.common.histroy.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwimHistoryEntity{

    public int calorie;
    public int strokeNumber;

    public int swimNum;
    public long timeTotal;

    /**
     * Gson reads this list from the JSON key named in the annotation, not from the field name.
     */
    @SerializedName("swimRecordSimpleList")
    public List<SwimRecordItem> mSwimRecordItems;

    public static class SwimRecordItem implements MultiItemEntity {

        public long swimRecordId;
        public long startTime;
        public int calorie;
        public int strokeNumber;
        public int strokeRate;
        public long timeTotal;
        public int type;

        /**
         * The fixed value 3 sets swimming rows apart from running (0), climbing (1) and riding (2)
         * rows in a shared list.
         */
        @Override
        public int getItemType() {
            return 3;
        }
    }
}
