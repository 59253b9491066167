/*
 * Picks a localized analysis sentence for a value in two steps. First, getDocument uses the
 * DocOpition code to choose a table of value bands and turns the value into a bucket number. Then
 * getDoc looks up that code and bucket, builds the pool of candidate strings from resources and
 * returns one at a random index. getDocument also passes the pool size to draw from: 1 for the
 * daily code and both max codes, 2 for the rest and min codes. A code or value that matches no
 * band leaves the method's initial placeholder text in place.
 */
package com.obteto.interactivity.heart.utils;

import android.content.Context;

import com.obteto.interactivity.heart.R;

import java.util.Random;

/**
 * 根据心率值 选择不同的文案显示
 */
public class HeartRateDocuments {

    /**
     * @param heartRate 心率值
     * @param docOpition 文案区分
     */
    public static String getDocument(Context context,int heartRate,int docOpition){
        //看条件分支，随机文案
        String docResult = "暂无分析";
        // The case labels are the DocOpition constants, so an unrecognized code matches no case
        // and the placeholder is returned unchanged.
        switch (docOpition) {
            // The daily table splits the value into five bands: below 40, 40-59, 60-99, 100-159
            // and 160 up. Every int falls in one band, so this code always replaces the
            // placeholder. Example: 72 fails the first two tests, passes 60 <= 72 < 100 and asks
            // for bucket 3.
            case DocOpition.DAY:
                if (heartRate < 40){
                    // Bucket 1 covers every value below 40, including 0 and negative values.
                    docResult = getDoc(context,docOpition,1,1,1);
                }else if (heartRate >= 40 && heartRate < 60){
                    docResult = getDoc(context,docOpition,2,1,1);
                }else if (heartRate >= 60 && heartRate < 100){
                    docResult = getDoc(context,docOpition,3,1,1);
                }else if (heartRate >= 100 && heartRate < 160){
                    docResult = getDoc(context,docOpition,4,1,1);
                }else if (heartRate >= 160){
                    docResult = getDoc(context,docOpition,5,1,1);
                }
                // Each break is required: without it, control falls into the next case, whose
                // tests run on the same value and can overwrite docResult with text from another
                // set.
                break;
            // For the weekly max code, the value is compared against small counts rather than rate
            // bands: 0 through 6 map one-to-one onto buckets 1 through 7.
            case DocOpition.WEEK_MAX:
                if (heartRate == 0){
                    docResult = getDoc(context,docOpition,1,1,1);
                }else if (heartRate == 1){
                    docResult = getDoc(context,docOpition,2,1,1);
                }else if (heartRate == 2){
                    docResult = getDoc(context,docOpition,3,1,1);
                }else if (heartRate == 3){
                    docResult = getDoc(context,docOpition,4,1,1);
                }else if (heartRate == 4){
                    docResult = getDoc(context,docOpition,5,1,1);
                }else if (heartRate == 5){
                    docResult = getDoc(context,docOpition,6,1,1);
                }else if (heartRate == 6){
                    docResult = getDoc(context,docOpition,7,1,1);
                }else if (heartRate >= 7){
                    docResult = getDoc(context,docOpition,8,1,1);
                }
                break;
            // Same five bands as the daily code, but the pool size is 2, so getDoc may return
            // either of two texts for the same value.
            case DocOpition.WEEK_REST:
                if (heartRate < 40){
                    docResult = getDoc(context,docOpition,1,2,1);
                }else if (heartRate >= 40 && heartRate < 60){
                    docResult = getDoc(context,docOpition,2,2,1);
                }else if (heartRate >= 60 && heartRate < 100){
                    docResult = getDoc(context,docOpition,3,2,1);
                }else if (heartRate >= 100 && heartRate < 160){
                    docResult = getDoc(context,docOpition,4,2,1);
                }else if (heartRate >= 160){
                    docResult = getDoc(context,docOpition,5,2,1);
                }
                break;
            // Bands run from high to low here: 80 and up is bucket 1, 60-79 is bucket 2 and below
            // 60 is bucket 3, so a higher value gives a lower bucket number. Example: 65 gives
            // bucket 2.
            case DocOpition.WEEK_MIN:
                if (heartRate >= 80){
                    docResult = getDoc(context,docOpition,1,2,1);
                }else if (heartRate >= 60 && heartRate < 80){
                    docResult = getDoc(context,docOpition,2,2,1);
                }else if (heartRate < 60){
                    docResult = getDoc(context,docOpition,3,2,1);
                }
                break;
            // The monthly max code also treats the value as a count: 0 is bucket 1, then the
            // ranges 1-4, 5-9 and 10-14 give buckets 2 to 4.
            case DocOpition.MONTH_MAX:
                if (heartRate == 0){
                    docResult = getDoc(context,docOpition,1,1,1);
                }else if (heartRate >= 1 && heartRate < 5){
                    docResult = getDoc(context,docOpition,2,1,1);
                }else if (heartRate >=5 && heartRate < 10){
                    docResult = getDoc(context,docOpition,3,1,1);
                }else if (heartRate >= 10 && heartRate < 15){
                    docResult = getDoc(context,docOpition,4,1,1);
                }else if (heartRate >= 15 && heartRate <= 31){
                    docResult = getDoc(context,docOpition,5,1,1);
                }
                break;
            // Bands and pool size are identical to the weekly rest code; only the code differs,
            // and with it the resource set that getDoc reads.
            case DocOpition.MONTH_REST:
                if (heartRate < 40) {
                    docResult = getDoc(context,docOpition,1,2,1);
                }else if (heartRate >= 40 && heartRate < 60){
                    docResult = getDoc(context,docOpition,2,2,1);
                }else if (heartRate >= 60 && heartRate < 100){
                    docResult = getDoc(context,docOpition,3,2,1);
                }else if (heartRate >= 100 && heartRate < 160){
                    docResult = getDoc(context,docOpition,4,2,1);
                }else if (heartRate >= 160){
                    docResult = getDoc(context,docOpition,5,2,1);
                }
                break;
            // Mirrors the weekly min bands and pool size 2, but reads the monthly resource set.
            case DocOpition.MONTH_MIN:
                if (heartRate >= 80){
                    docResult = getDoc(context,docOpition,1,2,1);
                }else if (heartRate >= 60 && heartRate < 80){
                    docResult = getDoc(context,docOpition,2,2,1);
                }else if (heartRate < 60){
                    docResult = getDoc(context,docOpition,3,2,1);
                }
                break;
        }
        // The same inputs can produce different strings across calls, because the final choice in
        // getDoc is random.
        return docResult;
    }

    /**
     * 随机选择文案显示
     * @param docOpition  页面
     * @param conditionOpition 条件
     * @param theDocNums 随机取值的范围
     * @param theHeartRate 未使用
     */
    private static String getDoc(Context context,int docOpition,int conditionOpition,int theDocNums,int theHeartRate){
        // A new Random is created on every call and seeded by the runtime, so selections cannot be
        // repeated between calls.
        Random random = new Random();
        // nextInt throws IllegalArgumentException unless theDocNums is positive, and docs[index]
        // throws ArrayIndexOutOfBoundsException if index reaches the pool length. Each pool built
        // below holds at least as many strings as the size getDocument passes for its code. With a
        // size of 1, the index is always 0.
        int index = random.nextInt(theDocNums);//index=[0,theDocNums)
        // Fallback returned when the code or bucket number has no branch; every code and bucket
        // pair that getDocument produces has one.
        String result = "暂无";
        // The cases mirror getDocument: the code picks the resource family, and conditionOpition
        // picks the bucket, whose number appears in the resource name.
        switch (docOpition){
            case DocOpition.DAY:
                // Each bucket fetches only its own strings through getString and builds a fresh
                // array on every call; nothing is cached between calls.
                if (conditionOpition == 1){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_day_1),
                    };
                    result = docs[index];
                }else if(conditionOpition == 2){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_day_2),
                    };
                    result = docs[index];
                }else if(conditionOpition == 3){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_day_3),
                    };
                    result = docs[index];
                }else if(conditionOpition == 4){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_day_4),
                    };
                    result = docs[index];
                }else if(conditionOpition == 5){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_day_5_1),
                            context.getString(R.string.heart_analysis_day_5_2)
                    };
                    result = docs[index];
                }
                break;
            // Eight single-entry pools, one for each count bucket produced for the weekly max
            // code.
            case DocOpition.WEEK_MAX:
                if (conditionOpition == 1){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_max_1),
                    };
                    result = docs[index];
                }else if(conditionOpition == 2){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_max_2),
                    };
                    result = docs[index];
                }else if(conditionOpition == 3){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_max_3),
                    };
                    result = docs[index];
                }else if(conditionOpition == 4){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_max_4),
                    };
                    result = docs[index];
                }else if(conditionOpition == 5){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_max_5),
                    };
                    result = docs[index];
                }else if(conditionOpition == 6){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_max_6),
                    };
                    result = docs[index];
                }else if(conditionOpition == 7){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_max_7),
                    };
                    result = docs[index];
                }else if(conditionOpition == 8){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_max_8),
                    };
                    result = docs[index];
                }
                break;
            // Each rest bucket holds two alternatives, ending in _1 and _2. With a pool size of 2,
            // either one is returned with equal chance.
            case DocOpition.WEEK_REST:
                if (conditionOpition == 1){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_rest_1_1),
                            context.getString(R.string.heart_analysis_week_rest_1_2),
                    };
                    result = docs[index];
                }else if(conditionOpition == 2){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_rest_2_1),
                            context.getString(R.string.heart_analysis_week_rest_2_2),
                    };
                    result = docs[index];
                }else if(conditionOpition == 3){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_rest_3_1),
                            context.getString(R.string.heart_analysis_week_rest_3_2),
                    };
                    result = docs[index];
                }else if(conditionOpition == 4){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_rest_4_1),
                            context.getString(R.string.heart_analysis_week_rest_4_2),
                    };
                    result = docs[index];
                }else if(conditionOpition == 5){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_rest_5_1),
                            context.getString(R.string.heart_analysis_week_rest_5_2),
                    };
                    result = docs[index];
                }
                break;
            // Three buckets for the weekly min code, in the same high-to-low order that
            // getDocument uses: bucket 1 is the band of 80 and up.
            case DocOpition.WEEK_MIN:
                if (conditionOpition == 1){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_min_1_1),
                            context.getString(R.string.heart_analysis_week_min_1_2),
                    };
                    result = docs[index];
                }else if(conditionOpition == 2){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_min_2_1),
                            context.getString(R.string.heart_analysis_week_min_2_2),
                    };
                    result = docs[index];
                }else if(conditionOpition == 3){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_week_min_3_1),
                            context.getString(R.string.heart_analysis_week_min_3_2),
                    };
                    result = docs[index];
                }
                break;
            // Five single-entry pools, one for each monthly max count bucket, from zero up to the
            // 15-31 range.
            case DocOpition.MONTH_MAX:
                if (conditionOpition == 1){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_max_1),
                    };
                    result = docs[index];
                }else if(conditionOpition == 2){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_max_2),
                    };
                    result = docs[index];
                }else if(conditionOpition == 3){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_max_3),
                    };
                    result = docs[index];
                }else if(conditionOpition == 4){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_max_4),
                    };
                    result = docs[index];
                }else if(conditionOpition == 5){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_max_5),
                    };
                    result = docs[index];
                }
                break;
            // Five two-entry pools, one for each rate band; index 0 or 1 selects the _1 or _2
            // string.
            case DocOpition.MONTH_REST:
                if (conditionOpition == 1){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_rest_1_1),
                            context.getString(R.string.heart_analysis_month_rest_1_2)
                    };
                    result = docs[index];
                }else if(conditionOpition == 2){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_rest_2_1),
                            context.getString(R.string.heart_analysis_month_rest_2_2)
                    };
                    result = docs[index];
                }else if(conditionOpition == 3){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_rest_3_1),
                            context.getString(R.string.heart_analysis_month_rest_3_2)
                    };
                    result = docs[index];
                }else if(conditionOpition == 4){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_rest_4_1),
                            context.getString(R.string.heart_analysis_month_rest_4_2)
                    };
                    result = docs[index];
                }else if(conditionOpition == 5){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_rest_5_1),
                            context.getString(R.string.heart_analysis_month_rest_5_2)
                    };
                    result = docs[index];
                }
                break;
            // Three two-entry pools for the monthly min bands, ordered from high values to low.
            case DocOpition.MONTH_MIN:
                if (conditionOpition == 1){
                    String[] docs = new String[]{
                            context.getString(R.string.heart_analysis_month_min_1_1),
                            context.getString(R.string.heart_analysis_month_min_1_2)
                    };
                    result = docs[index];
                }else if(conditionOpition == 2){
                    // Creating and indexing the array inline behaves the same as the named docs
                    // arrays in the other branches.
                    result = new String[]{context.getString(R.string.heart_analysis_month_min_2_1),
                            context.getString(R.string.heart_analysis_month_min_2_2)}[index];
                }else if(conditionOpition == 3){
                    result = new String[]{context.getString(R.string.heart_analysis_month_min_3_1),
                            context.getString(R.string.heart_analysis_month_min_3_2)}[index];
                }
                break;
        }
        // Either the randomly chosen resource string or the fallback when no branch matched.
        return result;
    }
}
