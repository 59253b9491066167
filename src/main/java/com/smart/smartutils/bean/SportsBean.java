/*
 * Holds one step-count record: a timestamp, a step count, a step target and a data-type code, plus
 * an integer address that is set separately. It is a plain mutable holder whose getters and
 * setters check no value.
 */
package com.smart.smartutils.bean;

import java.util.Date;

/**
 * 运动数据存储的实体类
 */
public class SportsBean {

	private Date dateTime;
	private int step;
	private int dataType;// 当前数据状态
	private int stepTarget;
	/**
	 * The constructor never sets this field, so it stays 0 until setBluetoothAddress is called;
	 * toString still prints it.
	 */
	private int bluetoothAddress;
	
	
	public SportsBean(Date dateTime, int step, int stepTarget, int dataType) {
		super();
		this.dateTime = dateTime;
		this.step = step;
		this.stepTarget = stepTarget;
		this.dataType = dataType;
	}

	@Override
	public String toString() {
		return "SportsBean [dateTime=" + dateTime + ", step=" + step
				+ ", stepTarget=" + stepTarget + ", dataType=" + dataType
				+ ", bluetoothAddress=" + bluetoothAddress + "]";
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
	public int getBluetoothAddress() {
		return bluetoothAddress;
	}
	public void setBluetoothAddress(int bluetoothAddress) {
		this.bluetoothAddress = bluetoothAddress;
	}
}
