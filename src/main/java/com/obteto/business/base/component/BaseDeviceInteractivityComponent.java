/*
 * Abstract interactivity-layer base for devices, joining BaseInteractivityLayer to
 * DeviceInteractivityComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseInteractivityLayer;
import com.obteto.business.component.DeviceInteractivityComponentService;

public abstract class BaseDeviceInteractivityComponent extends BaseInteractivityLayer implements DeviceInteractivityComponentService {

}
