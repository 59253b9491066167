package com.obteto.interactivity.analysis.analyzer.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SensorEntity {
    public long startTime, endTime; //起始时间, 结束时间
    public int stepNumTotal; //总步数
    public int strideFrequencyAverage, strideFrequencyQuickest, strideFrequencySlowest; //平均步频,最快步频,最慢步频
    public int altitude; //海拔高度
    public int verticalSpeed; //垂直速度
    /**
     * Climb and descent are kept apart rather than as one net change.
     */
    public int upHeight, downHeight; //上升和下降的高度
    public int seaAltitudeAverage, seaAltitudeHighest, seaAltitudeLowest; //平均海拔,最高海拔,最低海拔
    /** One map per minute: "time" (s), "frequency" (steps per minute). */
    public List<Map<String, Long>> stepFrequencyList = new ArrayList<>();
    /** One map per minute: "altitude" (Double, cm), "time" (Long). */
    public List<Map<String, Object>> altitudeList = new ArrayList<>();
}
