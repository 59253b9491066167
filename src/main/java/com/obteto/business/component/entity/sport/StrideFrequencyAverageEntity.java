/*
 * One cadence chart point: the seconds since the start and the steps per second as a decimal.
 */
package com.obteto.business.component.entity.sport;

public class StrideFrequencyAverageEntity {
    /**
     * s , 距离起点的时间,单位秒
     */
    public long timeStamp;
    /**
     * 步频 steps/s
     */
    public double step;
}
