/*
 * A plain value holder. Its constructors set two or all four fields, and any field not set stays
 * 0. Setters can change each field afterwards.
 */
package com.obteto.core.component.analysis.blood.pressure.model;

/**
 * 一次血压测量: 高压, 低压, 测量时间(秒), 数据来源. Field names match the beans the screens parse.
 */
public class BloodPressureBean {
    private int highP;
    private int lowP;
    private long time;
    private int dataSource;

    /**
     * Leaves every field at 0, so code that builds the bean by reflection can create it first and
     * fill it after.
     */
    public BloodPressureBean() {
    }

    /**
     * Leaves time and dataSource at 0, so such a bean carries only the two pressures.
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
