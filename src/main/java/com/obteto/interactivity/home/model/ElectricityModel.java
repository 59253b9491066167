package com.obteto.interactivity.home.model;

/**
 * The watch's battery as the device service reports it: type 0 when value is a level flag (1 enough), otherwise
 * value is the level in percent.
 */
public class ElectricityModel {
    private int type;
    private int value;

    public int getType() {
        return type;
    }

    /**
     * What this value means depends on getType(), so check the type before treating it as a
     * percent.
     */
    public int getValue() {
        return value;
    }
}
