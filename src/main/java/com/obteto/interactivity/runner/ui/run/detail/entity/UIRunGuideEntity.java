package com.obteto.interactivity.runner.ui.run.detail.entity;

public class UIRunGuideEntity {
    //km 运动距离
    public long distanceTotal;
    //次 下次配速
    public String nextSpeed;
    //次 下次跑姿
    public String nextStride;
    //次 下次运动距离
    public String nextDistance;
    //次 下次步频
    public String nextStrideFrequency;
    //% 评估 A/B
    public String evaluation;
    /**
     * -1 means no score is set.
     */
    public long score = -1;
    //恢复建议
    public String recoveryAdvice;
}
