/*
 * Stand-in for Google Play services maps (play-services-maps is served only as 17.0.0, AndroidX-only): a marker on the map.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng mPosition;

    public Marker(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
