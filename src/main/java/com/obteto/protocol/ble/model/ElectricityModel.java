package com.obteto.protocol.ble.model;

/**
 * The battery: type 0 when value is a level flag (1 enough, 0 low), otherwise value is the level in percent.
 */
public class ElectricityModel {
    private int type;
    private int value;

    /**
     * (0, 0) means the battery is low. With a nonzero type, a value of 85 means 85 percent.
     */
    public ElectricityModel(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
