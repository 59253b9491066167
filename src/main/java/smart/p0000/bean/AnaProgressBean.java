/*
 * Pairs a user's sleep and step values with their targets and decides whether both targets are
 * met. Values come in through the four-argument constructor or the setters; the sleep setters take
 * whole numbers that are widened into the float fields.
 */
package smart.p0000.bean;

import android.util.Log;

/*
 * app目标
 */
public class AnaProgressBean {

	/**
	 * 目标睡眠时间
	 */
	private float mSleepTarget = 0f;
	/**
	 * 当前实际睡眠
	 */
	private float mSleepValue = 0f;

	/**
	 * 目标运动步数
	 */
	private int mSportTarget = 0;
	/**
	 * 当前实际步数
	 */
	private int mSportValue = 0;

	public AnaProgressBean() {
		super();
	}

	public AnaProgressBean(int mSportValue, int mSportTarget, float mSleepValue, float mSleepTarget) {
		super();
		this.mSportValue = mSportValue;
		this.mSportTarget = mSportTarget;
		this.mSleepValue = mSleepValue;
		this.mSleepTarget = mSleepTarget;
		
	}

	public float getmSleepTarget() {
		return mSleepTarget;
	}

	public void setmSleepTarget(int mSleepTarget) {
		this.mSleepTarget = mSleepTarget;
	}

	public float getmSleepValue() {
		return mSleepValue;
	}

	public void setmSleepValue(int mSleepValue) {
		this.mSleepValue = mSleepValue;
	}

	public int getmSportTarget() {
		return mSportTarget;
	}

	public void setmSportTarget(int mSportTarget) {
		this.mSportTarget = mSportTarget;
	}

	public int getmSportValue() {
		return mSportValue;
	}

	public void setmSportValue(int mSportValue) {
		this.mSportValue = mSportValue;
	}

	/**
	 * Logs the current values at warning level, then requires both goals to be met. For example,
	 * 8000 of 10000 steps is incomplete even with enough sleep, and with every field still at 0
	 * the result is true.
	 */
	public boolean isComplete() {
		Log.w("ARZE33", "run--------->" + toString());
		return mSportValue >= mSportTarget && mSleepValue >= mSleepTarget;
	}

	@Override
	public String toString() {
		return "AnaProgressBean{mSleepTarget=" + mSleepTarget + ", mSleepValue=" + mSleepValue + ", mSportTarget=" + mSportTarget
				+ ", mSportValue=" + mSportValue + "}";
	}
	
	

}
