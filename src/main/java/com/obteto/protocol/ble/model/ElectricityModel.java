package com.obteto.protocol.ble.model;

/**
 * The battery: its status (charging or not) and level in percent.
 */
public class ElectricityModel {
    private int status;
    private int quantity;

    public ElectricityModel(int status, int quantity) {
        this.status = status;
        this.quantity = quantity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
