package com.obteto.interactivity.runner.ui.ride.detail.entity;

/**
 * 首页骑行 - 骑行纪录 - 骑行详情 - 骑行详情：
 * Guide：指南
 */
public class UIRideGuideEntity {

    /**
     * 本次骑行评分
     */
    public int score = -1;

    /**
     * 恢复建议
     */
    public String recoveryAdvice;

    /**
     * 评估一次运动的心率距离
     */
    public String evaluation;
}
