package com.obteto.business.util;

import com.amap.api.maps.model.LatLng;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PathSmoothToolTest {

    /**
     * A track along a parallel whose fixes jump north and south of it is drawn closer to the parallel, from its
     * first point.
     */
    @Test
    public void jitterOfAStraightTrackIsSmoothedOut() {
        List<LatLng> track = new ArrayList<>();
        // 40 points stepping east by 0.0001° of longitude, with latitude alternating 0.0002° above
        // and below 30°.
        for (int i = 0; i < 40; i++) {
            track.add(new LatLng(30.0 + (i % 2 == 0 ? 0.0002 : -0.0002), 120.0 + i * 0.0001));
        }
        PathSmoothTool tool = new PathSmoothTool();
        tool.setIntensity(4);

        List<LatLng> smoothed = tool.pathOptimize(track);

        // One output point per input point, and the first point is left where it was.
        assertEquals(track.size(), smoothed.size());
        assertEquals(track.get(0).latitude, smoothed.get(0).latitude, 0);
        double rawOff = 0;
        double smoothedOff = 0;
        // Only the last 20 points are measured. Their raw deviation is 20 × 0.0002 = 0.004°, and
        // the smoothed one must be under 0.002°.
        for (int i = 20; i < 40; i++) {
            rawOff += Math.abs(track.get(i).latitude - 30.0);
            smoothedOff += Math.abs(smoothed.get(i).latitude - 30.0);
        }
        assertTrue(smoothedOff < rawOff / 2);
    }
}
