/*
 * One heart-rate chart point: the seconds since the session start and the beats per minute.
 */
package com.obteto.business.component.entity.sport;

public class HeartRateEntity {
    /**
     *s , 距离起点的时间,单位秒
     */
    public long timeStamp;
    /**
     * 心率
     */
    public long beatPerMinute;
}
