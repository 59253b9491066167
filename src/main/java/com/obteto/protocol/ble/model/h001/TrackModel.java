/*
 * Holds one sampled point of a track: speed, latitude, longitude, provider, brearing and time. All
 * six are set together through the constructor, and each can be replaced afterwards by its own
 * setter. There is no no-argument constructor, so every point must be built with all six values.
 */
package com.obteto.protocol.ble.model.h001;

/**
 * A point of a scene's track.
 */
public class TrackModel {
    private int speed;
    /**
     * Latitude and longitude are doubles while speed and brearing are ints, so a fractional speed
     * or brearing must be rounded before it is passed in.
     */
    private double latitude;
    private double longitude;
    private String provider;
    private int brearing;
    private long time;

    public TrackModel(int speed, double latitude, double longitude, String provider, int brearing, long time) {
        this.speed = speed;
        this.latitude = latitude;
        this.longitude = longitude;
        this.provider = provider;
        this.brearing = brearing;
        this.time = time;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getBrearing() {
        return brearing;
    }

    public void setBrearing(int brearing) {
        this.brearing = brearing;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
