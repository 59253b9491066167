package com.obteto.business.component.entity.sport;

/**
 * 运动项目 跑步 骑行  爬坡 游泳 
 */
public class SportType {
    /**
     * 未知
     */
    public static final int UN_KNOW = -1;
    /**
     * 跑步
     */
    public static final int RUN = 0;
    /**
     * 爬坡
     */
    public static final int CLIMB = 1;
    /**
     * 骑行
     */
    public static final int RIDE = 2;
    /**
     * 游泳
     */
    public static final int SWIM = 3;
}
