/*
 * Holds the data behind the run charts as public fields with no logic. For stride frequency, pace,
 * stride and heart rate it carries a point list and an analysis text. Stride frequency and stride
 * also get upper and lower range bounds, and there are next-run suggestion strings and recovery
 * advice.
 */
package com.obteto.interactivity.runner.ui.run.detail.entity;

import com.obteto.business.component.entity.sport.HeartRateEntity;
import com.obteto.business.component.entity.sport.PaceAverageEntity;
import com.obteto.business.component.entity.sport.StrideAverageEntity;
import com.obteto.business.component.entity.sport.StrideFrequencyAverageEntity;

import java.util.List;

public class UIRunGraphEntity {
    //step
    public long strideFrequencyRangeUpper;
    public long strideFrequencyRangeLower;
    public List<StrideFrequencyAverageEntity> strideFrequencyAveragePoints;
    public String strideFrequencyAverageAnalysis;

    //times
    public String nextStrideFrequency;
    public String nextDistance;
    public String nextStride;
    public String nextSpeed;
    public String recoveryAdvice;

    /**
     * Pace points use PaceAverageEntity, the same type ItemSpeedEntity builds its rows from.
     */
    public List<PaceAverageEntity> speedAveragePoints;
    public String speedAverageAnalysis;

    public List<StrideAverageEntity> strideAveragePoints;
    public String strideAverageAnalysis;
    public long strideAverageRangeUpper;
    public long strideAverageRangeLower;
    public String heartRateAverageAnalysis;
    public List<HeartRateEntity> heartRateAveragePoints;
}
