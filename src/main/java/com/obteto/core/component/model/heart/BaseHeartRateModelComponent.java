package com.obteto.core.component.model.heart;

import com.obteto.core.component.layer.BaseModelLayer;

/**
 * Abstract base for the heart rate model component; it declares no members of its own.
 */
public abstract class BaseHeartRateModelComponent extends BaseModelLayer implements HeartRateModelComponentService {

}
