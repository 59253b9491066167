package com.obteto.interactivity.device.model;

/**
 * One row of the long-sit settings list: a label and its shown value. isEnd marks the last row.
 */
public class LongSitRemindBean {
    private String remindName;
    private String remindTime;
    private boolean isEnd;

    /**
     * The label and the last-row flag are fixed here; only the shown value can change later.
     */
    public LongSitRemindBean(String remindName, String remindTime, boolean isEnd) {
        this.remindName = remindName;
        this.remindTime = remindTime;
        this.isEnd = isEnd;
    }

    public String getRemindName() {
        return remindName;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public boolean isEnd() {
        return isEnd;
    }
}
