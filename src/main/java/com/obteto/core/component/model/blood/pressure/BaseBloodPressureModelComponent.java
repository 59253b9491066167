package com.obteto.core.component.model.blood.pressure;

import com.obteto.core.component.layer.BaseModelLayer;

/**
 * Abstract base for the blood pressure model component; it declares no members of its own.
 */
public abstract class BaseBloodPressureModelComponent extends BaseModelLayer implements BloodPressureModelComponentService {

}
