/*
 * Describes one activity span of a day (sleep, sport or sitting) by its start and end time, and
 * turns it into a localized duration text. getActionIntroduction reads only the clock time of the
 * two dates, so a span is treated as shorter than a day and may wrap past midnight.
 */
package smart.p0000.bean;

import android.content.Context;

import java.util.Date;

import smart.p0000.R;

/*
 * 天详情
 */
public class DayDetailBean {

	/**
	 * 动作类型
	 */
	public static final int SLEEP = 0x01;
	public static final int SPORT = 0x02;
	public static final int SIT = 0x03;

	public DayDetailBean(Date mBeginTime, Date mEndTime, int mAction) {
		super();
		this.mBeginTime = mBeginTime;
		this.mEndTime = mEndTime;
		this.mAction = mAction;
	}

	/**
	 * 开始时间
	 */
	private Date mBeginTime;
	/**
	 * 结束时间
	 */
	private Date mEndTime;
	public Date getmBeginTime() {
		return mBeginTime;
	}

	public void setmBeginTime(Date mBeginTime) {
		this.mBeginTime = mBeginTime;
	}

	public Date getmEndTime() {
		return mEndTime;
	}

	public void setmEndTime(Date mEndTime) {
		this.mEndTime = mEndTime;
	}

	public int getmAction() {
		return mAction;
	}

	public void setmAction(int mAction) {
		this.mAction = mAction;
	}

	/**
	 * 动作
	 */
	private int mAction;

	public String getActionIntroduction(Context mContext) {
		String introduction = "";
		/**
		 * 当天的分钟数
		 */
		int mBeginMin = mBeginTime.getHours() * 60 + mBeginTime.getMinutes();
		int mEndMin = mEndTime.getHours() * 60 + mEndTime.getMinutes();
		// An end at exactly 00:00 counts as 1440 minutes, so 22:00 to 00:00 gives 120 minutes,
		// which is 2 h 0 min.
		if (mEndMin == 0) {
			mEndMin = 24 * 60;
		}
		int currentHour, currentMin;
		// An end before the start means the span crossed midnight: 23:30 (1410) to 01:15 (75)
		// gives 75 + 1440 - 1410 = 105, which is 1 h 45 min.
		if (mEndMin - mBeginMin < 0) {

			int min = mEndMin + 24 * 60 - mBeginMin;
			currentHour = min / 60;
			currentMin = min % 60;
		} else {

			currentHour = (mEndMin - mBeginMin) / 60;
			currentMin = (mEndMin - mBeginMin) % 60;
		}
		switch (mAction) {

		case SLEEP:
			introduction = mContext.getString(R.string.play_detail_sleep) + " " + currentHour + mContext.getString(R.string.company_hour) + currentMin
					+ mContext.getString(R.string.company_min);
			break;
		case SPORT:
			introduction = mContext.getString(R.string.play_detail_sport) + " " + currentHour + mContext.getString(R.string.company_hour) + currentMin
					+ mContext.getString(R.string.company_min);
			break;
		case SIT:
			introduction = mContext.getString(R.string.sport_notifly_sit) + " " + currentHour + mContext.getString(R.string.company_hour) + currentMin
					+ mContext.getString(R.string.company_min);
			break;

		// Any other action code yields an empty string.
		default:
			break;
		}
		return introduction;
	}

	/**
	 * 睡眠品质
	 */
	private int mSleepLevel = 3;
	/**
	 * 步数
	 */
	private int step;

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	/**
	 * Holds 3 until setmSleepLevel is called.
	 */
	public int getmSleepLevel() {

		return mSleepLevel;
	}

	public void setmSleepLevel(int mSleepLevel) {
		this.mSleepLevel = mSleepLevel;
	}

}
