/*
 * Abstract interactivity-layer base for heart rate, joining BaseInteractivityLayer to
 * HeartRateInteractivityComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.HeartRateInteractivityComponentService;

public abstract class BaseHeartRateInteractivityComponent extends BaseInteractivityLayer implements HeartRateInteractivityComponentService {

}
