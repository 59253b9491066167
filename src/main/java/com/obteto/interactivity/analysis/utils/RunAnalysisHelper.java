package com.obteto.interactivity.analysis.utils;

/**
 * Picks the advice type of a sport figure: the five-digit adviceTypeNumber of the advice texts (assets/sport_v1.json),
 * group (01 run, 02 ride, 03 climb, 04 swim), item and level, e.g. "01023" is the third level of a run's pace.
 * SportAnalysisComponent hands the type to getAnalysisList and keeps one of its texts; "" means no advice (no data).
 */
public class RunAnalysisHelper {
    private static final int SEX_WOMAN = 2;

    private static String key(int group, int item, int level) {
        // Group and item get two digits and level gets one. Locale.US keeps ASCII digits, e.g.
        // key(2, 5, 3) gives "02053".
        return String.format(java.util.Locale.US, "%02d%02d%d", group, item, level);
    }

    /**
     * Levels by the average heart rate: under 120 light, under 150 aerobic, under 170 tempo, else hard.
     */
    private static String heartRate(int group, int item, long quickest, long slowest, long average) {
        // An average outside slowest..quickest gives no advice, e.g. quickest 150, slowest 100,
        // average 160 returns "".
        if (average <= 0 || quickest < average || slowest > average) {
            return "";
        }
        // For example, an average of 135 is level 2, which is "01012" for a run.
        return key(group, item, average < 120 ? 1 : average < 150 ? 2 : average < 170 ? 3 : 4);
    }

    /**
     * Levels by the steps per minute: under 150 low, up to 185 good, else high.
     */
    private static String strideFrequency(int group, int item, long frequency) {
        if (frequency <= 0) {
            return "";
        }
        // 150 and 185 are both level 2. Only 186 and above is high.
        return key(group, item, frequency < 150 ? 1 : frequency <= 185 ? 2 : 3);
    }

    //=====================================跑步===========================================

    public static String analysisRunHeartRate(long quickest, long slowest, long average) {
        return heartRate(1, 1, quickest, slowest, average);
    }

    /**
     * @param pace seconds per kilometre; levels fast, good, moderate, slow (30 s more for women)
     */
    public static String analysisRunPace(long pace, int sex) {
        if (pace <= 0) {
            return "";
        }
        long extra = sex == SEX_WOMAN ? 30 : 0;
        // For example, a woman at 350 s/km is level 2 (350 < 330 + 30), and a man at 350 is level
        // 3.
        return key(1, 2, pace < 240 + extra ? 1 : pace < 330 + extra ? 2 : pace < 420 + extra ? 3 : 4);
    }

    /**
     * @param stride centimetres; levels short, normal, long (10 cm less for women)
     */
    public static String analysisRunStride(long stride, int sex) {
        if (stride <= 0) {
            return "";
        }
        long less = sex == SEX_WOMAN ? 10 : 0;
        // A man's stride of 120 cm is level 2 and 121 is level 3. For women the bounds are 70 and
        // 110.
        return key(1, 3, stride < 80 - less ? 1 : stride <= 120 - less ? 2 : 3);
    }

    public static String analysisRunStrideFrequency(long frequency, int sex) {
        // sex is not used: both sexes share the same steps-per-minute levels.
        return strideFrequency(1, 4, frequency);
    }

    /**
     * @param score 60..100; -1 or 0 (too short to score) gives no advice
     */
    public static String analysisRunSynthesisScore(long score) {
        if (score <= 0) {
            return "";
        }
        // 70, 80 and 90 each start a new level, so 90 to 100 is level 4.
        return key(1, 5, score < 70 ? 1 : score < 80 ? 2 : score < 90 ? 3 : 4);
    }

    public static String analysisRunBack(long score) {
        if (score <= 0) {
            return "";
        }
        // Only three levels here: under 80, under 90, and 90 or more.
        return key(1, 6, score < 80 ? 1 : score < 90 ? 2 : 3);
    }

    //=====================================骑行===========================================

    /**
     * @param speed metres per hour; levels slow, steady, brisk, fast
     */
    public static String analysisRideSpeedAverage(long speed) {
        if (speed <= 0) {
            return "";
        }
        // For example, 15000 m/h (15 km/h) is level 2.
        return key(2, 1, speed < 12000 ? 1 : speed < 20000 ? 2 : speed < 28000 ? 3 : 4);
    }

    /**
     * @param altitude centimetres above sea level; 0 means no barometer reading
     */
    public static String analysisRideElevation(long altitude) {
        if (altitude <= 0) {
            return "";
        }
        // 50000 and 150000 cm are 500 m and 1500 m.
        return key(2, 2, altitude < 50000 ? 1 : altitude < 150000 ? 2 : 3);
    }

    public static String analysisRideHeartRate(long quickest, long slowest, long average) {
        return heartRate(2, 3, quickest, slowest, average);
    }

    public static String analysisRideSynthesisScore(long score) {
        if (score <= 0) {
            return "";
        }
        return key(2, 4, score < 70 ? 1 : score < 80 ? 2 : score < 90 ? 3 : 4);
    }

    /**
     * @param pressure 60..100, from distance and speed
     */
    public static String analysisRideBack(long pressure) {
        if (pressure <= 0) {
            return "";
        }
        return key(2, 5, pressure < 70 ? 1 : pressure < 85 ? 2 : 3);
    }

    //=====================================登山===========================================

    public static String analysisClimbStrideFrequency(long frequency, int sex) {
        return strideFrequency(3, 1, frequency);
    }

    /**
     * @param upHeight centimetres climbed; levels under 100 m, under 500 m, more
     */
    public static String analysisClimbUp(long upHeight, int sex) {
        // Unlike the other figures, 0 passes here and gives level 1. Only a negative height gives
        // "".
        if (upHeight < 0) {
            return "";
        }
        return key(3, 2, upHeight < 10000 ? 1 : upHeight < 50000 ? 2 : 3);
    }

    public static String analysisClimbHeartRate(long quickest, long slowest, long average) {
        return heartRate(3, 3, quickest, slowest, average);
    }

    /**
     * @param pressure 65..100, from height and distance
     */
    public static String analysisClimbSynthesisScore(long pressure) {
        if (pressure <= 0) {
            return "";
        }
        return key(3, 4, pressure < 75 ? 1 : pressure < 90 ? 2 : 3);
    }

    public static String analysisClimbBack(long pressure) {
        if (pressure <= 0) {
            return "";
        }
        // The same levels as analysisClimbSynthesisScore, but under item 5.
        return key(3, 5, pressure < 75 ? 1 : pressure < 90 ? 2 : 3);
    }

    //=====================================游泳===========================================

    public static String analysisSwim() {
        // A swim always gets "04011", whatever its figures.
        return key(4, 1, 1);
    }
}
