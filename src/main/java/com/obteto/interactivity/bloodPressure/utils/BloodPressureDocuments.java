/*
 * Turns a systolic/diastolic pair and a report type into one randomly picked, localized analysis
 * sentence. getDocument sorts the pair into a numbered level using fixed cut-offs of 90 and 140
 * for systolic and 60 and 90 for diastolic. It then passes the type, the level and a pool size to
 * getDoc. getDoc resolves every string of that type-and-level pool from the Context resources and
 * returns the one at a random index. No state is kept between calls, and whenever no level or pool
 * matches, both methods fall back to the blood_analysis_nodata string.
 */
package com.obteto.interactivity.bloodPressure.utils;

import android.content.Context;

import com.obteto.interactivity.bloodPressure.R;

import java.util.Random;

public class BloodPressureDocuments {

    /**
     * Report type codes accepted by both methods. Week codes 1 to 3 and month codes 4 to 6 each
     * select their own string pools, and any other value yields the no-data string.
     */
    public static final int WEEK_AVERAGE = 1;
    public static final int WEEK_MAX = 2;
    public static final int WEEK_MIN = 3;

    public static final int MONTH_AVERAGE = 4;
    public static final int MONTH_MAX = 5;
    public static final int MONTH_MIN = 6;

    /**
     * Classifies the pair for the given type and returns getDoc's pick. The seed passed for each
     * level is the size of that level's pool in getDoc, so changing a pool's length means changing
     * the matching seed here. A larger seed would index past the array, and a smaller one would
     * leave entries unreachable. The same level number means different bands for different types:
     * level 1 is both-low for the average and min types but both-normal for the max types.
     */
    public static String getDocument(Context mContext, int systolic, int diastolic, int type) {
        switch (type) {
            case WEEK_AVERAGE:
                // Both values under their lower cut-offs, e.g. 85/55, is level 1.
                if (systolic < 90 && diastolic < 60) {
                    return getDoc(mContext, type, 1, 3);
                }
                // Both values are at or above their lower cut-offs. The remaining mixed case,
                // where one is low and the other is not, such as 85/70 or 120/55, falls through to
                // level 2 below.
                if (systolic >= 90 && diastolic >= 60) {
                    // Both inside the normal band, inclusive at each end: 120/80 and 140/90 are
                    // both level 3.
                    if (systolic >= 90 && systolic <= 140 && diastolic >= 60 && diastolic <= 90) {
                        return getDoc(mContext, type, 3, 3);
                    } else if (systolic >= 90 && systolic <= 140 || diastolic >= 60 && diastolic <= 90) {
                        return getDoc(mContext, type, 4, 6);
                    } else if (systolic > 140 && diastolic > 90) {
                        return getDoc(mContext, type, 5, 3);
                    }
                    return mContext.getString(R.string.blood_analysis_nodata);
                }
                // Mixed low case: exactly one value is under its lower cut-off, e.g. 85/70.
                return getDoc(mContext, type, 2, 6);
            // Max types skip the low test, so a reading with either value in band is level 2 even
            // if the other is low: 85/70 gives level 2. Readings such as 80/50 or 80/95 match no
            // branch and return the no-data string.
            case WEEK_MAX:
                // Level 1 here means both values are in the normal band, not both low as for the
                // average type.
                if (systolic >= 90 && systolic <= 140 && diastolic >= 60 && diastolic <= 90) {
                    return getDoc(mContext, type, 1, 3);
                } else if (systolic >= 90 && systolic <= 140 || diastolic >= 60 && diastolic <= 90) {
                    return getDoc(mContext, type, 2, 6);
                } else if (systolic > 140 && diastolic > 90) {
                    return getDoc(mContext, type, 3, 3);
                }
                return mContext.getString(R.string.blood_analysis_nodata);
            // Min types only recognise low and normal readings. 85/55 is level 1, 85/70 is level 2
            // and 120/80 is level 3.
            case WEEK_MIN:
                if (systolic < 90 && diastolic < 60) {
                    return getDoc(mContext, type, 1, 3);
                }
                if (systolic >= 90 && diastolic >= 60) {
                    if (systolic >= 90 && systolic <= 140 && diastolic >= 60 && diastolic <= 90) {
                        return getDoc(mContext, type, 3, 3);
                    }

                    // Both values clear the lower cut-offs but at least one exceeds its upper one,
                    // e.g. 150/80, a case that min types give no message for.
                    return mContext.getString(R.string.blood_analysis_nodata);
                }
                return getDoc(mContext, type, 2, 6);
            // Same banding as WEEK_AVERAGE, but the pool sizes differ: levels 1 and 3 draw from
            // six strings, while levels 2, 4 and 5 draw from three.
            case MONTH_AVERAGE:
                if (systolic < 90 && diastolic < 60) {
                    return getDoc(mContext, type, 1, 6);
                }
                if (systolic >= 90 && diastolic >= 60) {
                    if (systolic >= 90 && systolic <= 140 && diastolic >= 60 && diastolic <= 90) {
                        return getDoc(mContext, type, 3, 6);
                    } else if (systolic >= 90 && systolic <= 140 || diastolic >= 60 && diastolic <= 90) {
                        return getDoc(mContext, type, 4, 3);
                    } else if (systolic > 140 && diastolic > 90) {
                        return getDoc(mContext, type, 5, 3);
                    }
                    return mContext.getString(R.string.blood_analysis_nodata);
                }
                return getDoc(mContext, type, 2, 3);
            // Same banding as WEEK_MAX, with level 1 drawing from six strings and levels 2 and 3
            // drawing from three.
            case MONTH_MAX:
                if (systolic >= 90 && systolic <= 140 && diastolic >= 60 && diastolic <= 90) {
                    return getDoc(mContext, type, 1, 6);
                } else if (systolic >= 90 && systolic <= 140 || diastolic >= 60 && diastolic <= 90) {
                    return getDoc(mContext, type, 2, 3);
                } else if (systolic > 140 && diastolic > 90) {
                    return getDoc(mContext, type, 3, 3);
                }
                return mContext.getString(R.string.blood_analysis_nodata);
            // Same banding as WEEK_MIN, with level 1 drawing from six strings and levels 2 and 3
            // drawing from three.
            case MONTH_MIN:
                if (systolic < 90 && diastolic < 60) {
                    return getDoc(mContext, type, 1, 6);
                }
                if (systolic >= 90 && diastolic >= 60) {
                    if (systolic >= 90 && systolic <= 140 && diastolic >= 60 && diastolic <= 90) {
                        return getDoc(mContext, type, 3, 3);
                    }
                    return mContext.getString(R.string.blood_analysis_nodata);
                }
                return getDoc(mContext, type, 2, 3);

        }

        // Reached only for a type outside 1 to 6, since every path in each case above returns.
        return mContext.getString(R.string.blood_analysis_nodata);
    }

    /**
     * Picks one string from the pool for this type and level. seed is the exclusive bound for the
     * random index, so it must be positive and no larger than the pool length; with seed 6 the
     * index runs from 0 to 5, covering a six-string pool. Levels 4 and 5 exist only for the
     * average types. An unmatched type or level breaks out of the switch to the no-data string.
     */
    private static String getDoc(Context mContext, int type, int level, int seed) {
        // A fresh Random is made on every call, so repeated calls with the same reading can return
        // different sentences.
        Random random = new Random();
        // The index is drawn before any pool is chosen, so its bound comes entirely from the
        // caller's seed and not from the array length.
        int index = random.nextInt(seed);
        switch (type) {
            // Week average pools hold three strings for levels 1, 3 and 5, and six for levels 2
            // and 4.
            case WEEK_AVERAGE:
                if (level == 1) {
                    // Every string of a pool is resolved from resources before indexing, even
                    // though only one is returned.
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_average_analysis_lv1_1),
                            mContext.getString(R.string.blood_week_average_analysis_lv1_2),
                            mContext.getString(R.string.blood_week_average_analysis_lv1_3)
                    };
                    return levels[index];
                } else if (level == 2) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_average_analysis_lv2_1),
                            mContext.getString(R.string.blood_week_average_analysis_lv2_2),
                            mContext.getString(R.string.blood_week_average_analysis_lv2_3),
                            mContext.getString(R.string.blood_week_average_analysis_lv2_4),
                            mContext.getString(R.string.blood_week_average_analysis_lv2_5),
                            mContext.getString(R.string.blood_week_average_analysis_lv2_6)
                    };
                    return levels[index];
                } else if (level == 3) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_average_analysis_lv3_1),
                            mContext.getString(R.string.blood_week_average_analysis_lv3_2),
                            mContext.getString(R.string.blood_week_average_analysis_lv3_3)
                    };
                    return levels[index];
                } else if (level == 4) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_average_analysis_lv4_1),
                            mContext.getString(R.string.blood_week_average_analysis_lv4_2),
                            mContext.getString(R.string.blood_week_average_analysis_lv4_3),
                            mContext.getString(R.string.blood_week_average_analysis_lv4_4),
                            mContext.getString(R.string.blood_week_average_analysis_lv4_5),
                            mContext.getString(R.string.blood_week_average_analysis_lv4_6)
                    };
                    return levels[index];
                } else if (level == 5) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_average_analysis_lv5_1),
                            mContext.getString(R.string.blood_week_average_analysis_lv5_2),
                            mContext.getString(R.string.blood_week_average_analysis_lv5_3)
                    };
                    return levels[index];
                }
                // A level this type has no pool for leaves the switch and ends at the no-data
                // string.
                break;
            // Week max has only three levels: levels 1 and 3 hold three strings each, and level 2
            // holds six.
            case WEEK_MAX:
                if (level == 1) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_max_analysis_lv1_1),
                            mContext.getString(R.string.blood_week_max_analysis_lv1_2),
                            mContext.getString(R.string.blood_week_max_analysis_lv1_3)
                    };
                    return levels[index];
                } else if (level == 2) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_max_analysis_lv2_1),
                            mContext.getString(R.string.blood_week_max_analysis_lv2_2),
                            mContext.getString(R.string.blood_week_max_analysis_lv2_3),
                            mContext.getString(R.string.blood_week_max_analysis_lv2_4),
                            mContext.getString(R.string.blood_week_max_analysis_lv2_5),
                            mContext.getString(R.string.blood_week_max_analysis_lv2_6)
                    };
                    return levels[index];
                } else if (level == 3) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_max_analysis_lv3_1),
                            mContext.getString(R.string.blood_week_max_analysis_lv3_2),
                            mContext.getString(R.string.blood_week_max_analysis_lv3_3)
                    };
                    return levels[index];
                }
                break;
            // Week min pools hold three strings for levels 1 and 3, and six for level 2.
            case WEEK_MIN:
                if (level == 1) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_min_analysis_lv1_1),
                            mContext.getString(R.string.blood_week_min_analysis_lv1_2),
                            mContext.getString(R.string.blood_week_min_analysis_lv1_3)
                    };
                    return levels[index];
                } else if (level == 2) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_min_analysis_lv2_1),
                            mContext.getString(R.string.blood_week_min_analysis_lv2_2),
                            mContext.getString(R.string.blood_week_min_analysis_lv2_3),
                            mContext.getString(R.string.blood_week_min_analysis_lv2_4),
                            mContext.getString(R.string.blood_week_min_analysis_lv2_5),
                            mContext.getString(R.string.blood_week_min_analysis_lv2_6)
                    };
                    return levels[index];
                } else if (level == 3) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_week_min_analysis_lv3_1),
                            mContext.getString(R.string.blood_week_min_analysis_lv3_2),
                            mContext.getString(R.string.blood_week_min_analysis_lv3_3)
                    };
                    return levels[index];
                }
                break;
            // Month average pools hold six strings for levels 1 and 3, and three for levels 2, 4
            // and 5.
            case MONTH_AVERAGE:
                if (level == 1) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_average_analysis_lv1_1),
                            mContext.getString(R.string.blood_month_average_analysis_lv1_2),
                            mContext.getString(R.string.blood_month_average_analysis_lv1_3),
                            mContext.getString(R.string.blood_month_average_analysis_lv1_4),
                            mContext.getString(R.string.blood_month_average_analysis_lv1_5),
                            mContext.getString(R.string.blood_month_average_analysis_lv1_6)
                    };
                    return levels[index];
                } else if (level == 2) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_average_analysis_lv2_1),
                            mContext.getString(R.string.blood_month_average_analysis_lv2_2),
                            mContext.getString(R.string.blood_month_average_analysis_lv2_3)
                    };
                    return levels[index];
                } else if (level == 3) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_average_analysis_lv3_1),
                            mContext.getString(R.string.blood_month_average_analysis_lv3_2),
                            mContext.getString(R.string.blood_month_average_analysis_lv3_3),
                            mContext.getString(R.string.blood_month_average_analysis_lv3_4),
                            mContext.getString(R.string.blood_month_average_analysis_lv3_5),
                            mContext.getString(R.string.blood_month_average_analysis_lv3_6)
                    };
                    return levels[index];
                } else if (level == 4) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_average_analysis_lv4_1),
                            mContext.getString(R.string.blood_month_average_analysis_lv4_2),
                            mContext.getString(R.string.blood_month_average_analysis_lv4_3)
                    };
                    return levels[index];
                } else if (level == 5) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_average_analysis_lv5_1),
                            mContext.getString(R.string.blood_month_average_analysis_lv5_2),
                            mContext.getString(R.string.blood_month_average_analysis_lv5_3)
                    };
                    return levels[index];
                }
                break;
            // Month max pools hold six strings for level 1, and three for levels 2 and 3.
            case MONTH_MAX:
                if (level == 1) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_max_analysis_lv1_1),
                            mContext.getString(R.string.blood_month_max_analysis_lv1_2),
                            mContext.getString(R.string.blood_month_max_analysis_lv1_3),
                            mContext.getString(R.string.blood_month_max_analysis_lv1_4),
                            mContext.getString(R.string.blood_month_max_analysis_lv1_5),
                            mContext.getString(R.string.blood_month_max_analysis_lv1_6)
                    };
                    return levels[index];
                } else if (level == 2) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_max_analysis_lv2_1),
                            mContext.getString(R.string.blood_month_max_analysis_lv2_2),
                            mContext.getString(R.string.blood_month_max_analysis_lv2_3)
                    };
                    return levels[index];
                } else if (level == 3) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_max_analysis_lv3_1),
                            mContext.getString(R.string.blood_month_max_analysis_lv3_2),
                            mContext.getString(R.string.blood_month_max_analysis_lv3_3)
                    };
                    return levels[index];
                }
                break;
            // Month min pools hold six strings for level 1, and three for levels 2 and 3.
            case MONTH_MIN:
                if (level == 1) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_min_analysis_lv1_1),
                            mContext.getString(R.string.blood_month_min_analysis_lv1_2),
                            mContext.getString(R.string.blood_month_min_analysis_lv1_3),
                            mContext.getString(R.string.blood_month_min_analysis_lv1_4),
                            mContext.getString(R.string.blood_month_min_analysis_lv1_5),
                            mContext.getString(R.string.blood_month_min_analysis_lv1_6)
                    };
                    return levels[index];
                } else if (level == 2) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_min_analysis_lv2_1),
                            mContext.getString(R.string.blood_month_min_analysis_lv2_2),
                            mContext.getString(R.string.blood_month_min_analysis_lv2_3)
                    };
                    return levels[index];
                } else if (level == 3) {
                    String[] levels = new String[]{
                            mContext.getString(R.string.blood_month_min_analysis_lv3_1),
                            mContext.getString(R.string.blood_month_min_analysis_lv3_2),
                            mContext.getString(R.string.blood_month_min_analysis_lv3_3)
                    };
                    return levels[index];
                }
                break;

        }
        // Fallback for an unmatched type or level.
        return mContext.getString(R.string.blood_analysis_nodata);
    }
}
