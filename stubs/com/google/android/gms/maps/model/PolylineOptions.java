/*
 * Stand-in for Google Play services maps (play-services-maps is served only as 17.0.0, AndroidX-only): a line's points and style.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> mPoints = new ArrayList<>();
    private float mWidth = 10;
    private int mColor = 0xff000000;
    /**
     * Both caps start as null here, whereas Maps starts them as ButtCap and rejects a null cap.
     */
    private Cap mStartCap;
    private Cap mEndCap;
    private int mJointType = JointType.DEFAULT;

    public PolylineOptions width(float width) {
        mWidth = width;
        return this;
    }

    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    public PolylineOptions startCap(Cap cap) {
        mStartCap = cap;
        return this;
    }

    public PolylineOptions endCap(Cap cap) {
        mEndCap = cap;
        return this;
    }

    public PolylineOptions jointType(int jointType) {
        mJointType = jointType;
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }
}
