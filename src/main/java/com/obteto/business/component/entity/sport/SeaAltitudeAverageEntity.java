/*
 * One altitude chart point: the seconds since the session start and the height in whole metres.
 */
package com.obteto.business.component.entity.sport;

public class SeaAltitudeAverageEntity {
    /**
     *s , 距离起点的时间,单位秒
     */
    public long timeStamp;
    /**
     * 米
     */
    public int meter;
}
