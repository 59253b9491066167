/*
 * Abstract model-layer base for step components that adds no members of its own.
 */
package com.obteto.core.component.model.step;

import com.obteto.core.component.layer.BaseModelLayer;

public abstract class BaseStepModelComponent extends BaseModelLayer implements StepModelComponentService {

}
