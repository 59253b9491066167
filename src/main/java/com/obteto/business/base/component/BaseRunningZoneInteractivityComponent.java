/*
 * Empty abstract base joining BaseInteractivityLayer with the
 * RunningZoneInteractivityComponentService contract, adding no fields or methods of its own.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.RunningZoneInteractivityComponentService;

public abstract class BaseRunningZoneInteractivityComponent extends BaseInteractivityLayer implements RunningZoneInteractivityComponentService {

}
