package com.smart.smartutils.bean;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 紫外线数据的实体类
 */
public class UvEntity implements Serializable {

	private long date;
	private int value;
	private int year;
	private int month;
	private int day;
	private int hour;
	private int min;
	private int sec;

	/**
	 * 按时间戳设置日期及年月日时分秒（月份从 1 开始）
	 */
	public void setAllTimeData(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		date = time;
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH) + 1;
		day = calendar.get(Calendar.DAY_OF_MONTH);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		min = calendar.get(Calendar.MINUTE);
		sec = calendar.get(Calendar.SECOND);
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getSec() {
		return sec;
	}

	public void setSec(int sec) {
		this.sec = sec;
	}
}
