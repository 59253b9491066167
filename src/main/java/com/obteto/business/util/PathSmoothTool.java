package com.obteto.business.util;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recorded GPS track (AMap's LatLng) before it is drawn: each pass of the intensity runs a Kalman filter
 * over the points, which pulls the jitter of single fixes back onto the line that the track follows.
 */
public class PathSmoothTool {

    /**
     * How much the filter trusts its estimate over a new fix (process against measurement noise, in degrees²).
     */
    private static final double PROCESS_NOISE = 1e-10;
    private static final double MEASUREMENT_NOISE = 1e-9;

    private int mIntensity = 3;

    public void setIntensity(int intensity) {
        mIntensity = intensity;
    }

    public List<LatLng> pathOptimize(List<LatLng> originList) {
        List<LatLng> result = originList;
        if (result == null || result.size() < 3) {
            // Null or fewer than three points come back unchanged as the same list; otherwise a
            // new list is built.
            return result;
        }
        // Passes are chained on the previous output; an intensity of zero or below skips
        // filtering.
        for (int pass = 0; pass < mIntensity; pass++) {
            result = kalmanFilter(result);
        }
        return result;
    }

    private List<LatLng> kalmanFilter(List<LatLng> points) {
        List<LatLng> filtered = new ArrayList<>(points.size());
        double latitude = points.get(0).latitude;
        double longitude = points.get(0).longitude;
        double variance = MEASUREMENT_NOISE;
        // The first fix is copied as it is and seeds the estimate.
        filtered.add(points.get(0));
        for (int i = 1; i < points.size(); i++) {
            variance += PROCESS_NOISE;
            // Latitude and longitude share one variance. The gain starts at 1.1e-9 / 2.1e-9 ≈ 0.52
            // and then falls toward about 0.27.
            double gain = variance / (variance + MEASUREMENT_NOISE);
            latitude += gain * (points.get(i).latitude - latitude);
            longitude += gain * (points.get(i).longitude - longitude);
            variance *= 1 - gain;
            filtered.add(new LatLng(latitude, longitude));
        }
        return filtered;
    }
}
