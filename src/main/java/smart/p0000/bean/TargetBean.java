/*
 * Copies the step and sleep targets from UserDefaults when constructed. The setters change only
 * this copy until save() writes both values back.
 */
package smart.p0000.bean;

import com.smart.smartutils.db.UserDefaults;

/**
 * 目标数据
 */
public class TargetBean {
    /**
     * Field initializers run on each construction, so every new TargetBean reads the current
     * stored values.
     */
    private int mSportTarget = UserDefaults.getUserDefault().getStepTarget();
    private int mSleepTarget = UserDefaults.getUserDefault().getSleepTarget();


    public int getmSportTarget() {
        return mSportTarget;
    }

    public void setmSportTarget(int mSportTarget) {
        this.mSportTarget = mSportTarget;
    }

    public int getmSleepTarget() {
        return mSleepTarget;
    }

    public void setmSleepTarget(int mSleepTarget) {
        this.mSleepTarget = mSleepTarget;
    }

    public void save(){
        UserDefaults.getUserDefault().setStepTarget(mSportTarget);
        UserDefaults.getUserDefault().setSleepTarget(mSleepTarget);
    }
}
