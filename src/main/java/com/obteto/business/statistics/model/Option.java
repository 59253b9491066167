/*
 * Holds statistics limits, most in milliseconds, and two mutable coordinate strings that location
 * callbacks overwrite and later reads return.
 */
package com.obteto.business.statistics.model;

public class Option {

    /**
     * Records saved longer ago than this (24 h) are deleted instead of uploaded.
     */
    public static final int TOTAL_COLLECTION_TIME = 24 * 60 * 60 * 1000;


    public static final int MAX_ITEMS_ONCEUPLOAD = 10;

    public static String DEFAULT_LONGITUDE = "0.0";
    public static String DEFAULT_LATITUDE = "0.0";
    public static final int GPS_ALLOW_TIME = 24 * 3600 * 1000;
    public static final int HOWLONG_TO_COLLECTDATA = 15 * 60 * 1000;
    public static final int BEFORE_NOW = 24 * 60 * 60 * 1000;


}
