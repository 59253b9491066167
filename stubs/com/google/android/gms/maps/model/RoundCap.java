/*
 * Stand-in for Google Play services maps (play-services-maps is served only as 17.0.0, AndroidX-only): a round line end.
 */
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
