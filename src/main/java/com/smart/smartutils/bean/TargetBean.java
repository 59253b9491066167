/*
 * Holds a step goal and a sleep goal together with the date they were set.
 * SQLHelperManager.insertDefaultTarget builds one of these from stored defaults.
 */
package com.smart.smartutils.bean;

import java.util.Date;

public class TargetBean {

	/**
	 * The no-argument form leaves both targets at 0 and the date null.
	 */
	public TargetBean(){};
	public TargetBean(int aimStep, int aimSleep, Date date) {
		this.mSportTarget = aimStep;
		this.mSleepTarget = aimSleep;
		this.mDate = date;
	}
	/**运动目标*/
	private int mSportTarget;
	/**睡眠目标*/
	private int mSleepTarget;
	/**设置目标的时间*/
	private Date mDate;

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

	public Date getmDate() {
		return mDate;
	}

	public void setmDate(Date mDate) {
		this.mDate = mDate;
	}
}
