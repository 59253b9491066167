/*
 * Carries a climb's cardio rating (default -1), evaluation and recovery advice.
 */
package com.obteto.interactivity.runner.ui.climb.detail.entity;

public class UIClimbGuideEntity {
	//心肺功能评价
	public int description=-1;
	//评价
	public String evaluation;
	//建议
	public String recoveryAdvice;
}
