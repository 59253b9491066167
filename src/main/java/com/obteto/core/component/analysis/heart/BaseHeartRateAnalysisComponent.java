package com.obteto.core.component.analysis.heart;

import com.obteto.core.component.layer.AnalysisLayerService;
import com.obteto.core.component.layer.BaseLayer;

/**
 * Abstract base for the heart rate analysis component; it declares no members of its own.
 */
public abstract class BaseHeartRateAnalysisComponent extends BaseLayer
        implements AnalysisLayerService, HeartRateAnalysisComponentService {

}
