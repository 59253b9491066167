package com.obteto.core.component.analysis.step;

import com.obteto.core.component.layer.AnalysisLayerService;
import com.obteto.core.component.layer.BaseLayer;

/**
 * Abstract base for the step analysis component; it declares no members of its own.
 */
public abstract class BaseStepAnalysisComponent extends BaseLayer
        implements AnalysisLayerService, StepAnalysisComponentService {

}
