/*
 * Holds one blood pressure reading as two int pressure values, a long time and an int source code,
 * with plain getters and setters and no checks, so a high value below the low value, or negative
 * values, are stored as given.
 */
package com.obteto.interactivity.bloodPressure.bean;

/**
 * @Description 血压数据对象
 */
public class BloodPressureBean {
    //高压值
    private int highP;
    //低压值
    private int lowP;
    //测量时间
    private long time;
    //数据来源
    private int dataSource;

    public BloodPressureBean() {

    }

    /**
     * Time and dataSource keep their default 0 with this constructor, so callers that need them
     * must set them afterwards.
     */
    public BloodPressureBean(int highP, int lowP) {
        this.highP = highP;
        this.lowP = lowP;
    }

    public BloodPressureBean(int highP, int lowP, long time, int dataSource) {
        this.highP = highP;
        this.lowP = lowP;
        this.time = time;
        this.dataSource = dataSource;
    }

    public int getHighP() {
        return highP;
    }

    public void setHighP(int highP) {
        this.highP = highP;
    }

    public int getLowP() {
        return lowP;
    }

    public void setLowP(int lowP) {
        this.lowP = lowP;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }
}
