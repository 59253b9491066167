/*
 * Describes one sleep segment: its stage mode, its length in hours, its start and end as epoch
 * milliseconds, and a display value tied to the stage. The mode constructor and setMode map stages
 * 3, 2 and 1 to values 70, 55 and 40. The Date setters copy their time into the long fields, so
 * the longs follow whichever setter ran last.
 */
package com.obteto.analysis.sleep.model;

import java.util.Date;

public class SleepTreeBeanCompat {
    public static final int DEEP_SLEEP = 3;
    public static final int MIDDLE_SLEEP = 2;
    public static final int LOW_SLEEP = 1;

    /**
     * Height for the stage. It is 0 unless set by setmValue or by a mode from 1 to 3.
     */
    private int value;
    private float hour;
    /**
     * Transient fields, including mode, are skipped by Java serialization. value, hour and the two
     * long dates are kept.
     */
    private transient Date mStartDate;
    private transient Date mEndDate;
    private long startDate;
    private long endDate;
    private transient int mode;//3深睡2浅睡1清醒
    private transient DrawDeepBean mDrawDeepBean;
    private transient int mTag;//标签


    /**
     * 构造函数
     *
     * @param value  高度
     * @param hour  时间
     */
    public SleepTreeBeanCompat(int value, float hour) {
        this.value = value;
        this.hour = hour;
    }

    public SleepTreeBeanCompat() {
    }

    public SleepTreeBeanCompat(float hour) {
        this.hour = hour;
    }

    public SleepTreeBeanCompat(int mode, float hour, long startDate, long endDate) {
        this.mode = mode;
        this.hour = hour;
        this.startDate = startDate;
        this.endDate = endDate;

        if (this.mode == DEEP_SLEEP) {
            this.value = 70;
        } else if (this.mode == MIDDLE_SLEEP) {
            this.value = 55;
        } else if (this.mode == LOW_SLEEP) {
            this.value = 40;
        }
    }

    /**
     * Builds a deep segment from bounds in epoch milliseconds. hour is the span in hours, so a
     * span of 5400000 ms gives 1.5.
     */
    public SleepTreeBeanCompat(long startDate, long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.hour = (endDate - startDate) / 1000F / 60F / 60F;
        this.mode = DEEP_SLEEP;
        this.value = 70;
    }


    public int getmValue() {
        return value;
    }

    public void setmValue(int mValue) {
        this.value = mValue;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public double getHour() {
        return hour;
    }

    public void setHour(float hour) {
        this.hour = hour;
    }

    public int getMode() {
        return mode;
    }

    /**
     * A mode outside 1 to 3 leaves value as it was rather than resetting it.
     */
    public void setMode(int mode) {
        this.mode = mode;

        if (this.mode == DEEP_SLEEP) {
            this.value = 70;
        } else if (this.mode == MIDDLE_SLEEP) {
            this.value = 55;
        } else if (this.mode == LOW_SLEEP) {
            this.value = 40;
        }
    }

    public Date getmStartDate() {
        return mStartDate;
    }

    /**
     * Passing null sets the field to null, then throws NullPointerException at getTime.
     */
    public void setmStartDate(Date mStartDate) {
        this.mStartDate = mStartDate;
        this.startDate = this.mStartDate.getTime();
    }

    public Date getmEndDate() {
        return mEndDate;
    }

    public void setmEndDate(Date mEndDate) {
        this.mEndDate = mEndDate;
        this.endDate = this.mEndDate.getTime();
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getmTag() {
        return mTag;
    }

    public void setmTag(int mTag) {
        this.mTag = mTag;
    }

    public DrawDeepBean getmDrawDeepBean() {
        return mDrawDeepBean;
    }

    public void setmDrawDeepBean(DrawDeepBean mDrawDeepBean) {
        this.mDrawDeepBean = mDrawDeepBean;
    }

    /**
     * The long startDate and endDate are not printed. Only the Date fields are, and they stay null
     * unless set through their setters.
     */
    @Override
    public String toString() {
        return "SleepTreeBeanCompat{" +
                "value=" + value +
                ", hour=" + hour +
                ", mStartDate=" + mStartDate +
                ", mEndDate=" + mEndDate +
                ", mode=" + mode +
                ", mDrawDeepBean=" + mDrawDeepBean +
                ", mTag=" + mTag +
                '}';
    }
}
