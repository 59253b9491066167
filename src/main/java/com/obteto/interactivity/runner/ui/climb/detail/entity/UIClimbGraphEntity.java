/*
 * Plain data holder for a climb's chart screen, with stride-frequency bounds, altitude figures,
 * analysis text per metric, and the heart-rate, altitude and stride-frequency point lists the
 * charts draw.
 */
package com.obteto.interactivity.runner.ui.climb.detail.entity;

import com.obteto.business.component.entity.sport.HeartRateEntity;
import com.obteto.business.component.entity.sport.SeaAltitudeAverageEntity;
import com.obteto.business.component.entity.sport.StrideFrequencyAverageEntity;

import java.util.List;

public class UIClimbGraphEntity {
	public long strideFrequencyRangeUpper;
	public long strideFrequencyRangeLower;
	public String strideFrequencyAverageAnalysis;
	public int seaAltitudeAverage;
	public int seaAltitudeHighest;
	public int seaAltitudeLowest;
	public String seaAltitudeAverageAnalysis;
	public String heartRateAverageAnalysis;

	public List<HeartRateEntity> heartRateAveragePoints;
	public List<SeaAltitudeAverageEntity> seaAltitudeAveragePoints;
	public List<StrideFrequencyAverageEntity> strideFrequencyAveragePoints;
}
