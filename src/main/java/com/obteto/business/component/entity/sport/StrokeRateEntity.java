/*
 * One swim chart point: the seconds since the session start and the stroke rate.
 */
package com.obteto.business.component.entity.sport;

public class StrokeRateEntity {
    /**
     *s , 距离起点的时间,单位秒
     */
    public long timeStamp;
    /**
     * 划频
     */
    public int strokeRate;
}
