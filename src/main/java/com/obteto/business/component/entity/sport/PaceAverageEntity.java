package com.obteto.business.component.entity.sport;

/**
 * One point on the pace chart, where a pace of 330 means 5 min 30 s per km.
 */
public class PaceAverageEntity {
    /**
     * 公里数
     */
    public double kilometre;
    /**
     * s/km
     * 用秒来存储配速，不要使用 分秒
     */
    public int pace;
    /**
     * s , 距离起点的时间,单位秒
     */
    public long timeStamp;
}
