/*
 * Serializable record of one watch reading: timestamp, steps, sleep data, sit, sleep and step
 * targets, a data-type code, a device uuid and an mType tag. SQLHelperManager passes lists of
 * these to and from storage, and TempWatchBeen buffers them and filters them on mType. Every field
 * except mType is set through one of the two constructors or through its setter.
 */
package com.smart.smartutils.bean;

import com.smart.smartutils.untils.SimpleDateUtils;

import java.io.Serializable;
import java.util.Date;

public class WatchBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = -3305487138443776706L;

	private Date dateTime;
	private int step;// 步数
	private int sleepData;// 睡眠数据
	private int sitTarget;// 久坐目标
	private int sleepTarget;// 睡眠目标
	private int stepTarget;// 步数目标
	private int dataType;// 当前数据状态
	private String uuid;

	/**
	 * TempWatchBeen.getStepList keeps only beans whose value is 2; every other value, including
	 * the default 0, is excluded.
	 */
	private int mType = 0;// 2---步数来源

	public WatchBean () {}

	public WatchBean(Date dateTime, int step, int sleepData, int sitTarget,
			int sleepTarget, int stepTarget, int dataType) {
		super();
		this.dateTime = dateTime;
		this.step = step;
		this.sleepData = sleepData;
		this.sitTarget = sitTarget;
		this.sleepTarget = sleepTarget;
		this.stepTarget = stepTarget;
		this.dataType = dataType;
	}

	/**
	 * Leaves sleepData, sitTarget, sleepTarget and dataType at 0 and uuid null.
	 */
	public WatchBean(Date dateTime, int step,int stepTarget) {
		this.dateTime = dateTime;
		this.step = step;
		this.stepTarget = stepTarget;
	}

	public int getmType() {
		return mType;
	}

	public void setmType(int mType) {
		this.mType = mType;
	}

	public Date getDateTime() {
		return dateTime;
	}

	public void setDateTime(Date dateTime) {
		this.dateTime = dateTime;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public int getSleepData() {
		return sleepData;
	}

	public void setSleepData(int sleepData) {
		this.sleepData = sleepData;
	}

	public int getSitTarget() {
		return sitTarget;
	}

	public void setSitTarget(int sitTarget) {
		this.sitTarget = sitTarget;
	}

	public int getSleepTarget() {
		return sleepTarget;
	}

	public void setSleepTarget(int sleepTarget) {
		this.sleepTarget = sleepTarget;
	}

	public int getStepTarget() {
		return stepTarget;
	}

	public void setStepTarget(int stepTarget) {
		this.stepTarget = stepTarget;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setTimeCount(int second){

	}
	
	

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public String toString() {
		// The date is formatted through SimpleDateUtils, and both uuid and mType are left out of
		// the text.
		return SimpleDateUtils.getDateTimeString(dateTime) + " step=" + step + " sleepdata="
				+ sleepData + " sitTarget=" + sitTarget + " stepTarget="
				+ stepTarget + " sleepTarget=" + sleepTarget
				+ " dataType" + dataType;
	}    
	
	
}
