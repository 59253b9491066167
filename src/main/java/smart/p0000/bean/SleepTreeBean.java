/*
 * Describes one sleep segment for a chart: mode, duration in hours, bar value, drawing and click
 * rectangles, start and end dates, a tag and a DrawDeepBean from the analysis library. SleepBean
 * reads the mode and hours of each segment to total the night. Setting the mode also sets the bar
 * value.
 */
package smart.p0000.bean;

import android.graphics.RectF;

import com.obteto.analysis.sleep.model.DrawDeepBean;

import java.util.Date;

public class SleepTreeBean {
    /**
     * Mode codes that SleepBean and setmMode compare against; deeper sleep has the higher code.
     */
    public static final int LOW_SLEEP = 1;
    public static final int MIDDLE_SLEEP = 2;
    public static final int DEEP_SLEEP = 3;
    /**
     * Read and written through getmRect and setmRect.
     */
    private RectF mRectF;
    private boolean isClick = false;
    private float mHour;
    private int mValue;
    private int mMode;
    private RectF mClickRect;
    private Date mStartDate;
    private Date mEndDate;
    private int mTag;
    private DrawDeepBean mDrawDeepBean;

    public SleepTreeBean() {
    }

    public SleepTreeBean(float hour) {
        mHour = hour;
    }

    public SleepTreeBean(int Value, float Hour) {
        mValue = Value;
        mHour = Hour;
    }

    public RectF getmRect() {
        return mRectF;
    }

    public void setmRect(RectF mRect) {
        this.mRectF = mRect;
    }

    public int getmValue() {
        return mValue;
    }

    public void setmValue(int mValue) {
        this.mValue = mValue;
    }

    /**
     * Returns the stored float widened to double.
     */
    public double getmHour() {
        return mHour;
    }

    public void setmHour(float mHour) {
        this.mHour = mHour;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public RectF getmClickRect() {
        return mClickRect;
    }

    public void setmClickRect(RectF mClickRect) {
        this.mClickRect = mClickRect;
    }

    public int getmMode() {
        return mMode;
    }

    /**
     * Overwrites mValue with a fixed height for the mode: 70 for deep, 55 for middle and 40 for
     * low; any other mode keeps the previous value. Order matters: setmValue after setmMode wins,
     * while setmMode after setmValue replaces the value.
     */
    public void setmMode(int mMode) {
        this.mMode = mMode;
        if (mMode == DEEP_SLEEP){
            mValue = 70;
        }else if (mMode == MIDDLE_SLEEP){
            mValue = 55;
        }else if (mMode == LOW_SLEEP){
            mValue = 40;
        }
    }

    public Date getmStartDate() {
        return mStartDate;
    }

    public void setmStartDate(Date mStartDate) {
        this.mStartDate = mStartDate;
    }

    public Date getmEndDate() {
        return mEndDate;
    }

    public void setmEndDate(Date mEndDate) {
        this.mEndDate = mEndDate;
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
}
