/*
 * Stand-in for Google Play services maps (play-services-maps is served only as 17.0.0, AndroidX-only): the map's UI switches.
 */
package com.google.android.gms.maps;

public class UiSettings {
    private boolean mMyLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
