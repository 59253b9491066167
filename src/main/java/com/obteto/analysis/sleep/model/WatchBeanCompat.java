/*
 * One sample with a time, a step value and a type; only step can change after construction.
 */
package com.obteto.analysis.sleep.model;

import java.util.Date;

/**
 * One motion sample for the sleep algorithm: its time, step (activity) value and data type.
 */
public class WatchBeanCompat {
    /**
     * sleepData, sitTarget, sleepTarget and stepTarget are stored but have no getter here.
     */
    private Date dateTime;
    private int step;
    private int sleepData;
    private int sitTarget;
    private int sleepTarget;
    private int stepTarget;
    private int dataType;

    /**
     * The no-argument form leaves dateTime null and every int at 0.
     */
    public WatchBeanCompat() {
    }

    public WatchBeanCompat(Date dateTime, int step, int sleepData, int sitTarget, int sleepTarget, int stepTarget, int dataType) {
        // Keeps the caller's Date object itself, so changing that Date later moves this sample's
        // time too.
        this.dateTime = dateTime;
        this.step = step;
        this.sleepData = sleepData;
        this.sitTarget = sitTarget;
        this.sleepTarget = sleepTarget;
        this.stepTarget = stepTarget;
        this.dataType = dataType;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDataType() {
        return dataType;
    }
}
