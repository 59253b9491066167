package com.obteto.core.util;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Data numbers of the stored models: steps, motion size, heart rate and blood pressure.
 */
public final class ModelDataUtils {
    public static final int STEP = 10001;
    public static final int MOTION_SIZE = 10003;
    public static final int HEART_RATE = 30001;
    public static final int BLOOD_PRESSURE = 30003;

    private ModelDataUtils() {
    }

    @IntDef({STEP, MOTION_SIZE, HEART_RATE, BLOOD_PRESSURE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Number {
    }
}
