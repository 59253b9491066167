/*
 * Holds one sensor sample as a flat bean: a long time and ints for the x, y and z axes of accel,
 * gyro and mag, plus press, temp and heartRate. Only the default constructor exists, so each field
 * is 0 until its setter runs. Nothing relates the fields to one another, so a sample can be filled
 * in part and the rest stay 0.
 */
package com.obteto.protocol.ble.model;

/**
 * One sample of the watch's sensors, as its factory test uploads it.
 */
public class SensorDataModel {
    private long time;
    /**
     * Each axis is an int stored as given, with no scaling or unit applied here; any conversion
     * has to happen where the sample is built or read.
     */
    private int accelX;
    private int accelY;
    private int accelZ;
    private int gyroX;
    private int gyroY;
    private int gyroZ;
    private int magX;
    private int magY;
    private int magZ;
    /**
     * press and temp are single ints, so any fractional part of a reading is either scaled into
     * the int by whoever sets it or lost.
     */
    private int press;
    private int temp;
    /**
     * A heartRate of 0 cannot be told apart from one that was never set.
     */
    private int heartRate;

    public long getTime() {
        return time;
    }

    /**
     * time is a long, unlike every reading, and no unit for it is fixed in this class.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public int getAccelX() {
        return accelX;
    }

    public void setAccelX(int accelX) {
        this.accelX = accelX;
    }

    public int getAccelY() {
        return accelY;
    }

    public void setAccelY(int accelY) {
        this.accelY = accelY;
    }

    public int getAccelZ() {
        return accelZ;
    }

    public void setAccelZ(int accelZ) {
        this.accelZ = accelZ;
    }

    public int getGyroX() {
        return gyroX;
    }

    public void setGyroX(int gyroX) {
        this.gyroX = gyroX;
    }

    public int getGyroY() {
        return gyroY;
    }

    public void setGyroY(int gyroY) {
        this.gyroY = gyroY;
    }

    public int getGyroZ() {
        return gyroZ;
    }

    public void setGyroZ(int gyroZ) {
        this.gyroZ = gyroZ;
    }

    public int getMagX() {
        return magX;
    }

    public void setMagX(int magX) {
        this.magX = magX;
    }

    public int getMagY() {
        return magY;
    }

    public void setMagY(int magY) {
        this.magY = magY;
    }

    public int getMagZ() {
        return magZ;
    }

    public void setMagZ(int magZ) {
        this.magZ = magZ;
    }

    public int getPress() {
        return press;
    }

    public void setPress(int press) {
        this.press = press;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
