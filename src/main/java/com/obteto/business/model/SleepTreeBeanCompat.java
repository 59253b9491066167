/*
 * Represents one sleep segment with a numeric value, a duration in hours, and start and end times
 * kept both as long millisecond values and as Date objects. setMode maps the three level constants
 * to fixed values. setmStartDate and setmEndDate keep the long fields in step with the Dates. Java
 * serialization skips the transient fields (mode, the Dates, the draw bean and the tag), so only
 * value, hour and the two longs carry over.
 */
package com.obteto.business.model;

import com.obteto.analysis.sleep.model.DrawDeepBean;

import java.util.Date;

public class SleepTreeBeanCompat {
    public static final int LOW_SLEEP = 1;
    public static final int MIDDLE_SLEEP = 2;
    public static final int DEEP_SLEEP = 3;

    private int value;
    private float hour;
    private long startDate;
    private long endDate;
    /**
     * Because mode is transient, it reads 0 after Java deserialization, while value keeps the
     * number that setMode wrote.
     */
    private transient int mode;
    private transient Date mStartDate;
    private transient Date mEndDate;
    private transient DrawDeepBean mDrawDeepBean;
    private transient int mTag;

    public SleepTreeBeanCompat(int value, float hour) {
        this.value = value;
        this.hour = hour;
    }

    /**
     * value stays 0 until setmValue or setMode assigns it.
     */
    public SleepTreeBeanCompat(float hour) {
        this.hour = hour;
    }

    public SleepTreeBeanCompat() {
    }

    public int getmValue() {
        return value;
    }

    public void setmValue(int mValue) {
        this.value = mValue;
    }

    /**
     * This sets only the long; mStartDate is left as it was. setEndDate likewise leaves mEndDate
     * unchanged.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * The float is widened to double, so a stored 0.1f comes back as 0.10000000149011612.
     */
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
     * DEEP_SLEEP sets value to 70, MIDDLE_SLEEP to 55 and LOW_SLEEP to 40. Any other mode, such as
     * 0, is stored but leaves the previous value in place.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (this.mode == DEEP_SLEEP) {
            value = 70;
        } else if (this.mode == MIDDLE_SLEEP) {
            value = 55;
        } else if (this.mode == LOW_SLEEP) {
            value = 40;
        }
    }

    public Date getmStartDate() {
        return mStartDate;
    }

    /**
     * getTime is called on the argument, so passing null throws a NullPointerException after
     * mStartDate has already been set to null. setmEndDate behaves the same way.
     */
    public void setmStartDate(Date mStartDate) {
        this.mStartDate = mStartDate;
        this.startDate = mStartDate.getTime();
    }

    public Date getmEndDate() {
        return mEndDate;
    }

    public void setmEndDate(Date mEndDate) {
        this.mEndDate = mEndDate;
        this.endDate = mEndDate.getTime();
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

    public void setmTag(int tag) {
        mTag = tag;
    }

    public DrawDeepBean getmDrawDeepBean() {
        return mDrawDeepBean;
    }

    public void setmDrawDeepBean(DrawDeepBean drawDeepBean) {
        this.mDrawDeepBean = drawDeepBean;
    }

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
