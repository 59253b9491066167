package com.obteto.business.blood.pressure.model;

/**
 * A band under the blood-pressure chart, from and to in minutes of the day, in its colour.
 */
public class FitXChipsBean {
    /**
     * left and right are minutes of the day, 0 to 1439; 600 means 10:00.
     */
    private int left;
    private int right;
    private int colorOfType;
}
