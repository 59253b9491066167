/*
 * Abstract business-layer base for devices, joining BaseBusinessLayer to
 * DeviceBusinessComponentService and adding nothing.
 */
package com.obteto.business.base.component;

import com.obteto.business.base.layer.BaseBusinessLayer;
import com.obteto.business.component.DeviceBusinessComponentService;

public abstract class BaseDeviceBusinessComponent extends BaseBusinessLayer implements DeviceBusinessComponentService {

}
