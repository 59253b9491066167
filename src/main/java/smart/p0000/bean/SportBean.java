/*
 * Holds one day's activity: steps, active minutes, distance, calories, step target, a 24-slot int
 * array, an extra-step count, a UUID and a date. The step constructors derive distance and
 * calories from the step count through SportDataUtil. The bean methods format values into
 * SmartLinearBean rows. Distance is shown in metric when the UserDefaults unit flag is 1 and
 * through PerChangeUtil otherwise.
 */
package smart.p0000.bean;

import android.content.Context;

import com.smart.smartutils.db.UserDefaults;

import java.math.BigDecimal;
import java.util.Date;

import smart.p0000.R;
import smart.p0000.utils.PerChangeUtil;
import smart.p0000.utils.SportDataUtil;

/**
 * 运动数据
 */
public class SportBean {
    /**
     * Starts as 24 zeroed slots; setmDrawData swaps in the caller's array reference with no size
     * check.
     */
    private int[] mDrawData = new int[24];
    private int mStep;
    private int mSportTarget;
    private float mSportDistance;
    /**
     * Counted in minutes, as getSportTimeBean divides by 60 for hours.
     */
    private int mSportTime;
    private float mCal;
    private String mUUID = "";
    private int mExtraStep;
    private Date mDate = new Date();

    public String getmUUID() {
        return mUUID;
    }

    public void setmUUIID(String uuid) {
        mUUID = uuid;
    }

    public float getmCal() {
        return mCal;
    }

    /**
     * This overload takes an int and the one below takes a float; both store into the same float
     * field.
     */
    public void setmCal(int mCal) {
        this.mCal = mCal;
    }

    public int getmSportTime() {
        return mSportTime;
    }

    public void setmSportTime(int mSportTime) {
        this.mSportTime = mSportTime;
    }


    public void setmCal(float mCal) {
        this.mCal = mCal;
    }

    public double getmSportDistance() {
        return mSportDistance;
    }

    public void setmSportDistance(float mSportDistance) {
        this.mSportDistance = mSportDistance;
    }

    public int getmStep() {
        return mStep;
    }

    public void setmStep(int mStep) {
        this.mStep = mStep;
    }

    public int getmSportTarget() {
        return mSportTarget;
    }

    public void setmSportTarget(int mSportTarget) {
        this.mSportTarget = mSportTarget;
    }

    public SportBean() {

    }

    /**
     * The step target is read from UserDefaults once, here, so a later change to the setting does
     * not reach an existing bean.
     */
    public SportBean(int Step, int Time) {
        mStep = Step;
        mSportTime = Time;
        mSportDistance = SportDataUtil.getDistanceFromSteps(Step);
        mCal = SportDataUtil.getCalFromSteps(Step);
        mSportTarget = UserDefaults.getUserDefault().getStepTarget();
    }

    /**
     * The same as above, except that the caller supplies the target instead of UserDefaults.
     */
    public SportBean(int Step, int Time,int target) {
        mStep = Step;
        mSportTime = Time;
        mSportDistance = SportDataUtil.getDistanceFromSteps(Step);
        mCal = SportDataUtil.getCalFromSteps(Step);
        mSportTarget = target;
    }

    public int[] getmDrawData() {
        return mDrawData;
    }

    public void setmDrawData(int[] mDrawData) {
        this.mDrawData = mDrawData;
    }

    /**
     * Prints the raw float with no rounding, e.g. 123.5 gives "123.5 kal".
     */
    public SmartLinearBean getCalSmartBean(Context context){
        String cal = mCal+" kal";
        return new SmartLinearBean(cal,"kal","",
                context.getString(R.string.day_sport_cal), context.getResources().getColor(R.color.play_50_color));
    }

    /**
     * Example: 135 minutes gives 2 and 15, so the text is "2 h 15 m ".
     */
    public SmartLinearBean getSportTimeBean(Context context){
        int hour = mSportTime/60;
        int min = mSportTime%60;
        String sportTime = hour+" h "+min+" m ";
        return new SmartLinearBean(sportTime,"h","m", context.getString(R.string.day_sport_time), context.getResources().getColor(R.color.play_50_color));
    }



    /**
     * Picks one of four formats, by the unit flag and by whether the value exceeds 1000. A value
     * of exactly 1000 stays in the smaller unit.
     */
    public SmartLinearBean getSportDistanceBean(Context context){
        SmartLinearBean bean;

        if (1 == UserDefaults.getUserDefault().getPerSetting()) {
            if (mSportDistance>1000) {
                // The value is divided by 1000 and rounded half-up to one decimal;
                // movePointRight(0) leaves it unchanged. Example: 1234 becomes 1.234 and then "1.2
                // km".
                BigDecimal decimal = new BigDecimal(mSportDistance/1000).setScale(1, BigDecimal.ROUND_HALF_UP).movePointRight(0);
                String distance = decimal.floatValue() + "   km";
                bean = new SmartLinearBean(distance,"km","", context.getString(R.string.day_sport_distance), context.getResources().getColor(R.color.play_50_color));
            }else {
                // The float is printed as is, so 850 shows as "850.0   m".
                String distance = mSportDistance+"   m";
                bean = new SmartLinearBean(distance,"m","", context.getString(R.string.day_sport_distance), context.getResources().getColor(R.color.play_50_color));
            }
        } else {
            // The imperial branch converts the stored distance with PerChangeUtil.mChange, then
            // tests the converted number against 1000.
            double mileaChange = PerChangeUtil.mChange(mSportDistance);
            if (mileaChange>1000){
                String encDistance = context.getString(R.string.personal_information_mi);
                // Example: 2000 × 0.0005682 = 1.1364, which rounds to 1.1 and is shown with the
                // personal_information_mi label.
                mileaChange = 0.0005682*mileaChange;
                BigDecimal decimal = new BigDecimal(mileaChange).setScale(1, BigDecimal.ROUND_HALF_UP).movePointRight(0);
                String distance = decimal.floatValue() + "  "+encDistance;
                bean = new SmartLinearBean(distance,encDistance,"", context.getString(R.string.day_sport_distance), context.getResources().getColor(R.color.play_50_color));
            }else{
                String encDistance = context.getString(R.string.personal_information_yd);
                // Shown rounded half-up to one decimal, with the personal_information_yd label.
                BigDecimal decimal = new BigDecimal(mileaChange).setScale(1, BigDecimal.ROUND_HALF_UP).movePointRight(0);
                String distance = decimal.floatValue() + "  "+encDistance;
                bean = new SmartLinearBean(distance,encDistance,"", context.getString(R.string.day_sport_distance), context.getResources().getColor(R.color.play_50_color));
            }
        }
        return bean;
    }

    public int getmExtraStep() {
        return mExtraStep;
    }

    public void setmExtraStep(int mExtraStep) {
        this.mExtraStep = mExtraStep;

    }

    public Date getmDate() {
        return mDate;
    }

    public void setmDate(Date mDate) {
        this.mDate = mDate;
    }
}
