package com.obteto.business.location;

/**
 * Turns the GCJ-02 coordinates that AMap reports inside China into WGS-84 ones, as the watch and the server take them.
 * The offset of GCJ-02 is computed from WGS-84, so the inverse is found by refining a guess until its offset lands
 * on the given point (to well under a metre).
 */
public class JZLocationConverter {

    /**
     * These are the ellipsoid semi-major axis in metres and the squared eccentricity that GCJ-02
     * is computed with.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * A plain mutable holder; gcj02ToWgs84 returns a new one and leaves its argument unchanged.
     */
    public static class LatLng {
        public double latitude;
        public double longitude;
    }

    public static LatLng gcj02ToWgs84(LatLng gcj) {
        LatLng wgs = new LatLng();
        wgs.latitude = gcj.latitude;
        wgs.longitude = gcj.longitude;
        // The offset is only a few hundred metres, so the GCJ point itself is a good first guess.
        // Each round moves the guess by how far its offset misses the target, for at most 10
        // rounds.
        for (int i = 0; i < 10; i++) {
            double[] offset = offset(wgs.latitude, wgs.longitude);
            double dLat = gcj.latitude - (wgs.latitude + offset[0]);
            double dLng = gcj.longitude - (wgs.longitude + offset[1]);
            wgs.latitude += dLat;
            wgs.longitude += dLng;
            // 1e-9 degrees is about 0.1 mm, so the loop stops once a step changes nothing that
            // matters.
            if (Math.abs(dLat) < 1e-9 && Math.abs(dLng) < 1e-9) {
                break;
            }
        }
        return wgs;
    }

    /**
     * The GCJ-02 offset (degrees of latitude and longitude) at a WGS-84 point.
     */
    private static double[] offset(double lat, double lng) {
        // The polynomial is centred on 105°E, 35°N.
        double x = lng - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        // Metres are turned into degrees with the meridian radius for latitude and the parallel
        // radius for longitude at this latitude.
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLat, dLng};
    }
}
