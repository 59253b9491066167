package com.obteto.interactivity.device.model;

/**
 * The watch's clock as it reports it: a two-digit year and the whole hours of its time zone.
 */
public class WatchTimeModel {
    private int year;
    private int timeZoneInt;

    /**
     * Only the last two digits; add the century before using it as a full year.
     */
    public int getYear() {
        return year;
    }

    public int getTimeZoneInt() {
        return timeZoneInt;
    }
}
