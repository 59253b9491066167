package com.obteto.core.component.analysis.sleep;

import com.obteto.core.component.layer.AnalysisLayerService;
import com.obteto.core.component.layer.BaseLayer;

/**
 * Abstract base for the sleep analysis component; it declares no members of its own.
 */
public abstract class BaseSleepAnalysisComponent extends BaseLayer
        implements AnalysisLayerService, SleepAnalysisComponentService {

}
