/*
 * Reads the time-format and unit flags from UserDefaults and turns each into a localized label.
 * save() writes those labels back through setHourType and setUnitType. The Context is used only to
 * look up the strings.
 */
package smart.p0000.bean;

import android.content.Context;

import com.smart.smartutils.db.UserDefaults;

import smart.p0000.R;

/**
 * 系统设置数据
 */
public class SystemSetBean {
    private static final String TAG = "SystemSetBean";
    private String mHourType = "";//时间类型
    private String mUnitType = "";//单位类型

    public SystemSetBean(Context mContext) {
        // A flag of 1 picks the 24-hour label and any other value picks 12-hour. The unit check
        // below works the same way: 1 picks metric and anything else imperial.
        if (1 == UserDefaults.getUserDefault().getTimeSetting()) {
            mHourType = mContext.getString(R.string.twenty_four_hours);
        } else {
            mHourType = mContext.getString(R.string.twelve_hours);
        }

        if (1 == UserDefaults.getUserDefault().getPerSetting()) {
            mUnitType = mContext.getString(R.string.metric_unit);
        } else {
            mUnitType = mContext.getString(R.string.imperial_unit);
        }
    }

    public String getHourType() {
        return mHourType;
    }

    public void setHourType(String mHourType) {
        this.mHourType = mHourType;
    }

    public String getUnitType() {
        return mUnitType;
    }

    public void setUnitType(String mUnitType) {
        this.mUnitType = mUnitType;
    }

    /**
     * Stores the label strings, not the numeric flags that the constructor read.
     */
    public void save() {
        UserDefaults.getUserDefault().setHourType(mHourType);
        UserDefaults.getUserDefault().setUnitType(mUnitType);
    }
}
