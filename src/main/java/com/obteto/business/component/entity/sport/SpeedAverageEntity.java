/*
 * One speed chart point: a whole kilometre count and the seconds since the session start.
 */
package com.obteto.business.component.entity.sport;

public class SpeedAverageEntity {
    /**
     * 公里数
     */
    public int kilometre;
    /**
     * s , 距离起点的时间,单位秒
     */
    public long timeStamp;
}
