package com.obteto.core.component.analysis.blood.pressure;

import com.obteto.core.component.layer.AnalysisLayerService;
import com.obteto.core.component.layer.BaseLayer;

/**
 * Abstract base for the blood pressure analysis component; it declares no members of its own.
 */
public abstract class BaseBloodPressureAnalysisComponent extends BaseLayer
        implements AnalysisLayerService, BloodPressureAnalysisComponentService {

}
