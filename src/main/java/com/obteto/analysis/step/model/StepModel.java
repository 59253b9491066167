package com.obteto.analysis.step.model;

/**
 * Steps of one record (or day): the time in seconds, all steps, the phone's and the watch's steps.
 */
public class StepModel {
    private long time;
    private int value;
    private int phoneValue;
    private int deviceValue;

    /**
     * value is stored as given, not checked to equal phoneValue plus deviceValue.
     */
    public StepModel(long time, int value, int phoneValue, int deviceValue) {
        this.time = time;
        this.value = value;
        this.phoneValue = phoneValue;
        this.deviceValue = deviceValue;
    }

    public int getValue() {
        return value;
    }
}
