package com.obteto.interactivity.runner.ui.ride.detail.entity;

import com.obteto.business.component.entity.sport.HeartRateEntity;
import com.obteto.business.component.entity.sport.SeaAltitudeAverageEntity;
import com.obteto.business.component.entity.sport.SpeedAverageEntity;

import java.util.List;

/**
 * 首页骑行 - 骑行纪录 - 骑行详情 - 骑行详情：
 * Graph：图表
 */
public class UIRideGraphEntity {

    /**
     * 速度/每千米速度
     */
    public List<SpeedAverageEntity> speedAveragePoints;

    /**
     * 心率/每千米心率
     */
    public List<HeartRateEntity> heartRateAveragePoints;

    /**
     * 海拔/每千米海拔
     */
    public List<SeaAltitudeAverageEntity> seaAltitudeAveragePoints;

    /**
     * 海拔平均值
     */
    public int seaAltitudeAverage = -1;

    /**
     * 海拔最高值
     */
    public int seaAltitudeHighest = -1;

    /**
     * 海拔最低值
     */
    public int seaAltitudeLowest = -1;

    /**
     * 速度数据解析
     */
    public String speedAverageAnalysis;

    /**
     * 心率数据解析
     */
    public String heartRateAverageAnalysis;

    /**
     * 海拔数据解析
     */
    public String seaAltitudeAverageAnalysis;
}
