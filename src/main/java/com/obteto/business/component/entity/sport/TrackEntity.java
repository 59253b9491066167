/*
 * One stored track coordinate with its timestamp, position, speed, bearing and provider, matching
 * GpsCutEntity without accuracy or state.
 */
package com.obteto.business.component.entity.sport;

public class TrackEntity {
    /**
     * 时间戳
     */
    public long time;
    public double latitude;
    public double longitude;
    public double speed;
    public double brearing;
    public String provider;
}
