/*
 * Stand-in for Google Play services maps (play-services-maps is served only as 17.0.0, AndroidX-only): a line end's shape.
 */
package com.google.android.gms.maps.model;

public class Cap {
}
