package com.obteto.interactivity.device.model;

/**
 * Battery state as the watch reports it. Type 0 carries only a level flag in value (1 means
 * enough power); any other type carries a percentage.
 */
public class ElectricityModel {
    private int type;
    private int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read it together with getType: a level flag when the type is 0, a percentage otherwise.
     */
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
