package com.obteto.interactivity.device.model;

/**
 * One do-not-disturb period, with its start and end as "HH:mm" text, and whether it is the one
 * in use.
 */
public class NotDisturbInfoModel {
    private String startTime;
    private String endTime;
    private boolean select;

    /**
     * Leaves both times null and the period not selected.
     */
    public NotDisturbInfoModel() {
    }

    /**
     * Times are "HH:mm" text, for example "22:00" to "07:00".
     */
    public NotDisturbInfoModel(String startTime, String endTime, boolean select) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.select = select;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
