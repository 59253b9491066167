/*
 * Holds one sleep segment: a start time, an end time and an int state. toString renders a Chinese
 * label followed by both times. State 0 maps to awake, 1 to light sleep and every other value to
 * deep sleep. The times go through java.util.Date, so they are read as milliseconds since the
 * epoch.
 */
package com.obteto.protocol.ble.model.h001;

import java.util.Date;

public class SleepDataModel {

    private long startTime;
    private long endTime;
    private int sleepState;

    public SleepDataModel() {
    }

    public SleepDataModel(long startTime, long endTime, int sleepState) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepState = sleepState;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getSleepState() {
        return sleepState;
    }

    public void setSleepState(int sleepState) {
        this.sleepState = sleepState;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only 0 and 1 are matched exactly. Any other state, including negatives or an unexpected
        // code such as 5, falls through to the deep-sleep label.
        if(sleepState == 0){
            builder.append("醒来");
        }else if(sleepState == 1){
            builder.append("浅睡");
        }else{
            builder.append("深睡");
        }
        // toLocaleString formats with the JVM's default locale and time zone, so the same segment
        // prints differently on differently configured machines, and a start or end of 0 prints as
        // the epoch instant.
        builder.append("开始时间：").append(new Date(startTime).toLocaleString())
        .append("，结束时间：").append(new Date(endTime).toLocaleString());
        return builder.toString();
    }
}
