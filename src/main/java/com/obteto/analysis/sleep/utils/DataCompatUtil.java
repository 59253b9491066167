/*
 * Wraps timestamped status samples as WatchBeanCompat records. Each record gets the sample's
 * status in three argument positions and fixed 0, 0 and 3 in the rest. The entry points differ
 * only in input shape and time unit.
 */
package com.obteto.analysis.sleep.utils;

import com.obteto.analysis.sleep.model.WatchBeanCompat;
import com.obteto.core.component.model.motion.MotionSizeEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DataCompatUtil {

    private static final String TAG = "DataCompatUtil";

    public static WatchBeanCompat adapterWatchBeanCompat(long time, int status) {
        return new WatchBeanCompat(new Date(time), status, status, 0, status, 0, 3);
    }

    public static List<WatchBeanCompat> adapterWatchBeanCompat2(Map<Long, Integer> data) {
        List<WatchBeanCompat> result = new ArrayList<>();
        // Output follows the map's key iteration order, which is time order only if the map keeps
        // its keys sorted.
        for (Long time : data.keySet()) {
            // A null status value throws NullPointerException when unboxed.
            int status = data.get(time);
            result.add(new WatchBeanCompat(new Date(time), status, status, 0, status, 0, 3));
        }

        return result;
    }

    public static List<WatchBeanCompat> adapterWatchBeanCompat2(List<? extends MotionSizeEntity> data) {
        List<WatchBeanCompat> result = new ArrayList<>();
        for (MotionSizeEntity entity : data) {
            // entity.time is in seconds
            result.add(new WatchBeanCompat(
                    new Date(entity.time * 1000L), entity.value, entity.value, 0, entity.value, 0, 3));
        }

        return result;
    }

}
