package com.obteto.business.blood.pressure.model;

/**
 * A point drawn over a line chart (a reading taken on the phone): minute of the day, value, time and text.
 */
public class FitPointOfLineBean {
    /**
     * x is a minute of the day, so it runs from 0 to 1439; 90 means 01:30.
     */
    private int x;
    private int y;
    private String time;
    private String tip;

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
