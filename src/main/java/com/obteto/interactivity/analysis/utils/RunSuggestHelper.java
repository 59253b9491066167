package com.obteto.interactivity.analysis.utils;

import java.util.Locale;

/**
 * The next run's suggestions from this run's figures: a little further, a little faster, and the stride and steps per
 * minute moved towards their good ranges.
 */
public class RunSuggestHelper {
    private static final int SEX_WOMAN = 2;

    /**
     * @param distance metres; 10 % more, at least 1 km, in kilometres with two decimals
     */
    public static String nextDistanceStr(long distance) {
        // distance * 1.1 is a double, so the division keeps decimals: 5000 m gives "5.50" and 500
        // m gives "1.00".
        return String.format(Locale.US, "%.2f", Math.max(1000, distance * 1.1) / 1000);
    }

    /**
     * @param pace seconds per kilometre; 5 s faster, as m′ss″ ("--" without a pace)
     */
    public static String nextSpeedStr(long pace) {
        if (pace <= 0) {
            return "--";
        }
        // The suggested pace is never below 180 s (3′00″). For example, 302 s gives 297 s, shown
        // as "4′57″".
        long next = Math.max(180, pace - 5);
        return String.format(Locale.US, "%d′%02d″", next / 60, next % 60);
    }

    /**
     * @param stride centimetres; the good range for it
     */
    public static int[] nextStride(long stride) {
        if (stride <= 0) {
            return new int[]{80, 120};
        }
        // The stride is held within 80..120 and a 10 cm band is put round it: 70 gives 75-85, and
        // 100 gives 95-105.
        int middle = (int) Math.max(80, Math.min(120, stride));
        return new int[]{middle - 5, middle + 5};
    }

    public static String nextStrideStr(long stride) {
        int[] range = nextStride(stride);
        return range[0] + "-" + range[1];
    }

    /**
     * @param frequency steps per minute; the good range, 170-180 for men and 165-175 for women, or 10 more than now
     *                  while below it
     */
    public static int[] nextStrideFrequency(int sex, long frequency) {
        int lower = sex == SEX_WOMAN ? 165 : 170;
        // A man at 150 gets 150-160. At 165 (165 + 10 is not below 170), he gets 170-180.
        if (frequency > 0 && frequency + 10 < lower) {
            return new int[]{(int) frequency, (int) frequency + 10};
        }
        return new int[]{lower, lower + 10};
    }

    public static String nextStrideFrequencyStr(int sex, long frequency) {
        int[] range = nextStrideFrequency(sex, frequency);
        return range[0] + "-" + range[1];
    }
}
