/*
 * Abstract interactivity-layer base for blood pressure, joining BaseInteractivityLayer to
 * BloodPressureInteractivityComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.BloodPressureInteractivityComponentService;

public abstract class BaseBloodPressureInteractivityComponent extends BaseInteractivityLayer implements BloodPressureInteractivityComponentService {

}
