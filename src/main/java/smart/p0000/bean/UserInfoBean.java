/*
 * Loads the user's profile from UserDefaults, lets screens read and change it, and writes it back
 * with save(). Height and weight are each kept in two forms, mHeight/mWeight and
 * mHeightM/mWeightM. The getters return one form rounded, and the setters fill both forms through
 * PerChangeUtil. The UserDefaults unit flag (1 for the first form) decides which form the caller's
 * number is in. Sex is held as a localized label and turned back into a boolean on save.
 */
package smart.p0000.bean;

import android.R;
import android.content.Context;

import com.smart.smartutils.db.UserDefaults;

import java.math.BigDecimal;

import smart.p0000.utils.PerChangeUtil;

/**
 * 用户个人信息数据
 */
public class UserInfoBean {
    private String mYear;
    /**
     * The constructor never loads mLike and save() never writes it, so it lives only in this
     * object, as does mAvatar.
     */
    private String mLike;
    private String mSex;
    private String mCareer;
    private int mHeight;
    private float mWeight;
    private float mHeightM;
    private float mWeightM;
    private String mWatchName;
    /**
     * R is imported from android, so this is android.R.string; app strings in this file must use
     * the full smart.p0000.R name.
     */
    private R.string mAvatar;

    public UserInfoBean(Context context) {
        // A true stored flag gives the sex_boy label and false gives sex_girl.
        mSex = UserDefaults.getUserDefault().isUserSex() ?
                context.getString(smart.p0000.R.string.sex_boy)
                : context.getString(smart.p0000.R.string.sex_girl);
        mHeight = UserDefaults.getUserDefault().getUserHeight();
        mWeight = UserDefaults.getUserDefault().getUserWeight();
        mYear = UserDefaults.getUserDefault().getBirtherDay();
        mCareer = UserDefaults.getUserDefault().getWork();
        mWatchName = UserDefaults.getUserDefault().getWatchName();
        mHeightM = UserDefaults.getUserDefault().getUserHeightM();
        mWeightM = UserDefaults.getUserDefault().getUserWeightM();
    }


    /**
     * The Context is needed to compare mSex with the sex_boy label. Any other value, including the
     * girl label or null, is saved as false.
     */
    public void save(Context context) {
        UserDefaults.getUserDefault().setUserHeight(mHeight);
        UserDefaults.getUserDefault().setUserWeight(mWeight);
        UserDefaults.getUserDefault().setWork(mCareer);
        UserDefaults.getUserDefault().setUserSex(context.getString(smart.p0000.R.string.sex_boy).equals(mSex));
        UserDefaults.getUserDefault().setBirtherDay(mYear);
        UserDefaults.getUserDefault().setWatchName(mWatchName);
        UserDefaults.getUserDefault().setUserHeightM(mHeightM);
        UserDefaults.getUserDefault().setUserWeightM(mWeightM);
    }


    public String getmSex() {
        return mSex;
    }

    public void setmSex(String mSex) {
        this.mSex = mSex;
    }

    public R.string getmAvatar() {
        return mAvatar;
    }

    public void setmAvatar(R.string mAvatar) {
        this.mAvatar = mAvatar;
    }

    public String getmWatchName() {
        return mWatchName;
    }

    public void setmWatchName(String mWatchName) {
        this.mWatchName = mWatchName;
    }

    /**
     * With flag 1 the integer mHeight comes back as is. Otherwise mHeightM is rounded half-up to
     * one decimal, e.g. 5.67 gives 5.7.
     */
    public float getmHeight() {
        BigDecimal decimal;
        float height;
        if (1 == UserDefaults.getUserDefault().getPerSetting()) {
            decimal = new BigDecimal(mHeight).setScale(0, BigDecimal.ROUND_HALF_UP).movePointRight(0);
            height = decimal.floatValue();

        } else {
            decimal = new BigDecimal(mHeightM).setScale(1, BigDecimal.ROUND_HALF_UP).movePointRight(0);
            height = decimal.floatValue();
        }
        return height;
    }

    /**
     * With flag 1 the value is truncated into mHeight (175.8 gives 175) and merterChange fills
     * mHeightM. Otherwise the value goes into mHeightM and feetChange fills mHeight, truncated to
     * an int.
     */
    public void setmHeight(float height) {
        if (1 == UserDefaults.getUserDefault().getPerSetting()) {
            mHeight = (int) height;
            mHeightM = (float) PerChangeUtil.merterChange(height);

        } else {
            mHeight = (int) PerChangeUtil.feetChange(height);
            mHeightM = height;
        }
    }

    /**
     * Both branches round half-up to a whole number, e.g. 70.5 gives 71.
     */
    public float getmWeight() {
        BigDecimal decimal;
        float weight;
        if (1 == UserDefaults.getUserDefault().getPerSetting()) {
            decimal = new BigDecimal(mWeight).setScale(0, BigDecimal.ROUND_HALF_UP).movePointRight(0);
            weight = decimal.floatValue();

        } else {
            decimal = new BigDecimal(mWeightM).setScale(0, BigDecimal.ROUND_HALF_UP).movePointRight(0);
            weight = decimal.floatValue();
        }
        return weight;
    }

    /**
     * This mirrors setmHeight. With flag 1 the value goes into mWeight and kgChange fills
     * mWeightM; otherwise it goes into mWeightM and poundsChange fills mWeight.
     */
    public void setmWeight(float weight) {
        if (1 == UserDefaults.getUserDefault().getPerSetting()) {
            mWeight = weight;
            mWeightM = (float) PerChangeUtil.kgChange(weight);

        } else {
            mWeight = PerChangeUtil.poundsChange(weight);
            mWeightM = weight;
        }
    }

    public String getmYear() {
        return mYear;
    }

    public void setmYear(String mYear) {
        this.mYear = mYear;
    }

    public String getmCareer() {
        return mCareer;
    }

    public void setmCareer(String mCareer) {
        this.mCareer = mCareer;
    }

    public String getmLike() {
        return mLike;
    }

    public void setmLike(String mLike) {
        this.mLike = mLike;
    }
}
