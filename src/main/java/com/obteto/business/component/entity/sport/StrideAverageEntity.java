package com.obteto.business.component.entity.sport;

/**
 * One stride length chart point, in metres.
 */
public class StrideAverageEntity {
    /**
     * s , 距离起点的时间,单位秒
     */
    public long timeStamp;
    /**
     * 步长 m
     */
    public double stepLength;
}
