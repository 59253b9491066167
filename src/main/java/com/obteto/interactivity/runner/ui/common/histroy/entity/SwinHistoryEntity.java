/*
 * Holds a swimming history summary, totals plus a list of per-session records, in public fields
 * that Gson fills from JSON.
 */
package com.obteto.interactivity.runner.ui.common.histroy.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwinHistoryEntity {

    public int calorie; //热量（千卡）
    public int strokeNumber; //划水数
    public int swimNum; //游泳次数
    public long timeTotal; //总运动秒数（秒）

    /**
     * Gson reads this list from the JSON key swimRecordSimpleList.
     */
    @SerializedName(value = "swimRecordSimpleList")
    public List<SwimRecord> swimRecords;

    public static class SwimRecord implements MultiItemEntity {

        public int calorie; //热量（千卡）
        /**
         * Gson accepts either key when reading, and writes ridingRecordId.
         */
        @SerializedName(value = "ridingRecordId", alternate = {"swimRecordId"})
        public long ridingRecordId; //记录id
        public long startTime; //开始时间（时间戳：毫秒）
        public int strokeNumber; //划水次数
        public int strokeRate; //平均划频（次/1分钟）
        public long timeTotal; // 总运动时间（秒）
        public int type;

        @Override
        public int getItemType() {
            // The value is constant, so every swim record gets the same multi-item view type.
            return 3;
        }
    }
}
