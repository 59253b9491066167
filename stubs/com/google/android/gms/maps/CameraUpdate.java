/*
 * Stand-in for Google Play services maps (play-services-maps is served only as 17.0.0, AndroidX-only): a camera move: a zoom,
 * a centre or bounds with padding.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final float zoom;
    final LatLng target;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(float zoom, LatLng target, LatLngBounds bounds, int padding) {
        this.zoom = zoom;
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }
}
