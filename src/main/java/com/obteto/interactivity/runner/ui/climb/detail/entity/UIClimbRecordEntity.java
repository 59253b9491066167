package com.obteto.interactivity.runner.ui.climb.detail.entity;

/**
 * Summary of one climb; the heights and distance are in metres per the field notes, while the
 * units of the other fields are not stated.
 */
public class UIClimbRecordEntity {
	//总时间
	public long timeTotal;
	//上升高度 米
	public int upHeight;
	//下降高度 米
	public int downHeight;
	//海拔最大值 米
	public int seaAltitudeHighest;
	//平均海拔 米
	public int seaAltitudeAverage;
	//最低海拔 米
	public int seaAltitudeLowest;
	//总距离 米
	public long distanceTotal;
	//平均速度
	public int speedAverage;
	//最快速度
	public int speedQuickest;
	//最慢速度
	public int speedSlowest;
	//步数
	public int stepNumTotal;
	//平均步频
	public int strideFrequencyAverage;
	//最快步频
	public int strideFrequencyQuickest;
	//最慢步频
	public int strideFrequencySlowest;
	//平均心率
	public int heartRateAverage;
	//最大心率
	public int heartRateQuickest;
	//最低心率
	public int heartRateSlowest;
	//运动开始时间
	public long startTime;
	//卡路里
	public int calorie;
	//爬升速度
	public int verticalSpeed;
}
