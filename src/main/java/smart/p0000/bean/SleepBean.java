/*
 * Totals sleep durations, in hours, and turns them into display text and SmartLinearBean rows. The
 * list constructor sums SleepTreeBean hours by mode into a deep total, a middle total and their
 * sum. The formatting methods split a fractional hour value into whole hours and truncated
 * minutes, and take their labels and colour from the Context's resources.
 */
package smart.p0000.bean;

import android.content.Context;

import java.util.List;

import smart.p0000.R;

/**
 *睡眠数据
 */
public class SleepBean {
    private float mDeepSleep;
    private float mSleep;
    /**
     * Only the list constructor computes mAllSleep; the other two constructors leave it at 0.
     */
    private float mAllSleep;
    private float mTime;
    private float mTarget;

    public SleepBean() {
    }

    public SleepBean(float deep, float sleep,float time) {
        mDeepSleep = deep;
        mSleep = sleep;
        mTime = time;
    }

    /**
     * Each entry adds its getmHour() to the deep or the middle total by its mode; LOW_SLEEP
     * entries and unknown modes add nothing. Example: deep 1.5 and 2.0 plus middle 3.0 give
     * mDeepSleep 3.5, mSleep 3.0 and mAllSleep 6.5. An empty list leaves all three at 0.
     */
    public SleepBean(List<SleepTreeBean> beans,int tme) {
        SleepTreeBean mSleepTreeBean;
        for (int i = 0; i<beans.size();i++){
            mSleepTreeBean = beans.get(i);
            if (SleepTreeBean.DEEP_SLEEP == mSleepTreeBean.getmMode()){
                // getmHour() returns a double; the compound += narrows it back to float without a
                // cast.
                mDeepSleep += mSleepTreeBean.getmHour();
            }else if (SleepTreeBean.MIDDLE_SLEEP== mSleepTreeBean.getmMode()){
                mSleep += mSleepTreeBean.getmHour();
            }else if (SleepTreeBean.LOW_SLEEP== mSleepTreeBean.getmMode()){

            }
        }
        mAllSleep =mDeepSleep+mSleep;
        mTime = tme;
    }

    public float getmDeepSleep() {
        return mDeepSleep;
    }

    public float getmAllSleep() {
        return mAllSleep;
    }

    /**
     * The cast drops the fraction, so minutes are truncated, not rounded: 7.75 gives 7 and 45, and
     * 7.99 gives 7 and 59 (60 × 0.99 = 59.4).
     */
    public String getDeeoSleepString(Context mContext) {
       int hour = (int)mDeepSleep;
        float minF = mDeepSleep-hour;
        int min = (int) (60*minF);
        return hour+mContext.getString(R.string.day_hour)+min+mContext.getString(R.string.day_min);
    }

    public void setmDeepSleep(float mDeepSleep) {
        this.mDeepSleep = mDeepSleep;
    }

    public float getmSleep() {
        return mSleep;
    }

    public void setmSleep(float mSleep) {
        this.mSleep = mSleep;
    }

    public float getmTime() {
        return mTime;
    }

    public void setmTime(float mTime) {
        this.mTime = mTime;
    }

    /**
     * Builds text such as "3 h 30 m " from 3.5, with "h" and "m" passed as the two keys found in
     * that text.
     */
    public SmartLinearBean getDeepSleepBean(Context context){
        int hour = (int)mDeepSleep;
        float minF = mDeepSleep-hour;
        int min = (int) (60*minF);
        String hourString = hour+" h "+min+" m ";
        return new SmartLinearBean(hourString, "h", "m",
                context.getString(R.string.day_sleep_deep_time), context.getResources().getColor(R.color.play_50_color));
    }

    /**
     * mTime is truncated to an int, so 2.0 gives "2 times" and a fractional count loses its
     * fraction.
     */
    public SmartLinearBean getTimesBean(Context context){
        int hour = (int)mTime;
        String hourString = hour+" times";
        return new SmartLinearBean(hourString, "times", "",
                context.getString(R.string.day_sleep_out_times), context.getResources().getColor(R.color.play_50_color));
    }

    public SmartLinearBean getSleepBean(Context context){
        int hour = (int)mSleep;
        float minF = mSleep-hour;
        int min = (int) (60*minF);
        String hourString = hour+" h "+min+" m ";
        return new SmartLinearBean(hourString, "h", "m",
                context.getString(R.string.day_sleep_time), context.getResources().getColor(R.color.play_50_color));
    }
    /**
     * Uses the same hour/minute split as getDeeoSleepString, but on the total and with the
     * company_hour and company_min strings.
     */
    public String getmAllSleep(Context mContext) {
        int hour = (int)mAllSleep;
        float minF = mAllSleep-hour;
        int min = (int) (60*minF);
        return hour+mContext.getString(R.string.company_hour)+min+mContext.getString(R.string.company_min);
    }
}
