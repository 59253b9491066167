/*
 * Declares the three workout analyses, each taking the stored workout's timestamp and returning
 * the entity it loaded and filled.
 */
package com.obteto.interactivity.analysis;

import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.business.component.entity.sport.RunEntity;

public interface SportAnalysisComponentService {

    RunEntity analysisRunDetail(long timestamp);

    ClimbEntity analysisClimbDetail(long timestamp);

    RideEntity analysisRideDetail(long timestamp);
}
